/*
 * Fetches an order list, accepts an order by its code and loads car data through HttpUtils.tocApi,
 * each request moved onto the IO dispatcher. Every thrown error is turned into a ResponseResult
 * with code -1 and a message instead of being rethrown, so callers must check the returned result
 * rather than catch exceptions.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.DdorderlistBody
import com.zalvalio.onlinecar.user.entity.DdorderlistEntity
import com.zalvalio.onlinecar.user.entity.MyCarEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FindOrderViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved from the application instance on first access; the requests below go straight to
     * HttpUtils.tocApi instead of using it.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    suspend fun ddorderlist(body: DdorderlistBody): ResponseResult<DdorderlistEntity.DataDTO> {

        // Runs the network call off the caller's thread, so it can be started from a main-thread
        // coroutine.
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.ddorderlist(body)
            } catch (e: Throwable) {
                // ConnectException is a subclass of SocketException, so its branch must come first
                // to get its own message; SocketTimeoutException is not a SocketException, so its
                // branch is still reachable. Any other error keeps its message, or its toString
                // when the message is null.
                when (e) {
                    is UnknownHostException -> ResponseResult(-1,"网络异常")
                    is ConnectException -> ResponseResult(-1,"网络异常")
                    is SocketException -> ResponseResult(-1,"服务异常")
                    is SocketTimeoutException -> ResponseResult(-1,"响应超时")
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }

    suspend fun acceptorder(orderCode:String): ResponseResult<BaseEntity> {

        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.acceptorder(orderCode)
            } catch (e: Throwable) {
                // Same mapping as in ddorderlist, typed for the accept response.
                when (e) {
                    is UnknownHostException -> ResponseResult(-1,"网络异常")
                    is ConnectException -> ResponseResult(-1,"网络异常")
                    is SocketException -> ResponseResult(-1,"服务异常")
                    is SocketTimeoutException -> ResponseResult(-1,"响应超时")
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }

    suspend fun myCar(): ResponseResult<MyCarEntity.DataDTO> {

        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.myCar()
            } catch (e: Throwable) {
                // Same mapping again, here with MyCarEntity.DataDTO as the result type.
                when (e) {
                    is UnknownHostException -> ResponseResult(-1,"网络异常")
                    is ConnectException -> ResponseResult(-1,"网络异常")
                    is SocketException -> ResponseResult(-1,"服务异常")
                    is SocketTimeoutException -> ResponseResult(-1,"响应超时")
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }
}
