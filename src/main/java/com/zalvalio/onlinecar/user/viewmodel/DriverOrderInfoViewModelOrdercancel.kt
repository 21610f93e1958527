/*
 * Sends a cancel request for one order code through HttpUtils.tocApi and returns the server's
 * ResponseResult as is on success. Any throwable raised by the call is caught and turned into a
 * ResponseResult with code -1 and a message, so callers get a result instead of an exception and
 * must check the code.
 */
package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.entity.BaseEntity
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun ordercancel(orderCode: String): ResponseResult<BaseEntity> {
    return try {
        HttpUtils.tocApi.ordercancel(
            orderCode = orderCode
        )
    } catch (throwable: Throwable) {
        // Order matters here: ConnectException extends SocketException, so it must be tested first
        // to report a network error rather than a service error. SocketTimeoutException does not
        // extend SocketException, so its branch is still reachable.
        when (throwable) {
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
                // The fallback uses the exception's message, or its toString form when the message
                // is null.
                ResponseResult(-1, throwable.message ?: throwable.toString())
            }
        }
    }
}
