package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.AddrlistEntity
import com.zalvalio.onlinecar.user.entity.AddrsaveBody
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.PersonalInfoEntity

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class MyAddressViewModel(application: Application) : BaseViewModel(application) {
    val repository by lazy { MyApplication.instance.dataRepository }
    /**
     * Holds the latest address list; after a failed request it holds a made-up AddrlistEntity
     * instead of keeping the old list.
     */
    val AddrlistEntityLiveData by lazy { MutableLiveData<AddrlistEntity>() } //地址列表
    /**
     * Holds the result of the most recent Addrsave call, whether success or made-up failure; all
     * saves share it, so a value does not say which save it came from.
     */
    val AddrsaveLiveData by lazy { MutableLiveData<BaseEntity>() } //添加地址
    val PersonalInfoEntityLiveData by lazy { MutableLiveData<PersonalInfoEntity>() }

    /**
     * 获取地址列表
     */
    fun Addrlist() {
        execute(
            HttpUtils.tocApi.Addrlist(),
            object : Observer<AddrlistEntity> {
                override fun onSubscribe(d: Disposable) {
                }

                // Every error, not only network errors, becomes code 1 with the same message; the
                // Throwable itself is dropped.
                override fun onError(e: Throwable) {
                    var result = AddrlistEntity()
                    result.code = 1
                    result.msg = "网络错误,请稍后再试"
                    // Assigning .value needs the main thread, so this relies on execute delivering
                    // callbacks there.
                    AddrlistEntityLiveData.value = result
                }

                override fun onComplete() {
                }

                override fun onNext(t: AddrlistEntity) {
                    AddrlistEntityLiveData.value = t
                }
            }
        )

    }


    /**
     * 添加地址
     */
    fun Addrsave(body: AddrsaveBody) {
        execute(
            HttpUtils.tocApi.Addrsave(body),
            object : Observer<BaseEntity> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    var result = BaseEntity()
                    result.code = 1
                    result.msg = "网络错误,请稍后再试"
                    AddrsaveLiveData.value = result
                }

                override fun onComplete() {
                }

                // The server's BaseEntity is passed on as is, so a rejection by the server arrives
                // here rather than in onError, and observers must check its code.
                override fun onNext(t: BaseEntity) {
                    AddrsaveLiveData.value = t
                }
            }
        )
    }

    fun personalInfo() {
        execute(HttpUtils.tocApi.personalInfo1(),
            object : Observer<PersonalInfoEntity> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    var result = PersonalInfoEntity()
                    result.code = 1
                    result.msg = "网络错误,请稍后再试"
                    PersonalInfoEntityLiveData.value = result
                }

                override fun onComplete() {
                }

                override fun onNext(t: PersonalInfoEntity) {
                    PersonalInfoEntityLiveData.value = t
                }
            })
    }
}
