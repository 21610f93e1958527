/*
 * Fetches the user's points-order list and marks a points order as finished, both through
 * HttpUtils.tocApi on the IO dispatcher. Neither call rethrows: any thrown error becomes a
 * ResponseResult with code -1, so callers detect failure from the result, not by catching.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.PointsordersEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyIntegralOrderViewModel(application: Application) : BaseViewModel(application) {

    val repository: DataRepository by lazy { MyApplication.instance.getDataRepository() }


    /**
     * Passes pageNum, pageSize and orderStatus unchanged to the API, so paging and the status
     * filter are entirely the caller's choice.
     */
    suspend fun pointsorders(pageNum: Int, pageSize: Int, orderStatus: Int): ResponseResult<PointsordersEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.pointsorders(pageNum,pageSize,orderStatus)
            }catch (e: Throwable) {
                // ConnectException is a subclass of SocketException, so it must be tested first to
                // get the network message. SocketTimeoutException is not, so its position does not
                // matter. Any other error uses its message, or toString when the message is null.
                when(e) {
                    is UnknownHostException -> ResponseResult(-1,"网络异常")
                    is ConnectException -> ResponseResult(-1,"网络异常")
                    is SocketException -> ResponseResult(-1,"服务异常")
                    is SocketTimeoutException -> ResponseResult(-1,"响应超时")
                    else ->  ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }

    /**
     * Uses the same error mapping as pointsorders, for the single order named by orderCode.
     */
    suspend fun pointsordersfinsh(orderCode: String): ResponseResult<BaseEntity> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.pointsordersfinsh(orderCode)
            }catch (e: Throwable) {
                when(e) {
                    is UnknownHostException -> ResponseResult(-1,"网络异常")
                    is ConnectException -> ResponseResult(-1,"网络异常")
                    is SocketException -> ResponseResult(-1,"服务异常")
                    is SocketTimeoutException -> ResponseResult(-1,"响应超时")
                    else ->  ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }
}
