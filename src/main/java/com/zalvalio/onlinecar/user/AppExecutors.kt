/*
 * Holds three shared executors: a single-thread one that runs disk tasks in submission order, a
 * fixed pool of three threads for network work, and one that runs tasks on the main thread.
 */
package com.zalvalio.onlinecar.user

import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * 全局执行的线程池
 */
class AppExecutors {
    private var mDiskIO: Executor? = Executors.newSingleThreadExecutor()
    private var mNetworkIO: Executor? = Executors.newFixedThreadPool(3)
    private var mMainThread: Executor? = MainThreadExecutor()

    fun diskIO(): Executor {
        return mDiskIO!!
    }

    fun networkIO(): Executor {
        return mNetworkIO!!
    }

    fun mainThread(): Executor {
        return mMainThread!!
    }

    private class MainThreadExecutor : Executor {
        /**
         * Bound to the main looper, so every posted Runnable runs on the UI thread.
         */
        private val mainThreadHandler: Handler = Handler(Looper.getMainLooper())
        override fun execute(runable: Runnable) {
            mainThreadHandler.post(runable)
        }
    }
}
