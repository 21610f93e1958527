/*
 * Loads and saves real-name and agent applications, reads the profile and uploads pictures for
 * them. The three suspend functions return the server's ResponseResult straight to the calling
 * coroutine. uploadfile works differently: it goes through BaseViewModel.execute, returns nothing,
 * and reports only through uploadFileEntityLiveData, so a screen must observe that LiveData before
 * it calls uploadfile.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.entity.PersonalInfoEntity
import com.zalvalio.onlinecar.user.entity.ScFrameUserVipApplyviewEntity
import com.zalvalio.onlinecar.user.entity.UploadFileEntity
import com.zalvalio.onlinecar.user.entity.UserVipApplySaveBody
import com.zalvalio.onlinecar.user.entity.UserVipApplySaveEntity

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Real-name and agent applications (applyType "2" and "1"). Each request runs on the IO
 * dispatcher, and apiCall turns any failure into code -1 with a message.
 */
class AuthenticationViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Built lazily on first access and shared by every upload of this view model, so each result
     * overwrites the previous one and a late observer sees only the latest.
     */
    val uploadFileEntityLiveData by lazy { MutableLiveData<UploadFileEntity>() }//文件上传结果

    /**
     * withContext suspends the caller until the request finishes, then resumes it on the caller's
     * own dispatcher with the result.
     */
    suspend fun scFrameUserVipApplyview(applyType: String): ResponseResult<ScFrameUserVipApplyviewEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.scFrameUserVipApplyview(applyType) } }

    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.personalInfo() } }

    suspend fun UserVipApplySave(body: UserVipApplySaveBody): ResponseResult<UserVipApplySaveEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.UserVipApplySave(body) } }

    /**
     * Uploads the file as the multipart part "file"; the answer, or code 1 on failure, goes to
     * uploadFileEntityLiveData.
     */
    fun uploadfile(path: String) {
        val file = File(path)
        // The request body streams the file only when the request is written, so a wrong path does
        // not fail at this line.
        val requestBody = RequestBody.create("application/octet-stream".toMediaType(), file)
        // The part is named "file" and carries the file's own name, so "/sdcard/a/pic.jpg" is sent
        // with filename "pic.jpg".
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        execute(HttpUtils.tocFileApi.filetoAliyunOSS(part), object : Observer<UploadFileEntity> {
            override fun onNext(t: UploadFileEntity) {
                // This sets value rather than posting it, so execute must deliver these callbacks
                // on the main thread.
                uploadFileEntityLiveData.value = t
            }

            override fun onError(e: Throwable) {
                val entity = UploadFileEntity()
                // A failed upload is marked with code 1, not the -1 that apiCall uses, so
                // observers must treat any nonzero code as failure.
                entity.code = 1
                entity.msg = "网络错误,请稍后再试"
                uploadFileEntityLiveData.value = entity
            }

            override fun onComplete() {}
            override fun onSubscribe(d: Disposable) {}
        })
    }
}
