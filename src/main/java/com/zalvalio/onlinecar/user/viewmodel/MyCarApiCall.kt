/*
 * Fetches car data from the shared HTTP client's myCar endpoint and maps any thrown error to a
 * ResponseResult with code -1 and a message, so the caller needs no try block.
 */
package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.entity.MyCarEntity
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun myCarApiCall(
) : ResponseResult<MyCarEntity.DataDTO>{
    return try {
        // 执行网络请求并获取结果
        HttpUtils.tocApi.myCar()
    } catch (throwable: Throwable) {
        // Every failure branch uses code -1, so callers can tell error kinds apart only by the
        // message.
        when (throwable) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, throwable.message ?: throwable.toString())
        }
    }
}
