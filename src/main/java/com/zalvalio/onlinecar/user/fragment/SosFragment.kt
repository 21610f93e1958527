/*
 * Runs a stand-alone SOS screen with a start/stop elapsed-time counter. The factory methods pack a
 * status flag, and optionally start and end coordinates, into arguments that initParms reads back;
 * status decides whether a back control is shown. initData wires the clicks and shows a centered
 * tips popup. Tapping play toggles isPlay: starting posts a delayed message to a Handler that
 * reposts itself every second with a higher count, and stopping clears the handler's queue and
 * resets the display. onDestroy clears the queue so no tick outlives the fragment.
 */
package com.zalvalio.onlinecar.user.fragment

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View

import androidx.fragment.app.FragmentManager

import cn.pk.mylibrary.base.BaseVMFragment

import com.permissionx.guolindev.PermissionX
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.activity.ContactsListAct
import com.zalvalio.onlinecar.user.databinding.FragmentSosBinding
import com.zalvalio.onlinecar.user.popup.SosPopup
import com.zalvalio.onlinecar.user.viewmodel.SosViewModel

/**
 * 单独的SOS
 */
class SosFragment : BaseVMFragment<SosViewModel, FragmentSosBinding>()  {

    /**
     * 0 means the back control is hidden; 1 also means the four coordinates below are read from
     * the arguments.
     */
    private var status = 0
    private var fm: FragmentManager? = null
    var fromlatitude = 0.0
    var fromlongitude = 0.0
    var tolatitude = 0.0
    var tolongitude = 0.0

    companion object {
        @JvmStatic
        fun newInstance(status: Int): SosFragment {
            val fragment = SosFragment()
            val bundle = Bundle()
            bundle.putInt("status", status)
            fragment.arguments = bundle
            return fragment;
        }

        @JvmStatic
        fun newInstance(status: Int,fromlatitude: Double, fromlongitude: Double, tolatitude: Double, tolongitude: Double): SosFragment {
            val fragment = SosFragment()
            val bundle = Bundle()
            bundle.putInt("status", status)
            bundle.putDouble("fromlatitude",fromlatitude)
            bundle.putDouble("fromlongitude",fromlongitude)
            bundle.putDouble("tolatitude",tolatitude)
            bundle.putDouble("tolongitude",tolongitude)
            fragment.arguments = bundle
            return fragment;
        }
    }


    override fun initParms(parms: Bundle?) {
        // Needs arguments to be set, which both newInstance overloads do. The coordinates are read
        // only when status is 1; otherwise they stay 0.0.
        status = parms!!.getInt("status", 0)
        if (status == 1) {
            fromlatitude = parms.getDouble("fromlatitude", 0.0)
            fromlongitude = parms.getDouble("fromlongitude", 0.0)
            tolatitude = parms.getDouble("tolatitude", 0.0)
            tolongitude = parms.getDouble("tolongitude", 0.0)
        }

    }

    override fun initData() {
        viewBinding?.top?.title?.text = "\u5f55\u97f3"
        viewBinding?.tvAddContacts?.setOnClickListener(this)
        viewBinding?.imgPlay?.setOnClickListener(this)


        // With status 0 the back area is hidden but keeps its space. Any other status shows it and
        // lets it finish the host activity.
        if(status == 0){
            viewBinding?.top?.linLeft?.visibility = View.INVISIBLE
        }else{
            viewBinding?.top?.linLeft?.visibility = View.VISIBLE
            viewBinding?.top?.linLeft?.setOnClickListener(this)
        }

        showTips()
    }

    /**
     * 权限请求
     */
    fun Permission(){
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
            .request { allGranted, grantedList, deniedList -> }

    }

    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left -> {
                requireActivity().finish()
            }
            R.id.img_play -> { //播放
                // isPlay records which action the next tap performs, so the icon and label set in
                // startCountdown and stopPlay must follow it.
                if(!isPlay){    //开始
                    isPlay = true
                    startCountdown()
                }else{
                    isPlay = false      //结束
                    stopPlay()
                }
            }
            R.id.tv_add_contacts -> {
                _startActivity(ContactsListAct::class.java)
            }
        }
    }

    private var isPlay = false;

    fun showTips(){
        val popup = SosPopup(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        popup.setSel(object : SosPopup.Sel{
            override fun sure() {
                popup.dismiss()
            }
        })
    }

    private var start_time: Long = 0
    val COUNTDOWN_TIME_CODE = 99999
    fun startCountdown(){
        viewBinding?.imgPlay?.setImageResource(R.drawable.ic_pause)
        viewBinding?.tvStatus?.text = "\u70b9\u51fb\u7ed3\u675f"
        // Clearing pending messages first keeps only one tick chain running.
        if (timehandler != null) {
            timehandler.removeCallbacksAndMessages(null)
        }
        val message = Message.obtain()
        message.what = COUNTDOWN_TIME_CODE
        // The count travels inside the message itself. start_time is reset to 0 by stopPlay, so
        // each run counts from zero.
        message.obj = start_time
        timehandler.sendMessageDelayed(message, 1000)
    }

    fun stopPlay(){
        viewBinding?.imgPlay?.setImageResource(R.drawable.ic_play)
        viewBinding?.tvStatus?.text = "\u70b9\u51fb\u5f00\u59cb"
        if (timehandler != null) {
            timehandler.removeCallbacksAndMessages(null)
        }
        start_time = 0
        viewBinding?.tvTime?.text = "00:00:00"
    }
    private val timehandler = object : Handler() {  //计时
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                COUNTDOWN_TIME_CODE -> {
                    // Each tick adds one second before formatting. The first update comes one
                    // second after start and shows 00:00:01, and the next message carries the new
                    // count forward.
                    var time = msg.obj as Long
                    time++
                    val countdown: String = secondConvertHourMinSecond(time)
                    viewBinding?.tvTime?.text = countdown
                    val message = Message.obtain()
                    message.what = COUNTDOWN_TIME_CODE
                    message.obj = time
                    this.sendMessageDelayed(message, 1000)
                }
            }
        }
    }
    /**
     * 秒转时分秒
     */
    fun secondConvertHourMinSecond(second: Long?): String {
        // Null or negative input gives 00:00:00. Example: 3725 gives hour 1 as 01:, minute 125/60
        // = 2 as 02:, and second 5 as 05, so the result is 01:02:05. An hour count of 100 or more
        // prints all of its digits.
        if (second == null || second < 0) {
            return "00:00:00"
        }
        val sb = StringBuilder()
        var hour: Long
        val minute: Long
        val sec: Long
        hour = second / 3600
        sb.append(if (hour > 0) (if (hour < 10) "0$hour:" else "$hour:") else "00:")
        minute = second % 3600 / 60
        sb.append(if (minute < 10) "0$minute:" else "$minute:")
        sec = second % 60
        sb.append(if (sec < 10) "0$sec" else "" + sec)
        return sb.toString()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Without this, the self-reposting tick would keep running and keep touching viewBinding
        // after the fragment is gone.
        timehandler?.removeCallbacksAndMessages(null)
    }
}
