/*
 * Issues login and text requests. Each suspend function passes its body or code to
 * HttpUtils.tocApi and returns the parsed ResponseResult to the caller after the IO hop. The view
 * model keeps no state, so a screen may call the functions in any order.
 */
package com.zalvalio.onlinecar.user.viewmodel

import android.app.Application

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.onlinecar.user.entity.LoginEntity
import com.zalvalio.onlinecar.user.entity.LoginUserBody
import com.zalvalio.onlinecar.user.entity.TiktokloginBody
import com.zalvalio.onlinecar.user.entity.ViewTextEntity
import com.zalvalio.onlinecar.user.entity.WechatloginBody
import com.zalvalio.onlinecar.user.entity.WechatloginEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Password login and the third-party logins of LoginAct. Each request runs on the IO dispatcher,
 * and apiCall turns any failure into code -1 with a message.
 */
class LoginViewModel(application: Application) : BaseViewModel(application) {

    /**
     * On a wrong password the call does not throw: the server's answer comes back with a nonzero
     * code, as AccountJobsTest relies on.
     */
    suspend fun userlogin(body: LoginUserBody): ResponseResult<LoginEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.userlogin(body) } }

    suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.viewText(tCode) } }

    suspend fun wechatlogin(body: WechatloginBody): ResponseResult<WechatloginEntity.DataDTO> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.wechatlogin(body) } }

    /**
     * QQ sign-in reuses WechatloginBody. All four third-party logins answer with the same
     * WechatloginEntity.DataDTO shape, so one handler can read any of them.
     */
    suspend fun qqlogin(body: WechatloginBody): ResponseResult<WechatloginEntity.DataDTO> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.qqlogin(body) } }

    suspend fun tiktoklogin(body: TiktokloginBody): ResponseResult<WechatloginEntity.DataDTO> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.tiktoklogin(body) } }

    /**
     * Alipay sends only the auth code string rather than a request body.
     */
    suspend fun alipaylogin(authCode: String): ResponseResult<WechatloginEntity.DataDTO> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.alipaylogin(authCode) } }
}
