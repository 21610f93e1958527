/*
 * Fetches points goods data through HttpUtils.getTocApi() on the IO dispatcher and converts any
 * thrown error into a ResponseResult with code -1 instead of rethrowing.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.PointsGoodsEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IntegralShopViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Lazily resolved like GuideViewModel's repository, so MyApplication.instance must be set
     * before first access.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }
    suspend fun pointsGoods(): ResponseResult<PointsGoodsEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            try {
                // ConnectException subclasses SocketException, so it must be matched first.
                // Unlisted errors fall back to the message, or to toString() when the message is
                // null.
                HttpUtils.getTocApi().pointsGoods()
            } catch (e: Throwable) {
                // Failures become an error result instead of propagating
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
