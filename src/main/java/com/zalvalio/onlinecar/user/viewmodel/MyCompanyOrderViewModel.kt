/*
 * Fetches the company order list from the remote API on the IO dispatcher. Any error thrown by the
 * call becomes a ResponseResult with code -1, so callers get a result instead of an exception.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.CompanyCarBody
import com.zalvalio.onlinecar.user.entity.CompanyOrderListEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyCompanyOrderViewModel( application: Application) : BaseViewModel(application) {
    /**
     * Read from the application singleton on first access, so MyApplication.instance must already
     * be set by then.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }




    suspend fun companycarlist(orderStatus: String,place_begin_address:String) : ResponseResult<CompanyOrderListEntity.DataDTO>{
       return withContext(Dispatchers.IO){
           val body=CompanyCarBody()
           body.orderStatus = orderStatus
           body.placeBeginAddress=place_begin_address
           try {
               // The request body carries both arguments unchanged.
               return@withContext HttpUtils.tocApi.companycarlist(body)
           }catch (e:Throwable){
               // ConnectException extends SocketException, so it must be matched first to get its
               // own message. SocketTimeoutException is not a SocketException, so it still reaches
               // its own branch. Other errors pass their message on, or an empty string if they
               // have none.
               return@withContext when(e){
                   is UnknownHostException -> ResponseResult<CompanyOrderListEntity.DataDTO>(code = -1, msg =  "网络异常" )
                   is ConnectException -> ResponseResult<CompanyOrderListEntity.DataDTO>(code = -1, msg =  "网络异常" )
                   is SocketException -> ResponseResult<CompanyOrderListEntity.DataDTO>(code = -1, msg =  "服务异常" )
                   is SocketTimeoutException ->ResponseResult<CompanyOrderListEntity.DataDTO>(code = -1, msg =  "响应超时" )
                   else -> ResponseResult<CompanyOrderListEntity.DataDTO>(code = -1, msg =  e.message.orEmpty())
               }
           }
       }
    }
}
