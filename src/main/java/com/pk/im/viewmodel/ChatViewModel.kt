package com.pk.im.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.pk.im.entity.UploadFileEntity

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ChatViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Uploads a local file (form part "file") and returns its url in data; a missing file or
     * any failure comes back as code -1 with a message.
     */
    suspend fun uploadfile(path: String?): ResponseResult<UploadFileEntity.DataBean> {
        if (path.isNullOrEmpty() || !File(path).isFile) {
            return ResponseResult(-1, "文件不存在")
        }
        val file = File(path)
        val body = file.asRequestBody("application/octet-stream".toMediaType())
        return uploadFileApiCall(MultipartBody.Part.createFormData("file", file.name, body))
    }
}
