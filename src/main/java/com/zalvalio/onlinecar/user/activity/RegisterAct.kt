/*
 * Collects a user name, phone number, password and SMS code, checks them locally, and registers
 * the account through RegisterViewModel inside its viewModelScope. A tap on the send-code view
 * asks the view model to send an SMS. When the result code is 0, it starts a one-second countdown
 * driven by myhandler that keeps that view disabled until the count reaches zero. A successful
 * registration resets stored preferences and HttpUtils and stores the returned token; intoMain
 * then reads the saved identity on a disk executor to choose which main screen to open. The
 * agreement line holds two clickable spans that fetch a text entry and open it in WebViewAct1, and
 * touches outside a focused EditText close the keyboard.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.SharePrefUtil
import cn.pk.mylibrary.util.Utils

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActRegisterBinding
import com.zalvalio.onlinecar.user.entity.RegisterBody
import com.zalvalio.onlinecar.user.http.Constant
import com.zalvalio.onlinecar.user.span.MyClickSpan
import com.zalvalio.onlinecar.user.viewmodel.RegisterViewModel

import kotlinx.coroutines.launch

class RegisterAct : BaseFullscreenVMActivity<RegisterViewModel, ActRegisterBinding>(){
    override fun initParms(parms: Bundle?) {}

    /**
     * All click targets wired in doBusiness route here. Each branch returns at the first failed
     * check, so the user sees one toast at a time, in the order user name, phone, password, code,
     * agreement box.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()

            R.id.tv_yzm -> {
                val editPhoneNumber = viewBinding.edPhoneNumber.text.toString()
                if (TextUtils.isEmpty(editPhoneNumber)) {
                    showToast(1, "请输入手机号")
                    return
                }
                // The countdown starts only when the server answers with code 0. On any other code
                // the send-code view stays enabled for a retry and the server message is shown.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val result = viewModel.smsSendByAli(editPhoneNumber)
                    dismissProgress()
                    if (result.code == 0) {
                        sendYzm()
                    } else {
                        showToast(1, result.msg)
                    }
                }
            }

            R.id.tv_register -> {
                //注册
                val userName = viewBinding.edUserName.text.toString()
                if (TextUtils.isEmpty(userName)) {
                    showToast(1, "请输入用户名")
                    return
                }
                // Bounds are inclusive: 2 and 20 characters pass, while 1 or 21 are rejected.
                if (userName.length < 2||userName.length > 20) {
                    toasterr("用户名为2-20位长度的字母、数字组合")
                    return
                }
                val phoneNumber = viewBinding.edPhoneNumber.text.toString()
                if (TextUtils.isEmpty(phoneNumber)) {
                    showToast(1, "请输入手机号")
                    return
                }
                val password = viewBinding.edPassword.text.toString()
                if (TextUtils.isEmpty(password)) {
                    showToast(1, "请输入密码")
                    return
                }
                // Runs after the empty check, so an empty field gets its own message before
                // Utils.checkPassword is asked.
                if (!Utils.checkPassword(password)) {
                    showToast(1, "密码为8-20位数字、大小写字母组合")
                    return
                }

                val verifyCode = viewBinding.edVerifyCode.text.toString()
                if (TextUtils.isEmpty(verifyCode)) {
                    showToast(1, "请输入验证码")
                    return
                }

                // The agreement box is checked last, so every field message comes before this one.
                if(!viewBinding.checkbox.isChecked){
                    toast("请先勾选协议")
                    return
                }

                //注册
                viewModel.viewModelScope.launch {
                    showProgress()
                    val registerBody= RegisterBody()
                    registerBody.viewCode=userName
                    registerBody.userName=userName
                    registerBody.phoneNumber=phoneNumber
                    registerBody.verifyCode=verifyCode
                    registerBody.password=password
                    val result = viewModel.register(registerBody)
                    // A code of 0 with a null data body still shows the success toast but opens no
                    // screen; only the progress is dismissed.
                    if (result.code== 0) {
                        toast("注册成功")
                        if(result.data!=null){
                            // Stored preferences and HttpUtils state are cleared before the new
                            // token is set, so nothing from an earlier session is sent alongside
                            // it.
                            SharePrefUtil.clear(mContext)
                            HttpUtils.clear()
                            //保存token
                            if(result.data!=null&&!TextUtils.isEmpty(result.data!!.token)){
                                HttpUtils.setTOKEN(result.data!!.token)
                            }
                            //跳转首页
                            intoMain()
                        } else {
                            dismissProgress()
                        }
                    } else {
                        // On success progress stays up while intoMain leaves the screen, and is
                        // dismissed if no screen is opened.
                        dismissProgress()
                        showToast(1, result.msg)
                    }
                }
            }

            R.id.tv_into_login -> finish()
        }
    }

    /**
     * Every click target is registered with this activity, so all taps go through widgetClick.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.linLeft.setOnClickListener(this)
        viewBinding.tvIntoLogin.setOnClickListener(this)
        viewBinding.tvYzm.setOnClickListener(this)
        viewBinding.tvRegister.setOnClickListener(this)
        setAgreement()
    }

    fun setAgreement() {
        val ssb=SpannableStringBuilder()
        ssb.append("我已阅读并同意 《用户协议》和《隐私政策》")
        val span1 = object : MyClickSpan(mContext, ContextCompat.getColor(mContext!!, R.color._485EE1), false) {
            override fun onClick(widget: View) {
                //前往用户协议
                viewModel.viewModelScope.launch {
                    // WebViewAct1 opens only when the call returns code 0, with the tMsg field of
                    // the result as its address, which may be null.
                    val result=viewModel.viewText("b1139acaaf6611ee9bde00163e242bd1")
                    if(result.code==0){
                        val bundle = Bundle()
                        bundle.putString("url",result.data?.tMsg)
                        bundle.putString("title", "用户协议")
                        startActivity(WebViewAct1::class.java, bundle)
                    }
                }
            }


        }
        val span2 = object : MyClickSpan(mContext, ContextCompat.getColor(mContext!!, R.color._485EE1), false) {
            override fun onClick(widget: View) {
                viewModel.viewModelScope.launch {
                    // Follows the same flow as the first span with a different title; a failed
                    // call opens nothing and shows no message.
                    val result=viewModel.viewText("b1139acaaf6611ee9bde00163e242bd1")
                    if(result.code==0){
                        val bundle = Bundle()
                        bundle.putString("url",result.data?.tMsg)
                        bundle.putString("title", "隐私政策")
                        startActivity(WebViewAct1::class.java, bundle)
                    }
                }

            }

        }
        // Offsets count characters of the literal: 0–6 are the leading words, 7 is the space, 8–13
        // the first bracketed title, 14 the joining character and 15–20 the second title. End
        // indexes are exclusive, so 14 and 21 stop just after each closing bracket, and editing
        // the text means recomputing both ranges.
        ssb.setSpan(span1, 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(span2, 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what lets the spans receive clicks, and the transparent highlight
        // removes the press tint over the tapped link.
        viewBinding.tvYs.highlightColor= Color.TRANSPARENT
        viewBinding.tvYs.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvYs.text=ssb
    }



    /**
     * Clearing pending messages first keeps an earlier countdown from running beside the new one.
     * The first tick arrives after one second and shows Constant.total_time, so the view stays
     * disabled for total_time plus one seconds in all.
     */
    fun sendYzm(){
        //设置定时器
        myhandler.removeCallbacksAndMessages(null)
        val message = Message.obtain()
        message.what = Constant.COUNTDOWN_TIME_CODE
        message.arg1= Constant.total_time
        myhandler.sendMessageDelayed(message, 1000)
        viewBinding.tvYzm.isEnabled=false
        viewBinding.tvYzm.setBackgroundResource(R.drawable.shape_h_y)
    }

    /**
     * loadIdentity runs on the disk executor instead of the main thread. States 1, 2 and 3 each
     * open a different main screen and finish this one. Any other state, or a null entity, only
     * dismisses the progress, posted back through runOnUiThread because views are touched only
     * there.
     */
    fun intoMain(){
        MyApplication.instance.mAppExecutors?.diskIO()?.execute {
            //读取角色信息
            val identityEntity=  viewModel.loadIdentity()
            if(identityEntity!=null){
                when(identityEntity.state){
                    1->{
                        _startActivity(MainAct::class.java)
                        finish()
                    }
                    2->{
                        _startActivity(MainDriverAct::class.java)
                        finish()
                    }
                    3->{
                        _startActivity(MainCompanyAct::class.java)
                        finish()
                    }
                    else -> runOnUiThread { dismissProgress() }
                }
            } else {
                runOnUiThread { dismissProgress() }
            }
        }

    }

    /**
     * Each message carries the remaining seconds in arg1 and reposts itself with arg1 minus one.
     * Starting from 3, the view shows 3s, 2s and 1s a second apart, then at 0 resets its text,
     * enables itself and restores its background.
     */
    var myhandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == Constant.COUNTDOWN_TIME_CODE) {
                val arg1 = msg.arg1
                if (arg1 <= 0) {
                    viewBinding.tvYzm.text = "发送验证码"
                    viewBinding.tvYzm.isEnabled=true
                    viewBinding.tvYzm.setBackgroundResource(R.drawable.shape_485ee1_y)
                } else {
                    viewBinding.tvYzm.text = "${arg1}s 后重新获取"
                    viewBinding.tvYzm.isEnabled=false
                    val message = Message.obtain()
                    message.what = Constant.COUNTDOWN_TIME_CODE
                    message.arg1=arg1-1
                    this.sendMessageDelayed(message, 1000)
                }
            }
        }
    }

    /**
     * Dropping queued ticks stops the handler from updating views of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        myhandler.removeCallbacksAndMessages(null)
    }


    /**
     * Only ACTION_DOWN is inspected, and the event is always passed on, so the tap still reaches
     * its target after the keyboard closes.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v: View? = this.currentFocus
            if (isShouldHideInput(v, ev)) {
                this.hideSoftInput(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true when the touch falls outside the focused EditText's rectangle in window
     * coordinates. Comparisons are strict, so a touch exactly on an edge counts as outside.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            val editText: EditText = v
            editText.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false
    }
    /**
     * HIDE_NOT_ALWAYS leaves the keyboard open if it was shown explicitly, and a null token, as
     * for a view not attached to a window, skips the call.
     */
    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val im =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(
                token,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}
