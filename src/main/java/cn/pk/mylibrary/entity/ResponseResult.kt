/*
 * Gson-mapped response envelope. apiCall fills code and msg on failure and leaves data null.
 */
package cn.pk.mylibrary.entity

import com.google.gson.annotations.SerializedName

data class ResponseResult <T>(
    @SerializedName("code") var code: Int = -1,
    @SerializedName("msg") var msg: String = "",
    @SerializedName("token") var token: String = "",
    @SerializedName("data")var data: T? = null,
    )
