/*
 * personalInfo reads the user's profile, and vipTixian2 and alipayextract each submit one
 * withdrawal. All three are stateless suspend calls on the IO dispatcher whose ResponseResult goes
 * back to the calling coroutine. The two LiveData fields are independent of these calls.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.entity.AccountEntity
import com.zalvalio.onlinecar.user.entity.AlipayextractBody
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.PersonalInfoEntity
import com.zalvalio.onlinecar.user.entity.VipTixian2Body
import com.zalvalio.onlinecar.user.entity.VipTixianEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Withdrawals to WeChat (vipTixian2) and Alipay (alipayextract). The two LiveData are observed by
 * WithdrawalAct; nothing in the app requests their sources.
 */
class WithdrawalViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created only on first access, so an observer that subscribes is what creates it.
     */
    val vipTixianLiveData by lazy { MutableLiveData<VipTixianEntity>() }

    val accountEntityLiveData by lazy { MutableLiveData<AccountEntity>() }

    /**
     * The same personalInfo request as in the other view models, repeated here so this screen
     * needs only this view model.
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.personalInfo() } }

    /**
     * Both withdrawals answer with a plain BaseEntity, so the caller gets a code and message but
     * no withdrawal-specific data.
     */
    suspend fun vipTixian2(body: VipTixian2Body): ResponseResult<BaseEntity> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.vipTixian2(body) } }

    suspend fun alipayextract(body: AlipayextractBody): ResponseResult<BaseEntity> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.alipayextract(body) } }
}
