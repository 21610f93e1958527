/*
 * Fetches the text for the given tCode and returns the server's result unchanged on success, or a
 * code -1 ResponseResult built from the caught error.
 */
package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.entity.ViewTextEntity
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun viewTextApiCall(tCode: String): ResponseResult<ViewTextEntity.DataBean> {
    return try {
        HttpUtils.tocApi.viewText(tCode)
    } catch (e: Throwable) {
        // SocketTimeoutException is not a SocketException subclass, so it reaches its own branch;
        // the else branch handles everything unmatched, including errors unrelated to the network.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
