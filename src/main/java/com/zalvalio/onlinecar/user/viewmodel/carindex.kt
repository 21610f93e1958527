/*
 * Requests the car index for the coordinates gpsX and gpsY from HttpUtils.tocApi and returns the
 * response unchanged. Any throwable becomes a ResponseResult with code -1, so a failure arrives as
 * a result.
 */
package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.entity.CarindexEntity
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun carindex(gpsX:String,gpsY:String): ResponseResult<CarindexEntity.DataDTO>
 {
    return try {
        HttpUtils.tocApi.carindex(gpsX,gpsY)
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
