/*
 * Wraps four remote order calls for the driver's finished-order screen: changing an order's
 * amount, loading an order's details, fetching a dictionary list by type and sending a payment
 * reminder. Each suspend method moves its request onto the IO dispatcher and calls the matching
 * method on HttpUtils.tocApi. Any exception is caught and turned into a ResponseResult with code
 * -1 and a message, so callers check the result rather than catching errors. The methods share no
 * state and need no call order.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.DictListEntity
import com.zalvalio.onlinecar.user.entity.EditorderMoneyBody
import com.zalvalio.onlinecar.user.entity.OrderviewEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DriverOrderInfoEndViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved from the application singleton only on first access, so building the view model
     * never touches the repository.
     */
    val repository: DataRepository by lazy {
        MyApplication.getInstance().getDataRepository()
    }

    suspend fun editorderMoney(body: EditorderMoneyBody): ResponseResult<BaseEntity> {
        // The blocking network call runs on the IO pool; the caller resumes on its own dispatcher
        // with the result or the mapped error.
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.editorderMoney(body)
            } catch (e: Throwable) {
                // Branch order matters: ConnectException is a subclass of SocketException, so it
                // must be tested first to get the network message rather than the service one.
                // SocketTimeoutException is not a SocketException, so its branch is still reached.
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        // Falls back to the class name via toString when the exception has no
                        // message, so the error text is never null.
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }

    /**
     * Uses the same error mapping as editorderMoney; on success the API's response is returned
     * unchanged.
     */
    suspend fun orderview(orderCode: String): ResponseResult<OrderviewEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.orderview(orderCode)
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }

    suspend fun getDictList(dictType:String): ResponseResult<List<DictListEntity.DataBean>> {
        return withContext(Dispatchers.IO) {
            try {
                // The dictType string is passed through as given, with no check for empty input.
                HttpUtils.tocApi.getDictList(dictType)
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }
    /**
     * Uses the same -1 error results as the other calls, so callers cannot tell a failed reminder
     * from any other failure by code alone.
     */
    suspend fun remindpay(orderCode: String): ResponseResult<BaseEntity> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.remindpay(orderCode)
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }
}
