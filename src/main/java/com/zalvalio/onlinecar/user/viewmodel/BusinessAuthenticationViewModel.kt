/*
 * Sends a company certification application and uploads a single file, publishing each outcome on
 * its own LiveData for a screen to observe. Both calls pass a request and an anonymous Observer to
 * the base class's execute. A network error becomes an entity with code 1 and a message, so
 * observers get a failure as an ordinary value rather than an exception.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.CorpApplyAddBody
import com.zalvalio.onlinecar.user.entity.UploadFileEntity

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class BusinessAuthenticationViewModel(application: Application) : BaseViewModel(application) {
    val repository by lazy { MyApplication.getInstance().dataRepository }//数据仓库


    val uploadFileEntityLiveData by lazy { MutableLiveData<UploadFileEntity>() }//文件上传结果

    val corpApplyAddLiveData by lazy { MutableLiveData<BaseEntity>() }//企业认证申请结果

    fun corpApplyAdd(body: CorpApplyAddBody) {

        execute(
            HttpUtils.tocApi.corpApplyAdd(body),
            object :
                Observer<BaseEntity> {
                override fun onNext(t: BaseEntity) {

                    corpApplyAddLiveData.postValue(t)
                }

                // The exception's own message is passed through, so it may be null if the error
                // carries none, and code 1 marks the failure.
                override fun onError(e: Throwable) {
                    val baseEntity = BaseEntity()
                    baseEntity.code = 1
                    baseEntity.msg = e.message
                    corpApplyAddLiveData.postValue(
                        baseEntity
                    )
                }


                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }
            })

    }

     /**
      * The file is sent as a multipart part named "file" with a generic binary content type
      * whatever its real type. Its name is the last path segment, e.g. "/sdcard/a.jpg" gives
      * "a.jpg".
      */
     fun uploadfile(path: String) {
        val file = File(path)

        val requestBody = RequestBody.create(
            "application/octet-stream".toMediaType(), file
        )
        val logoBody = MultipartBody.Part.createFormData("file", file.getName(), requestBody)
        execute(
            HttpUtils.tocFileApi.filetoAliyunOSS(logoBody),
            object :
                Observer<UploadFileEntity> {
                override fun onNext(t: UploadFileEntity) {

                    // Assigning value, unlike postValue, is only allowed on the main thread.
                    uploadFileEntityLiveData.value = t
                }

                // A fixed, user-facing message replaces the exception's detail here, unlike in
                // corpApplyAdd.
                override fun onError(e: Throwable) {
                    val baseEntity = UploadFileEntity()
                    baseEntity.code = 1
                    baseEntity.msg = "网络错误,请稍后再试"
                    uploadFileEntityLiveData.value = baseEntity
                }


                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }


}
