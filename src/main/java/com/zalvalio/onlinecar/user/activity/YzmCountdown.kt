package com.zalvalio.onlinecar.user.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.TextView

import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.http.Constant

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
