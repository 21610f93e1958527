/*
 * Sends an order path request body to the remote API on the IO dispatcher and hands the wrapped
 * result back to the calling coroutine.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.OrderpathBody
import com.zalvalio.onlinecar.user.repositories.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectionRouteViewModel (application: Application): BaseViewModel(application) {
    /**
     * Resolved from the application singleton on first access, so MyApplication.instance must be
     * set before this is read.
     */
    val repository by lazy<DataRepository> { MyApplication.instance.getDataRepository() }

    // apiCall maps network failures to an error ResponseResult instead of throwing
    suspend fun orderpath(body: OrderpathBody): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) {
        // Runs inside withContext(Dispatchers.IO), so the network work stays off the caller's
        // dispatcher and the result returns to it.
        apiCall { HttpUtils.getTocApi().orderpath(body) }
    }
}
