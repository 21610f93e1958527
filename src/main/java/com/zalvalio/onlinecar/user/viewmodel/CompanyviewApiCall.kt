/*
 * Requests the company data for an order code on the IO dispatcher and never lets a thrown error
 * escape, converting it into a ResponseResult with code -1.
 */
package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.entity.CompanyCodeEntity

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun companyviewApiCall(orderCode : String) : ResponseResult<CompanyCodeEntity.DataDTO> {
    return withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.companyview(orderCode)
        } catch (e: Throwable) {
            // ConnectException extends SocketException, so its branch must stay above the
            // SocketException one, or connection failures would read 服务异常 instead of 网络异常.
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
