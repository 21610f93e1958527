/*
 * Retrofit interface with two endpoints: a paged notice-list query that returns a Call for the
 * caller to execute, and a multipart file upload that suspends and returns the parsed result
 * directly.
 */
package com.pk.im.http

import cn.pk.mylibrary.entity.ResponseResult

import com.pk.im.entity.MongolistEntity
import com.pk.im.entity.UploadFileEntity

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface HttpService {
    /**
     * Page size and page number go out as query parameters, and tos is sent unchanged as a query
     * string.
     */
    @GET("api/message/notice/mongolist")
    fun mongolist(
        @Query("pageSize") pagesize: Int,
        @Query("pageNum") pageindex: Int,
        @Query("tos") tos: String
    ): Call<ResponseResult<MongolistEntity.DataDTO>>

    @Multipart
    @POST("api/common/upload/filetoAliyunOSS")
    suspend fun filetoAliyunOSS(@Part multipartFile: MultipartBody.Part): ResponseResult<UploadFileEntity.DataBean>
}
