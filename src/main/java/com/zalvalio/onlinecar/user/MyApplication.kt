package com.zalvalio.onlinecar.user

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import com.zalvalio.onlinecar.user.repositories.DataRepository

/**
 * The application: holds the executors and the data repository, restores the signed-in token
 * at start, and gives every SmartRefreshLayout the library's classic header and footer. Callers
 * reach it as MyApplication.instance and MyApplication.getInstance(), and the repository as
 * dataRepository and getDataRepository().
 */
class MyApplication : Application() {
    var mAppExecutors: AppExecutors? = null

    val dataRepository: DataRepository by lazy { DataRepository() }

    @JvmName("getDataRepositoryFn")
    fun getDataRepository(): DataRepository = dataRepository

    override fun onCreate() {
        super.onCreate()
        instance = this
        mAppExecutors = AppExecutors()
        HttpUtils.init(this)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    companion object {
        @get:JvmName("instanceProp")
        lateinit var instance: MyApplication
            private set

        @JvmStatic
        fun getInstance(): MyApplication = instance
    }
}
