/*
 * Posts an OrderpathBody to the order path call and returns the server's ResponseResult. When the
 * request throws, it returns a code -1 result built from the caught throwable.
 */
package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.OrderpathBody
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun orderpath(body:OrderpathBody): ResponseResult<BaseEntity> {
    return try {
        HttpUtils.tocApi.orderpath(
            body= body,
        )
    } catch (throwable: Throwable) {
        when (throwable) {
            is UnknownHostException -> {
                // A failed host lookup and a refused connection share one message, so both read to
                // the user as a network problem.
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
                // Any other throwable keeps its own message, falling back to toString when the
                // message is null.
                ResponseResult(-1, throwable.message ?: throwable.toString())
            }
        }
    }
}
