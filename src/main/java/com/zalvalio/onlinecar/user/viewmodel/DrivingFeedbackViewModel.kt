/*
 * Submits feedback, fetches dictionary entries by type and uploads a file for one ViewModel. The
 * two suspend functions move their request onto the IO dispatcher and return apiCall's
 * ResponseResult to the caller. The upload instead returns nothing and reports through
 * UploadFileEntityLiveData, so callers must observe that LiveData.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.DictListEntity
import com.zalvalio.onlinecar.user.entity.FeedbackAddBody
import com.zalvalio.onlinecar.user.entity.UploadFileEntity
import com.zalvalio.onlinecar.user.repositories.DataRepository
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class DrivingFeedbackViewModel(application: Application) : BaseViewModel(application) {
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }

    /**
     * withContext(Dispatchers.IO) keeps the network call off the caller's thread, so this can be
     * called from a main-thread coroutine.
     */
    suspend fun feedbackadd(body: FeedbackAddBody): ResponseResult<BaseEntity> = withContext(Dispatchers.IO) {
        apiCall { HttpUtils.tocApi.feedbackadd(body) }
    }


    suspend fun getDictList(dictType: String): ResponseResult<List<DictListEntity.DataBean>> = withContext(Dispatchers.IO) {
        apiCall { HttpUtils.tocApi.getDictList(dictType) }
    }
    /**
     * Holds the latest upload outcome; both a server reply and a failure replace it.
     */
    val UploadFileEntityLiveData: MutableLiveData<UploadFileEntity> by lazy {
        MutableLiveData<UploadFileEntity>()
    }

    fun uploadfile(path: String) {
        val file = File(path)
        // The file is sent as raw bytes under the form field "file", keeping its own file name.
        val requestFile = RequestBody.create("application/octet-stream".toMediaType(), file)
        val body = MultipartBody.Part.createFormData(
            "file", file.name,
            requestFile
        )
        execute(HttpUtils.tocFileApi.filetoAliyunOSS(body), object : Observer<UploadFileEntity> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: UploadFileEntity) {
                UploadFileEntityLiveData.value = t
            }

            // On failure a UploadFileEntity with code 1 and a fixed message is posted, so
            // observers handle errors through the same LiveData as success.
            override fun onError(e: Throwable) {
                UploadFileEntityLiveData.value = UploadFileEntity().apply {
                    code = 1
                    msg = "网络错误,请稍后再试"
                }
            }
        })
    }


}
