/*
 * Fetches the index data from the shared HTTP client as a ResponseResult; any error thrown during
 * the call becomes a result with code -1 and a message instead of reaching the caller.
 */
package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.entity.GetindexEntity
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun getIndexApiCall(
) : ResponseResult<GetindexEntity.DataDTO>{
    return try {
        // 执行网络请求并获取结果
        HttpUtils.tocApi.getindex()
    } catch (throwable: Throwable) {
        // Errors that match no branch fall back to the exception's message, or to its toString
        // when the message is null.
        when (throwable) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, throwable.message ?: throwable.toString())
        }
    }
}
