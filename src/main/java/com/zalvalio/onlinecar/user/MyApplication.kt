package com.zalvalio.onlinecar.user

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils

import com.zalvalio.onlinecar.user.repositories.DataRepository

/**
 * The application: holds the executors and the data repository, and restores the signed-in token
 * at start. Callers reach it as MyApplication.instance and MyApplication.getInstance(), and the
 * repository as dataRepository and getDataRepository().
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
    }

    companion object {
        @get:JvmName("instanceProp")
        lateinit var instance: MyApplication
            private set

        @JvmStatic
        fun getInstance(): MyApplication = instance
    }
}
