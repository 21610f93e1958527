/*
 * Fetches the order view data for one order code, typed as OrderviewEntity.DataDTO. It returns the
 * server's ResponseResult, or a code -1 result whose message depends on the kind of throwable
 * caught.
 */
package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.entity.OrderviewEntity
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun orderview(orderCode: String): ResponseResult<OrderviewEntity.DataDTO> {
    return try {
        HttpUtils.tocApi.orderview(
            orderCode = orderCode
        )
    } catch (throwable: Throwable) {
        when (throwable) {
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
                // For errors outside the socket family, such as a parsing failure, the text shown
                // is whatever the exception carries.
                ResponseResult(-1, throwable.message ?: throwable.toString())
            }
        }
    }
}
