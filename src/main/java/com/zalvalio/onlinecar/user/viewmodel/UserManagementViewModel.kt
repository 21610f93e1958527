/*
 * Wraps user, company-user, frozen-list and vehicle requests in suspend functions that run on the
 * IO dispatcher. Each request goes through HttpUtils.tocApi inside runCatching, so a thrown
 * exception does not reach the caller. Instead it becomes a ResponseResult with code -1 and a
 * short message chosen by exception type. Callers therefore check the result code rather than
 * catching exceptions. Only loadIdentity skips this path and reads from the repository directly.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.CarListBody
import com.zalvalio.onlinecar.user.entity.CarListEntity
import com.zalvalio.onlinecar.user.entity.IdentityEntity
import com.zalvalio.onlinecar.user.entity.UserListBody
import com.zalvalio.onlinecar.user.entity.UserListEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class UserManagementViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved on first access and cached afterwards, so MyApplication.instance must be set before
     * this property is first read.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }

    /**
     * 获取用户身份
     */
    fun loadIdentity(): IdentityEntity {
        // Runs on the calling thread with no dispatcher switch and no error mapping, so any
        // exception from the repository propagates to the caller.
        return repository.loadIdentity()
    }

    /**
     * 用户列表
     */
    suspend fun userList(body: UserListBody): ResponseResult<UserListEntity.DataDTO> = withContext(Dispatchers.IO) {
        // withContext keeps the blocking request off the caller's thread, and runCatching turns
        // any thrown Throwable into a failure that getOrElse maps to a -1 result.
        kotlin.runCatching {
            HttpUtils.tocApi.userList(body)
        }.getOrElse {
            // Branch order matters: ConnectException is a subclass of SocketException, so its
            // branch must come first or refused connections would get the service-error message.
            // SocketTimeoutException is not a SocketException, so it still reaches its own branch.
            when (it) {
                is UnknownHostException -> {
                    // An unresolvable host and a refused connection share the same network-error
                    // message, so a caller cannot tell them apart from the result.
                    ResponseResult(-1, "网络异常")
                }

                is ConnectException -> {
                    ResponseResult(-1, "网络异常")
                }

                is SocketException -> {
                    // Reached by SocketException and its subclasses other than ConnectException,
                    // for example a connection reset.
                    ResponseResult(-1, "服务异常")
                }

                is SocketTimeoutException -> {
                    ResponseResult(-1, "响应超时")
                }

                else -> {
                    // If the throwable has no message, toString supplies at least its class name,
                    // so the message passed on is never null.
                    ResponseResult(-1, it.message ?: it.toString())
                }
            }
        }
    }

    /**
     * 用户列表  -- 公司
     */
    suspend fun companyuserList(body: UserListBody): ResponseResult<UserListEntity.DataDTO> = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            // Same body and result types as userList. Only the endpoint differs, and failures map
            // exactly as above.
            HttpUtils.tocApi.companyuserList(body)
        }.getOrElse {
            when (it) {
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
                    ResponseResult(-1, it.message ?: it.toString())
                }
            }
        }
    }

    /**
     * 获取冻结名单
     */
    suspend fun blacklist(body: UserListBody): ResponseResult<UserListEntity.DataDTO> = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            // Also reuses UserListBody and UserListEntity.DataDTO, so callers can handle
            // frozen-list pages with the same types as user pages.
            HttpUtils.tocApi.blacklist(body)
        }.getOrElse {
            when (it) {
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
                    ResponseResult(-1, it.message ?: it.toString())
                }
            }
        }
    }

    /**
     * 从冻结名单中解冻用户
     */
    suspend fun blacklistrelieve(blacklistCode: String): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            // The code string is passed to the API as given, with no validation here. The result
            // carries only a BaseEntity, so success is read from the response code.
            HttpUtils.tocApi.blacklistrelieve(blacklistCode)
        }.getOrElse {
            when (it) {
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
                    ResponseResult(-1, it.message ?: it.toString())
                }
            }
        }
    }

    /**
     * 冻结用户
     */
    suspend fun blacklistadd(userCode2: String): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            // Freezing is keyed by userCode2, while unfreezing in blacklistrelieve takes a
            // blacklistCode, so the two calls use different identifiers.
            HttpUtils.tocApi.blacklistadd(userCode2)
        }.getOrElse {
            when (it) {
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
                    ResponseResult(-1, it.message ?: it.toString())
                }
            }
        }
    }

    /**
     * 车辆列表
     */
    suspend fun carList(body: CarListBody): ResponseResult<CarListEntity.DataDTO> = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            // Uses CarListBody and CarListEntity.DataDTO but the same dispatcher switch and
            // exception mapping as the user calls.
            HttpUtils.tocApi.carList(body)
        }.getOrElse {
            when (it) {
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
                    ResponseResult(-1, it.message ?: it.toString())
                }
            }
        }
    }
}
