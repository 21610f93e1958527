/*
 * Connects the conversation screen to two data sources: locally stored conversation records
 * through the app's DataRepository, and friend, company-friend and profile requests through
 * HttpUtils' API. Local reads and writes are suspend functions that move to the IO dispatcher,
 * while the full conversation list comes back as LiveData to observe. Each network call turns any
 * thrown error into a ResponseResult with code -1 and a message, so callers check the result
 * instead of catching.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.pk.im.entity.ConversationInfo
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.FriendlistEntity
import com.zalvalio.onlinecar.user.entity.IdentityEntity
import com.zalvalio.onlinecar.user.entity.PersonalInfoEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConversationViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved from the application singleton on first access, so that instance must be ready
     * before any repository-backed method here runs.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.getDataRepository()
    }

    suspend fun insterConversationInfo(sessionInfos: List<ConversationInfo>) {
        withContext(Dispatchers.IO) {
            repository.insterConversationInfo(sessionInfos)
        }
    }
    /**
     * The result is nullable, so callers must handle a missing identity.
     */
    suspend fun loadIdentity(): IdentityEntity? = withContext(Dispatchers.IO) {
        repository.loadIdentity()
    }

    // 获取所有会话
    fun loadConversationInfo(): LiveData<List<ConversationInfo>> {
        // Returned directly with no dispatcher switch; the caller observes the LiveData to receive
        // the list.
        return repository.loadConversationInfo()
    }
    suspend fun deleteAllConversationInfo() {
        withContext(Dispatchers.IO) {
            repository.deleteAllConversationInfo()
        }
    }


    suspend fun friendlist(pagesize: Int, pageindex: Int, type: Int): ResponseResult<FriendlistEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            try {
                // A response from the API is returned as is; only thrown errors reach the catch
                // block below.
                HttpUtils.getTocApi().friendlist(pagesize, pageindex, type);
            } catch (throwable: Throwable) {
                // Branch order matters: ConnectException is a subclass of SocketException, so its
                // branch must come first or refused connections would get the service-error
                // message. SocketTimeoutException is not a SocketException, so it still reaches
                // its own branch. For example, an unresolvable host yields ResponseResult(-1) with
                // the network-error message.
                when (throwable) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        // Falls back to toString when the message is null, so the result always
                        // carries some text.
                        ResponseResult(-1, throwable.message ?: throwable.toString())
                    }
                }
            }
        }
    }

    suspend fun companyfriendlist(pagesize: Int, pageindex: Int, type: Int): ResponseResult<FriendlistEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            try {
                // Same error mapping as friendlist, against the company endpoint with the same
                // paging arguments.
                HttpUtils.getTocApi().companyfriendlist(pagesize, pageindex, type);
            } catch (throwable: Throwable) {
                when (throwable) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        ResponseResult(-1, throwable.message ?: throwable.toString())
                    }
                }
            }
        }
    }


    //更新会话.massage
    suspend fun updatConversationInfo(time: Long, massage: String, ownerUserId: Int) {
        // Forwarded to the repository on the caller's coroutine context, without the IO switch
        // that the other repository calls here make.
        repository.updatConversationInfo(time, massage, ownerUserId)
    }


    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            try {
                // Takes no paging arguments; errors map to the same code and messages as the two
                // friend lists.
                HttpUtils.getTocApi().personalInfo();
            } catch (throwable: Throwable) {
                when (throwable) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        ResponseResult(-1, throwable.message ?: throwable.toString())
                    }
                }
            }
        }
    }
}
