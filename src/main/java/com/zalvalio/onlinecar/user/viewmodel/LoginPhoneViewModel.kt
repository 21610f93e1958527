/*
 * Wraps one remote API call per method for phone login, SMS sending, text lookup and four
 * third-party logins, each as a suspend function. Every method switches to the IO dispatcher,
 * calls the matching method on HttpUtils.getTocApi() and returns that ResponseResult unchanged
 * when no exception is thrown. Any Throwable is turned into a ResponseResult with code -1 and a
 * message, so callers inspect a result instead of catching exceptions. The methods share no state
 * and can be called in any order.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.LoginByPhoneBody
import com.zalvalio.onlinecar.user.entity.LoginEntity
import com.zalvalio.onlinecar.user.entity.TiktokloginBody
import com.zalvalio.onlinecar.user.entity.ViewTextEntity
import com.zalvalio.onlinecar.user.entity.WechatloginBody
import com.zalvalio.onlinecar.user.entity.WechatloginEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginPhoneViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved from the MyApplication singleton on first access and reused after that; the request
     * methods below call HttpUtils directly instead of going through it.
     */
    val repository: DataRepository by lazy { MyApplication.getInstance().dataRepository }

    suspend fun loginByPhone(body: LoginByPhoneBody): ResponseResult<LoginEntity.DataBean> {
        // Runs the network call on the IO dispatcher so it does not block the caller's thread; the
        // value of the try/catch expression becomes the function's return value.
        return withContext(Dispatchers.IO) {
            try {
                val result = HttpUtils.getTocApi().loginByPhone(body)
                result
            } catch (e: Throwable) {
                // Branch order matters: ConnectException is a subclass of SocketException, so a
                // refused connection matches the ConnectException branch first and yields (-1, the
                // network message) rather than the service message. SocketTimeoutException is not
                // a SocketException subclass, so its position after that branch still reaches it.
                // For any other Throwable, the result carries e.message, or e.toString() when the
                // message is null (for example, just the class name).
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
     * The phone number is sent exactly as given, with no format check here. Whether sending worked
     * is known only from the returned result's code.
     */
    suspend fun smsSendByAli(phoneNumber: String): ResponseResult<BaseEntity> {
        return withContext(Dispatchers.IO) {
            try {
                val result = HttpUtils.getTocApi().smsSendByAli(phoneNumber)
                result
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
     * tCode is passed through as is. On failure the caller gets code -1 with the same message
     * mapping as loginByPhone.
     */
    suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            try {
                val result = HttpUtils.getTocApi().viewText(tCode)
                result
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
     * wechatlogin, tiktoklogin, alipaylogin and qqlogin all return WechatloginEntity.DataDTO.
     * Callers can therefore handle every third-party login result the same way.
     */
    suspend fun wechatlogin(body: WechatloginBody): ResponseResult<WechatloginEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            try {
                val result = HttpUtils.getTocApi().wechatlogin(body)
                result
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
     * Differs from wechatlogin only in the request body type; the result type and error mapping
     * are the same.
     */
    suspend fun tiktoklogin(body: TiktokloginBody): ResponseResult<WechatloginEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            try {
                val result = HttpUtils.getTocApi().tiktoklogin(body)
                result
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
     * Takes a bare auth code string instead of a body object, unlike the other third-party login
     * methods.
     */
    suspend fun alipaylogin(authCode: String): ResponseResult<WechatloginEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            try {
                val result = HttpUtils.getTocApi().alipaylogin(authCode)
                result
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
     * Uses WechatloginBody as its request body, so one body type serves both this call and
     * wechatlogin.
     */
    suspend fun qqlogin(body: WechatloginBody): ResponseResult<WechatloginEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            try {
                val result = HttpUtils.getTocApi().qqlogin(body)
                result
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


}
