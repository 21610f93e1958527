/*
 * Holds no logic beyond exposing the application's data repository, looked up lazily from the
 * application instance on first access.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.repositories.DataRepository

class SosViewModel(application: Application): BaseViewModel(application) {
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }
}
