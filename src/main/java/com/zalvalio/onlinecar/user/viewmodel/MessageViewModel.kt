/*
 * Provides suspend wrappers that run IM identity loading and conversation-list writes on the IO
 * dispatcher. Nothing here catches errors, so any exception from the repository reaches the
 * caller.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import com.pk.im.entity.ConversationInfo
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.IdentityEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessageViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved on the first call to any method below.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }


    /**
     * 获取 IM 用户 身份信息
     */
    suspend  fun  loadIdentity(): IdentityEntity {
        return withContext(Dispatchers.IO) {
            repository.loadIdentity()
        }
    }


    /**
     * Takes no arguments and returns Unit.
     */
    suspend fun deleteAllConversationInfo(){
        return withContext(Dispatchers.IO) {
            repository.deleteAllConversationInfo()
        }
    }

    /**
     * Passes the list to the repository unchanged.
     */
    suspend fun insterConversationInfo(list:List<ConversationInfo>){
        return withContext(Dispatchers.IO) {
            repository.insterConversationInfo(list)
        }
    }

}
