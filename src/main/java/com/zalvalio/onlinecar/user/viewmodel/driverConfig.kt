/*
 * Loads the driver configuration from HttpUtils.tocApi, passing no arguments, and returns the
 * response unchanged. Every throwable is converted into a ResponseResult with code -1.
 */
package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.entity.DriverConfigEntity
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun driverConfig(
): ResponseResult<DriverConfigEntity.DataDTO> {
    return try {
        HttpUtils.tocApi.driverConfig()
    } catch (e: Throwable) {
        when (e) {
            is UnknownHostException -> {
                ResponseResult(-1, "网络异常")
            }
            is ConnectException -> {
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
