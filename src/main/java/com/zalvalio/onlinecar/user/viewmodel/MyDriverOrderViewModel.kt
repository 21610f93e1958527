/*
 * Wraps four designated-driver order requests in suspend functions for coroutine callers. Each
 * function switches to the IO dispatcher, calls the matching HttpUtils.tocApi method and returns
 * its ResponseResult on success. Any thrown error becomes a ResponseResult with code -1 and a
 * message picked by exception type, so callers check the code instead of catching. The functions
 * share no state and can be called in any order.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.OrderListBody
import com.zalvalio.onlinecar.user.entity.OrderListEntity
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no mutable state; the four request functions do not depend on each other.
 */
class MyDriverOrderViewModel (application: Application): BaseViewModel(application) {
    /**
     * Resolved from the application singleton only on first access, so MyApplication.instance must
     * be initialised by then.
     */
    val repository by lazy {
        MyApplication.instance.dataRepository
    }
    //代驾订单
    suspend fun ddorderlist(body: OrderListBody):ResponseResult<OrderListEntity.DataDTO>{
        // Runs the network call on the IO dispatcher so the calling thread, such as the main
        // thread, is not blocked while waiting.
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO){
                try {
                    // On success the API's ResponseResult is returned as is.
                    HttpUtils.tocApi.ddorderlist(body)
                } catch (e: Throwable) {
                    // Branch order matters: ConnectException is a SocketException, so it must be
                    // tested first to get its own message, while SocketTimeoutException is not a
                    // SocketException and reaches its own branch. Other errors use the exception
                    // message, or toString() when that is null.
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
    //代驾 取消代驾订单
    suspend fun ddordercancel(orderCode:String):ResponseResult<BaseEntity>{
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO){
                try {
                    // Same IO switch and error mapping as the order list request, keyed by the
                    // order code.
                    HttpUtils.tocApi.ddordercancel(orderCode)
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
    //代驾-乘车
    suspend fun aboardcar(orderCode:String):ResponseResult<BaseEntity>{
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO){
                try {
                    // Sends the order code for the boarding request; failures map to code -1 as
                    // above.
                    HttpUtils.tocApi.aboardcar(orderCode)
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
    //代驾-提醒付款
    suspend fun remindpay(orderCode:String):ResponseResult<BaseEntity>{
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO){
                try {
                    // Sends the order code for the payment reminder; failures map to code -1 as
                    // above.
                    HttpUtils.tocApi.remindpay(orderCode)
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
}
