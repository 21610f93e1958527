/*
 * Calls the personalInfo endpoint, turning any thrown exception into a code -1 ResponseResult
 * whose message depends on the exception type, so callers always get a result.
 */
package com.zalvalio.onlinecar.user.viewmodel

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.entity.PersonalInfoEntity
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun personalInfoApiCall(): ResponseResult<PersonalInfoEntity.DataBean> = runCatching {
    HttpUtils.tocApi.personalInfo()
}.getOrElse {
    // ConnectException is a subclass of SocketException, so it must be matched first or it would
    // get the service-error message.
    when (it) {
        is UnknownHostException -> ResponseResult(-1, "网络异常")
        is ConnectException -> ResponseResult(-1, "网络异常")
        is SocketException -> ResponseResult(-1, "服务异常")
        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
        else -> ResponseResult(-1, it.message ?: it.toString())
    }
}
