/*
 * Reports the driver status string to the server and turns every failure into a code -1
 * ResponseResult instead of letting the exception reach the caller.
 */
package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun updateStatusApiCall(driverStatus: String): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.updatestatus(driverStatus)
    } catch (e: Throwable) {
        // When an exception has a null message, toString() supplies at least the class name, so
        // the returned text is never null.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
