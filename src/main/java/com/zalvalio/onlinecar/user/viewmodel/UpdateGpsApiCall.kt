/*
 * Sends the GPS coordinates through the shared tocApi client and turns any thrown error into a
 * code -1 ResponseResult, so callers need no try/catch of their own.
 */
package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.entity.BaseEntity
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun updateGpsApiCall(gpsX: String, gpsY: String): ResponseResult<BaseEntity> {
    return try {
        HttpUtils.tocApi.updateGPS(gpsX,gpsY)
    } catch (e: Throwable) {
        // Branch order matters: ConnectException is a subclass of SocketException, so a refused
        // connection takes its own branch before the broader SocketException one.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
