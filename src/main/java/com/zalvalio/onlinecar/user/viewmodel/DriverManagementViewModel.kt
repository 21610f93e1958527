/*
 * Wraps five remote API calls in suspend functions that run on the IO dispatcher and never throw
 * to the caller. Two list queries take request bodies, and three per-vehicle actions take a car
 * code. On success each function returns the server's ResponseResult unchanged. On any thrown
 * error it builds a ResponseResult with code -1 and a short Chinese message, so callers check the
 * code instead of catching exceptions.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.CompanycarEntity
import com.zalvalio.onlinecar.user.entity.CompanycarlistBody
import com.zalvalio.onlinecar.user.entity.CompanylistBody
import com.zalvalio.onlinecar.user.entity.CompanylistEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DriverManagementViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Built lazily from the application singleton on first access, so that instance must exist
     * before this property is read.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.getDataRepository()
    }

    /**
     * Sends the list query body and returns the server's result. A failure comes back as code -1
     * with a message and no data.
     */
    suspend fun companycarlist(body: CompanycarlistBody): ResponseResult<CompanycarEntity.DataDTO> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.getTocApi().companycarlist(body)
            } catch (e: Throwable) {
                // The first matching branch wins. ConnectException is a subclass of
                // SocketException, so a refused connection yields "网络异常" (network error) rather
                // than "服务异常" (service error). An exception with a null message falls back to its
                // toString, so the text is never null.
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
     * Same pattern as companycarlist, for the company list query, with the same branch order for
     * errors.
     */
    suspend fun companylist(body: CompanylistBody): ResponseResult<CompanylistEntity.DataDTO> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.getTocApi().companylist(body)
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
     * Sends only the car code and wraps a BaseEntity on success. Any failure maps to code -1 the
     * same way as the list calls.
     */
    suspend fun cardisabled(carCode: String): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.getTocApi().cardisabled(carCode)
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
     * Counterpart of cardisabled, sending the same car code with identical error mapping.
     */
    suspend fun carenabled(carCode: String): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.getTocApi().carenabled(carCode)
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
     * Same shape as the enable and disable calls, sending the car code to the remove endpoint.
     */
    suspend fun carremove(carCode: String): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.getTocApi().carremove(carCode)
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
