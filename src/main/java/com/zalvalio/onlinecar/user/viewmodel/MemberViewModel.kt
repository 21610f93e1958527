/*
 * Runs two network queries, a member card lookup by id and an order lookup, on the IO dispatcher.
 * Each one returns a ResponseResult and never throws: any Throwable from the API call becomes a
 * result with code -1 and a message chosen by the exception type. Callers await the result from
 * inside a coroutine.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.CardviewEntity
import com.zalvalio.onlinecar.user.entity.MemberEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MemberViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Lazy, so it is first resolved on first access; MyApplication.instance must be set by then.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }

    /**
     * 会员卡查询
     * */
    suspend fun cardview(id:String): ResponseResult<CardviewEntity.DataBean> {
        // withContext moves the blocking call off the caller's thread and returns the value of the
        // try/catch block as the result.
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.cardview(id)
            } catch (e: Throwable) {
                // Order matters: ConnectException is a subclass of SocketException, so its branch
                // must come before SocketException or it would get the other message. Any other
                // Throwable uses its message, or toString when the message is null.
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
     * 订单查询
     * */
    suspend fun cardOrderView():ResponseResult<MemberEntity.DataDTO>{
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.cardOrderView()
            } catch (e: Throwable) {
                // Same mapping as cardview; for example, a SocketTimeoutException yields code -1
                // with the timeout message.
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
