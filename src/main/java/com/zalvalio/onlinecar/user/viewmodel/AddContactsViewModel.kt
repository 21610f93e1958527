/*
 * Fetches the user's personal info, saves a contact and loads dictionary entries, reporting each
 * result as code and message so screens can tell success from failure. personalInfo and linkeradd
 * hand an Rx request to the base class's execute. Each publishes one value into its own LiveData:
 * either the server entity or a locally built entity with code 1 and the exception message.
 * getDictList instead suspends, runs its call on the IO dispatcher and returns the result
 * directly, converting any thrown error into a ResponseResult with code -1.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.DictListEntity
import com.zalvalio.onlinecar.user.entity.LinkeraddBody
import com.zalvalio.onlinecar.user.entity.PersonalInfoEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddContactsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved on first access from the application singleton, so MyApplication.instance must
     * already be set by then.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    /**
     * 联系人保存信息
     */
    val linkeraddLiveData: MutableLiveData<BaseEntity> by lazy { MutableLiveData<BaseEntity>() }

    /**
     * 个人信息
     */
    val PersonalInfoEntityLiveData: MutableLiveData<PersonalInfoEntity> by lazy { MutableLiveData<PersonalInfoEntity>() }


    /**
     * 用户信息
     */
    fun personalInfo() {
        // The request goes to the base class's execute with this observer; the response arrives in
        // onNext and any failure in onError.
        execute(HttpUtils.tocApi.personalInfo1(),
            object : Observer<PersonalInfoEntity> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: PersonalInfoEntity) {
                    // Published unchanged, so the server's own code and msg decide whether
                    // observers treat it as success.
                    PersonalInfoEntityLiveData.value = t
                }

                override fun onError(e: Throwable) {
                    // On failure, observers still get exactly one value: a fresh entity with code
                    // 1 and the exception's message, which may be null.
                    val entity = PersonalInfoEntity()
                    entity.code = 1
                    entity.msg = e.message
                    // Setting value directly only works if these callbacks run on the main thread.
                    PersonalInfoEntityLiveData.value = entity
                }

                override fun onComplete() {}
            })
    }


    fun linkeradd(body: LinkeraddBody) {
        execute(HttpUtils.tocApi.linkeradd(body),
            object : Observer<BaseEntity> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: BaseEntity) {
                    // Same pattern as personalInfo: the server's entity is passed through as is.
                    linkeraddLiveData.value = t
                }

                override fun onError(e: Throwable) {
                    // Failure is reported with code 1 and the exception message, so observers only
                    // need to check code.
                    val baseEntity = BaseEntity()
                    baseEntity.code = 1
                    baseEntity.msg = e.message
                    linkeraddLiveData.value = baseEntity
                }

                override fun onComplete() {}
            })
    }

    /**
     * 获取字典信息
     */
    suspend fun getDictList(dictType: String): ResponseResult<List<DictListEntity.DataBean>> {
        // The blocking API call runs on the IO pool, and the caller resumes with the result on its
        // own dispatcher.
        return withContext(Dispatchers.IO) {
            // Any Throwable is caught here, so callers always receive a result with code -1
            // instead of an exception.
            try {
                return@withContext HttpUtils.tocApi.getDictList(dictType)
            } catch (e: Throwable) {
                // Order matters: ConnectException is a subclass of SocketException, so it must be
                // matched first to get the network message rather than the service one;
                // SocketTimeoutException is not a SocketException and falls through to its own
                // branch. Anything else uses its message, or toString() when the message is null.
                when (e) {
                    is UnknownHostException -> ResponseResult<List<DictListEntity.DataBean>>(
                        -1,
                        "网络异常"
                    )
                    is ConnectException -> ResponseResult<List<DictListEntity.DataBean>>(
                        -1,
                        "网络异常"
                    )
                    is SocketException -> ResponseResult<List<DictListEntity.DataBean>>(
                        -1,
                        "服务异常"
                    )
                    is SocketTimeoutException -> ResponseResult<List<DictListEntity.DataBean>>(
                        -1,
                        "响应超时"
                    )
                    else -> ResponseResult<List<DictListEntity.DataBean>>(
                        -1,
                        e.message ?: e.toString()
                    )
                }
            }

        }
    }
}
