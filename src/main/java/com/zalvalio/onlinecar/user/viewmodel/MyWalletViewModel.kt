/*
 * Exposes wallet-screen data as suspend calls that run the shared HTTP API on the IO dispatcher
 * and always return a ResponseResult, whether the request succeeds or fails. The three remote
 * fetches (accounts, listData2 by ptCode, personal info) share one try/catch shape, while
 * loadIdentity reads locally through the application's DataRepository. Callers need a coroutine
 * for the remote calls and should branch on the result code rather than catch exceptions.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.engine.ListData2Entity
import com.zalvalio.onlinecar.user.entity.AccountEntity
import com.zalvalio.onlinecar.user.entity.IdentityEntity
import com.zalvalio.onlinecar.user.entity.PersonalInfoEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyWalletViewModel(application: Application): BaseViewModel(application) {
    /**
     * Resolved on first access, so MyApplication.instance must already be set when loadIdentity is
     * first called.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }

    // Network failures are turned into an error result with code -1 instead of being thrown
    suspend fun Account(): ResponseResult<List<AccountEntity.DataBean>> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.Account()
            } catch (e: Throwable) {
                // ConnectException is a SocketException subclass, so it is matched before the
                // general SocketException branch; any other throwable falls back to its message,
                // or to its toString when the message is null.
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
     * ptCode is passed to the API unchanged; failures map to the same -1 results as Account.
     */
    suspend fun listData2(ptCode: String): ResponseResult<ListData2Entity.DataBean> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.listData2(ptCode)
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
     * Unlike the network methods, this runs on the caller's thread and may return null.
     */
    fun loadIdentity(): IdentityEntity? = repository.loadIdentity()

    /**
     * Uses the same error mapping as Account, so callers should check the code before reading the
     * data.
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.personalInfo()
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
