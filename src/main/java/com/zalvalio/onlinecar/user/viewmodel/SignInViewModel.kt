/*
 * Runs two sign-in network calls on the IO dispatcher and returns a ResponseResult instead of
 * throwing. An API result passes through unchanged, while any Throwable becomes a result with code
 * -1 and a message picked by exception type. Both functions suspend, so callers must invoke them
 * from a coroutine.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.SignSaveBody
import com.zalvalio.onlinecar.user.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignInViewModel(application: Application): BaseViewModel(application) {

    /**
     * Resolved once, on first read, from the application instance, so that instance must exist
     * before this property is touched.
     */
    val repository:DataRepository by lazy { MyApplication.instance.dataRepository }

    suspend fun userSignSave(body: SignSaveBody)=withContext(Dispatchers.IO){
        try {
            HttpUtils.tocApi.userSignSave(body)
        }catch (ex:Throwable){
            // ConnectException is a subclass of SocketException, so its branch must stay above the
            // SocketException branch or connection failures would get the service message instead.
            when(ex){
                is UnknownHostException -> ResponseResult<BaseEntity>(-1,"网络异常")
                is ConnectException->ResponseResult<BaseEntity>(-1,"网络异常")
                is SocketException -> ResponseResult<BaseEntity>(-1,"服务异常")
                is SocketTimeoutException ->ResponseResult<BaseEntity>(-1,"响应超时")
                else -> ResponseResult<BaseEntity>(-1,ex.message ?: ex.toString())
            }
        }
    }

    suspend fun viewMonthSignInfo(monthDate: String)=withContext(Dispatchers.IO){
        try {
            HttpUtils.tocApi.viewMonthSignInfo(monthDate)
        }catch (ex:Throwable){
            // Same mapping as above, typed for the month's list of integers so both branches of
            // the try yield one result type.
            when(ex){
                is UnknownHostException -> ResponseResult<List<Int>>(-1,"网络异常")
                is ConnectException->ResponseResult<List<Int>>(-1,"网络异常")
                is SocketException -> ResponseResult<List<Int>>(-1,"服务异常")
                is SocketTimeoutException ->ResponseResult<List<Int>>(-1,"响应超时")
                else -> ResponseResult<List<Int>>(-1,ex.message ?: ex.toString())
            }
        }
    }

}
