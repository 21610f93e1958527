/*
 * Holds only a lazily obtained reference to the app-wide data repository and defines no calls of
 * its own.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel

import com.zalvalio.onlinecar.user.MyApplication

class CompanyOrderInfoViewModel(application: Application) : BaseViewModel(application) {
    val repository by lazy { MyApplication.getInstance().dataRepository }//数据仓库
}
