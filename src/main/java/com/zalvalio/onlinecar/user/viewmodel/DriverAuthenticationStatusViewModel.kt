/*
 * Loads the user's car details as a suspending call on the IO dispatcher. On success it returns
 * the API's ResponseResult as is; any exception thrown by the call becomes a result with code -1
 * and a message.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.MyCarEntity
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DriverAuthenticationStatusViewModel(application: Application) : BaseViewModel(application) {

    val repository by lazy {
        MyApplication.instance.dataRepository
    }

    suspend fun myCar(): ResponseResult<MyCarEntity.DataDTO> {
        // withContext moves the network call off the caller's thread, and the caller resumes on
        // its own dispatcher once the result is ready.
        return withContext(Dispatchers.IO) {

            // Failures are turned into an error result instead of being thrown
            try {
                HttpUtils.tocApi.myCar()

            } catch (e: Throwable) {
                // Branch order matters because ConnectException is a subclass of SocketException;
                // checking SocketException first would give connection failures the wrong message.
                when (e) {
                    is UnknownHostException -> return@withContext ResponseResult(-1, "网络异常")
                    is ConnectException -> return@withContext ResponseResult(-1, "网络异常")
                    is SocketException -> return@withContext ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> return@withContext ResponseResult(-1, "响应超时")
                    else -> return@withContext ResponseResult(-1, e.message ?: "")
                }
            }
        }
    }

}
