/*
 * Hands out the application-wide DataRepository, reading MyApplication.instance afresh each time
 * this function object is invoked.
 */
package com.zalvalio.onlinecar.user.viewmodel

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.repositories.DataRepository

internal object DataRepositoryProvider : () -> DataRepository {
    override fun invoke(): DataRepository {
        return MyApplication.instance.dataRepository
    }
}
