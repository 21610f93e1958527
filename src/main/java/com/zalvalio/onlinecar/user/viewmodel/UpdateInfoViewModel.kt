/*
 * Backs the profile editor: it reads the current profile, saves edits and uploads a new avatar.
 * Reading and saving are suspend calls that hand their ResponseResult back to the caller. The
 * avatar upload returns nothing and reports its outcome only through uploadFileEntityLiveData, so
 * the screen has to observe that LiveData to learn the outcome.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.PersonalInfoEntity
import com.zalvalio.onlinecar.user.entity.SaveBody
import com.zalvalio.onlinecar.user.entity.UploadFileEntity

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UpdateInfoViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created lazily and shared by all uploads, so a second upload replaces the first result for
     * every observer.
     */
    val uploadFileEntityLiveData by lazy { MutableLiveData<UploadFileEntity>() }//头像上传结果

    /**
     * Goes through personalInfoApiCall rather than wrapping HttpUtils.tocApi in apiCall as the
     * other calls here do.
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> =
        withContext(Dispatchers.IO) { personalInfoApiCall() }

    /**
     * 保存个人资料; failures come back as code -1 (apiCall).
     */
    suspend fun save(body: SaveBody): ResponseResult<BaseEntity> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.save(body) } }

    /**
     * Uploads the picked avatar as the multipart part "file"; the answer, or code 1 on failure,
     * goes to uploadFileEntityLiveData.
     */
    fun uploadfile(path: String) {
        val file = File(path)
        // OkHttp reads the file only when the body is written, so a missing file is not detected
        // at this line.
        val requestBody = RequestBody.create("application/octet-stream".toMediaType(), file)
        // The part is named "file" and uses the file's name, so "/x/avatar.png" is uploaded as
        // "avatar.png".
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        execute(HttpUtils.tocFileApi.filetoAliyunOSS(part), object : Observer<UploadFileEntity> {
            override fun onNext(t: UploadFileEntity) {
                // setValue is only allowed on the main thread, which requires execute to deliver
                // results there.
                uploadFileEntityLiveData.value = t
            }

            override fun onError(e: Throwable) {
                val entity = UploadFileEntity()
                // Code 1 marks the failure, unlike apiCall's -1, so callers must check for any
                // nonzero code.
                entity.code = 1
                entity.msg = "网络错误,请稍后再试"
                uploadFileEntityLiveData.value = entity
            }

            override fun onComplete() {}
            override fun onSubscribe(d: Disposable) {}
        })
    }
}
