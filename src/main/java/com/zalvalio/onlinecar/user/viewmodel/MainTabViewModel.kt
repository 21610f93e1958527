/*
 * Gives screens suspend functions for orders, driver settings and status, GPS updates, car and
 * index data, text, banners and system key values, all served by one DataRepository. Each function
 * switches to Dispatchers.IO, runs its repository call inside apiCall from BaseViewModel and
 * returns that ResponseResult to the caller. Callers must call these from a coroutine. The
 * functions share no state apart from the repository.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.entity.BannerBean
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.CarindexEntity
import com.zalvalio.onlinecar.user.entity.DriverConfigBody
import com.zalvalio.onlinecar.user.entity.DriverConfigEntity
import com.zalvalio.onlinecar.user.entity.GetindexEntity
import com.zalvalio.onlinecar.user.entity.MyCarEntity
import com.zalvalio.onlinecar.user.entity.OrderAddBody
import com.zalvalio.onlinecar.user.entity.OrderAddEntity
import com.zalvalio.onlinecar.user.entity.OrderListBody
import com.zalvalio.onlinecar.user.entity.OrderListEntity
import com.zalvalio.onlinecar.user.entity.ViewTextEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainTabViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Built on first access and then reused by every function of this view model instance.
     */
    val repository: DataRepository by lazy { DataRepository() }

    /**
     * withContext suspends the caller while the request runs on an IO thread, then resumes on the
     * caller's dispatcher with the result. A null body is passed to the repository unchanged, with
     * no check here.
     */
    suspend fun orderadd(body: OrderAddBody?): ResponseResult<OrderAddEntity.DataDTO> = withContext(Dispatchers.IO) { apiCall { repository.orderadd(body) } }

    /**
     * Coordinates stay strings and go to the repository in gpsX, gpsY order, with no parsing or
     * range check.
     */
    suspend fun carindex(gpsX: String?, gpsY: String?): ResponseResult<CarindexEntity.DataDTO> = withContext(Dispatchers.IO) { apiCall { repository.carindex(gpsX,gpsY) } }

    suspend fun ddorderlist(body: OrderListBody?): ResponseResult<OrderListEntity.DataDTO> = withContext(Dispatchers.IO) { apiCall { repository.ddorderlist(body) } }

    suspend fun ddordercancel(orderCode: String?): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) { apiCall { repository.ddordercancel(orderCode) } }

    suspend fun driverConfig(): ResponseResult<DriverConfigEntity.DataDTO> = withContext(Dispatchers.IO) { apiCall { repository.driverConfig() } }

    suspend fun driverConfigadd(body: DriverConfigBody?): ResponseResult<String> = withContext(Dispatchers.IO) { apiCall { repository.driverConfigadd(body) } }

    /**
     * The payload is typed Any, so callers must cast it to use it.
     */
    suspend fun updatestatus(driverStatus: String?): ResponseResult<Any> = withContext(Dispatchers.IO) { apiCall { repository.updatestatus(driverStatus) } }

    suspend fun getindex(): ResponseResult<GetindexEntity.DataDTO> = withContext(Dispatchers.IO) { apiCall { repository.getindex() } }

    suspend fun myCar(): ResponseResult<MyCarEntity.DataDTO> = withContext(Dispatchers.IO) { apiCall { repository.myCar() } }

    suspend fun updateGPS(gpsX: String?, gpsY: String?): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) { apiCall { repository.updateGPS(gpsX,gpsY) } }

    suspend fun viewText(tCode: String?): ResponseResult<ViewTextEntity.DataBean> = withContext(Dispatchers.IO) { apiCall { repository.viewText(tCode) } }

    /**
     * Unlike the other calls, the payload here is a list of banner entries.
     */
    suspend fun bannerlist(ccode: String?): ResponseResult<List<BannerBean.DataDTO>> = withContext(Dispatchers.IO) { apiCall { repository.bannerlist(ccode) } }

    /**
     * As with updatestatus, the payload is untyped Any.
     */
    suspend fun getSysKeyValue(word: String?): ResponseResult<Any> = withContext(Dispatchers.IO) { apiCall { repository.getSysKeyValue(word) } }
}
