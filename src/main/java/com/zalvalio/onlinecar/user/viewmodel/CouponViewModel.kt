/*
 * Coupon lists are fetched and a coupon is submitted by code through the shared HTTP client. Each
 * suspending method switches to the IO dispatcher and wraps its request in apiCall, which returns
 * a ResponseResult to the caller, so callers must run inside a coroutine.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application
import android.text.TextUtils
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.EcomYhqEntity
import com.zalvalio.onlinecar.user.entity.YhqlistEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CouponViewModel(application: Application) : BaseViewModel(application)  {
    /**
     * Resolved from the application instance only on first access.
     */
    val repository: DataRepository by lazy { MyApplication.instance.getDataRepository() }

    /**
     * Both branches pass the same fixed 1 and 500, so only the title and the optional amount
     * differ between requests.
     */
    suspend fun Yhqlist(ytitle: String, ymoney: String): ResponseResult<YhqlistEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            // Without an amount, the list is requested by title only
            if (TextUtils.isEmpty(ymoney)) {
                apiCall { HttpUtils.getTocApi().Yhqlist(ytitle,1,500) }
            } else {
                apiCall { HttpUtils.getTocApi().Yhqlist(ytitle,ymoney,1,500) }
            }
        }
    }

    suspend fun ecomYhqlist(shopCode: String): ResponseResult<EcomYhqEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { HttpUtils.getTocApi().ecomYhqlist(shopCode,1,500) }
        }
    }

    /**
     * Same shape and arguments as ecomYhqlist, but it calls the separate ecomYhqlist2 endpoint.
     */
    suspend fun ecomYhqlist2(shopCode: String): ResponseResult<EcomYhqEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { HttpUtils.getTocApi().ecomYhqlist2(shopCode,1,500) }
        }
    }

    /**
     * Sends only the coupon code and returns a plain BaseEntity rather than a list.
     */
    suspend fun scEcomYhqOwneradd(ycode: String): ResponseResult<BaseEntity> {
        return withContext(Dispatchers.IO) {
            apiCall { HttpUtils.getTocApi().scEcomYhqOwneradd(ycode) }
        }
    }

}
