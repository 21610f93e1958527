/*
 * Fetches a company's authentication status in two styles. corpApplyview2 subscribes through the
 * inherited execute with an RxJava observer and pushes either the response or an error entity into
 * corpApplyview2LiveData. companyview is a suspend function that runs the API call on the IO
 * dispatcher and returns the result directly. It turns any thrown error into a ResponseResult with
 * code -1, so callers branch on the returned code instead of catching exceptions.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.CompanyviewEntity
import com.zalvalio.onlinecar.user.entity.CorpApplyview2Entity
import com.zalvalio.onlinecar.user.repositories.DataRepository

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BusinessAuthenticationStatusViewModel (application: Application) :
    BaseViewModel(application) {
    /**
     * Resolved lazily from MyApplication.instance on first access.
     */
    val repository: DataRepository by lazy { MyApplication.instance.getDataRepository() }

    val corpApplyview2LiveData: MutableLiveData<CorpApplyview2Entity> by lazy {
        MutableLiveData<CorpApplyview2Entity>()
    }

    fun corpApplyview2() {
        execute(HttpUtils.tocApi.corpApplyview2(),
            object : Observer<CorpApplyview2Entity> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: CorpApplyview2Entity) {
                    corpApplyview2LiveData.value = t
                }

                // Here the error entity carries the exception's own message, which can be null,
                // rather than a fixed text.
                override fun onError(e: Throwable) {
                    var error = CorpApplyview2Entity()
                    error.code = 1
                    error.msg = e.message
                    corpApplyview2LiveData.value = error
                }

                override fun onComplete() {

                }

            })

    }

    /**
     * Must be called from a coroutine. The request runs on Dispatchers.IO, and the caller resumes
     * in its own context with the result.
     */
    suspend fun companyview(): ResponseResult<CompanyviewEntity.DataDTO> = withContext(Dispatchers.IO) {
        // ConnectException extends SocketException, so its branch in the when below must stay
        // ahead of the SocketException branch. Otherwise a connection failure would get the
        // service message. The else branch covers any other Throwable and uses its message, or an
        // empty string when the message is null.
        try {
            var result = HttpUtils.tocApi.companyview()
            return@withContext result
        } catch (t: Throwable) {
            // Map network failures to an error result instead of rethrowing
            return@withContext when (t) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, "${t.message ?: ""}")
            }
        }
    }
}
