/*
 * Wraps three car-related calls on HttpUtils.tocApi so that each runs on the IO dispatcher and
 * returns a ResponseResult instead of throwing. A failed request becomes a result with code -1 and
 * a message picked by exception type. The three methods follow one pattern and share no state with
 * each other. Each is a suspend function, so callers must invoke it from a coroutine.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.CarViewEntity
import com.zalvalio.onlinecar.user.entity.CompanycarviewBody
import com.zalvalio.onlinecar.user.repositories.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class DriverInfoViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved from MyApplication.instance only on first access, so that instance must already be
     * set by then.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }

    /**
     * Fetches the car view for the given body and returns whatever tocApi.companycarview returns.
     * On any failure it returns a result with code -1 instead.
     */
    suspend fun companycarview(body: CompanycarviewBody) =
        withContext(Dispatchers.IO) {
            try {
                return@withContext HttpUtils.tocApi.companycarview(body)
            } catch (t: Throwable) {
                // ConnectException extends SocketException, so its branch must stay above the
                // SocketException branch, or connection failures would get the service message
                // instead of the network one. SocketTimeoutException is not a SocketException, so
                // it reaches its own branch. Any other throwable keeps its own message, and a null
                // message becomes an empty string.
                when (t) {
                    is UnknownHostException -> return@withContext ResponseResult<CarViewEntity.DataDTO>(
                        -1,
                        "网络异常"
                    )

                    is ConnectException -> return@withContext ResponseResult<CarViewEntity.DataDTO>(
                        -1,
                        "网络异常"
                    )

                    is SocketException -> return@withContext ResponseResult<CarViewEntity.DataDTO>(
                        -1,
                        "服务异常"
                    )

                    is SocketTimeoutException -> return@withContext ResponseResult<CarViewEntity.DataDTO>(
                        -1,
                        "响应超时"
                    )

                    else -> return@withContext ResponseResult<CarViewEntity.DataDTO>(
                        -1,
                        t.message.orEmpty()
                    )
                }
            }
        }

    /**
     * Enables the car identified by carCode, mapping failures exactly as companycarview does but
     * with a BaseEntity result type.
     */
    suspend fun carenabled(carCode: String) = withContext(Dispatchers.IO) {
        try {
            return@withContext HttpUtils.tocApi.carenabled(carCode)
        } catch (t: Throwable) {
            when (t) {
                is UnknownHostException -> return@withContext ResponseResult<BaseEntity>(
                    -1,
                    "网络异常"
                )

                is ConnectException -> return@withContext ResponseResult<BaseEntity>(
                    -1,
                    "网络异常"
                )

                is SocketException -> return@withContext ResponseResult<BaseEntity>(
                    -1,
                    "服务异常"
                )

                is SocketTimeoutException -> return@withContext ResponseResult<BaseEntity>(
                    -1,
                    "响应超时"
                )

                else -> return@withContext ResponseResult<BaseEntity>(-1, t.message.orEmpty())
            }
        }
    }

    /**
     * Disables the car identified by carCode, using the same -1 code and per-exception messages as
     * carenabled.
     */
    suspend fun cardisabled(carCode: String) = withContext(Dispatchers.IO) {
        try {
            return@withContext HttpUtils.tocApi.cardisabled(carCode)
        } catch (t: Throwable) {
            when (t) {
                is UnknownHostException -> return@withContext ResponseResult<BaseEntity>(
                    -1,
                    "网络异常"
                )

                is ConnectException -> return@withContext ResponseResult<BaseEntity>(
                    -1,
                    "网络异常"
                )

                is SocketException -> return@withContext ResponseResult<BaseEntity>(
                    -1,
                    "服务异常"
                )

                is SocketTimeoutException -> return@withContext ResponseResult<BaseEntity>(
                    -1,
                    "响应超时"
                )

                else -> return@withContext ResponseResult<BaseEntity>(-1, t.message.orEmpty())
            }
        }
    }

}
