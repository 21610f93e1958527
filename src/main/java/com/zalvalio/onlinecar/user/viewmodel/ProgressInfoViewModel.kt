/*
 * Fetches feedback details and order details through HttpUtils.tocApi and turns any thrown failure
 * into a ResponseResult with code -1, so failures are not rethrown. Both suspend methods run their
 * request on Dispatchers.IO, so a main-thread coroutine can call them. Each returns either the
 * API's own result or the error result built in its catch block.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.FeedbackviewEntity
import com.zalvalio.onlinecar.user.entity.OrderviewEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProgressInfoViewModel (application: Application) : BaseViewModel(application) {
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    /**
     * Callers can tell success from failure only by the returned result. Each caught failure gives
     * code -1 and a message: a SocketTimeoutException gets the timeout message, and an exception
     * with a null message falls back to toString(), which is then just its class name.
     */
    suspend fun feedbackview(fbCdoe: String) =
        withContext(Dispatchers.IO) {
            // return@withContext leaves this innermost block, and its value then passes unchanged
            // through the outer withContext.
            withContext(Dispatchers.IO) {
                try {
                    // ConnectException is a subclass of SocketException, so its branch must stay
                    // above the SocketException branch; otherwise connection failures would get
                    // the service message. SocketTimeoutException is not a SocketException, so it
                    // has its own branch.
                    HttpUtils.tocApi.feedbackview(fbCdoe)
                } catch (e: Throwable) {
                    // Map request failures to an error result instead of rethrowing
                    when (e) {
                        is UnknownHostException -> return@withContext ResponseResult<FeedbackviewEntity.DataDTO>(
                            -1,
                            "网络异常"
                        )
                        is ConnectException -> return@withContext ResponseResult<FeedbackviewEntity.DataDTO>(
                            -1,
                            "网络异常"
                        )
                        is SocketException -> return@withContext ResponseResult<FeedbackviewEntity.DataDTO>(
                            -1,
                            "服务异常"
                        )
                        is SocketTimeoutException -> return@withContext ResponseResult<FeedbackviewEntity.DataDTO>(
                            -1,
                            "响应超时"
                        )
                        else -> return@withContext ResponseResult<FeedbackviewEntity.DataDTO>(
                            -1,
                            e.message ?: e.toString()
                        )
                    }
                }
            }
        }

    /**
     * Works the same way as feedbackview, but for an order code, and maps failures to the same
     * code -1 results with the same messages.
     */
    suspend fun orderview(orderCode: String) =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.orderview(orderCode)
                } catch (e: Throwable) {
                    // Map request failures to an error result instead of rethrowing
                    when (e) {
                        is UnknownHostException -> return@withContext ResponseResult<OrderviewEntity.DataDTO>(
                            -1,
                            "网络异常"
                        )
                        is ConnectException -> return@withContext ResponseResult<OrderviewEntity.DataDTO>(
                            -1,
                            "网络异常"
                        )
                        is SocketException -> return@withContext ResponseResult<OrderviewEntity.DataDTO>(
                            -1,
                            "服务异常"
                        )
                        is SocketTimeoutException -> return@withContext ResponseResult<OrderviewEntity.DataDTO>(
                            -1,
                            "响应超时"
                        )
                        else -> return@withContext ResponseResult<OrderviewEntity.DataDTO>(
                            -1,
                            e.message ?: e.toString()
                        )
                    }
                }
            }
        }
}
