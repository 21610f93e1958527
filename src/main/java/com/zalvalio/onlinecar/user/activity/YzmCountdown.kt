package com.zalvalio.onlinecar.user.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.widget.TextView

import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.http.Constant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The SMS code button's countdown, as RegisterAct runs it: from Constant.total_time down, one step
 * a second, then the button reads 发送验证码 and is enabled again. Screens call stop() in
 * onDestroy.
 */
class YzmCountdown(private val tv: TextView) : Handler(Looper.getMainLooper()) {

    fun start() {
        removeCallbacksAndMessages(null)
        tv.isEnabled = false
        tv.setBackgroundResource(R.drawable.shape_h_y)
        sendMessageDelayed(obtainMessage(Constant.COUNTDOWN_TIME_CODE, Constant.total_time, 0), 1000)
    }

    fun stop() = removeCallbacksAndMessages(null)

    /** Has [request] text a code to [phone], with the screen's progress and toasts, and counts down once it is sent. */
    fun send(screen: BaseVMActivity<*, *>, scope: CoroutineScope, phone: String,
             request: suspend (String) -> ResponseResult<*>) {
        if (TextUtils.isEmpty(phone)) {
            screen.showToast(1, "请输入手机号")
            return
        }
        scope.launch {
            screen.showProgress()
            val result = request(phone)
            screen.dismissProgress()
            if (result.code == 0) start() else screen.showToast(1, result.msg)
        }
    }

    override fun handleMessage(msg: Message) {
        if (msg.what != Constant.COUNTDOWN_TIME_CODE) return
        if (msg.arg1 <= 0) {
            tv.text = "发送验证码"
            tv.isEnabled = true
            tv.setBackgroundResource(R.drawable.shape_485ee1_y)
        } else {
            tv.text = "${msg.arg1}s 后重新获取"
            sendMessageDelayed(obtainMessage(Constant.COUNTDOWN_TIME_CODE, msg.arg1 - 1, 0), 1000)
        }
    }
}
