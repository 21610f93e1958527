/*
 * Passes lead and identity records straight through to the shared DataRepository and runs two
 * remote requests through HttpUtils.getTocApi() on Dispatchers.IO. Any error from those requests
 * is caught and returned as a ResponseResult with code -1 and a message, so callers check the
 * result instead of catching.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.BannerEntity
import com.zalvalio.onlinecar.user.entity.IdentityEntity
import com.zalvalio.onlinecar.user.entity.LeadEntity
import com.zalvalio.onlinecar.user.entity.ViewTextEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GuideViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved on first access, so MyApplication.instance must already be set by then; every
     * repository call in this class uses this one instance.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }
    fun insertLead(guideMode: LeadEntity) {
        repository.insertLead(guideMode)
    }

    fun insertIdentity(identityEntity: IdentityEntity) {
        repository.insertIdentity(identityEntity)
    }

    fun load(): LeadEntity? {
        return repository.load()
    }

    fun loadIdentity(): IdentityEntity? {
        return repository.loadIdentity()
    }

    fun delLead() {
        repository.delAllLead()
    }
    /**
     * Runs on Dispatchers.IO so the calling coroutine's thread is not blocked; on success the
     * API's result is returned unchanged.
     */
    suspend fun bannerbanner(): ResponseResult<List<BannerEntity.DataDTO>> {
        return withContext(Dispatchers.IO) {
            try {
                // ConnectException is a subclass of SocketException, so it is tested first in the
                // when below; if the order were reversed, a refused connection would get the
                // SocketException message.
                HttpUtils.getTocApi().bannerbanner()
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
    /**
     * tCode goes to the API unchanged. Error mapping matches bannerbanner: code -1, and for
     * unlisted errors the exception message, or toString() when the message is null.
     */
    suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.getTocApi().viewText(tCode)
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
