/*
 * Wraps payment and order calls on HttpUtils.tocApi in suspend functions that switch to
 * Dispatchers.IO, so a coroutine on the main thread can call them. Every method except
 * cardOrderstate catches any Throwable and returns a ResponseResult with code -1 and a message
 * instead, so callers check the returned code rather than catching. The methods share no state and
 * need no call order, and each one makes a single request.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.OrderprepayEntity
import com.zalvalio.onlinecar.user.entity.OrderviewEntity
import com.zalvalio.onlinecar.user.entity.PersonalInfoEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoneyPayViewModel (application: Application) : BaseViewModel(application) {

    /**
     * Looked up from the MyApplication singleton only on first access, then reused for the life of
     * this view model.
     */
    val repository: DataRepository by lazy { MyApplication.getInstance().getDataRepository() }
    /**
     * This method has no try/catch, so a network failure is thrown out of withContext to the
     * calling coroutine instead of being mapped to code -1.
     */
    suspend fun cardOrderstate(id:String) = withContext(Dispatchers.IO) {
        HttpUtils.tocApi.cardOrderstate(id = id)
    }

    suspend fun PersonalInfo() = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.personalInfo()
        } catch (e: Throwable) {
            // Branch order matters here. ConnectException is a subclass of SocketException, so it
            // must be tested first to get the network message. SocketTimeoutException is not a
            // SocketException, so its branch is reached either way.
            when(e) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> {
                    // Any other failure keeps its message, or the exception's toString() when the
                    // message is null.
                    ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }

    suspend fun GetcardOrdersave(cardCount: Int, cardPrice: String?, orderCode: String?, orderStatus: String?, payType: String?, usrCode: String?) = withContext(Dispatchers.IO) {
        try {
            // Each !! throws NullPointerException for a null argument before the request is sent.
            // That exception lands in the catch below and comes back as a code -1 result rather
            // than a crash.
            HttpUtils.tocApi.GetcardOrdersave(cardCount, cardPrice!!, orderCode!!, orderStatus!!, payType!!, usrCode!!)
        } catch (e: Throwable) {
            when(e) {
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


    /**
     * orderCode is non-null by type, but payType, ocode and isBalance must also be non-null at
     * runtime, because of the !! below.
     */
    suspend fun endprepay(orderCode:String,payType: String?,ocode: String?,isBalance:String?) = withContext(Dispatchers.IO) {
        try {
            // The isBalance argument is sent as the isBalance field.
            HttpUtils.tocApi.endprepay(orderCode=orderCode,payType=payType!!,ocode=ocode!!,isBalance=isBalance!!)
        } catch (e: Throwable) {
            when(e) {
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


    /**
     * Same shape as endprepay without ocode, so a null payType or isBalance becomes a code -1
     * result.
     */
    suspend fun orderprepay(orderCode:String,payType: String?,isBalance:String?) = withContext(Dispatchers.IO) {
        try {
            // Here isBalance is sent under its own name, as in endprepay.
            HttpUtils.tocApi.orderprepay(orderCode=orderCode,payType=payType!!,isBalance=isBalance!!)
        } catch (e: Throwable) {
            when(e) {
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

    /**
     * Only orderCode is passed, and it is non-null, so only failures of the request itself reach
     * the catch.
     */
    suspend fun orderview(orderCode:String) = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.orderview(orderCode=orderCode)
        } catch (e: Throwable) {
            when(e) {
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

    /*
    获取个人信息
     */
    suspend fun personalInfo() = withContext(Dispatchers.IO) {
        // Same request and error mapping as PersonalInfo above.
        try {
            HttpUtils.tocApi.personalInfo()
        } catch (e: Throwable) {
            when(e) {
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
