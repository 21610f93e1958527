/*
 * Runs three order requests for the user: listing orders, cancelling one and sending an end
 * address. Each switches to Dispatchers.IO and passes the matching HttpUtils.tocApi call to the
 * inherited apiCall, returning its ResponseResult unchanged. They are suspend functions, so
 * callers must run them from a coroutine, and the class keeps no order state between calls.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.OrderListBody
import com.zalvalio.onlinecar.user.entity.OrderListEntity
import com.zalvalio.onlinecar.user.entity.OrderendAddrBody
import com.zalvalio.onlinecar.user.repositories.DataRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyOrderViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Looked up from MyApplication.instance on first access, so that instance must exist by then.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }
    suspend fun orderlist(body: OrderListBody): ResponseResult<OrderListEntity.DataDTO> {
        // The request runs on the IO dispatcher rather than the caller's, and the caller suspends
        // until apiCall returns.
        return withContext(Dispatchers.IO) {
            return@withContext apiCall { HttpUtils.tocApi.orderlist(body) }
        }
    }
    /**
     * The order is named only by its code string.
     */
    suspend fun ordercancel(orderCode:String): ResponseResult<BaseEntity> {
        return withContext(Dispatchers.IO) {
            return@withContext apiCall { HttpUtils.tocApi.ordercancel(orderCode) }
        }
    }
    suspend fun orderendAddr(body: OrderendAddrBody): ResponseResult<BaseEntity> {
        return withContext(Dispatchers.IO) {
            return@withContext apiCall { HttpUtils.tocApi.orderendAddr(body) }
        }
    }
}
