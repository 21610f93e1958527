/*
 * Runs the login screen: a username and password login plus WeChat, QQ, Douyin and Alipay
 * sign-ins, each allowed only after the agreement checkbox is ticked. Each social path first
 * records its provider code in the shared companion state. It then gets the user's identity
 * through that SDK's own return route and passes it to a LoginViewModel call: onNewIntent plus
 * MyHandler for WeChat, onActivityResult plus loginListener for QQ, an EventBus InfoEvent for
 * Douyin, and the OpenAuthTask callback for Alipay. Every reply is handled the same way: on code
 * 0, a non-empty token clears stored preferences and HttpUtils, stores the token and closes the
 * screen, while an empty token sends the identity and auth value to CheckPhoneAct; any other code
 * shows the server message. The screen also builds the clickable agreement text and hides the
 * keyboard when a touch lands outside the focused EditText.
 */
package com.zalvalio.onlinecar.user.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.SharePrefUtil
import com.alipay.sdk.app.OpenAuthTask
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.google.gson.Gson
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActLoginBinding
import com.zalvalio.onlinecar.user.douyinapi.DouYinEntryActivity
import com.zalvalio.onlinecar.user.entity.LoginUserBody
import com.zalvalio.onlinecar.user.entity.OpenIdEntity
import com.zalvalio.onlinecar.user.entity.QQEntity
import com.zalvalio.onlinecar.user.entity.QQInfo
import com.zalvalio.onlinecar.user.entity.TiktokloginBody
import com.zalvalio.onlinecar.user.entity.UserinfoEntity
import com.zalvalio.onlinecar.user.entity.WechatloginBody
import com.zalvalio.onlinecar.user.event.InfoEvent
import com.zalvalio.onlinecar.user.span.MyClickSpan
import com.zalvalio.onlinecar.user.utils.NetworkUtil
import com.zalvalio.onlinecar.user.viewmodel.LoginViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

class LoginAct : BaseFullscreenVMActivity<LoginViewModel, ActLoginBinding>() {
    /**
     * Created on the first WeChat tap by regToWx and reused afterwards, so the app is registered
     * with the WeChat SDK only once per activity instance.
     */
    private var api: IWXAPI? = null
    /**
     * Created lazily by LoginQQ; loginListener also uses it on a background thread to request the
     * QQ profile, so it must be set before the QQ login starts.
     */
    var mTencent: Tencent? = null
    var head_portrait: String? = null
    /**
     * Replaced on each onNewIntent that carries an openId; it receives the WeChat API replies for
     * the token check, refresh and profile steps.
     */
    private var handler: MyHandler? = null

    /**
     * Receives clicks from every view registered in doBusiness, matched by view id; each of the
     * four social buttons stops with a toast until the agreement checkbox is ticked.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.tv_forget_password -> _startActivity(ForgetPasswordAct::class.java)
            R.id.tv_register -> _startActivity(RegisterAct::class.java)
            R.id.lin_left -> {
                finish()
            }

            R.id.lin_wx -> {
                if (!viewBinding.checkbox.isChecked) {
                    toast("请先勾选协议")
                    return
                }

                // state is set before the SDK is called because the result handlers read it later
                // and copy it into the bundle sent to CheckPhoneAct.
                state = 1
                regToWx()
            }

            R.id.lin_qq -> {
                if (!viewBinding.checkbox.isChecked) {
                    toast("请先勾选协议")
                    return
                }

                state = 2

                LoginQQ()
            }

            R.id.lin_zfb -> {
                if (!viewBinding.checkbox.isChecked) {
                    toast("请先勾选协议")
                    return
                }

                state = 4
                loginZFB()
            }

            R.id.tv_into_phone -> {
                // Opens the phone login screen and closes this one, so pressing back does not
                // return here.
                _startActivity(LoginPhoneAct::class.java)
                finish()
            }

            R.id.lin_Tiktok -> {
                if (!viewBinding.checkbox.isChecked) {
                    toast("请先勾选协议")
                    return
                }

                state = 3
                LoginDouYin()

            }


            R.id.tv_login -> {
                if (!viewBinding.checkbox.isChecked) {
                    toasterr("请先勾选协议")
                    return
                }

                // The fields are checked in order, and the first empty one shows its own error and
                // stops, so the request runs only when both are filled.
                val userName = viewBinding.edName.text.toString()
                if (TextUtils.isEmpty(userName)) {
                    toasterr("请先输入用户名")
                    return
                }
                val password = viewBinding.edPassword.text.toString()
                if (TextUtils.isEmpty(password)) {
                    toasterr("请先输入密码")
                    return
                }

                // The progress dialog is shown before the suspend call and dismissed once it
                // returns, whatever code comes back.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val loginUserBody = LoginUserBody()
                    loginUserBody.phoneNumber = userName
                    // The single name field fills both phoneNumber and viewCode; no separate code
                    // is read anywhere on this screen.
                    loginUserBody.viewCode = userName
                    loginUserBody.password = password
                    val userlogin = viewModel.userlogin(loginUserBody)
                    dismissProgress()
                    // Only code 0 counts as success; any other code shows the server message
                    // through showToast and leaves the screen open.
                    if (userlogin.code == 0) {
                        toast(userlogin.msg)
                        // Stored preferences and HttpUtils are cleared before the new token is
                        // set, so nothing from a previous session remains; if the reply carries no
                        // token, the session is still cleared and the screen still closes.
                        SharePrefUtil.clear(getMContext());
                        HttpUtils.clear()
                        if (userlogin.data != null && !TextUtils.isEmpty(userlogin.data!!.token)) {
                            HttpUtils.setTOKEN(userlogin.data!!.token)
                        }

                        finish()
                    } else {
                        showToast(1, userlogin.msg)
                    }
                }
            }
        }
    }

    fun loginZFB() {
        openAuthScheme()
    }

    /**
     * Receives the QQ login result. BaseUiListener.onComplete filters out empty replies, then this
     * doComplete parses openid and access_token into a QQEntity and fetches the profile with them.
     * The same listener is given to Tencent.login and to Tencent.onActivityResultData.
     */
    var loginListener: IUiListener = object : BaseUiListener() {
        override fun doComplete(values: JSONObject) {
            super.doComplete(values)
            val gson = Gson()
            val qq = gson.fromJson<QQEntity>(values.toString(), QQEntity::class.java)

            //这里只演示获取昵称和头像
            val URL = ("https://graph.qq.com/user/get_user_info?"
                    + "access_token=" + qq.access_token
                    + "&oauth_consumer_key=" + "YOUR_QQ_APP_ID"
                    + "&openid=" + qq.openid
                    )

            // mTencent.request blocks on the network, so it runs on the disk IO executor; only the
            // parsing and the view model call move back to the main thread.
            MyApplication.instance.mAppExecutors!!.diskIO().execute {
                //轮询请求获取昵称和头像
                val userInfo = mTencent!!.request(URL, null, "GET")
                MyApplication.instance.mAppExecutors!!.mainThread().execute {
                    val baseInfo = gson.fromJson<QQInfo>(userInfo.toString(), QQInfo::class.java)
                    val body = WechatloginBody();
                    body.userHeader = baseInfo.figureurl_qq_1;
                    // This body has no separate QQ union id, so the openid fills both unionId and
                    // openid.
                    body.unionId = qq.openid;
                    body.userName = baseInfo.nickname;
                    body.openid = qq.openid

                    viewModel.viewModelScope.launch {
                        val wechatlogin =
                            viewModel.qqlogin(
                                body
                            )
                        if (wechatlogin.code == 0) {
                            // Code 0 with an empty token means the QQ account is not yet bound:
                            // CheckPhoneAct gets the provider code, the profile fields and the
                            // server's auth value. A non-empty token logs the user in directly.
                            if (TextUtils.isEmpty(wechatlogin.data!!.token)) {
                                val bundle = Bundle()
                                bundle.putInt("state", state)
                                bundle.putString("openId", body.openid)
                                bundle.putString("nickname", baseInfo.nickname)
                                bundle.putString("headimgurl", body.userHeader)
                                bundle.putString("unionId", body.unionId)
                                bundle.putString(
                                    "auth",
                                    wechatlogin.data!!.auth
                                )
                                startActivity(
                                    CheckPhoneAct::class.java,
                                    bundle
                                )
                            } else if (!TextUtils.isEmpty(wechatlogin.data!!.token)) {
                                SharePrefUtil.clear(getMContext());
                                HttpUtils.clear()
                                HttpUtils.setTOKEN(wechatlogin.data!!.token)
                                finish()
                            }
                        } else {
                            toast(wechatlogin.msg)
                        }
                    }

                }
            }
        }
    }

    /**
     * Setup hook: registers this activity with EventBus so event() can receive the Douyin profile.
     * onDestroy unregisters it, so the two calls must stay paired.
     */
    override fun doBusiness(mContext: Context?) {
        NetworkUtil.LoginID = 1

        EventBus.getDefault().register(this);

        // Every clickable view uses this activity as its listener, which routes each tap to
        // widgetClick.
        viewBinding.tvIntoPhone.setOnClickListener(this)
        viewBinding.tvRegister.setOnClickListener(this)
        viewBinding.tvForgetPassword.setOnClickListener(this)
        viewBinding.tvLogin.setOnClickListener(this)
        viewBinding.linWx.setOnClickListener(this)
        viewBinding.linTiktok.setOnClickListener(this)
        viewBinding.linZfb.setOnClickListener(this)
        viewBinding.linQq.setOnClickListener(this)
        viewBinding.linLeft.setOnClickListener(this)

        setAgreement()
    }

    var nickname = ""

    /**
     * Starts Alipay account authorisation through OpenAuthTask. The callback receives a result
     * code and a bundle, and only auth_code is taken from that bundle.
     */
    fun openAuthScheme() {
        val params: HashMap<String, String> = HashMap()
        params["url"] =
            "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init"
        val weakReference = WeakReference(this)
        OpenAuthTask(this)
            .execute(
                "YOUR_ALIPAY_APP_ID",
                OpenAuthTask.BizType.AccountAuth,
                params,
                object : OpenAuthTask.Callback {
                    // Runs when Alipay returns. The log line lists only the bundle's key names
                    // through bundleToString, so the auth code itself is not written to the log.
                    override fun onResult(resultCode: Int, returnUrl: String?, extraData: Bundle?) {
                        val resultMessage = String.format(
                            "结果码: %s\n结果信息: %s\n结果数据: %s",
                            resultCode, returnUrl, bundleToString(extraData)
                        )
                        Log.i("test20", resultMessage)

                        val authCode = extraData?.getString("auth_code", "")
                        // A non-OK result, or an auth_code that is missing or empty, ends the flow
                        // without any message.
                        if (resultCode != OpenAuthTask.OK || authCode.isNullOrEmpty()) return

                        // Launched on Dispatchers.Main explicitly because the progress, toast and
                        // startActivity calls inside must run on the main thread.
                        viewModel.viewModelScope.launch(Dispatchers.Main) {
                            // 如果还没有绑定用户，则跳转到另外的页面
                            showProgress()

                            // The auth code goes to the server as received, and the progress
                            // dialog is dismissed before the reply is checked.
                            val alipaylogin = viewModel.alipaylogin(authCode)
                                dismissProgress()
                            if (alipaylogin.code == 0) {
                                // Alipay supplies no profile here, so CheckPhoneAct receives an
                                // empty openId, nickname, headimgurl and unionId. Unlike the other
                                // providers, it also receives the authcode itself.
                                if (TextUtils.isEmpty(alipaylogin.data!!.token)) {
                                    val bundle = Bundle()
                                    bundle.putInt("state", state)
                                    bundle.putString("openId", "")
                                    bundle.putString("nickname", "")
                                    bundle.putString("headimgurl", "")
                                    bundle.putString("unionId", "")
                                    bundle.putString("authcode", authCode)
                                    bundle.putString(
                                        "auth",
                                        alipaylogin.data!!.auth
                                    )
                                    startActivity(
                                        CheckPhoneAct::class.java,
                                        bundle
                                    )
                                } else if (!TextUtils.isEmpty(alipaylogin.data!!.token)) {
                                    SharePrefUtil.clear(getMContext());
                                    HttpUtils.clear()
                                    HttpUtils.setTOKEN(alipaylogin.data!!.token)
                                    finish()
                                }
                            } else {
                                toast(alipaylogin.msg)
                            }

                        }
                    }

                },
                true
            )


    }

    // 只列出键名，不输出授权码等数据
    private fun bundleToString(bundle: Bundle?): String? {
        // A null bundle prints as the text null. Otherwise each key is followed by a newline: keys
        // a and b give "a\nb\n".
        if (bundle == null) {
            return "null"
        }
        val sb = StringBuilder()
        for (key in bundle.keySet()) {
            sb.append(key).append("\n")
        }
        return sb.toString()
    }


    /**
     * Base for QQ listeners. onComplete casts the response to JSONObject, shows a failure toast
     * for an empty object, and otherwise passes the object to doComplete, which subclasses
     * override. The error, cancel and warning overrides only call DefaultUiListener.
     */
    open class BaseUiListener : DefaultUiListener() {
        public override fun onComplete(response: Any) {
            val obj = response as JSONObject
            if (obj.length() == 0) {
                Toast.makeText(MyApplication.instance, "登录失败", Toast.LENGTH_SHORT).show()
                return
            }
            Log.i("test20", "qq=" + obj.optString("openid"))
            doComplete(obj)
        }

        protected open fun doComplete(values: JSONObject) {}
        override fun onError(e: UiError) {
            super.onError(e)
        }

        override fun onCancel() {
            super.onCancel()
        }

        override fun onWarning(p0: Int) {
            super.onWarning(p0)
        }
    }


    /**
     * Creates the Tencent instance on first use. It starts QQ login with scope all only when there
     * is no valid session, and results reach loginListener through onActivityResult.
     */
    private fun LoginQQ() {
        if (mTencent == null) {
            mTencent = Tencent.createInstance(
                "YOUR_QQ_APP_ID",
                applicationContext,
                "com.zalvalio.onlinecar.user.fileprovider"
            )
        }

        Log.i("test15", "qq=YOUR_QQ_APP_ID")
        if (!mTencent!!.isSessionValid) {
            mTencent!!.login(this, "all", loginListener)
        } else {
            toast("请先安装qq");
        }


    }

    /**
     * Every activity result is forwarded to Tencent.onActivityResultData, which is the route by
     * which the QQ SDK hands its login result to loginListener.
     */
    override fun onActivityResult(reqCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(reqCode, resultCode, data)
        //QQ登录第一步，返回QQ的Access Token
        //QQ登录第二步，返回QQ的openid之后（或者包含了基础信息的话，直接进入第3步）
        Tencent.onActivityResultData(reqCode, resultCode, data, loginListener)
    }

    //微信登录部分
    private fun regToWx() {
        //通过WXAPIFactory给你api赋值，获取到IWXApi的引用，用来调用微信sdk的方法
        if (api == null) {
            // The WeChat API object is created and registered only once, with the same app id used
            // for both calls.
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
            api?.registerApp("YOUR_WECHAT_APP_ID")
        }

        // If the WeChat client is not installed, no request is sent and the user only sees a
        // toast.
        if (!api!!.isWXAppInstalled) {
            toast("您的设备未安装微信客户端")
            return
        }

        //后续可通过sendReq()方法调用微信sdk的各种功能      下面的代码就是判断登录，需要下面的代码才会登录成功
        val req = SendAuth.Req()
        req.scope =
            "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact" // "snsapi_userinfo"用于获取用户信息，
        // This is the OAuth state string that WeChat echoes back; it is separate from the
        // companion provider code with the same name.
        req.state = "none"

        // The reply does not come back here. It arrives later through onNewIntent as the openId,
        // accessToken, refreshToken and scope extras.
        api!!.sendReq(req)
    }

    companion object {
        /**
         * Provider code of the social login in progress. Because it lives in the companion, every
         * instance shares it and it survives the round trip through other activities; it is read
         * when the CheckPhoneAct bundle is built.
         */
        var state = 0//1微信，2qq，3抖音，4支付宝

        private var user_openId: String? = null//openId
        /**
         * accessToken, openId, refreshToken and scope hold the current WeChat credentials.
         * onNewIntent sets them from the intent, MyHandler replaces them after a refresh, and
         * MyHandler then reads them to build the next request URL.
         */
        var accessToken: String? = null//access_token接口调用凭证

        var openId: String? = null
        var refreshToken: String? = null//用户刷新access_token
        var scope: String? = null//用户授权的作用域，使用逗号（,）分隔
    }

    /**
     * Receives WeChat HTTP replies as messages. Their what value selects the step: 2 checks the
     * token, 3 stores refreshed credentials, 4 logs in with the profile. Each step starts the next
     * by sending a new request back to this handler. Built in onNewIntent with the no-argument
     * Handler constructor, it processes messages on the main thread, and it holds the activity
     * only through a WeakReference.
     */
    class MyHandler(userInfoActivity: LoginAct) : Handler() {
        private val userInfoActivityWR: WeakReference<LoginAct>

        init {
            userInfoActivityWR = WeakReference(userInfoActivity) //不会对LoginAct活动作用用，不会导致内存泄漏
        }

        override fun handleMessage(msg: Message) {
            var jsonObject: JSONObject
            val bundle = msg.data
            when (msg.what) {
                // Handles the sns/auth check reply. errcode 0 means the access token is still
                // valid, so the profile is requested directly as step 4; any other errcode
                // refreshes the token first as step 3.
                2 -> try {
                    jsonObject =
                        JSONObject(bundle.getString("result"))
                    //判断access_token
                    val errcode = jsonObject.getInt("errcode")
                    if (errcode == 0) { // access_token没过期
                        val url = String.format(
                            "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                            accessToken, openId
                        )
                        NetworkUtil.sendWxAPI(
                            this,
                            url,
                            4
                        )
                    } else { // access_token过期，用refresh_token请求新的access_token
                        val url = String.format(
                            "https://api.weixin.qq.com/sns/oauth2/refresh_token?"
                                    + "appid=%s&grant_type=refresh_token&refresh_token=%s",
                            "YOUR_WECHAT_APP_ID", refreshToken
                        )
                        NetworkUtil.sendWxAPI(
                            this,
                            url,
                            3
                        )
                    }
                } catch (e: JSONException) {
                }

                // Overwrites the companion credentials with the refreshed values before using
                // them, so later steps read the new access token and openid.
                3 -> try { //使用refresh_token
                    jsonObject =
                        JSONObject(bundle.getString("result"))
                    openId = jsonObject.getString("openid")
                    accessToken = jsonObject.getString("access_token")
                    refreshToken = jsonObject.getString("refresh_token")
                    scope = jsonObject.getString("scope")

                    //使用access_token
                    val url = String.format(
                        "https://api.weixin.qq.com/sns/userinfo?"
                                + "access_token=%s&openid=%s", accessToken, openId
                    )

                    NetworkUtil.sendWxAPI(
                        this, url, 4
                    )
                } catch (e: JSONException) {
                }

                // The profile reply is mapped to OpenIdEntity with Gson and sent to wechatlogin.
                // The progress dialog shown in onNewIntent is dismissed here once the server
                // answers.
                4 -> try {
                    val jsonstr = bundle.getString("result")

                    val weixinUser = Gson().fromJson(jsonstr, OpenIdEntity::class.java)

                    Log.i("test20", "str=" + jsonstr)
                    Log.i("test20", "nickname=" + weixinUser.nickname)

                    // Runs in the activity's view model scope on the main thread, so the activity
                    // must still be reachable through the weak reference when this message is
                    // handled.
                    userInfoActivityWR.get()!!.viewModel.viewModelScope.launch(Dispatchers.Main) {


                        val body = WechatloginBody();
                        Log.i("test20", "body=")
                        body.userHeader = weixinUser.headimgurl;
                        body.unionId = weixinUser.unionid;
                        body.userName = weixinUser.nickname;
                        body.openid = weixinUser.openid;

                        val wechatlogin =
                            userInfoActivityWR.get()!!.viewModel.wechatlogin(
                                body
                            )
                        userInfoActivityWR.get()!!.dismissProgress()
                        Log.i("test20", "t=" + wechatlogin.code)

                        if (wechatlogin.code == 0) {
                            // For an unbound account, CheckPhoneAct gets the provider code, the
                            // profile, sex as text and the auth value. A bound account gets its
                            // token stored and the login screen closed.
                            if (TextUtils.isEmpty(wechatlogin.data!!.token)) {
                                val bundle = Bundle()
                                bundle.putInt("state", state)
                                // This is the companion openId, which after a refresh holds the
                                // value from the refresh reply.
                                bundle.putString("openId", openId)
                                bundle.putString("nickname", weixinUser.nickname)
                                bundle.putString("sex", "" + weixinUser.sex)
                                bundle.putString("headimgurl", weixinUser.headimgurl)
                                bundle.putString("unionId", weixinUser.unionid)
                                bundle.putString("auth", wechatlogin.data!!.auth)
                                userInfoActivityWR.get()!!.startActivity(
                                    CheckPhoneAct::class.java,
                                    bundle
                                )
                            } else if (!TextUtils.isEmpty(wechatlogin.data!!.token)) {
                                userInfoActivityWR.get()!!.let {
                                    SharePrefUtil.clear(it.getMContext());
                                }
                                HttpUtils.clear()
                                HttpUtils.setTOKEN(wechatlogin.data!!.token)
                                userInfoActivityWR.get()!!.finish()
                            }

                        } else {
                            userInfoActivityWR.get()!!.toast(wechatlogin.msg)
                        }


                    }

                } catch (e: JSONException) {
                }

                5 -> {
                    val img = bundle.getByteArray("imgdata")
                    if (img != null) {
                        val bitmap = BitmapFactory.decodeByteArray(img, 0, img.size)

                    }
                }
            }
        }
    }


    /**
     * Makes the agreement line clickable. In the 21-character text, span 8 to 14 covers 《用户协议》
     * (characters 8 to 13) and span 15 to 21 covers 《隐私政策》 (characters 15 to 20), so any change to
     * the text means recomputing both ranges.
     */
    fun setAgreement() {
        val str = "我已阅读并同意 《用户协议》和《隐私政策》"
        val spannableString = SpannableStringBuilder()
        spannableString.append(str)
        spannableString.setSpan(object : MyClickSpan(
            mContext, ContextCompat.getColor(
                mContext!!,
                R.color._485EE1
            ), false
        ) {
            override fun onClick(widget: View) {
                viewModel.viewModelScope.launch {
                    // Both links request the same viewText id and open its tMsg as the page URL;
                    // only the title differs. Nothing opens when the code is not 0.
                    val viewText = viewModel.viewText("b1139acaaf6611ee9bde00163e242bd1")
                    if (viewText.code == 0) {
                        val bundle = Bundle()
                        bundle.putString("url", viewText.data?.tMsg)
                        bundle.putString("title", "用户协议")
                        startActivity(
                            WebViewAct1::class.java,
                            bundle
                        )
                    }
                }

            }
        }, 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : MyClickSpan(
            mContext, ContextCompat.getColor(mContext!!, R.color._485EE1),
            false
        ) {
            override fun onClick(widget: View) {
                viewModel.viewModelScope.launch {
                    val viewText = viewModel.viewText("b1139acaaf6611ee9bde00163e242bd1")
                    if (viewText.code == 0) {
                        val bundle = Bundle()
                        bundle.putString("url", viewText.data?.tMsg)
                        bundle.putString("title", "隐私政策")
                        startActivity(
                            WebViewAct1::class.java,
                            bundle
                        )
                    }
                }
            }
        }, 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A transparent highlight colour stops a tapped link from being painted with a background.
        viewBinding.tvYs.highlightColor = 0x00000000
        viewBinding.tvYs.movementMethod = LinkMovementMethod.getInstance() //设置这个才有效果
        viewBinding.tvYs.text = spannableString
    }

    /**
     * Starts Douyin authorisation with scope user_info. callerLocalEntry names DouYinEntryActivity
     * by its canonical class name, and the profile is later handled by event() when an InfoEvent
     * is posted.
     */
    private fun LoginDouYin() {
        val api = DouYinOpenApiFactory.create(this)
        val request = Authorization.Request()
        request.scope = "user_info" //用户授权时必选的权限
        val cal = DouYinEntryActivity::class.java
        val callerLocalEntry = cal.canonicalName
        Log.i("test20", "callerLocalEntry=" + callerLocalEntry)
        request.callerLocalEntry = callerLocalEntry
        // 获取授权
        api.authorize(request)
    }

    //订阅回调
    @Subscribe
    fun event(event: InfoEvent) {
        // event.info is a JSON string parsed into UserinfoEntity. If data is missing or open_id is
        // empty, the event is ignored and no progress dialog appears.
        val gson = Gson()
        val userinfoEntity = gson.fromJson<UserinfoEntity>(event.info, UserinfoEntity::class.java)
        if (userinfoEntity.data == null || TextUtils.isEmpty(userinfoEntity.data.open_id))
            return

        viewModel.viewModelScope.launch {
            showProgress()

            val body = TiktokloginBody();
            body.openid = userinfoEntity.data.open_id;
            body.userHeader = userinfoEntity.data.avatar;
            body.unionId = userinfoEntity.data.union_id;
            body.userName = userinfoEntity.data.nickname;

            val wechatlogin = viewModel.tiktoklogin(body
            )
            dismissProgress()

            if (wechatlogin.code == 0) {
                // Follows the same bound and unbound split as the other providers, with the Douyin
                // open_id, nickname, avatar and union_id passed to CheckPhoneAct.
                if (TextUtils.isEmpty(wechatlogin.data!!.token)) {
                    val bundle = Bundle()
                    bundle.putInt("state", state)
                    bundle.putString("openId", userinfoEntity.data.open_id)
                    bundle.putString("nickname", userinfoEntity.data.nickname)
                    bundle.putString("headimgurl", userinfoEntity.data.avatar)
                    bundle.putString("unionId", userinfoEntity.data.union_id)
                    bundle.putString("auth", wechatlogin.data!!.auth)
                    startActivity(
                        CheckPhoneAct::class.java,
                        bundle
                    )
                } else if (!TextUtils.isEmpty(wechatlogin.data!!.token)) {
                    SharePrefUtil.clear(getMContext());
                    HttpUtils.clear()
                    HttpUtils.setTOKEN(wechatlogin.data!!.token)
                    finish()
                }
            } else {
                toast(wechatlogin.msg)
            }

        }


    }

    override fun initParms(parms: Bundle?) {
    }


    /**
     * Entry point for the WeChat result: the intent extras replace the companion credentials, and
     * setIntent makes getIntent return this newest intent. An empty openId stops here; otherwise a
     * new MyHandler is created and the token is validated against sns/auth, whose reply is handled
     * as step 2.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openId = intent.getStringExtra("openId")
        accessToken = intent.getStringExtra("accessToken")
        refreshToken = intent.getStringExtra("refreshToken")
        scope = intent.getStringExtra("scope")

        if (!TextUtils.isEmpty(openId)) {
            showProgress()
            handler = MyHandler(this)

            //判断accessToken是否过期
            val url = String.format(
                "https://api.weixin.qq.com/sns/auth?access_token=%s&openid=%s", accessToken, openId
            )

            NetworkUtil.sendWxAPI(
                handler,
                url,
                2
            )
        }
    }

    /**
     * On each ACTION_DOWN the focused view is checked, and the keyboard is hidden when the touch
     * lands outside it. The event is always passed on, so taps still reach their targets.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            //拿到当前获取焦点的View
            var view = this.currentFocus
            //对View及其点击事件进行处理
            if (isShouldHideInput(view, ev)) {
                hideSoftInput(view!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    //过滤View的点击事件
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Only a focused EditText counts, and its window rectangle is compared with strict bounds.
        // An EditText at (100, 400) sized 600 by 120 spans x 100 to 700 and y 400 to 520, so a
        // touch at (50, 450) returns true and hides the keyboard, while (300, 450) returns false;
        // a touch exactly on an edge counts as outside.
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom: Int = top + v.height
            val right: Int = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    private fun hideSoftInput(token: IBinder?) {
        // A null token means there is no focused window, so nothing is hidden.
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in doBusiness; without it EventBus would keep a reference to
        // the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
