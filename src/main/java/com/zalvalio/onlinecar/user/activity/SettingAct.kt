/*
 * Drives a settings screen. Each row registered in doBusiness routes through widgetClick to
 * navigation, a web page fetched by a fixed text id, cache clearing, logout or account deletion.
 * onResume switches the layout between logged-in and logged-out states depending on whether
 * HttpUtils.TOKEN is empty. Account deletion runs through a SignOffPopup: requesting a code calls
 * smsSendByAli and then sendYzm, which starts a once-per-second countdown on myhandler that
 * rewrites the popup's code button. SignOffpopup is shared by the click listener, sendYzm and the
 * handler, so it must exist before any countdown message arrives; onDestroy cancels pending
 * messages on both handlers.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.dialog.MessageButDialog
import cn.pk.mylibrary.util.AppUtils
import cn.pk.mylibrary.util.DataCleanManager
import cn.pk.mylibrary.util.SharePrefUtil

import com.pk.im.socket.WebSocketManager
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActSettingBinding
import com.zalvalio.onlinecar.user.entity.SignOffBody
import com.zalvalio.onlinecar.user.http.Constant
import com.zalvalio.onlinecar.user.popup.SignOffPopup
import com.zalvalio.onlinecar.user.popup.TipsPopup
import com.zalvalio.onlinecar.user.viewmodel.SettingViewModel

import kotlinx.coroutines.launch

/**
 * 设置
 */
class SettingAct : BaseVMActivity<SettingViewModel, ActSettingBinding>() {
    private var butDialog: MessageButDialog? = null
    /**
     * Created on the first cache-clear confirm and reused afterwards; onDestroy drops its pending
     * callbacks.
     */
    private var clearhandler: Handler? = null
    var size = 0
    /**
     * Last formatted cache size from DataCleanManager, also shown in tvTotal.
     */
    var total = ""
    /**
     * Rebuilt on every tap of tv_signOff; sendYzm and myhandler read it with !!, so they rely on a
     * popup having been created first.
     */
    var SignOffpopup: SignOffPopup?=null
    override fun initParms(parms: Bundle?) {

    }

    /**
     * One dispatcher for every view registered in doBusiness; a null view matches no branch
     * because of the safe call on id.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.title -> {}
            R.id.lin_left -> finish()
            R.id.lin_update -> goToTencentMarket()
            R.id.lin_about -> {
                // The request runs in viewModelScope and the page opens only when code is 0; any
                // other code ends silently with no message.
                viewModel.viewModelScope.launch {
                    val viewBean = viewModel.viewText("a127a205d77811eeaa9b00163e242bd1")
                    if(viewBean.code==0){
                        val bundle = Bundle()
                        bundle.putString("url", viewBean.data?.tMsg)
                        bundle.putString("title", "关于我们")
                        startActivity(WebViewAct1::class.java, bundle)
                    }
                }
            }
            // Both rows fetch the same text id; only the title handed to WebViewAct1 depends on
            // which row was tapped.
            R.id.lin_yh, R.id.lin_ys -> {
                // The same agreement text as LoginAct's 《用户协议》 and 《隐私政策》.
                viewModel.viewModelScope.launch {
                    val viewBean = viewModel.viewText("b1139acaaf6611ee9bde00163e242bd1")
                    if (viewBean.code == 0) {
                        val bundle = Bundle()
                        bundle.putString("url", viewBean.data?.tMsg)
                        bundle.putString("title", if (v.id == R.id.lin_yh) "用户协议" else "隐私政策")
                        startActivity(WebViewAct1::class.java, bundle)
                    }
                }
            }
            R.id.tv_signOff -> {
                //注销账号
                SignOffpopup = SignOffPopup(mContext, "提示", "确认注销账号吗?", "确认")
                SignOffpopup!!.setPopupGravity(Gravity.CENTER)
                SignOffpopup?.showPopupWindow()
                // Countdown messages still queued on myhandler from an earlier popup will now
                // update this new popup's button, since the handler reads the field.
                SignOffpopup!!.tv_yzm.setEnabled(true)
                SignOffpopup?.setTipsClick(object : SignOffPopup.TipsClick {
                    override fun cancel() {
                        SignOffpopup?.dismiss()
                    }

                    // An empty phone stops before any request; otherwise progress is shown around
                    // the SMS call, and code 0 starts the countdown while any other code shows the
                    // server message.
                    override fun yzm(phone:String) {
                        if (TextUtils.isEmpty(phone)) {
                            toast("请输入手机号")
                            return
                        }
                        viewModel.viewModelScope.launch {
                            showProgress()
                            val baseResponse = viewModel.smsSendByAli(phone)
                            dismissProgress()
                            if (baseResponse.code == 0) {
                                sendYzm()
                            } else {
                                showToast(1,baseResponse.msg)
                            }
                        }
                    }

                    // Phone is checked before code, so with both empty only the phone prompt
                    // appears.
                    override fun sure(phone: String, code: String) {
                        if (TextUtils.isEmpty(phone)) {
                            toast("请输入手机号")
                            return
                        }
                        if (TextUtils.isEmpty(code)) {
                            toast("请输入验证码")
                            return
                        }
                        //弹框的确定添加处理
                        viewModel.viewModelScope.launch {
                            showProgress()
                            val signOffBody=SignOffBody()
                            signOffBody.phoneNumber=phone
                            signOffBody.verifyCode=code
                            val baseResponse = viewModel.signOff(signOffBody)
                            dismissProgress()
                            // On success, stored preferences and HTTP state are cleared, the popup
                            // is closed, the socket is disconnected and the screen finishes; a
                            // failure leaves the popup open for another try.
                            if (baseResponse.code == 0) {
                                SharePrefUtil.clear(mContext)
                                HttpUtils.clear()
                                toast("注销成功")
                                SignOffpopup?.dismiss()
                                WebSocketManager.getInstance().disconnect()
                                finish()
                            } else {
                                showToast(1,baseResponse.msg)
                            }
                        }
                    }
                })

            }
            R.id.tv_sure -> {
                //登录或者退出账号
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    _startActivity(LoginPhoneAct::class.java)
                } else {
                    val tipsPopup = TipsPopup(mContext)
                    tipsPopup.setPopupGravity(Gravity.CENTER)
                    tipsPopup.showPopupWindow()
                    tipsPopup.setTitle("确认退出账号吗?")
                    tipsPopup.setleftTitle("取消")
                    tipsPopup.setSel(object : TipsPopup.Sel {
                        override fun sure() {
                            (MyApplication.getInstance().mAppExecutors?.diskIO())?.execute {
                                viewModel.delIdentity()
                                (MyApplication.getInstance().mAppExecutors?.mainThread())?.execute {
                                    WebSocketManager.getInstance().disconnect()
                                    SharePrefUtil.clear(mContext)
                                    HttpUtils.clear()

                                    _startActivity(ChangeIdentityAct::class.java)
                                }
                            }
                            // Dismissed right away, without waiting for the background work posted
                            // above.
                            tipsPopup.dismiss()
                        }
                    })
                }
            }
            R.id.lin_update_phone -> {
                //修改手机号
                _startActivity(UpdatePhoneAct::class.java)
            }
            R.id.lin_update_password -> {
                //修改密码
                _startActivity(UpdatePasswordAct::class.java)
            }
            R.id.lin_clear -> {//清除缓存
                val clearPopup = TipsPopup(mContext)
                clearPopup.setPopupGravity(Gravity.CENTER)
                clearPopup.showPopupWindow()
                clearPopup.setTitle("是否清除缓存?")
                clearPopup.setleftTitle("取消")
                clearPopup.setSel(object : TipsPopup.Sel {
                    override fun sure() {
                        showProgress()
                        // A delayed refresh left by an earlier confirm is cancelled first, so
                        // repeated confirms leave only one pending refresh.
                        if (clearhandler != null) {
                            clearhandler?.removeCallbacksAndMessages(null)
                        }
                        if (clearhandler == null) {
                            clearhandler = Handler()
                        }
                        // Clearing runs synchronously here; progress then stays up for a fixed
                        // 4000 ms before the size is recomputed and the popup closes.
                        DataCleanManager.clearAllCache(mContext)
                        clearhandler?.postDelayed({
                            dismissProgress()
                            setSize()
                            clearPopup.dismiss()
                        }, 4000)
                    }
                })
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        // Every clickable row uses this activity as its listener, so new rows also need a branch
        // in widgetClick.
        initStatusBar(R.color._4C86FC)
        viewBinding.top.title.text = "设 置"
        viewBinding.top.title.setOnClickListener(this)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.linUpdatePhone.setOnClickListener(this)
        viewBinding.linUpdatePassword.setOnClickListener(this)
        viewBinding.linClear.setOnClickListener(this)
        viewBinding.tvSignOff.setOnClickListener(this)
        viewBinding.linAbout.setOnClickListener(this)
        viewBinding.linYh.setOnClickListener(this)
        viewBinding.linYs.setOnClickListener(this)
        viewBinding.linHz.setOnClickListener(this)
        // Shows the label "当前版本" joined with the installed version name.
        viewBinding.tvVerison.text = "当前版本" + AppUtils.getVersionName(mContext)
        viewBinding.linUpdate.setOnClickListener(this)
        // Fills the cache size once on start; it is refreshed again only after a clear.
        setSize()
    }

    override fun onDestroy() {
        // Pending countdown and cache-refresh messages are removed so they cannot touch views of a
        // destroyed activity.
        super.onDestroy()
        clearhandler?.removeCallbacksAndMessages(null)
        if (myhandler != null) {
            myhandler.removeCallbacksAndMessages(null)
        }
    }

    fun setSize() {
        //用缓存大小刷新显示
        total = DataCleanManager.getTotalCacheSize(mContext)
        viewBinding.tvTotal.text = total
    }

    /**
     * Each countdown message with arg1 above 0 shows the seconds left, disables the button and
     * posts a new message with arg1 - 1 one second later; at 0 the button text, enabled state and
     * background are reset. If Constant.total_time were 3, the button would read 3s, 2s and 1s at
     * one, two and three seconds, then reset at four.
     */
    var myhandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == Constant.COUNTDOWN_TIME_CODE) {
                val arg1 = msg.arg1
                if (arg1 <= 0) {
                    SignOffpopup!!.tv_yzm.setText("发送验证码")
                    SignOffpopup!!.tv_yzm.setEnabled(true)
                    SignOffpopup!!.tv_yzm.setBackgroundResource(R.drawable.shape_485ee1_y)
                } else {
                    SignOffpopup!!.tv_yzm.setText(arg1.toString() + "s 后重新获取")
                    SignOffpopup!!.tv_yzm.setEnabled(false)
                    val m = Message.obtain()
                    m.what = Constant.COUNTDOWN_TIME_CODE
                    m.arg1 = arg1 - 1
                    sendMessageDelayed(m, 1000)
                }
            }
        }
    }

    /**
     * Earlier queued countdown messages are removed first so two countdowns never run together;
     * the button is disabled and greyed at once, while the first text change comes one second
     * later.
     */
    fun sendYzm() {
        if (myhandler != null && myhandler != null) {
            myhandler.removeCallbacksAndMessages(null)
        }
        val message = Message.obtain()
        message.what = Constant.COUNTDOWN_TIME_CODE
        message.arg1 = Constant.total_time
        if (myhandler != null) {
            myhandler.sendMessageDelayed(message, 1000)
        }
        SignOffpopup!!.tv_yzm.setEnabled(false)
        SignOffpopup!!.tv_yzm.setBackgroundResource(R.drawable.shape_h_y)
    }

    override fun onResume() {
        super.onResume()
        //未登录时隐藏账号相关项并显示登录，已登录时显示退出账号
        if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
            viewBinding.linTop.visibility=View.GONE
            viewBinding.tvSignOff.visibility=View.GONE
            viewBinding.tvSure.text = "登录"
        } else {
            viewBinding.linTop.visibility=View.VISIBLE
            viewBinding.tvSignOff.visibility=View.VISIBLE
            viewBinding.tvSure.text = "退出账号"
        }
    }

    /**
     * 去腾讯应用宝 商店
     */
    fun goToTencentMarket() {
        try {
            // Builds a market details link for this app's package and targets a fixed activity of
            // one store app by class name; if that app is absent, startActivity throws and the
            // toast below is shown.
            val uri = Uri.parse("market://details?id=" + packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setClassName("com.tencent.android.qqdownloader", "com.tencent.pangu.link.LinkProxyActivity")
            startActivity(intent)
        }catch (e:Exception){
            toast("未安装应用宝应用商店")
        }
    }

}
