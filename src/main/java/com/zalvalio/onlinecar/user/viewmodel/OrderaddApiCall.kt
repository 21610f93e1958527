/*
 * Provides two ways to post an OrderAddBody to the orderadd endpoint of tocApi, and both turn
 * thrown errors into a ResponseResult with code -1 and the same messages. orderaddApiCall switches
 * to the IO dispatcher itself, while orderAddApiCall runs on whatever dispatcher its caller uses.
 */
package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.entity.OrderAddBody
import com.zalvalio.onlinecar.user.entity.OrderAddEntity

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun orderaddApiCall(body : OrderAddBody) : ResponseResult<OrderAddEntity.DataDTO> {
    return withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.orderadd(body)
        } catch (e: Throwable) {
            when (e) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }
}

/**
 * Unlike orderaddApiCall, this version does not switch context, so the thread the request runs on
 * depends on the caller's dispatcher and on how tocApi.orderadd is implemented.
 */
suspend fun orderAddApiCall(
    body: OrderAddBody
) : ResponseResult<OrderAddEntity.DataDTO>{
    return try {
        // 执行网络请求并获取结果
        HttpUtils.tocApi.orderadd(body)
    } catch (throwable: Throwable) {
        // The mapping matches orderaddApiCall, and ConnectException is checked before its
        // superclass SocketException.
        when (throwable) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, throwable.message ?: throwable.toString())
        }
    }
}
