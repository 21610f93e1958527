/*
 * Feeds the points screen with two independent, stateless requests, each run on the IO dispatcher.
 * A screen may issue them in either order or at the same time.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.engine.ListData2Entity
import com.zalvalio.onlinecar.user.entity.PersonalInfoEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The points balance (personal info) and the points account lines; failures come back as code -1.
 */
class MyIntegralViewModel(application: Application) : BaseViewModel(application) {

    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.personalInfo() } }

    /**
     * ptCode is the request's only argument and is passed through unchanged. The lines arrive
     * inside ListData2Entity.DataBean.
     */
    suspend fun listData2(ptCode: String): ResponseResult<ListData2Entity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.listData2(ptCode) } }
}
