/*
 * Shows a screen with a play/pause button that drives an elapsed-seconds counter displayed as
 * HH:MM:SS, plus links back and to the contacts list. The counter is a Handler loop.
 * startCountdown posts a first message carrying start_time, and each handled message adds one
 * second, updates tv_time and reposts itself one second later. The loop runs until
 * removeCallbacksAndMessages is called in stopPlay or onDestroy. isPlay records which of the two
 * actions the next tap performs.
 */
package com.zalvalio.onlinecar.user.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.FragmentSosBinding
import com.zalvalio.onlinecar.user.viewmodel.SosViewModel
import androidx.fragment.app.FragmentManager

/**
 * 录音
 */
class SosAct : BaseFullscreenVMActivity<SosViewModel, FragmentSosBinding>() {
    var fromlatitude = 0.0
    var fromlongitude = 0.0
    var tolatitude = 0.0
    var tolongitude = 0.0
    private var fm: FragmentManager? = null
    override fun initParms(parms: Bundle?) {
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding?.top?.title?.text = "录音"
        viewBinding?.tvAddContacts?.setOnClickListener(this)
        viewBinding?.imgPlay?.setOnClickListener(this)
        viewBinding?.top?.linLeft?.visibility = View.VISIBLE
        viewBinding?.top?.linLeft?.setOnClickListener(this)
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
             finish()
            }
            R.id.img_play ->{
                // The first tap starts the counter and the next tap stops and resets it,
                // alternating from then on.
                if (!isPlay){
                    isPlay = true
                    startCountdown()
                }else{
                    isPlay = false
                    stopPlay()
                }
            }
            R.id.tv_add_contacts -> _startActivity(ContactsListAct::class.java)
            else -> {}
        }
    }

    private var status = 0
    val COUNTDOWN_TIME_CODE = 99999
    private var start_time = 0L
    private var isPlay = false
    /**
     * Handler() with no looper binds to the creating thread's looper, here the activity's main
     * thread, so tick messages can update views directly.
     */
    private var timehandler: Handler? = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            if (message.what == COUNTDOWN_TIME_CODE) {
                // obj carries the elapsed seconds. It is incremented before display, so the first
                // tick, posted with 0, shows 00:00:01 one second after start.
                var time = message.obj as Long
                time += 1
                //转化小时分钟秒数
                val remainTime = secondConvertHourMinSecond(time)
                viewBinding?.tvTime?.setText(remainTime)
                val _msg = Message.obtain()
                _msg.what = COUNTDOWN_TIME_CODE
                _msg.obj = time
                // Reposting from inside handleMessage keeps the once-per-second chain going until
                // pending messages are removed.
                sendMessageDelayed(_msg, 1000L)
            }
        }
    }

    fun startCountdown(){
        viewBinding?.imgPlay?.setImageResource(R.drawable.ic_pause)
        viewBinding?.tvStatus?.setText("点击结束")
        // Drops any pending tick first, so starting again cannot leave two chains running at once.
        timehandler?.removeCallbacksAndMessages(null)
        val _msg = Message.obtain()
        _msg.what = COUNTDOWN_TIME_CODE
        _msg.obj = start_time
        timehandler?.sendMessageDelayed(_msg, 1000L)
    }
    fun stopPlay(){
        viewBinding?.imgPlay?.setImageResource(R.drawable.ic_play)
        viewBinding?.tvStatus?.setText("点击开始")
        timehandler?.removeCallbacksAndMessages(null)
        // Resetting to 0 makes the next start count from zero.
        start_time = 0L
        viewBinding?.tvTime?.setText("00:00:00")
    }

    /**
     * For example, 3725 gives SS=5, mm=2 and HH=1, so the result is "01:02:05". Hours of 100 or
     * more are printed in full, and a null or negative value yields "00:00:00".
     */
    fun secondConvertHourMinSecond(seconds: Long?): String? {
        if (seconds != null && seconds >= 0) {
            val SS = seconds % 60
            val mm = seconds % 3600 / 60
            val HH = seconds / 3600
            var result = ""
            if (HH > 0) {
                result += (if (HH < 10) "0$HH" else "$HH") + ":"
            } else {
                result += "00:"
            }
            result += (if (mm < 10) "0$mm" else "$mm") + ":"
            result += if (SS < 10) "0$SS" else "$SS"
            return result
        }
        return "00:00:00"
    }
    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending tick so no message reaches the views after the activity is
        // destroyed.
        timehandler?.removeCallbacksAndMessages(null)
    }
}
