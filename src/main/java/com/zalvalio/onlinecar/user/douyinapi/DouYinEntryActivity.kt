/*
 * Receives the answer the Douyin open SDK sends back after a sign-in request and turns a granted
 * authorisation code into the user's profile. onCreate hands the launching intent to the SDK,
 * which calls onResp for an answer it can parse or onErrorIntent for one it cannot. On success, a
 * coroutine in MainScope runs two requests in order: first code to access token, then token and
 * open id to profile. The profile is serialised with Gson and posted on the default EventBus. Any
 * exception in either request shows the failure toast instead.
 */
package com.zalvalio.onlinecar.user.douyinapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import cn.alvarel.k12_vision.http.HttpUtils

import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.aweme.common.model.BaseReq
import com.bytedance.sdk.open.aweme.common.model.BaseResp
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.google.gson.Gson
import com.zalvalio.onlinecar.user.entity.AccessBody
import com.zalvalio.onlinecar.user.entity.UserinfoBody
import com.zalvalio.onlinecar.user.event.InfoEvent

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * Douyin's sign-in answer (LoginAct names it as callerLocalEntry). A granted code is exchanged for
 * the user's Douyin profile, which goes to LoginAct as InfoEvent(json); a cancel or an error shows
 * a toast. The screen closes in every case.
 */
class DouYinEntryActivity : Activity(), IApiEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call neither onResp nor onErrorIntent runs, so the screen would never
        // finish.
        DouYinOpenApiFactory.create(this).handleIntent(intent, this)
    }

    /**
     * Incoming requests are ignored; only responses lead to any action.
     */
    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // Only a successful authorisation response carries a code. Any other response type, or a
        // failed one, falls to the toast branch.
        if (resp is Authorization.Response && resp.isSuccess) {
            val code = resp.authCode
            // MainScope dispatches on the main thread, so the toast and finish inside the
            // coroutine can touch the UI.
            MainScope().launch {
                try {
                    val body = AccessBody()
                    body.client_key = "YOUR_DOUYIN_CLIENT_KEY"
                    body.client_secret = "YOUR_DOUYIN_CLIENT_SECRET"
                    body.code = code
                    body.grant_type = "authorization_code"
                    // data is nullable. When it is null, the profile request is still sent,
                    // carrying a null token and a null open id.
                    val access = HttpUtils.tocApi.access_token(body).data
                    val info = UserinfoBody()
                    info.access_token = access?.access_token
                    info.open_id = access?.open_id
                    // The value returned by userinfo is serialised as it is, so the receiver gets
                    // the whole reply as JSON.
                    EventBus.getDefault().post(InfoEvent(Gson().toJson(HttpUtils.tocApi.userinfo(info))))
                } catch (e: Exception) {
                    Toast.makeText(applicationContext, "抖音授权失败", Toast.LENGTH_SHORT).show()
                }
                // Runs after success and after a caught failure alike, so the activity closes once
                // the coroutine ends.
                finish()
            }
        } else {
            // A null response counts as a failure and shows the failure toast; only a non-null
            // cancel shows the cancel message.
            Toast.makeText(this, if (resp != null && resp.isCancel) "已取消抖音授权" else "抖音授权失败", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun onErrorIntent(intent: Intent?) {
        Toast.makeText(this, "抖音授权失败", Toast.LENGTH_SHORT).show()
        finish()
    }
}
