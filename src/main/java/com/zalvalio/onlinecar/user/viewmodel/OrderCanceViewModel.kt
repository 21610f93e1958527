/*
 * Fetches the dictionary entries of one dictType from HttpUtils.tocApi on the IO dispatcher and
 * hands back the ResponseResult built by the base class's apiCall.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.DictListEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderCanceViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Lazy, so MyApplication.instance is first read when repository is accessed, not when the view
     * model is built.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }


    suspend fun getDictList(dictType: String): ResponseResult<List<DictListEntity.DataBean>> {
        // withContext moves the request onto Dispatchers.IO and resumes the caller with its
        // result.
        return withContext(Dispatchers.IO) {
            apiCall {
                HttpUtils.tocApi.getDictList(dictType)
            }
        }
    }


}
