/*
 * Asks HttpUtils.tocApi to cancel the order identified by orderCode and returns its ResponseResult
 * of BaseEntity. A thrown error is caught and reported as a code -1 result, with the message
 * chosen by exception type.
 */
package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.entity.BaseEntity
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun ddordercancel(orderCode: String): ResponseResult<BaseEntity> {
    return try {
        HttpUtils.tocApi.ddordercancel(orderCode)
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
                // A throwable whose message is null falls back to its string form here.
                ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }

}
