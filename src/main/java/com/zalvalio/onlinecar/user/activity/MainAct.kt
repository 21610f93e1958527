/*
 * Hosts the four-tab main screen and keeps a WebSocket connection alive for the logged-in user.
 * doBusiness builds the tab fragments and bottom bar, stores an identity row off the main thread
 * and starts a reconnect check every 10 seconds; onResume also calls LoginWebSocket, which loads
 * personal info into mycode, myphoto and myname and connects the socket using the user code.
 * Socket messages arrive through EventBus in event(): order pushes open PopupAct, and anything
 * that fails order parsing may become a floating notification in FloatingNotificationService.
 * onDestroy stops the reconnect loop and unregisters from EventBus.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.BottomBar
import cn.pk.mylibrary.widget.BottomBarTab

import com.amap.api.maps.MapsInitializer
import com.google.gson.Gson
import com.pk.im.entity.SocketBody
import com.pk.im.event.SocketEvent
import com.pk.im.socket.WebSocketManager
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActMainBinding
import com.zalvalio.onlinecar.user.entity.IdentityEntity
import com.zalvalio.onlinecar.user.entity.OrderPushEntity
import com.zalvalio.onlinecar.user.entity.PersonalInfoEntity
import com.zalvalio.onlinecar.user.fragment.MainTabFragment
import com.zalvalio.onlinecar.user.fragment.MineFragment
import com.zalvalio.onlinecar.user.fragment.OrderFragment
import com.zalvalio.onlinecar.user.fragment.SafeFragment
import com.zalvalio.onlinecar.user.popup.TipsPopup
import com.zalvalio.onlinecar.user.popup.TopDialog
import com.zalvalio.onlinecar.user.service.FloatingNotificationService
import com.zalvalio.onlinecar.user.utils.NetworkUtil
import com.zalvalio.onlinecar.user.viewmodel.MainViewModel
import com.tencent.bugly.crashreport.CrashReport

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.yokeyword.fragmentation.SupportFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainAct : BaseFullscreenVMActivity<MainViewModel, ActMainBinding?>() {
    var mainTabFragment: SupportFragment? = null

    override fun initParms(parms: Bundle?) {}

    override fun doBusiness(mContext: Context) {
        changeStatusBarTextImgColor(false)
        // Without this registration event() never receives SocketEvent; it is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this)
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false)
        // Slot order must match the tab order added in init(), because onTabSelected shows
        // mFragments[position] directly.
        mFragments[0] = MainTabFragment.Companion.newInstance()
        mFragments[1] = OrderFragment.Companion.newInstance()
        mFragments[2] = SafeFragment.Companion.newInstance()
        mFragments[3] = MineFragment.Companion.newInstance()
        // All four fragments are loaded into fl_container with index 0 visible; the rest stay
        // hidden until showHideFragment is called.
        loadMultipleRootFragment(R.id.fl_container, 0, *mFragments)
        init()
        var state = intent.getIntExtra("state", 0)
        // init() has already attached the tab listener, so state 1 selects index mFragments.size -
        // 1 = 3 and also swaps to the fragment created from MineFragment.
        if (state == 1) viewBinding!!.bottomBar.setCurrentItem(mFragments.size - 1)
        insert(1)
        isconnect()
    }

    /**
     * Runs on the application's disk IO executor; if mAppExecutors is null the safe calls skip the
     * insert silently.
     */
    fun insert(i: Int) {
        val executor = MyApplication.Companion.instance.mAppExecutors?.diskIO()
        executor?.execute(Runnable {
            val identityEntity = IdentityEntity()
            identityEntity.state = i
            viewModel.insertIdentity(identityEntity)
        })
    }

    fun init() {
        viewBinding!!.bottomBar
            .addItem(
                BottomBarTab(
                    mContext,
                    R.drawable.home_tabbar_home_def,
                    R.drawable.home_tabbar_home_sel,
                    "首页"
                )
            )
        viewBinding!!.bottomBar
            .addItem(
                BottomBarTab(
                    mContext,
                    R.drawable.order_nor,
                    R.drawable.order_sel,
                    "订单"
                )
            )
        viewBinding!!.bottomBar
            .addItem(
                BottomBarTab(
                    mContext,
                    R.drawable.safe_def,
                    R.drawable.safe_sel,
                    "安全中心"
                )
            )
        viewBinding!!.bottomBar
            .addItem(
                BottomBarTab(
                    mContext,
                    R.drawable.home_tabbar_wode_def,
                    R.drawable.home_tabbar_wode_sel,
                    "我的"
                )
            )
        viewBinding!!.bottomBar
            .setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
                override fun onTabSelected(position: Int, prePosition: Int) {
                    showHideFragment(mFragments[position])
                }

                override fun onTabUnselected(position: Int) {}
                override fun onTabReselected(position: Int) {}
            })
    }

    override fun widgetClick(v: View?) {}
    var popup: TipsPopup? = null
    /**
     * Filled in doBusiness before init() runs, so every tab position has a fragment by the time a
     * tab can be selected.
     */
    private val mFragments = arrayOfNulls<SupportFragment>(4)
    /**
     * Going through the bottom bar keeps the tab highlight and the shown fragment in step via the
     * selection listener.
     */
    fun showFragment(position: Int) {
        viewBinding!!.bottomBar.setCurrentItem(position)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the isconnect loop, which otherwise reposts itself every 10 seconds.
        handle.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun event(event: Any) {
        if (event is SocketEvent) {
            val str = event.getMessage()
            Log.i("test20", "str=$str")
            if (TextUtils.isEmpty(str)) return
            // Runs on Main because both branches start an activity or a service.
            viewModel.viewModelScope.launch(Dispatchers.Main){
                try {
                    // An order push is JSON whose text field is itself a JSON string parsed into
                    // TextDTO; a failure in either parse jumps to the chat branch below.
                    val entity = gson.fromJson(str, OrderPushEntity::class.java)

                    val dto = gson.fromJson(entity.text, SocketBody.TextDTO::class.java)

                    // Pushes that parse but have another type do nothing.
                    if ("order" == entity.type) {
                        var message = ""
                        // If reading the message throws, the popup still opens with an empty
                        // message and the order code.
                        try {
                            message = dto.message
                        } catch (e: Exception) {
                        }
                        val bundle = Bundle()
                        bundle.putString("message", message)
                        bundle.putString("orderCode", dto.orderCode)
                        startActivity(PopupAct::class.java, bundle)
                    }
                } catch (e: Exception) {
                    // Not an order push: treat it as a chat message and show a floating notification

                    if (NetworkUtil.into_chat) return@launch

                   // The notification floats over other windows, so without the overlay permission
                   // nothing is shown.
                   if(!Utils.isSystemAlertWindowPermissionGranted(mContext))return@launch

                    // Parses the raw string again as SocketBody; a parse error or null result ends
                    // the handler without output.
                    val body = try { gson.fromJson(str, SocketBody::class.java) } catch (e: Exception) { return@launch } ?: return@launch
                    var type = ""
                    if (body.type != null) {
                        // Builds the preview text: media types give a bracketed placeholder,
                        // "text" gives the message body or an empty string, anything else a
                        // generic placeholder.
                        type = when (body.type) {
                            "audio" -> "[音频]"
                            "video" -> "[视频]"
                            "image" -> "[图片]"
                            "text" -> body.text?.message ?: ""
                            else -> "[未知消息]"
                        }
                    } else {
                        type = "[未知消息]"
                    }
                    // Missing sender fields become empty strings; the sender's from value is
                    // passed as code.
                    showMessage(body.photo ?: "", body.name ?: "", type, body.from ?: "")
                }
            }
        }
    }

    val gson = Gson()
    val dialog = TopDialog()
    /**
     * handlemessage only times the notification service and handle only drives the reconnect loop,
     * so clearing one never cancels the other.
     */
    private var handlemessage = Handler()
    private var handle = Handler()
    fun showMessage(photo: String, name: String, message: String, code: String) {
        // Cancels a pending stop so each message gets its full 3 seconds: messages at 0 s and 2 s
        // stop the service at 5 s, not 3 s.
        handlemessage.removeCallbacksAndMessages(null)
        val intent = Intent(this, FloatingNotificationService::class.java)
        intent.putExtra("photo", photo)
        intent.putExtra("name", name)
        intent.putExtra("message", message)
        intent.putExtra("code", code)
        // Own profile values filled by LoginWebSocket; they stay empty until personalInfo has
        // succeeded.
        intent.putExtra("mycode", mycode)
        intent.putExtra("myphoto", myphoto)
        intent.putExtra("myname", myname)
        startService(intent)
        handlemessage.postDelayed({
            val intent = Intent(this@MainAct, FloatingNotificationService::class.java)
            stopService(intent)
        }, 3000)
    }

    var mycode: String = ""
    var myphoto: String = ""
    var myname: String = ""
    override fun onResume() {
        super.onResume()
        // Runs the login and connect check each time the screen returns to the foreground.
        LoginWebSocket()
    }

    // Checks every 10 seconds and logs in again if the socket is not connected
    fun isconnect() {
        // First check runs 10 seconds after doBusiness, and each run schedules the next one
        // whatever its result.
        handle.postDelayed(object : Runnable {
            override fun run() {
                Log.i("mysocket", "isconnect")
                // Reconnects only when a token exists and the socket reports it is not connected.
                if (!TextUtils.isEmpty(HttpUtils.TOKEN) && !WebSocketManager.getInstance()
                        .isConnect
                ) {
                    LoginWebSocket()
                }
                handle.postDelayed(this, 10000)
            }
        }, 10000)
    }

    fun LoginWebSocket() {
        Log.i("mysocket", "LoginWebSocket")

        viewModel.viewModelScope.launch {
            // An empty token is treated as logged out, so any open socket is closed.
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                WebSocketManager.getInstance().disconnect()
                return@launch
            }
            WebSocketManager.token = HttpUtils.TOKEN
            val result = viewModel.personalInfo()
            // A non-zero code keeps the earlier cached profile values and makes no connection
            // attempt.
            if (result.code == 0) {

                try {
                    // Each field is read in its own try so a failed cast or null value empties
                    // that field alone without stopping the connection step.
                    mycode = (result.data as PersonalInfoEntity.DataBean).userCode
                } catch (e: Exception) {
                    mycode = ""
                }
                try {
                    myphoto = if (TextUtils.isEmpty((result.data as PersonalInfoEntity.DataBean?)!!.userPhoto)) { "" } else (result.data as PersonalInfoEntity.DataBean).userPhoto
                } catch (e: Exception) {
                    myphoto = ""
                }
                try {
                    myname = (result.data as PersonalInfoEntity.DataBean).userName
                } catch (e: Exception) {
                    myname = ""
                }
                WebSocketManager.From = (result.data as PersonalInfoEntity.DataBean?)?.userCode
                // Avoids a second connection; the URL is getWsUrl() + "wsb/ws/" + userCode, so
                // user code X gives a URL ending in "wsb/ws/X".
                if (!WebSocketManager.getInstance().isConnect) {
                    WebSocketManager.getInstance()
                        .connectWebSocket(HttpUtils.getWsUrl() + "wsb/ws/" + (result.data as PersonalInfoEntity.DataBean?)?.userCode)
                }
            }
        }
    }
}
