/*
 * Wraps the upload endpoint so that network failures come back as a ResponseResult with code -1
 * instead of an exception, and callers check a single result type.
 */
package com.pk.im.viewmodel

import cn.pk.mylibrary.entity.ResponseResult

import com.pk.im.entity.UploadFileEntity
import com.pk.im.http.HttpUtil

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

import okhttp3.MultipartBody

suspend fun uploadFileApiCall(filePart: MultipartBody.Part): ResponseResult<UploadFileEntity.DataBean> {
    return try {
        HttpUtil.tocApi.filetoAliyunOSS(filePart)
    } catch (e: Throwable) {
        // Cancellation is rethrown so coroutine cancellation still propagates. ConnectException
        // extends SocketException, so it must be matched before the SocketException branch.
        when (e) {
            is CancellationException -> throw e
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
