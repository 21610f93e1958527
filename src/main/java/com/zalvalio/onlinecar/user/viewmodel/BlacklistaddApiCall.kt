/*
 * Passes userCode2 to the blacklistadd endpoint and returns the server's ResponseResult. For any
 * Throwable thrown, it returns a locally built result with code -1 instead.
 */
package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.entity.BaseEntity
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun blacklistaddApiCall(userCode2: String): ResponseResult<BaseEntity>{
    return try {
        HttpUtils.tocApi.blacklistadd(userCode2)
    }catch (e:Throwable){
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
                // Uses the throwable's message, or toString when the message is null. toString
                // begins with the class name, so the result text is never null.
                ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }
}
