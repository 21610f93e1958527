/*
 * Wraps three Toc API requests in suspend functions that run on the IO dispatcher. Any exception
 * thrown by a request becomes a ResponseResult with code -1 and a message, so callers check the
 * result code instead of catching. The methods are independent and share no state.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.FeedbackEntity
import com.zalvalio.onlinecar.user.entity.OrderListBody
import com.zalvalio.onlinecar.user.entity.OrderListEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ProgressQueryViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Looked up from the application singleton on first access only, so MyApplication.instance
     * must be set by then.
     */
    val repository: DataRepository by lazy { MyApplication.instance.getDataRepository() }

    suspend fun orderlist(body: OrderListBody): ResponseResult<OrderListEntity.DataDTO> {
        // Moving to Dispatchers.IO keeps the request off the caller's thread; the try value, or
        // the mapped error, becomes the returned result.
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.getTocApi().orderlist(body)
            } catch (t: Throwable) {
                // ConnectException is a subclass of SocketException, so its branch must stay above
                // that one: a refused connection yields -1 with the network message, not the
                // service message. Other throwables fall back to their message, or to toString()
                // when the message is null.
                return@withContext when (t) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, t.message ?: t.toString())
                }
            }
        }
    }

    /**
     * Same error mapping as orderlist, but the request takes no body.
     */
    suspend fun feedbacklist(): ResponseResult<FeedbackEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.getTocApi().feedbacklist()
            } catch (t: Throwable) {
                return@withContext when (t) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, t.message ?: t.toString())
                }
            }
        }
    }

    /**
     * orderCode is passed to the API unchanged, and the result payload is a String.
     */
    suspend fun getfeedback(orderCode: String): ResponseResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.getTocApi().getfeedback(orderCode)
            } catch (t: Throwable) {
                return@withContext when (t) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, t.message ?: t.toString())
                }
            }
        }
    }
}
