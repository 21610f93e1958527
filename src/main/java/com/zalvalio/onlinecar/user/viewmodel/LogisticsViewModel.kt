/*
 * Looks up shipment tracking for an order through a single stateless suspend call, which returns
 * the server's ResponseResult to the caller.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.entity.KdsearchByOrderCodeEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Has no fields, so recreating the view model loses nothing.
 */
class LogisticsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 物流信息 by order number; failures come back as code -1 (apiCall).
     */
    suspend fun kdsearchByOrderCode(orderno: String): ResponseResult<KdsearchByOrderCodeEntity.DataDTO> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.kdsearchByOrderCode(orderno) } }
}
