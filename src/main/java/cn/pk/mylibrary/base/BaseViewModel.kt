package cn.pk.mylibrary.base

import android.app.Application

import cn.pk.mylibrary.entity.ResponseResult

import kotlinx.coroutines.CoroutineScope

/**
 * Base of every view model. Its members are those of AbsViewModel (declared in Java, see there),
 * plus apiCall for subclasses.
 */
open class BaseViewModel(application: Application) : AbsViewModel(application) {

    /**
     * Runs the request and turns a failure into a ResponseResult with code ERROR_CODE, as the
     * top-level apiCall does.
     */
    suspend fun <T> apiCall(call: suspend CoroutineScope.() -> ResponseResult<T>): ResponseResult<T> =
        cn.pk.mylibrary.base.apiCall(call)
}
