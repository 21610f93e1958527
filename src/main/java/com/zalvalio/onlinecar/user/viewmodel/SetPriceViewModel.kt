/*
 * Wraps four backend calls for the price-setting screen as suspend functions that run on the IO
 * dispatcher and report failures as values rather than exceptions. Each method forwards its
 * argument to the matching call on HttpUtils.tocApi and returns the server's ResponseResult
 * unchanged. Any Throwable is turned into a ResponseResult with code -1 and a short message
 * instead. Callers must therefore check the code rather than catch errors. The methods share no
 * state, so they can be called in any order.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.CityConfigaddBody
import com.zalvalio.onlinecar.user.entity.CityConfigviewEntity
import com.zalvalio.onlinecar.user.entity.ScFrameUserVipApplyviewEntity
import com.zalvalio.onlinecar.user.entity.ViewTextEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//设置价格
class SetPriceViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Built on first access, so MyApplication.instance must already be set by then.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.getDataRepository()
    }

    /**
     * 根据编码获取文本
     */
     suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataBean> = withContext(
        Dispatchers.IO) {
         // On success the API result is returned as-is, whatever code the server put in it; only
         // thrown errors get code -1.
         try {
             HttpUtils.tocApi.viewText(tCode)
         }catch (e: Throwable) {
             // ConnectException is a subclass of SocketException, so its branch must stay above
             // the SocketException one, or a refused connection would be reported as a service
             // error. SocketTimeoutException is not a SocketException, so its branch is still
             // reached. For example, a DNS failure gives UnknownHostException and returns (-1,
             // "网络异常").
             when(e){
                 is UnknownHostException-> ResponseResult<ViewTextEntity.DataBean>(-1,"网络异常")
                 is ConnectException-> ResponseResult<ViewTextEntity.DataBean>(-1,"网络异常")
                 is SocketException-> ResponseResult<ViewTextEntity.DataBean>(-1,"服务异常")
                 is SocketTimeoutException -> ResponseResult<ViewTextEntity.DataBean>(-1,"响应超时")
                 else -> ResponseResult<ViewTextEntity.DataBean>(-1,e.message ?: e.toString())
             }
         }
    }

    /**
     * 获取城市配置
     */
     suspend fun cityConfigview(): ResponseResult<CityConfigviewEntity.DataDTO> = withContext(
        Dispatchers.IO) {
         try {
             // Takes no argument, so the result depends only on the server and session.
             HttpUtils.tocApi.cityConfigview()
         }catch (e: Throwable) {
             // Same mapping as in viewText. Only the generic type differs, so each copy must be
             // edited by hand if a message or branch changes.
             when(e){
                 is UnknownHostException-> ResponseResult<CityConfigviewEntity.DataDTO>(-1,"网络异常")
                 is ConnectException-> ResponseResult<CityConfigviewEntity.DataDTO>(-1,"网络异常")
                 is SocketException-> ResponseResult<CityConfigviewEntity.DataDTO>(-1,"服务异常")
                 is SocketTimeoutException -> ResponseResult<CityConfigviewEntity.DataDTO>(-1,"响应超时")
                 else -> ResponseResult<CityConfigviewEntity.DataDTO>(-1,e.message ?: e.toString())
             }
         }
    }

    /**
     * 提交城市配置
     */
     suspend fun cityConfigadd(body: CityConfigaddBody): ResponseResult<BaseEntity> = withContext(
        Dispatchers.IO) {
         try {
             // The body is passed through unchanged; no field of it is checked here before
             // sending.
             HttpUtils.tocApi.cityConfigadd(body)
         }catch (e: Throwable) {
             when(e){
                 is UnknownHostException-> ResponseResult<BaseEntity>(-1,"网络异常")
                 is ConnectException-> ResponseResult<BaseEntity>(-1,"网络异常")
                 is SocketException-> ResponseResult<BaseEntity>(-1,"服务异常")
                 is SocketTimeoutException -> ResponseResult<BaseEntity>(-1,"响应超时")
                 else -> ResponseResult<BaseEntity>(-1,e.message ?: e.toString())
             }
         }
    }

    /**
     * 按申请类型获取会员申请详情
     */
     suspend fun scFrameUserVipApplyview(applyType:String): ResponseResult<ScFrameUserVipApplyviewEntity.DataBean> = withContext(
        Dispatchers.IO) {
         try {
             HttpUtils.tocApi.scFrameUserVipApplyview(applyType)
         }catch (e: Throwable) {
             // In the else branch, e.toString() is used when the exception has no message, so the
             // message is never null.
             when(e){
                 is UnknownHostException-> ResponseResult<ScFrameUserVipApplyviewEntity.DataBean>(-1,"网络异常")
                 is ConnectException-> ResponseResult<ScFrameUserVipApplyviewEntity.DataBean>(-1,"网络异常")
                 is SocketException-> ResponseResult<ScFrameUserVipApplyviewEntity.DataBean>(-1,"服务异常")
                 is SocketTimeoutException -> ResponseResult<ScFrameUserVipApplyviewEntity.DataBean>(-1,"响应超时")
                 else -> ResponseResult<ScFrameUserVipApplyviewEntity.DataBean>(-1,e.message ?: e.toString())
             }
         }
    }



}
