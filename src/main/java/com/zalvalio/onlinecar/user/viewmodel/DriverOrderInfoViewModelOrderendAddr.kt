/*
 * Posts an OrderendAddrBody to the end-address call of HttpUtils.tocApi and returns the resulting
 * ResponseResult. On failure, host lookup and connect errors yield a network error message, other
 * socket errors a service error, and timeouts a timeout message, each with code -1.
 */
package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.OrderendAddrBody
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun orderendAddr(body: OrderendAddrBody): ResponseResult<BaseEntity> {
    return try {
        HttpUtils.tocApi.orderendAddr(
            body= body,
        )
    } catch (throwable: Throwable) {
        // Nothing is rethrown. Callers can tell the failure kinds apart only by the message text,
        // since every branch uses the same code.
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
                ResponseResult(-1, throwable.message ?: throwable.toString())
            }
        }
    }
}
