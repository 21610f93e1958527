/*
 * Fetches the banner list for ccode from HttpUtils.tocApi and returns the server's result as is.
 * Any throwable from the call becomes a ResponseResult with code -1 and a message, so no exception
 * reaches the caller.
 */
package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.entity.BannerBean
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun bannerlist(ccode: String): ResponseResult<List<BannerBean.DataDTO>> {
    return try {
        HttpUtils.tocApi.bannerlist(ccode)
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
