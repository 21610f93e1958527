/*
 * Submits a GetMoneyBody to the getMoney endpoint of tocApi on the IO dispatcher and maps
 * transport failures to fixed messages, so callers only need to inspect the returned code.
 */
package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.entity.GetMoneyBody
import com.zalvalio.onlinecar.user.entity.GetMoneyEntity

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getMoneyApiCall(body : GetMoneyBody) : ResponseResult<GetMoneyEntity.DataDTO> {
    return withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.getMoney(body)
        } catch (e: Throwable) {
            // An unresolvable host gives ResponseResult(-1, 网络异常), a timed-out response gives
            // ResponseResult(-1, 响应超时), and any other error keeps the exception's own message.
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
