/*
 * Passes an identity entity straight to the shared data repository, which is first fetched from
 * the application instance when first needed.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.IdentityEntity

class ChangeIdentityViewModel(application: Application) : BaseViewModel(application) {
    val repository by lazy { MyApplication.getInstance().dataRepository }//数据仓库

    fun insertIdentity(identityEntity: IdentityEntity) {
        // No result or error is returned or published to observers.
        repository.insertIdentity(identityEntity)
    }
}
