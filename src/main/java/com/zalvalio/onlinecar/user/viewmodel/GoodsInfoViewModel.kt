/*
 * Wraps two network calls for a goods screen. The suspend exchange-order request returns its
 * result straight to the calling coroutine, turning any thrown error into a code -1 result with a
 * message. The address-list request returns nothing and publishes both success and failure through
 * AddrlistEntityLiveData.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.AddrlistEntity
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.ExchangeOrderBody
import com.zalvalio.onlinecar.user.repositories.DataRepository
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class GoodsInfoViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved on first access from the application singleton, so MyApplication.instance must
     * already be set by then.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }

    val AddrlistEntityLiveData: MutableLiveData<AddrlistEntity> by lazy {
        MutableLiveData<AddrlistEntity>()
    }

    /**
     * Runs the request on the IO dispatcher; failures come back as a result rather than an
     * exception, e.g. an unresolvable host yields code -1 with the first fixed message.
     */
    suspend fun exchangeOrder(body: ExchangeOrderBody): ResponseResult<BaseEntity> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.exchangeOrder(body)
            } catch (e: Throwable) {
                val result = when (e) {
                    is UnknownHostException -> {
                        ResponseResult<BaseEntity>(-1, "网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult<BaseEntity>(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult<BaseEntity>(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult<BaseEntity>(-1, "响应超时")
                    }
                    else -> {
                        ResponseResult<BaseEntity>(-1, e.message ?: e.toString())
                    }
                }
                result
            }
        }
    }

    fun Addrlist()
    {
        execute(HttpUtils.tocApi.Addrlist(), object : Observer<AddrlistEntity> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: AddrlistEntity) {
                AddrlistEntityLiveData.value = t
            }

            // Failures become an AddrlistEntity with code 1 and a fixed message, so observers
            // handle one type for both outcomes.
            override fun onError(e: Throwable) {
                var responseResult = AddrlistEntity()
                responseResult.code = 1
                responseResult.msg = "网络错误,请稍后再试";
                AddrlistEntityLiveData.value = responseResult;
            }

            override fun onComplete() {
            }
        })
    }
}
