/*
 * Every login path ends in setToken or onThirdLogin. Phone login posts the number and SMS code to
 * loginByPhone. Each third-party path first sets state and asks that platform's SDK for consent,
 * then reaches the server through its own callback: WeChat through onNewIntent, QQ through
 * qqListener, Alipay through the OpenAuthTask callback, Douyin through an EventBus InfoEvent.
 * onThirdLogin then either stores the token or passes the account details to CheckPhoneAct. The
 * EventBus registration and the countdown last from doBusiness to onDestroy.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.entity.ResponseResult
import cn.pk.mylibrary.util.SharePrefUtil

import com.alipay.sdk.app.OpenAuthTask
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.Tencent
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActLoginPhoneBinding
import com.zalvalio.onlinecar.user.douyinapi.DouYinEntryActivity
import com.zalvalio.onlinecar.user.entity.LoginByPhoneBody
import com.zalvalio.onlinecar.user.entity.OpenIdEntity
import com.zalvalio.onlinecar.user.entity.QQEntity
import com.zalvalio.onlinecar.user.entity.QQInfo
import com.zalvalio.onlinecar.user.entity.TiktokloginBody
import com.zalvalio.onlinecar.user.entity.UserinfoEntity
import com.zalvalio.onlinecar.user.entity.WechatloginBody
import com.zalvalio.onlinecar.user.entity.WechatloginEntity
import com.zalvalio.onlinecar.user.event.InfoEvent
import com.zalvalio.onlinecar.user.span.MyClickSpan
import com.zalvalio.onlinecar.user.utils.NetworkUtil
import com.zalvalio.onlinecar.user.viewmodel.LoginPhoneViewModel

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * 验证码登录, the app's login entry: phone number and SMS code, or WeChat, QQ, Alipay and Douyin as
 * in LoginAct (password login). A third-party account that has no user yet goes on to
 * CheckPhoneAct to bind a phone number.
 */
class LoginPhoneAct : BaseFullscreenVMActivity<LoginPhoneViewModel, ActLoginPhoneBinding>() {
    /**
     * Lazy, so the view binding is read on first use; onDestroy's stop() creates it if the code
     * button was never tapped.
     */
    private val countdown by lazy { YzmCountdown(viewBinding.tvYzm) }
    /**
     * Created on the first WeChat tap and reused after that.
     */
    private var api: IWXAPI? = null
    /**
     * Created on the first QQ tap; qqListener uses it from the disk executor to fetch the profile.
     */
    private var mTencent: Tencent? = null
    /**
     * Set by each login method before its SDK call and read by onThirdLogin. So the last platform
     * started is the one passed to CheckPhoneAct, which repeats the sign-in by this value.
     */
    private var state = 0//1微信，2qq，3抖音，4支付宝

    override fun initParms(parms: Bundle?) {}

    override fun doBusiness(mContext: Context?) {
        // WXEntryActivity routes WeChat's answer by this id.
        NetworkUtil.LoginID = 2
        // Needed so event receives the Douyin InfoEvent; onDestroy unregisters.
        EventBus.getDefault().register(this)
        for (v in listOf(viewBinding.linLeft, viewBinding.tvYzm, viewBinding.tvLogin, viewBinding.tvRegister,
            viewBinding.tvIntoPassword, viewBinding.linWx, viewBinding.linQq, viewBinding.linZfb, viewBinding.linTiktok)) {
            v.setOnClickListener(this)
        }
        setAgreement()
    }

    override fun widgetClick(v: View?) {
        val phone = viewBinding.edPhone.text.toString()
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.tv_register -> _startActivity(RegisterAct::class.java)
            R.id.tv_into_password -> {
                _startActivity(LoginAct::class.java)
                finish()
            }

            R.id.tv_yzm -> countdown.send(this, viewModel.viewModelScope, phone, viewModel::smsSendByAli)

            R.id.tv_login -> {
                val code = viewBinding.edYzm.text.toString()
                when {
                    // The agreement box is checked before the fields, so an unticked box is
                    // reported even with an empty form.
                    !viewBinding.checkbox.isChecked -> toasterr("请先勾选协议")
                    TextUtils.isEmpty(phone) -> toasterr("请输入手机号")
                    TextUtils.isEmpty(code) -> toasterr("请输入验证码")
                    else -> viewModel.viewModelScope.launch {
                        showProgress()
                        val body = LoginByPhoneBody()
                        body.phoneNumber = phone
                        body.verifyCode = code
                        val result = viewModel.loginByPhone(body)
                        dismissProgress()
                        // On success the server message is shown and the token stored, which also
                        // closes the screen.
                        if (result.code == 0) {
                            toast(result.msg)
                            setToken(result.data?.token)
                        } else {
                            showToast(1, result.msg)
                        }
                    }
                }
            }

            // All four third-party buttons share the agreement check before any SDK is started.
            R.id.lin_wx, R.id.lin_qq, R.id.lin_zfb, R.id.lin_Tiktok -> {
                if (!viewBinding.checkbox.isChecked) {
                    toast("请先勾选协议")
                    return
                }
                when (v.id) {
                    R.id.lin_wx -> loginWx()
                    R.id.lin_qq -> loginQQ()
                    R.id.lin_zfb -> loginZfb()
                    else -> loginDouYin()
                }
            }
        }
    }

    /**
     * Stores a new session's token, as LoginAct does, and closes the screen.
     */
    private fun setToken(token: String?) {
        SharePrefUtil.clear(getMContext())
        HttpUtils.clear()
        // With no token the old session is still cleared and the screen still closes.
        if (!TextUtils.isEmpty(token)) {
            HttpUtils.setTOKEN(token)
        }
        finish()
    }

    /**
     * The server's answer to a third-party login: no token means the account has no user yet, so
     * the phone is bound first (CheckPhoneAct, with the account's details in bundle).
     */
    private fun onThirdLogin(result: ResponseResult<WechatloginEntity.DataDTO>, bundle: Bundle) {
        // Every caller showed progress before its server call, so it is dismissed here first.
        dismissProgress()
        if (result.code != 0) {
            toast(result.msg)
        } else if (TextUtils.isEmpty(result.data?.token)) {
            // Reached on code 0 with an empty token. Example: WeChat login answers code 0 with
            // auth set and no token, so CheckPhoneAct opens with state 1, the auth and the profile
            // keys, and this screen stays open underneath.
            bundle.putInt("state", state)
            bundle.putString("auth", result.data?.auth)
            startActivity(CheckPhoneAct::class.java, bundle)
        } else {
            setToken(result.data?.token)
        }
    }

    /**
     * Keys match what CheckPhoneAct.bind reads to repeat the sign-in.
     */
    private fun thirdBundle(openId: String?, nickname: String?, headimgurl: String?, unionId: String?) = Bundle().apply {
        putString("openId", openId)
        putString("nickname", nickname)
        putString("headimgurl", headimgurl)
        putString("unionId", unionId)
    }

    private fun loginWx() {
        state = 1
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
            api?.registerApp("YOUR_WECHAT_APP_ID")
        }
        if (!api!!.isWXAppInstalled) {
            toast("您的设备未安装微信客户端")
            return
        }
        val req = SendAuth.Req()
        // snsapi_userinfo asks for profile access, which the userinfo request in onNewIntent
        // needs.
        req.scope = "snsapi_userinfo"
        req.state = "none"
        api!!.sendReq(req)
    }

    /**
     * WeChat's answer, handed on by WXEntryActivity: the user's WeChat profile is read with the
     * fresh access token, then signed in with.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val openId = intent.getStringExtra("openId")
        // Intents without an openId extra are ignored, so only the WeChat answer starts a login.
        if (TextUtils.isEmpty(openId)) return
        showProgress()
        val url = "https://api.weixin.qq.com/sns/userinfo?access_token=${intent.getStringExtra("accessToken")}&openid=$openId"
        // The handler is on the main looper, so the callback can show toasts and launch in the
        // view model's scope; the JSON arrives in the message data under result.
        NetworkUtil.sendWxAPI(Handler(Looper.getMainLooper()) { msg ->
            val user = try {
                // A Gson exception becomes null and ends as 微信登录失败 with the progress dismissed.
                Gson().fromJson(msg.data.getString("result"), OpenIdEntity::class.java)
            } catch (e: Exception) {
                null
            }
            if (user == null) {
                dismissProgress()
                toast("微信登录失败")
            } else viewModel.viewModelScope.launch {
                val body = WechatloginBody()
                body.openid = user.openid
                body.unionId = user.unionid
                body.userName = user.nickname
                body.userHeader = user.headimgurl
                val bundle = thirdBundle(user.openid, user.nickname, user.headimgurl, user.unionid)
                bundle.putString("sex", "" + user.sex)
                onThirdLogin(viewModel.wechatlogin(body), bundle)
            }
            // true tells the Handler the message was handled.
            true
        }, url, 4)
    }

    private val qqListener = object : DefaultUiListener() {
        override fun onComplete(response: Any?) {
            // A null response turns into the text null, which Gson parses to null, so it ends as
            // 登录失败 like a missing openid.
            val qq = Gson().fromJson(response.toString(), QQEntity::class.java)
            if (qq == null || TextUtils.isEmpty(qq.openid)) {
                toast("登录失败")
                return
            }
            val url = "https://graph.qq.com/user/get_user_info?access_token=${qq.access_token}" +
                    "&oauth_consumer_key=YOUR_QQ_APP_ID&openid=${qq.openid}"
            // mTencent.request returns the profile directly, so it waits on the network. It runs
            // on the disk executor, and parsing moves back to the main thread.
            MyApplication.instance.mAppExecutors!!.diskIO().execute {
                val userInfo: JSONObject? = mTencent!!.request(url, null, "GET")
                MyApplication.instance.mAppExecutors!!.mainThread().execute {
                    val info = Gson().fromJson(userInfo.toString(), QQInfo::class.java)
                    val body = WechatloginBody()
                    body.openid = qq.openid
                    body.unionId = qq.openid
                    // If the request returned null, userInfo.toString() is the text null and info
                    // is null, so name and avatar are sent as null.
                    body.userName = info?.nickname
                    body.userHeader = info?.figureurl_qq_1
                    viewModel.viewModelScope.launch {
                        showProgress()
                        onThirdLogin(viewModel.qqlogin(body), thirdBundle(body.openid, body.userName, body.userHeader, body.unionId))
                    }
                }
            }
        }

        override fun onCancel() {
            toast("已取消QQ登录")
        }
    }

    private fun loginQQ() {
        state = 2
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", applicationContext, "com.zalvalio.onlinecar.user.fileprovider")
        }
        // The result comes back through onActivityResult into qqListener.
        mTencent!!.login(this, "all", qqListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the QQ login result to qqListener's onComplete or onCancel.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener)
    }

    private fun loginZfb() {
        state = 4
        val params = hashMapOf("url" to "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init")
        OpenAuthTask(this).execute("YOUR_ALIPAY_APP_ID", OpenAuthTask.BizType.AccountAuth, params, { _, _, extraData ->
            val authCode = extraData?.getString("auth_code", "")
            // Any callback without an auth_code is reported as a cancelled login, whatever its
            // result code.
            if (TextUtils.isEmpty(authCode)) {
                toast("已取消支付宝登录")
            } else viewModel.viewModelScope.launch {
                showProgress()
                // Profile fields are empty for Alipay; CheckPhoneAct's state 4 path only reads
                // authcode.
                val bundle = thirdBundle("", "", "", "")
                bundle.putString("authcode", authCode)
                // authCode!! holds because TextUtils.isEmpty(null) is true and that case returned
                // above.
                onThirdLogin(viewModel.alipaylogin(authCode!!), bundle)
            }
        }, true)
    }

    private fun loginDouYin() {
        state = 3
        val request = Authorization.Request()
        request.scope = "user_info"
        // The SDK answers DouYinEntryActivity, not this screen; the login resumes in event.
        request.callerLocalEntry = DouYinEntryActivity::class.java.canonicalName
        DouYinOpenApiFactory.create(this).authorize(request)
    }

    /**
     * The Douyin profile that DouYinEntryActivity read after a granted sign-in.
     */
    @Subscribe
    fun event(event: InfoEvent) {
        val data = Gson().fromJson(event.info, UserinfoEntity::class.java)?.data
        // No data or an empty open_id is dropped without a message.
        if (data == null || TextUtils.isEmpty(data.open_id)) return
        viewModel.viewModelScope.launch {
            showProgress()
            val body = TiktokloginBody()
            body.openid = data.open_id
            body.unionId = data.union_id
            body.userName = data.nickname
            body.userHeader = data.avatar
            onThirdLogin(viewModel.tiktoklogin(body), thirdBundle(data.open_id, data.nickname, data.avatar, data.union_id))
        }
    }

    private fun setAgreement() {
        val ssb = SpannableStringBuilder("我已阅读并同意 《用户协议》和《隐私政策》")
        // 《用户协议》 is chars 8-13 and 《隐私政策》 chars 15-20.
        ssb.setSpan(agreementSpan("用户协议"), 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(agreementSpan("隐私政策"), 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A transparent highlight hides the tap flash over the link; LinkMovementMethod is what
        // lets the clickable spans respond.
        viewBinding.tvYs.highlightColor = Color.TRANSPARENT
        viewBinding.tvYs.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvYs.text = ssb
    }

    private fun agreementSpan(title: String) = object : MyClickSpan(mContext, ContextCompat.getColor(this, R.color._485EE1), false) {
        override fun onClick(widget: View) {
            viewModel.viewModelScope.launch {
                // Both links ask for the same text id, so they open the same address and differ
                // only in title; a failed call does nothing.
                val result = viewModel.viewText("b1139acaaf6611ee9bde00163e242bd1")
                if (result.code == 0) {
                    val bundle = Bundle()
                    // tMsg is passed on as the page URL.
                    bundle.putString("url", result.data?.tMsg)
                    bundle.putString("title", title)
                    startActivity(WebViewAct1::class.java, bundle)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countdown.stop()
        // Matches the register in doBusiness, so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this)
    }
}
