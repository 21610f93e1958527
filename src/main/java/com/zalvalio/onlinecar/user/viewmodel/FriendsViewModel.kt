/*
 * Provides suspend wrappers over three tocApi calls: a paged list, the blacklist, and removing one
 * blacklist entry by code. Each one moves to Dispatchers.IO and runs the request inside apiCall,
 * so callers receive a ResponseResult and can call it from the main thread.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.MyBlackListEntity
import com.zalvalio.onlinecar.user.entity.PagelistEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FriendsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved on first access from the MyApplication instance, which must already exist by then.
     */
    val repository: DataRepository by lazy {
        MyApplication.getInstance().dataRepository
    }

    // apiCall turns network failures into an error ResponseResult
    suspend fun pagelist(pageNum:Int,pageSize:Int): ResponseResult<PagelistEntity.DataBean> = withContext(Dispatchers.IO) {
        apiCall {
            // pageNum and pageSize are passed through as given, with no range checks here.
            HttpUtils.tocApi.pagelist(pageNum,pageSize)
        }
    }
    suspend fun blacklist(): ResponseResult<MyBlackListEntity.DataDTO> = withContext(Dispatchers.IO) {
        apiCall {
            HttpUtils.tocApi.blacklist()
        }
    }
    suspend fun blacklistrelieve(blacklistCode:String): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) {
        apiCall {
            // The code is forwarded unchanged, and the result holds only a BaseEntity, so callers
            // must call blacklist() again to get the updated list.
            HttpUtils.tocApi.blacklistrelieve(blacklistCode)
        }
    }

}
