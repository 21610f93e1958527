/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent pass the incoming intent to the lazily
 * built IWXAPI, which calls onResp. A successful sign-in starts a token exchange through
 * NetworkUtil; its JSON answer arrives on the main thread and is forwarded as extras before this
 * screen finishes. Any other response finishes the screen at once.
 */
package com.zalvalio.onlinecar.user.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.gson.JsonParser
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalvalio.onlinecar.user.activity.LoginAct
import com.zalvalio.onlinecar.user.activity.LoginPhoneAct
import com.zalvalio.onlinecar.user.activity.WithdrawalAct
import com.zalvalio.onlinecar.user.utils.NetworkUtil

/**
 * WeChat's answer to a sign-in request: the code is exchanged for the user's openId and tokens, which go
 * back to the screen that asked (NetworkUtil.LoginID) through its onNewIntent.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private val api by lazy { WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest intent rather than the one this instance was
        // created with.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // A cancelled or denied sign-in, or any response that is not SendAuth, closes the screen
        // without notifying the screen that asked.
        if (resp !is SendAuth.Resp || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish()
            return
        }
        val url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID" +
                "&secret=YOUR_WECHAT_APP_SECRET&code=${resp.code}&grant_type=authorization_code"
        // The handler is bound to the main looper, so the callback can start an activity. The
        // answer is read from the "result" string in the message's data.
        NetworkUtil.sendWxAPI(Handler(Looper.getMainLooper()) { msg ->
            val token = JsonParser.parseString(msg.data.getString("result")).asJsonObject
            // LoginID 2 goes to LoginPhoneAct, 3 to WithdrawalAct, and any other value to
            // LoginAct.
            val target = when (NetworkUtil.LoginID) {
                2 -> LoginPhoneAct::class.java
                3 -> WithdrawalAct::class.java
                else -> LoginAct::class.java
            }
            // CLEAR_TOP with SINGLE_TOP reuses a target already in the task, delivering these
            // extras to its onNewIntent. Fields missing from the answer become null extras.
            startActivity(Intent(this, target)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("openId", token.get("openid")?.asString)
                .putExtra("accessToken", token.get("access_token")?.asString)
                .putExtra("refreshToken", token.get("refresh_token")?.asString)
                .putExtra("scope", token.get("scope")?.asString))
            finish()
            // Returning true marks the message as handled, so the Handler does not also call
            // handleMessage.
            true
        }, url, 1)
    }
}
