/*
 * Fetches review data for one order code, typed as OrderreviewEntity.DataDTO. Request failures are
 * mapped to fixed messages with code -1 rather than thrown.
 */
package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.entity.OrderreviewEntity
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun orderreview(orderCode: String): ResponseResult<OrderreviewEntity.DataDTO> {
    return try {
        HttpUtils.tocApi.orderreview(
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
                // SocketTimeoutException is a subclass of InterruptedIOException, not
                // SocketException, so the SocketException branch above never takes it.
                ResponseResult(-1, "响应超时")
            }
            else -> {
                ResponseResult(-1, throwable.message ?: throwable.toString())
            }
        }
    }
}
