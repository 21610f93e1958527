/*
 * Fetches the complaint list for a status and address on the IO dispatcher and returns it straight
 * to the suspending caller. Exceptions are not rethrown: each is turned into a ResponseResult with
 * code -1 and a short message.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.MyApplication

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyCompanyComplaintViewModel(application: Application) : BaseViewModel(application) {
    val repository by lazy { MyApplication.instance.dataRepository }


    /**
     * 获取 客诉公司-查看投诉列表
     */
    suspend fun complainlist(fbStatus: String,address: String) = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.complainlist(fbStatus,address)
        } catch (e: Throwable) {
            // ConnectException is a subclass of SocketException, so it must be checked first or it
            // would get the 服务异常 message; any other error returns its message, or its toString if
            // the message is null.
            when (e) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")     //未知主机错误,如url错误。
                is ConnectException -> ResponseResult(-1, "网络异常")         //连接发生错误
                is SocketException -> ResponseResult(-1, "服务异常")          //套接字异常，可能是服务器没开
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")   //超时的时候出现
                else -> ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }
}
