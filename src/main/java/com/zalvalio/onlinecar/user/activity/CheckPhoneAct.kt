/*
 * Sends the SMS code through YzmCountdown and, on 确定, posts the phone, code and auth to
 * bindPhoneNumber. bind then gets a token from the answer, or from the login call that state
 * selects. It stores that token and hands off to intoMain, which reads the stored identity on the
 * disk executor. onDestroy stops the countdown.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.util.SharePrefUtil

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActCheckPhoneBinding
import com.zalvalio.onlinecar.user.entity.BindPhoneNumberBody
import com.zalvalio.onlinecar.user.entity.TiktokloginBody
import com.zalvalio.onlinecar.user.entity.WechatloginBody
import com.zalvalio.onlinecar.user.viewmodel.CheckPhoneViewModel

import kotlinx.coroutines.launch

/**
 * 绑定手机号: a third-party account (state 1 WeChat, 2 QQ, 3 Douyin, 4 Alipay) that has no user yet
 * is bound to a phone number confirmed by SMS code. The token comes from the bind answer, or else
 * from signing in again with the same account; then the home screen of the stored identity opens.
 */
class CheckPhoneAct : BaseVMActivity<CheckPhoneViewModel, ActCheckPhoneBinding>() {
    /**
     * Lazy, so the view binding is read on first use rather than when the activity object is
     * built; onDestroy's stop() also creates it if the code button was never tapped.
     */
    private val countdown by lazy { YzmCountdown(viewBinding.tvYzm) }
    /**
     * Filled from the launch bundle, where LoginPhoneAct.onThirdLogin puts state, auth and the
     * thirdBundle keys. With no bundle it stays empty, so getString gives null and getInt gives 0.
     */
    private var parms = Bundle()

    override fun initParms(parms: Bundle?) {
        if (parms != null) this.parms = parms
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "绑定手机号"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvYzm.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
    }

    override fun widgetClick(v: View?) {
        val phone = viewBinding.edPhone.text.toString()
        when (v?.id) {
            R.id.lin_left -> finish()

            R.id.tv_yzm -> countdown.send(this, viewModel.viewModelScope, phone, viewModel::smsSendByAli)

            R.id.tv_sure -> {
                val code = viewBinding.edYzm.text.toString()
                when {
                    // Checks run in order and only the first failure is shown; the phone is only
                    // checked for being non-empty.
                    TextUtils.isEmpty(phone) -> showToast(1, "请输入手机号")
                    TextUtils.isEmpty(code) -> showToast(1, "请输入验证码")
                    else -> bind(phone, code)
                }
            }
        }
    }

    private fun bind(phone: String, code: String) {
        viewModel.viewModelScope.launch {
            showProgress()
            val body = BindPhoneNumberBody()
            body.phoneNumber = phone
            body.verifyCode = code
            body.auth = parms.getString("auth")
            val result = viewModel.bindPhoneNumber(body)
            // Any non-zero code ends here with the server message and leaves the screen open to
            // try again.
            if (result.code != 0) {
                dismissProgress()
                showToast(1, result.msg)
                return@launch
            }
            var token = result.data?.token
            // A successful bind with an empty token makes the same account sign in again, chosen
            // by state: 1 WeChat, 3 Douyin (the same four fields copied into a TiktokloginBody), 4
            // Alipay with the stored auth code. State 2 or a missing state gives null, and so does
            // any failed retry, since only data?.token is read.
            if (TextUtils.isEmpty(token)) {
                val wechat = WechatloginBody()
                wechat.openid = parms.getString("openId")
                wechat.unionId = parms.getString("unionId")
                wechat.userName = parms.getString("nickname")
                wechat.userHeader = parms.getString("headimgurl")
                val tiktok = TiktokloginBody()
                tiktok.openid = wechat.openid
                tiktok.unionId = wechat.unionId
                tiktok.userName = wechat.userName
                tiktok.userHeader = wechat.userHeader
                token = when (parms.getInt("state")) {
                    1 -> viewModel.wechatlogin(wechat).data?.token
                    3 -> viewModel.tiktoklogin(tiktok).data?.token
                    4 -> viewModel.alipaylogin(parms.getString("authcode", "")).data?.token
                    else -> null
                }
            }
            dismissProgress()
            // Still no token: the bind stands, but the user is sent back to log in.
            if (TextUtils.isEmpty(token)) {
                toasterr("绑定成功，请重新登录")
                finish()
                return@launch
            }
            // Both clears run before setTOKEN, as in LoginPhoneAct.setToken, so the new token is
            // written last.
            SharePrefUtil.clear(mContext)
            HttpUtils.clear()
            HttpUtils.setTOKEN(token)
            toast("绑定成功")
            intoMain()
        }
    }

    /**
     * Opens the home screen of the stored identity, as RegisterAct does; with none stored this
     * screen just closes.
     */
    private fun intoMain() {
        MyApplication.instance.mAppExecutors?.diskIO()?.execute {
            // The identity is read on the disk executor; state 1, 2 and 3 map to MainAct,
            // MainDriverAct and MainCompanyAct, and finish runs whichever branch is taken.
            when (viewModel.loadIdentity()?.state) {
                1 -> _startActivity(MainAct::class.java)
                2 -> _startActivity(MainDriverAct::class.java)
                3 -> _startActivity(MainCompanyAct::class.java)
            }
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown started by the code button when the screen goes away.
        countdown.stop()
    }
}
