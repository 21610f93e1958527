/*
 * Loads two bank lists for the UI: the list of bank types and a paged list of bank cards. Each
 * public method hands an API observable from HttpUtils.tocApi to the inherited execute, together
 * with an observer. That observer writes either the response or a substitute error entity into the
 * method's own LiveData, so screens watching that LiveData receive successes and failures on one
 * stream.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.BankTypeListEntity
import com.zalvalio.onlinecar.user.entity.BankTypeListEntity1
import com.zalvalio.onlinecar.user.repositories.DataRepository

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class BankListViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved from MyApplication.instance on first access, so the application instance must
     * already exist when this is first read.
     */
    val repository: DataRepository by lazy { MyApplication.instance.getDataRepository() }

    val BankTypeListEntityLiveData: MutableLiveData<BankTypeListEntity> by lazy {
        MutableLiveData<BankTypeListEntity>()
    }

    val BankTypeListEntity1LiveData: MutableLiveData<BankTypeListEntity1> by lazy {
        MutableLiveData<BankTypeListEntity1>()
    }

    /**
     * key, pageNum and pageSize are passed to the API unchanged, and the outcome is posted only to
     * BankTypeListEntity1LiveData.
     */
    fun BankcardList(key: String, pageNum: Int, pageSize: Int) {
        execute(HttpUtils.tocApi.BankcardList(key, pageNum, pageSize),
            object : Observer<BankTypeListEntity1> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: BankTypeListEntity1) {
                    BankTypeListEntity1LiveData.value = t
                }

                override fun onError(e: Throwable) {
                    // On any failure a fresh entity with code 1 and a fixed message is posted, so
                    // observers detect failure by the code, not by a missing value. The Throwable
                    // itself is dropped.
                    var error = BankTypeListEntity1()
                    error.code = 1
                    error.msg ="网络错误,请稍后再试"
                    BankTypeListEntity1LiveData.value = error
                }

                override fun onComplete() {

                }

            })
    }

    fun bankTypeList() {
        execute(HttpUtils.tocApi.bankTypeList(),
            object : Observer<BankTypeListEntity> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: BankTypeListEntity) {
                    BankTypeListEntityLiveData.value = t
                }

                // Uses the same code 1 fallback as BankcardList, posted to
                // BankTypeListEntityLiveData.
                override fun onError(e: Throwable) {
                    var error = BankTypeListEntity()
                    error.code = 1
                    error.msg ="网络错误,请稍后再试"
                    BankTypeListEntityLiveData.value = error
                }

                override fun onComplete() {

                }

            })
    }
}
