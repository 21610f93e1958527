/*
 * Submits an invoice application: the filled ScEcomInvoiceaddBody goes to the server on the IO
 * dispatcher, and its ResponseResult returns to the calling coroutine.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.ScEcomInvoiceaddBody

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state, so each call stands alone and a repeated submission is sent again.
 */
class InvoicingSureViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 申请开票; failures come back as code -1 (apiCall).
     */
    suspend fun ScEcomInvoiceadd(body: ScEcomInvoiceaddBody): ResponseResult<BaseEntity> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.ScEcomInvoiceadd(body) } }
}
