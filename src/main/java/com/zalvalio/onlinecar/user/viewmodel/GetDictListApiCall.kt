/*
 * Loads the dictionary entries of one type from tocApi on the IO dispatcher, returning the
 * server's ResponseResult on success and a locally built failure with code -1 otherwise.
 */
package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.entity.DictListEntity

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getDictListApiCall(dictType : String) : ResponseResult<List<DictListEntity.DataBean>> {
    return withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.getDictList(dictType)
        } catch (e: Throwable) {
            // SocketTimeoutException is not a subclass of SocketException, so its branch is still
            // reachable even though it sits after the SocketException check.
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
