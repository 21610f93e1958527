/*
 * Cancels an order by its code through tocApi, running the call on the IO dispatcher so that
 * callers can invoke it from the main thread.
 */
package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.entity.BaseEntity

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ddordercancelApiCall(orderCode : String) : ResponseResult<BaseEntity> {
    return withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.ddordercancel(orderCode)
        } catch (e: Throwable) {
            // Errors that match no listed type fall to the else branch, which uses the exception
            // message or, when that is null, its toString, so the message is never null.
            when (e) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }
}
