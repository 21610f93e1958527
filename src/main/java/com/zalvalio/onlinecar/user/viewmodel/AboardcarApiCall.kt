package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.entity.BaseEntity
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * Failures are returned, not thrown: any Throwable from the request, except cancellation, which is
 * rethrown, becomes a ResponseResult with
 * code -1, so callers check the code.
 */
suspend fun aboardcarApiCall(orderCode: String): ResponseResult<BaseEntity>{
    return try {
        HttpUtils.tocApi.aboardcar(orderCode)
    }catch (e:Throwable){
        when (e) {
            is CancellationException -> throw e
            is UnknownHostException -> {
                ResponseResult(-1, "网络异常")
            }
            is ConnectException -> {
                // Must stay above the SocketException branch, because ConnectException is a
                // SocketException subclass.
                ResponseResult(-1, "网络异常")
            }
            is SocketException -> {
                ResponseResult(-1, "服务异常")
            }
            is SocketTimeoutException -> {
                ResponseResult(-1, "响应超时")
            }
            else -> {
                ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }
}
