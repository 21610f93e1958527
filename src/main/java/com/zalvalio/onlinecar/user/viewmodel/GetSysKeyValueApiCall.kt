/*
 * Looks up a system value for the given word through the shared HTTP client, with an untyped Any
 * payload; failures come back as a ResponseResult with code -1 rather than as an exception.
 */
package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun getSysKeyValueApiCall(
    word: String
) : ResponseResult<Any>{
    return try {
        // 执行网络请求并获取结果
        HttpUtils.tocApi.getSysKeyValue(word)
    } catch (throwable: Throwable) {
        // SocketTimeoutException is not a subclass of SocketException, so its branch is still
        // reached even though it comes after the SocketException branch.
        when (throwable) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, throwable.message ?: throwable.toString())
        }
    }
}
