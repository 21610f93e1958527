/*
 * Posts the order code to the remindpay endpoint, mapping any failure to a ResponseResult with
 * code -1 and a readable message.
 */
package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.entity.BaseEntity
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun remindpayApiCall(orderCode: String): ResponseResult<BaseEntity> = runCatching {
    HttpUtils.tocApi.remindpay(orderCode)
}.getOrElse {
    // Timeouts are not SocketExceptions, so they reach their own branch; ConnectException is
    // matched before its SocketException parent.
    when (it) {
        is UnknownHostException -> ResponseResult(-1, "网络异常")
        is ConnectException -> ResponseResult(-1, "网络异常")
        is SocketException -> ResponseResult(-1, "服务异常")
        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
        else -> ResponseResult(-1, it.message ?: it.toString())
    }
}
