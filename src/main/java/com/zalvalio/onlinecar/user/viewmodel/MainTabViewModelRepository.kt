package com.zalvalio.onlinecar.user.viewmodel

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.repositories.DataRepository

/**
 * 从 MyApplication 获取 MainTabViewModel 使用的 DataRepository
 */
internal val MainTabViewModelRepository: () -> DataRepository = { MyApplication.instance.dataRepository }
