/*
 * Supplies the profile screens with one local identity lookup and a set of suspend calls to the
 * remote API, each of which returns a ResponseResult instead of throwing. The identity lookup goes
 * through the lazily resolved DataRepository. Every network method instead calls HttpUtils.tocApi
 * directly inside withContext(Dispatchers.IO). Each network method wraps its call in the same
 * try/catch, which maps four network exception types to fixed Chinese messages and anything else
 * to the throwable's own text, always with code -1. Callers must run these methods from a
 * coroutine and check the result code rather than catch exceptions.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application
import android.text.TextUtils
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.CompanyviewEntity
import com.zalvalio.onlinecar.user.entity.CorpApplyview2Entity
import com.zalvalio.onlinecar.user.entity.DictListEntity
import com.zalvalio.onlinecar.user.entity.IdentityEntity
import com.zalvalio.onlinecar.user.entity.MyCarEntity
import com.zalvalio.onlinecar.user.entity.PersonalInfoEntity
import com.zalvalio.onlinecar.user.entity.ScFrameUserVipApplyviewEntity
import com.zalvalio.onlinecar.user.entity.ViewTextEntity
import com.zalvalio.onlinecar.user.entity.YhqlistEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The class holds no mutable state of its own, so its methods do not depend on each other and can
 * be called in any order.
 */
class MineViewModel(application: Application) : BaseViewModel(application) {

    // 延迟初始化 repository
    val repository: DataRepository by lazy {
        // Resolved on first access, not at construction, so MyApplication.instance must already be
        // set by then; later accesses reuse the same reference.
        MyApplication.instance.dataRepository
    }

    fun loadIdentity(): IdentityEntity? {
        // Synchronous and not moved to a background dispatcher, so it runs on the caller's thread;
        // a null result is passed straight through.
        return repository.loadIdentity()
    }



    /**
     * 获取个人信息
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> = withContext(Dispatchers.IO) {
        try {
            // A successful call's ResponseResult is returned unchanged, including any error code
            // the server put in it; only thrown exceptions are converted below.
            HttpUtils.tocApi.personalInfo()
        } catch (t: Throwable) {
            // Branch order matters: ConnectException is a subclass of SocketException, so it must
            // be tested first to get the network-error message. SocketTimeoutException is not a
            // SocketException, so its later branch is still reachable.
            when (t) {
                is UnknownHostException -> {
                    ResponseResult(-1, "网络异常")
                }
                is ConnectException -> {
                    // For example, a refused connection lands here with code -1 and the
                    // network-error text, the same as a host that cannot be resolved.
                    ResponseResult(-1, "网络异常")
                }
                is SocketException -> {
                    // Catches the remaining socket failures, such as a connection reset, and
                    // reports them as a service error.
                    ResponseResult(-1, "服务异常")
                }
                is SocketTimeoutException -> {
                    // Read timeouts land here with the response-timeout text.
                    ResponseResult(-1, "响应超时")
                }
                else -> {
                    // Throwables outside the four network types are reported with their own
                    // message, or with their description when they carry none.
                    ResponseResult(-1, t.message ?: t.toString())
                }
            }
        }
    }
    /**
     * 查询用户Vip申请信息
     */
    suspend fun scFrameUserVipApplyview(applyType: String): ResponseResult<ScFrameUserVipApplyviewEntity.DataBean> = withContext(Dispatchers.IO) {
        try {
            // applyType is forwarded unchanged; the same four-way exception mapping as in
            // personalInfo follows.
            HttpUtils.tocApi.scFrameUserVipApplyview(applyType)
        } catch (t: Throwable) {
            when (t) {
                is UnknownHostException -> {
                    ResponseResult(-1, "网络异常")
                }
                is ConnectException -> {
                    ResponseResult(-1, "网络异常")
                }
                is SocketException -> {
                    ResponseResult(-1, "服务异常")
                }
                is SocketTimeoutException -> {
                    ResponseResult(-1, "响应超时")
                }
                else -> {
                    ResponseResult(-1, t.message ?: t.toString())
                }
            }
        }
    }
    /**
     * 加盟商信息
     */
    suspend fun corpApplyview22(): ResponseResult<CorpApplyview2Entity.DataBean> = withContext(Dispatchers.IO) {
        try {
            // Takes no arguments; failure handling matches personalInfo.
            HttpUtils.tocApi.corpApplyview22()
        } catch (t: Throwable) {
            when (t) {
                is UnknownHostException -> {
                    ResponseResult(-1, "网络异常")
                }
                is ConnectException -> {
                    ResponseResult(-1, "网络异常")
                }
                is SocketException -> {
                    ResponseResult(-1, "服务异常")
                }
                is SocketTimeoutException -> {
                    ResponseResult(-1, "响应超时")
                }
                else -> {
                    ResponseResult(-1, t.message ?: t.toString())
                }
            }
        }
    }

     /**
            * 根据条件取已经登录人的优惠券
      */
    suspend fun Yhqlist(ytitle:String,ymoney:String): ResponseResult<YhqlistEntity.DataDTO> = withContext(Dispatchers.IO) {
        try {
            // TextUtils.isEmpty is true for a zero-length string, so an empty ymoney selects the
            // overload without that argument rather than sending an empty value.
            if(TextUtils.isEmpty(ymoney)) {
                // Both branches pass the same fixed 1 and 500 after the title, so the presence of
                // ymoney is the only difference between the two requests.
                HttpUtils.tocApi.Yhqlist(ytitle, 1, 500)
            }else{
                // ymoney is sent as given, with no numeric parsing or validation here, so a
                // non-numeric value reaches the API as is.
                HttpUtils.tocApi.Yhqlist(ytitle, ymoney, 1, 500)
            }
        } catch (t: Throwable) {
            when (t) {
                is UnknownHostException -> {
                    ResponseResult(-1, "网络异常")
                }
                is ConnectException -> {
                    ResponseResult(-1, "网络异常")
                }
                is SocketException -> {
                    ResponseResult(-1, "服务异常")
                }
                is SocketTimeoutException -> {
                    ResponseResult(-1, "响应超时")
                }
                else -> {
                    ResponseResult(-1, t.message ?: t.toString())
                }
            }
        }
    }
        /**
            * 绑定车
        */
        suspend fun myCar(): ResponseResult<MyCarEntity.DataDTO> = withContext(Dispatchers.IO) {
            try {
                // Takes no parameters; the exception mapping below is identical to the other
                // methods.
                HttpUtils.tocApi.myCar()
            } catch (t: Throwable) {
                when (t) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }
                    else -> {
                        ResponseResult(-1, t.message ?: t.toString())
                    }
                }
            }
        }
        /**
            * 查询字典表数据
       */
    suspend fun getDictList(dictType:String): ResponseResult<List<DictListEntity.DataBean>> = withContext(Dispatchers.IO) {
        try {
            // A successful result carries a List payload, but failure results below are built from
            // just a code and a message, so callers should check the code before reading the list.
            HttpUtils.tocApi.getDictList(dictType)
        } catch (t: Throwable) {
            when (t) {
                is UnknownHostException -> {
                    ResponseResult(-1, "网络异常")
                }
                is ConnectException -> {
                    ResponseResult(-1, "网络异常")
                }
                is SocketException -> {
                    ResponseResult(-1, "服务异常")
                }
                is SocketTimeoutException -> {
                    ResponseResult(-1, "响应超时")
                }
                else -> {
                    ResponseResult(-1, t.message ?: t.toString())
                }
            }
        }
    }
      /**
            * 获取文本内容(申请Vip信息协议)
          */
    suspend fun viewText(tCode:String): ResponseResult<ViewTextEntity.DataBean> = withContext(Dispatchers.IO) {
        try {
            // tCode is passed through unchanged to select the text to fetch.
            HttpUtils.tocApi.viewText(tCode)
        } catch (t: Throwable) {
            when (t) {
                is UnknownHostException -> {
                    ResponseResult(-1, "网络异常")
                }
                is ConnectException -> {
                    ResponseResult(-1, "网络异常")
                }
                is SocketException -> {
                    ResponseResult(-1, "服务异常")
                }
                is SocketTimeoutException -> {
                    ResponseResult(-1, "响应超时")
                }
                else -> {
                    ResponseResult(-1, t.message ?: t.toString())
                }
            }
        }
    }
    /**
     * 获取个人公司名称和注册时间
     */
    suspend fun companyview(): ResponseResult<CompanyviewEntity.DataDTO> = withContext(Dispatchers.IO) {
        try {
            // Follows the same pattern: any thrown exception becomes a code -1 result whose
            // message comes from the mapping below.
            HttpUtils.tocApi.companyview()
        } catch (t: Throwable) {
            when (t) {
                is UnknownHostException -> {
                    ResponseResult(-1, "网络异常")
                }
                is ConnectException -> {
                    ResponseResult(-1, "网络异常")
                }
                is SocketException -> {
                    ResponseResult(-1, "服务异常")
                }
                is SocketTimeoutException -> {
                    ResponseResult(-1, "响应超时")
                }
                else -> {
                    ResponseResult(-1, t.message ?: t.toString())
                }
            }
        }
    }

    /**
     * 获取个人的车型名称
     */
    suspend fun carType(): ResponseResult<String> = withContext(Dispatchers.IO) {
        try {
            // The success payload is a plain String rather than an entity, yet failures use the
            // same two-argument ResponseResult as the other methods.
            HttpUtils.tocApi.carType()
        } catch (t: Throwable) {
            when (t) {
                is UnknownHostException -> {
                    ResponseResult(-1, "网络异常")
                }
                is ConnectException -> {
                    ResponseResult(-1, "网络异常")
                }
                is SocketException -> {
                    ResponseResult(-1, "服务异常")
                }
                is SocketTimeoutException -> {
                    ResponseResult(-1, "响应超时")
                }
                else -> {
                    // As in every method here, a throwable without a message falls back to its
                    // toString, so the caller always receives non-null error text.
                    ResponseResult(-1, t.message ?: t.toString())
                }
            }
        }
    }

}
