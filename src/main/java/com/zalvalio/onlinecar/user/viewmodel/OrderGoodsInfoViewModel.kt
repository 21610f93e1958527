/*
 * Loads one points order by id from HttpUtils.tocApi on the IO dispatcher, returning the
 * ResponseResult that BaseViewModel's apiCall builds around the response.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.PointsOrdersInfoEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderGoodsInfoViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved from the application singleton on first access, so MyApplication.instance must
     * exist by then.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    /**
     * The caller suspends until pointsordersview returns, with the request running on
     * Dispatchers.IO.
     */
    suspend fun pointsorders(id: String): ResponseResult<PointsOrdersInfoEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall {
                HttpUtils.tocApi.pointsordersview(id)
            }
        }
    }
}
