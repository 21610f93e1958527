package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.ModPsw2Body
import com.zalvalio.onlinecar.user.entity.SignOffBody
import com.zalvalio.onlinecar.user.entity.UpdatePasswordBody
import com.zalvalio.onlinecar.user.entity.ViewTextEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Settings and the account screens opened from it (UpdatePasswordAct, UpdatePhoneAct) and from
 * login (ForgetPasswordAct). Requests run on the IO dispatcher; failures come back as code -1.
 */
class SettingViewModel(application: Application) : BaseViewModel(application) {

    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataBean> =
        withContext(Dispatchers.IO) { viewTextApiCall(tCode) }

    suspend fun smsSendByAli(phoneNumber: String): ResponseResult<BaseEntity> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.smsSendByAli(phoneNumber) } }

    /**
     * 注销账号; failures come back as code -1 (apiCall).
     */
    suspend fun signOff(body: SignOffBody): ResponseResult<BaseEntity> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.signOff(body) } }

    /**
     * Forgets the chosen identity; runs on the caller's thread (SettingAct calls it on diskIO).
     */
    fun delIdentity() = repository.delIdentity()

    /**
     * 忘记密码: a new password by SMS code.
     */
    suspend fun updatePassword(body: UpdatePasswordBody): ResponseResult<BaseEntity> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.updatePassword(body) } }

    /**
     * 修改密码: the old password and the new one.
     */
    suspend fun modPsw2(body: ModPsw2Body): ResponseResult<BaseEntity> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.modPsw2(body) } }

    /**
     * 更换手机号: the new number and its SMS code.
     */
    suspend fun modPhoneNumber(body: SignOffBody): ResponseResult<BaseEntity> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.modPhoneNumber(body) } }
}
