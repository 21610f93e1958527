/*
 * Loads one complaint's detail by order code and posts a reply to it. Each call is a stateless
 * suspend request whose ResponseResult returns directly to the calling coroutine.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.Feedbackview2Entity
import com.zalvalio.onlinecar.user.entity.FeedbackreplyBody

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A complaint's detail and the reply to it; failures come back as code -1 (apiCall).
 */
class ComplaintInfoViewModel(application: Application) : BaseViewModel(application) {

    /**
     * orderCode is passed to the request unchanged, and the detail comes back inside
     * Feedbackview2Entity.DataDTO.
     */
    suspend fun feedbackview2(orderCode: String): ResponseResult<Feedbackview2Entity.DataDTO> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.feedbackview2(orderCode) } }

    suspend fun feedbackreply(body: FeedbackreplyBody): ResponseResult<BaseEntity> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.feedbackreply(body) } }
}
