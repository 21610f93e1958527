/*
 * Runs a suspending request inside its own coroutine scope and turns any thrown error into a
 * ResponseResult with code ERROR_CODE and a short message, so callers get a result instead of an
 * exception.
 */
package cn.pk.mylibrary.base

import cn.pk.mylibrary.entity.ResponseResult

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

const val ERROR_CODE = -1

// 执行请求，异常转换为错误结果返回
suspend fun <T> apiCall(call: suspend CoroutineScope.() -> ResponseResult<T>): ResponseResult<T> {
    return coroutineScope {
        try {
             call()
        } catch (e: Throwable) {
            when(e) {

                is UnknownHostException -> {
                    ResponseResult(ERROR_CODE, "网络异常")
                }
                is ConnectException -> {
                    ResponseResult(ERROR_CODE, "网络异常")
                }
                is SocketException -> {
                    ResponseResult(ERROR_CODE, "服务异常")
                }
                is SocketTimeoutException -> {
                    ResponseResult(ERROR_CODE, "响应超时")
                }
                else ->ResponseResult(ERROR_CODE, e.message ?: "")
            }
        }
    }
}
