/*
 * Fetches the contact list, removes and edits contacts, and loads personal info through the API,
 * publishing each result in its own lazily created LiveData. Each call hands an RxJava Observer to
 * the base class's execute. onNext publishes the server response unchanged. onError builds an
 * empty entity of the same type, sets code to 1 and msg to the exception message, and publishes it
 * the same way. Observers therefore get a value on success and on failure, and must check code to
 * tell the two apart.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.LinkereditBody
import com.zalvalio.onlinecar.user.entity.LinkerlistEntity
import com.zalvalio.onlinecar.user.entity.PersonalInfoEntity
import io.reactivex.disposables.Disposable

class ContactsListViewModel(application: Application) : BaseViewModel(application) {


    val repository by lazy {
        MyApplication.instance.dataRepository
    }

    /**
     * Holds the latest contact list or a synthesized error entity; being lazy, it is created on
     * first access, whether that comes from the UI or from the observer.
     */
    val LinkerlistEntityLiveData by lazy {
        MutableLiveData<LinkerlistEntity>()
    }

    fun linkerlist() {
        execute(HttpUtils.tocApi.linkerlist(), object : io.reactivex.Observer<LinkerlistEntity> {

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: LinkerlistEntity) {
                // Assigning value calls setValue, which LiveData allows only on the main thread,
                // so this depends on the Observer being called there.
                LinkerlistEntityLiveData.value = t
            }

            override fun onError(e: Throwable) {
                // For example, a timeout yields an entity with code 1 and msg taken from the
                // exception message, which may be null.
                val baseBean = LinkerlistEntity()
                baseBean.code = 1
                baseBean.msg = e.message
                LinkerlistEntityLiveData.value = baseBean
            }

        })
    }

    val linkerremoveLiveData by lazy {
        MutableLiveData<BaseEntity>()
    }

    /**
     * ids is passed to the API unchanged; this method does not check its format or whether it is
     * empty.
     */
    fun linkerremove(ids: String) {
        execute(HttpUtils.tocApi.linkerremove(ids), object : io.reactivex.Observer<BaseEntity> {

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: BaseEntity) {
                linkerremoveLiveData.value = t
            }

            // Like the other calls here, a failed removal is published with code 1.
            override fun onError(e: Throwable) {
                val baseBean = BaseEntity()
                baseBean.code = 1
                baseBean.msg = e.message
                linkerremoveLiveData.value = baseBean
            }

        })
    }

    val linkereditLiveData by lazy {
        MutableLiveData<BaseEntity>()
    }

    /**
     * Sends the edited contact body; the response, or a code-1 error, goes to linkereditLiveData.
     */
    fun linkeredit(body: LinkereditBody) {
        execute(HttpUtils.tocApi.linkeredit(body), object : io.reactivex.Observer<BaseEntity> {

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: BaseEntity) {
                linkereditLiveData.value = t
            }

            override fun onError(e: Throwable) {
                val baseBean = BaseEntity()
                baseBean.code = 1
                baseBean.msg = e.message
                linkereditLiveData.value = baseBean
            }

        })
    }

    val PersonalInfoEntityLiveData by lazy {
        MutableLiveData<PersonalInfoEntity>()
    }

    /**
     * Uses the personalInfo1 endpoint and publishes to PersonalInfoEntityLiveData, following the
     * same success and error pattern.
     */
    fun personalInfo() {
        execute(HttpUtils.tocApi.personalInfo1(), object : io.reactivex.Observer<PersonalInfoEntity> {

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: PersonalInfoEntity) {
                PersonalInfoEntityLiveData.value = t
            }

            override fun onError(e: Throwable) {
                val baseBean = PersonalInfoEntity()
                baseBean.code = 1
                baseBean.msg = e.message
                PersonalInfoEntityLiveData.value = baseBean
            }

        })
    }

}
