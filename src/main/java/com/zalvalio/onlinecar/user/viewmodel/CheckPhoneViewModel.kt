/*
 * Turns a set of remote account calls (phone binding, SMS sending and three login variants) into
 * suspend functions that never throw for failures inside the call, plus a lookup of the stored
 * identity. Each network method hops to Dispatchers.IO, calls HttpUtils.tocApi, and maps any
 * caught Throwable to a ResponseResult with code -1 and a message. Callers therefore check the
 * result code rather than catching exceptions.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.BindPhoneNumberBody
import com.zalvalio.onlinecar.user.entity.BindPhoneNumberEntity
import com.zalvalio.onlinecar.user.entity.IdentityEntity
import com.zalvalio.onlinecar.user.entity.TiktokloginBody
import com.zalvalio.onlinecar.user.entity.WechatloginBody
import com.zalvalio.onlinecar.user.entity.WechatloginEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckPhoneViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved from the application singleton on first access; only loadIdentity uses it, while
     * the network methods go straight to HttpUtils.tocApi.
     */
    val repository: DataRepository by lazy { MyApplication.getInstance().getDataRepository() }

    /**
     * Runs on the IO dispatcher, so it can be called from a main-thread coroutine; a success
     * returns the API result unchanged.
     */
    suspend fun bindPhoneNumber(body: BindPhoneNumberBody): ResponseResult<BindPhoneNumberEntity.DataDTO> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.bindPhoneNumber(body)
        } catch (e: Throwable) {
            // Branch order matters: ConnectException is a subclass of SocketException, so listing
            // SocketException first would give connect failures the service message;
            // SocketTimeoutException is not a SocketException and still reaches its own branch.
            when (e) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }

    /**
     * Same wrapping as bindPhoneNumber; the phone number is passed through unchecked.
     */
    suspend fun smsSendByAli(phoneNumber: String): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.smsSendByAli(phoneNumber)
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

    suspend fun wechatlogin(body: WechatloginBody): ResponseResult<WechatloginEntity.DataDTO> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.wechatlogin(body)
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

    /**
     * Unlike the other methods this is not a suspend function and is not moved off the caller's
     * thread; it returns null when the repository does.
     */
    fun loadIdentity(): IdentityEntity? {
        return repository.loadIdentity()
    }

    /**
     * Yields the same data type as wechatlogin, so callers can share handling of both results.
     */
    suspend fun tiktoklogin(body: TiktokloginBody): ResponseResult<WechatloginEntity.DataDTO> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.tiktoklogin(body)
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

    /**
     * The auth code string goes to the API as-is; errors map exactly as in bindPhoneNumber.
     */
    suspend fun alipaylogin(authCode: String): ResponseResult<WechatloginEntity.DataDTO> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.alipaylogin(authCode)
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
