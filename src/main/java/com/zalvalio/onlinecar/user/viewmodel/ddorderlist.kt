/*
 * Sends the OrderListBody to HttpUtils.tocApi and returns the order list it gets back unchanged.
 * If the call throws, the throwable is matched by type and turned into a ResponseResult with code
 * -1 and a message, so the caller never sees the exception.
 */
package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.entity.OrderListBody
import com.zalvalio.onlinecar.user.entity.OrderListEntity
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun ddorderlist(body: OrderListBody): ResponseResult<OrderListEntity.DataDTO> {
    return try {
        HttpUtils.tocApi.ddorderlist(body)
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
                // For a throwable without a message, the throwable's string form is used instead.
                ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }
}
