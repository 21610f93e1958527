/*
 * Provides suspend calls to view an order's review, add a review and fetch a driver list, each
 * calling HttpUtils.tocApi on Dispatchers.IO so callers can invoke them from the main thread.
 * Every exception thrown by a call is turned into a ResponseResult with code -1 and a short
 * message, so callers branch on the result code instead of catching. The three methods share no
 * state and can be called in any order.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.DriverListEntity
import com.zalvalio.onlinecar.user.entity.OrderreviewAddBody
import com.zalvalio.onlinecar.user.entity.OrderviewEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EvaluateViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Resolved only on first access from MyApplication.instance, so the application instance must
     * already exist when this is first read.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }

    /**
     * 查看评价
     */
    suspend fun orderview(orderCode: String): ResponseResult<OrderviewEntity.DataDTO> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                // On success the API's own ResponseResult is passed through unchanged, including
                // any failure code the server put in it.
                val response = HttpUtils.tocApi.orderview(orderCode)
                response
            } catch (e: Throwable) {
                // Branch order matters: ConnectException is a subclass of SocketException, so
                // placing the SocketException branch first would report refused connections as
                // 服务异常 instead of 网络异常. SocketTimeoutException is not a SocketException, so it
                // still reaches its own branch.
                when (e) {
                    is UnknownHostException -> { // 网络异常
                        ResponseResult(-1, "网络异常")
                    }
                    is ConnectException -> { // 网络异常
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> { // 服务器异常
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> { // 响应超时
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        // When the message is null, toString is used instead, which for an
                        // exception without a message yields only its class name, for example
                        // java.io.EOFException.
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }

    /**
     * 新增评价
     */
    suspend fun orderreviewadd(body: OrderreviewAddBody): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                // The caller's body is sent as given, and the server's result is returned as-is.
                val response = HttpUtils.tocApi.orderreviewadd(body)
                response
            } catch (e: Throwable) {
                // Same mapping as in orderview: any failure becomes code -1 with a fixed or
                // derived message.
                when (e) {
                    is UnknownHostException -> { // 网络异常
                        ResponseResult(-1, "网络异常")
                    }
                    is ConnectException -> { // 网络异常
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> { // 服务器异常
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> { // 响应超时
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
     * 查询司机列表
     */
    suspend fun driverlist(userCode: String): ResponseResult<DriverListEntity.DataDTO> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // The values 200 and 1 are sent on every call; only userCode varies.
                    val response = HttpUtils.tocApi.driverlist(userCode, 200, 1)
                    response
                } catch (e: Throwable) {
                    // Same failure mapping as the other two methods, so callers handle errors from
                    // all three the same way.
                    when (e) {
                        is UnknownHostException -> { // 网络异常
                            ResponseResult(-1, "网络异常")
                        }
                        is ConnectException -> { // 网络异常
                            ResponseResult(-1, "网络异常")
                        }
                        is SocketException -> { // 服务器异常
                            ResponseResult(-1, "服务异常")
                        }
                        is SocketTimeoutException -> { // 响应超时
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
