package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.entity.OrderAddBody
import com.zalvalio.onlinecar.user.entity.OrderAddEntity
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Submits the order body. All caught failures, including non-network ones, come back as code -1.
 */
suspend fun orderAddApiCall(
    body: OrderAddBody
) : ResponseResult<OrderAddEntity.DataDTO>{
    return try {
        // 执行网络请求并获取结果
        HttpUtils.tocApi.orderadd(body)
    } catch (throwable: Throwable) {
        // UnknownHostException and ConnectException share one message. ConnectException must come
        // before its superclass SocketException.
        when (throwable) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, throwable.message ?: throwable.toString())
        }
    }
}
