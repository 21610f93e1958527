/*
 * Serves registration with three suspend network calls and two plain reads from the shared
 * DataRepository. Each network call switches to the IO dispatcher, invokes HttpUtils.tocApi and
 * turns any thrown error into a ResponseResult with code -1, so callers inspect the result instead
 * of catching exceptions. The network calls never touch the repository.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.IdentityEntity
import com.zalvalio.onlinecar.user.entity.LeadEntity
import com.zalvalio.onlinecar.user.entity.RegisterBody
import com.zalvalio.onlinecar.user.entity.RegisterEntity
import com.zalvalio.onlinecar.user.entity.ViewTextEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegisterViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved on first access, so MyApplication.instance must already be set when load or
     * loadIdentity first runs.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    /**
     * 注册
     */
    suspend fun register(body: RegisterBody): ResponseResult<RegisterEntity.DataBean> {
        // Keeps the request off the caller's thread; whichever branch of the try completes becomes
        // the returned value.
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.register(body)
            } catch (e: Throwable) {
                // ConnectException is a subclass of SocketException, so it must be checked first
                // or a refused connection would get the service message. SocketTimeoutException is
                // not a SocketException, so its branch is still reached.
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> {
                        // Falls back to toString when the message is null, which for an exception
                        // without a message yields its class name.
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }

    /**
     * 发送短信验证码
     */
    suspend fun smsSendByAli(phoneNumber: String): ResponseResult<BaseEntity> {
        // Uses the same dispatcher and error mapping as register.
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.smsSendByAli(phoneNumber)
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }

    /**
     * Runs on the caller's thread and passes a null result straight through.
     */
    fun load(): LeadEntity? {
        return repository.load()
    }

    fun loadIdentity(): IdentityEntity? {
        return repository.loadIdentity()
    }

    /**
     * Uses the same dispatcher and error mapping as register.
     */
    suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.viewText(tCode)
            } catch (e: Throwable) {
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }

}
