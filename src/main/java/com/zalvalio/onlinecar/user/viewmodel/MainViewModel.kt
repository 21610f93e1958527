/*
 * Wraps a local repository and a remote API in one view model. The lead and identity methods pass
 * straight through to the repository. The three suspend methods run a network call on the IO
 * dispatcher and turn any thrown error into a result with code -1 and a message, so callers check
 * the result code instead of catching exceptions.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.IdentityEntity
import com.zalvalio.onlinecar.user.entity.LeadEntity
import com.zalvalio.onlinecar.user.entity.PersonalInfoEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Resolved on first access rather than at construction, so MyApplication.instance must already
     * be set when a repository method is first called.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    fun insertLead(guideMode: LeadEntity) {
        repository.insertLead(guideMode)
    }

    fun insertIdentity(identityEntity: IdentityEntity) {
        repository.insertIdentity(identityEntity)
    }

    /**
     * Returns the repository's lead as is, null included.
     */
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
     * Switching to Dispatchers.IO keeps the call off the caller's thread. On success the API's
     * result is returned unchanged.
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.getTocApi().personalInfo()
            }catch (e:Throwable){
                // ConnectException is a SocketException subclass, so it must be matched first to
                // keep its own message. SocketTimeoutException is not a SocketException and
                // reaches its own branch. Other errors use their message, or toString when that is
                // null.
                when(e){
                    is UnknownHostException -> return@withContext ResponseResult(-1, "网络异常")
                    is ConnectException -> return@withContext ResponseResult(-1, "网络异常")
                    is SocketException -> return@withContext ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> return@withContext ResponseResult(-1, "响应超时")
                    else -> return@withContext ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }
    /**
     * Uses the same dispatch and error mapping as personalInfo, with the order code passed
     * unchanged.
     */
    suspend fun acceptorder(orderCode: String): ResponseResult<BaseEntity> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.getTocApi().acceptorder(orderCode)
            }catch (e:Throwable){
                when(e){
                    is UnknownHostException -> return@withContext ResponseResult(-1, "网络异常")
                    is ConnectException -> return@withContext ResponseResult(-1, "网络异常")
                    is SocketException -> return@withContext ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> return@withContext ResponseResult(-1, "响应超时")
                    else -> return@withContext ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }
    /**
     * Uses the same error mapping, and the untyped Any result leaves parsing to the caller.
     */
    suspend fun getSysKeyValue(word: String): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.getTocApi().getSysKeyValue(word)
            }catch (e:Throwable){
                when(e){
                    is UnknownHostException -> return@withContext ResponseResult(-1, "网络异常")
                    is ConnectException -> return@withContext ResponseResult(-1, "网络异常")
                    is SocketException -> return@withContext ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> return@withContext ResponseResult(-1, "响应超时")
                    else -> return@withContext ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }}
