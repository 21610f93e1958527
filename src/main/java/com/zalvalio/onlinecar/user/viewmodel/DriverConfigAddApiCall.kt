/*
 * Sends a driver config body through the shared HTTP client and returns its ResponseResult; any
 * thrown error becomes a result with code -1 and a message, so callers handle one result type
 * instead of catching exceptions.
 */
package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.entity.DriverConfigBody
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun driverConfigAddApiCall(
    body: DriverConfigBody
) : ResponseResult<String>{
    return try {
        // 执行网络请求并获取结果
        HttpUtils.tocApi.driverConfigadd(body)
    } catch (throwable: Throwable) {
        // ConnectException extends SocketException, so its branch must stay above SocketException
        // to keep its own message.
        when (throwable) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, throwable.message ?: throwable.toString())
        }
    }
}
