/*
 * Loads, saves and deletes the user's addresses, each action reporting through its own LiveData.
 * Every method passes an Rx request to the base class's execute with an observer that publishes
 * the server entity on success. On any error it publishes a local entity with code 1 and a fixed
 * "network error, try again later" message, discarding the exception. Save and delete share the
 * BaseEntity type but keep separate LiveData, so observers can tell which action finished. The
 * list is not reloaded after a save or delete unless the caller calls Addrlist.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.AddrlistEntity
import com.zalvalio.onlinecar.user.entity.AddrsaveBody
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class AddressListViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved lazily from the application singleton, which must already be initialised.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    /**
     * 地址列表
     */
    val AddrlistEntityLiveData: MutableLiveData<AddrlistEntity> by lazy { MutableLiveData<AddrlistEntity>() }

    /**
     * 保存地址
     */
    val AddrsaveLiveData: MutableLiveData<BaseEntity> by lazy { MutableLiveData<BaseEntity>() }

    /**
     * 删除地址
     */
    val AddrdeleteLiveData: MutableLiveData<BaseEntity> by lazy { MutableLiveData<BaseEntity>() }

    /**
     * 更新地址
     */
    fun  Addrsave(body: AddrsaveBody) {
        // The body is sent unchanged; this method does not validate it.
        execute(HttpUtils.tocApi.Addrsave(body),
            object : Observer<BaseEntity> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: BaseEntity) {
                    AddrsaveLiveData.value = t
                }

                override fun onError(e: Throwable) {
                    val entity = BaseEntity()
                    entity.code = 1
                    // The message is fixed, so timeouts, DNS failures and server errors all look
                    // the same to the user.
                    entity.msg = "网络错误,请稍后再试"
                    AddrsaveLiveData.value = entity
                }

                override fun onComplete() {}
            })
    }

    /**
     * 获取地址列表
     */
    fun  Addrlist() {
        // Each call replaces the previously published list wholesale.
        execute(HttpUtils.tocApi.Addrlist(),
            object : Observer<AddrlistEntity> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: AddrlistEntity) {
                    AddrlistEntityLiveData.value = t
                }

                override fun onError(e: Throwable) {
                    // Apart from code and msg, the error entity holds only the defaults of a new
                    // AddrlistEntity, so observers should check code before reading list data.
                    val entity = AddrlistEntity()
                    entity.code = 1
                    entity.msg = "网络错误,请稍后再试"
                    AddrlistEntityLiveData.value = entity
                }

                override fun onComplete() {}
            })
    }

    /**
     * 删除地址
     */
    fun  Addrdelete(id:String) {
        // The id is passed to the API as given; empty or unknown ids are left for the server to
        // reject.
        execute(HttpUtils.tocApi.Addrdelete(id),
            object : Observer<BaseEntity> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: BaseEntity) {
                    // LiveData keeps this last value, so an observer attached later receives the
                    // previous deletion result again.
                    AddrdeleteLiveData.value = t
                }

                override fun onError(e: Throwable) {
                    val entity = BaseEntity()
                    entity.code = 1
                    entity.msg = "网络错误,请稍后再试"
                    // Same fixed message as save and list, so a failed delete cannot be told apart
                    // by its cause.
                    AddrdeleteLiveData.value = entity
                }

                override fun onComplete() {}
            })
    }
}
