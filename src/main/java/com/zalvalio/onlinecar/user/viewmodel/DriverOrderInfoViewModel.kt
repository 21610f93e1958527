/*
 * Wraps driver-side ride-order requests as suspend functions: order details, accepting, departing,
 * pickup, arrival, ending a trip, fares, invoice and company data, blacklisting and payment
 * reminders. Every function follows one pattern: it moves onto Dispatchers.IO, runs the matching
 * DataRepository method inside the inherited apiCall, and returns the ResponseResult that apiCall
 * produces. The only shared state is the lazily built repository. No order between calls is
 * checked here, so the caller must follow the trip flow itself.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.CompanyCodeEntity
import com.zalvalio.onlinecar.user.entity.DictListEntity
import com.zalvalio.onlinecar.user.entity.GetMoneyBody
import com.zalvalio.onlinecar.user.entity.GetMoneyEntity
import com.zalvalio.onlinecar.user.entity.OrderAddBody
import com.zalvalio.onlinecar.user.entity.OrderAddEntity
import com.zalvalio.onlinecar.user.entity.OrderendAddrBody
import com.zalvalio.onlinecar.user.entity.OrderpathBody
import com.zalvalio.onlinecar.user.entity.OrderreviewEntity
import com.zalvalio.onlinecar.user.entity.OrderviewEntity
import com.zalvalio.onlinecar.user.entity.PersonalInfoEntity
import com.zalvalio.onlinecar.user.entity.ScEcomInvoiceEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DriverOrderInfoViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The repository is built on first access under a lock, so concurrent calls from IO threads
     * still share one instance.
     */
    val repository: DataRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DataRepository()
    }

    //订单详情接口
    suspend fun orderview(orderCode: String): ResponseResult<OrderviewEntity.DataDTO> {
        // Switching to IO lets callers launch this from a main-thread coroutine. The caller
        // suspends until the request returns, then resumes on its own dispatcher.
        return withContext(Dispatchers.IO) {
            apiCall { repository.orderview(orderCode) }
        }
    }

    //取消申请
    suspend fun ddordercancel(orderCode: String): ResponseResult<BaseEntity> {
        // This calls a different repository method than ordercancel below, although both take only
        // the order code.
        return withContext(Dispatchers.IO) {
            apiCall { repository.ddordercancel(orderCode) }
        }
    }

    //出发
    suspend fun beginAddr(orderCode: String): ResponseResult<BaseEntity> {
        // This sends only the order code, unlike orderendAddr, which needs a full
        // OrderendAddrBody.
        return withContext(Dispatchers.IO) {
            apiCall { repository.beginAddr(orderCode) }
        }
    }

    //乘客上车
    suspend fun aboardcar(orderCode: String): ResponseResult<BaseEntity> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.aboardcar(orderCode) }
        }
    }

    //个人信息
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {
        // There are no parameters, so the repository call alone decides which profile comes back.
        return withContext(Dispatchers.IO) {
            apiCall { repository.personalInfo() }
        }
    }

    //创建订单
    suspend fun orderadd(body: OrderAddBody): ResponseResult<OrderAddEntity.DataDTO> {
        // The body is passed through unchanged and is not validated here.
        return withContext(Dispatchers.IO) {
            apiCall { repository.orderadd(body) }
        }
    }

    //取消订单
    suspend fun ordercancel(orderCode: String): ResponseResult<BaseEntity> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.ordercancel(orderCode) }
        }
    }

    //结束行程
    suspend fun orderendAddr(body: OrderendAddrBody): ResponseResult<BaseEntity> {
        // Ending the trip needs a body, whereas reachendAddr needs only the order code.
        return withContext(Dispatchers.IO) {
            apiCall { repository.orderendAddr(body) }
        }
    }

    //到达终点
    suspend fun reachendAddr(orderCode: String): ResponseResult<BaseEntity> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.reachendAddr(orderCode) }
        }
    }

    //数据字典
    suspend fun getDictList(dictType: String): ResponseResult<List<DictListEntity.DataBean>> {
        // dictType is forwarded as is, and the payload is a list of DataBean entries.
        return withContext(Dispatchers.IO) {
            apiCall { repository.getDictList(dictType) }
        }
    }

    //上传位置
    suspend fun orderpath(body: OrderpathBody): ResponseResult<BaseEntity> {
        // Each call is one upload, so the caller must call this again for each new position to
        // report.
        return withContext(Dispatchers.IO) {
            apiCall { repository.orderpath(body) }
        }
    }
    /**
     * Fetches review data for an order by its code.
     */
    suspend fun orderreview(orderCode: String): ResponseResult<OrderreviewEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.orderreview(orderCode) }
        }
    }

    //接单
    suspend fun acceptorder(orderCode: String): ResponseResult<BaseEntity> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.acceptorder(orderCode) }
        }
    }

    //获取费用
    suspend fun getMoney(body: GetMoneyBody): ResponseResult<GetMoneyEntity.DataDTO> {
        // All inputs for the fee come from GetMoneyBody, and no fee is computed locally.
        return withContext(Dispatchers.IO) {
            apiCall { repository.getMoney(body) }
        }
    }

    //发票信息
    suspend fun ScEcomInvoice(orderCode: String): ResponseResult<ScEcomInvoiceEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.ScEcomInvoice(orderCode) }
        }
    }

    //顾主公司详情
    suspend fun companyview(orderCode: String): ResponseResult<CompanyCodeEntity.DataDTO> {
        // The order code is sent here, not a company code.
        return withContext(Dispatchers.IO) {
            apiCall { repository.companyview(orderCode) }
        }
    }

    //拉黑
    suspend fun blacklistadd(userCode2: String): ResponseResult<BaseEntity> {
        // This takes a user code rather than an order code.
        return withContext(Dispatchers.IO) {
            apiCall { repository.blacklistadd(userCode2) }
        }
    }

    //提醒付款
    suspend fun remindpay(orderCode: String): ResponseResult<BaseEntity> {
        // Nothing here filters repeated calls, so each call sends a separate reminder request.
        return withContext(Dispatchers.IO) {
            apiCall { repository.remindpay(orderCode) }
        }
    }

}
