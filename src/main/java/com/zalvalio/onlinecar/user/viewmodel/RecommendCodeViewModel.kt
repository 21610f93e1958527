/*
 * Fetches the user's personal info on the IO dispatcher and turns any thrown failure into a
 * ResponseResult with code -1, so callers receive a result instead of an exception.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.PersonalInfoEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecommendCodeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved from the application singleton on first access; personalInfo does not use it.
     */
    val repository: DataRepository by lazy { MyApplication.instance.getDataRepository() }

    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                HttpUtils.tocApi.personalInfo()
            } catch (throwable: Throwable) {
                // ConnectException is a subclass of SocketException, so it must stay above that
                // branch to keep its own message; an exception with a null message falls back to
                // its toString.
                return@withContext when (throwable) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, throwable.message ?: throwable.toString())
                }
            }
        }
    }
}
