/*
 * Holds only a DataRepository, taken lazily from MyApplication.instance on first access, and adds
 * no methods of its own.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.repositories.DataRepository

class SafeViewModel(application: Application) : BaseViewModel(application) {

    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

}
