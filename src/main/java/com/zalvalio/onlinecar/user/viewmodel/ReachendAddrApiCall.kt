/*
 * Sends the order code to the reachendAddr endpoint; failures come back as a code -1
 * ResponseResult instead of an exception.
 */
package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.entity.BaseEntity
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun reachendAddrApiCall(orderCode: String): ResponseResult<BaseEntity> = runCatching {
    HttpUtils.tocApi.reachendAddr(orderCode)
}.getOrElse {
    // Unknown-host and connect failures share one message; unmatched exceptions use their message,
    // or toString when the message is null.
    when (it) {
        is UnknownHostException -> ResponseResult(-1, "网络异常")
        is ConnectException -> ResponseResult(-1, "网络异常")
        is SocketException -> ResponseResult(-1, "服务异常")
        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
        else -> ResponseResult(-1, it.message ?: it.toString())
    }
}
