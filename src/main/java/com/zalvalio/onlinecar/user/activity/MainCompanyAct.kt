/*
 * Hosts three root fragments behind a bottom tab bar and keeps a WebSocket session tied to the
 * current HTTP token. doBusiness sets up crash reporting and the map SDK privacy flags, loads the
 * fragments, builds the tabs, can jump to the last tab, records an identity row and starts a
 * reconnect loop. LoginWebSocket runs on every resume and from that loop. If the token is empty it
 * disconnects; otherwise it fetches personal info and connects using the returned user code. The
 * loop and onDestroy share one Handler, and clearing it in onDestroy stops the loop.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.widget.BottomBar
import cn.pk.mylibrary.widget.BottomBarTab

import com.amap.api.maps.MapsInitializer
import com.pk.im.socket.WebSocketManager
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActMainBinding
import com.zalvalio.onlinecar.user.entity.IdentityEntity
import com.zalvalio.onlinecar.user.fragment.CompanyMainTabFragment
import com.zalvalio.onlinecar.user.fragment.MessageFragment
import com.zalvalio.onlinecar.user.fragment.MineFragment
import com.zalvalio.onlinecar.user.viewmodel.MainViewModel
import com.tencent.bugly.crashreport.CrashReport

import kotlinx.coroutines.launch

import me.yokeyword.fragmentation.SupportFragment

class MainCompanyAct :
        BaseFullscreenVMActivity<MainViewModel, ActMainBinding>() {

    /**
     * Index 0..2 must match the order of the tabs added in init(), because onTabSelected uses the
     * tab position directly as an index into this array.
     */
    private val mFragments = arrayOfNulls<SupportFragment>(3)

    var mainTabFragment: SupportFragment? = null

    /**
     * Shared by the reconnect loop in isconnect(); onDestroy removes all its callbacks so the loop
     * cannot outlive the activity.
     */
    private val handle = Handler()

    override fun initParms(parms: Bundle) {
    }

    override fun doBusiness(mContext: Context) {
        changeStatusBarTextImgColor(false)
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)

        // The privacy display and consent flags reach the map SDK before any fragment is loaded.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);

        mFragments[0] = CompanyMainTabFragment.newInstance()
        mFragments[1] = MessageFragment.newInstance()
        mFragments[2] = MineFragment.newInstance()
        // All three fragments are attached to fl_container at once, with index 0 shown; the others
        // stay hidden until showHideFragment swaps them in.
        loadMultipleRootFragment(R.id.fl_container, 0,
                *mFragments)
        // This must run after mFragments is filled, since the tab listener reads the array by
        // position.
        init()
        val state = intent.getIntExtra("state", 0)
        if (state == 1) {

            // An intent extra "state" of 1 selects tab mFragments.size - 1, which is 3 - 1 = 2,
            // the third tab.
            viewBinding.bottomBar.currentItem = mFragments.size - 1

        }
        insert(3)
        isconnect()
    }



    fun insert(i: Int) {
        // The insert runs on the disk IO executor, off the main thread; if mAppExecutors or
        // diskIO() is null, the safe calls skip it and nothing is stored.
        MyApplication.instance.mAppExecutors?.diskIO()?.execute {
            val identityEntity = IdentityEntity()
            identityEntity.state = i
            viewModel.insertIdentity(identityEntity)
        }
    }

    fun init() {

        viewBinding.bottomBar.addItem(BottomBarTab(
                mContext,
                R.drawable.home_tabbar_home_def,
                R.drawable.home_tabbar_home_sel,
                "首页"))
        viewBinding.bottomBar.addItem(BottomBarTab(
                mContext,
                R.drawable.ic_message_nor,
                R.drawable.ic_message_sel,
                "消息"))
        viewBinding.bottomBar.addItem(BottomBarTab(
                mContext,
                R.drawable.home_tabbar_wode_def,
                R.drawable.home_tabbar_wode_sel,
                "我的"))

        viewBinding.bottomBar.setOnTabSelectedListener(object :
                BottomBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int, prePosition: Int) {
                // Shows the fragment at the tapped position and hides the one shown before it.
                showHideFragment(mFragments[position])
            }

            override fun onTabReselected(position: Int) {
            }

            override fun onTabUnselected(position: Int) {
            }

        })
    }

    /**
     * Switches tabs through the bottom bar, so the same selection path as a user tap is used.
     */
    fun showFragment(position: Int) {
        viewBinding.bottomBar.currentItem = position
    }

    override fun widgetClick(v: View?) {

    }

    override fun onResume() {
        super.onResume()
        // Re-running the login on each resume makes a cleared token disconnect the socket, and a
        // present token reconnect if needed.
        LoginWebSocket()
    }

    override fun onDestroy() {
        super.onDestroy()
        handle.removeCallbacksAndMessages(null)
    }

    fun isconnect() {

        // The first check fires after 10000 ms and then reposts itself every 10 s. It reconnects
        // only when a token exists and isConnect() is not true, so a null result also counts as
        // disconnected.
        handle.postDelayed(object : Runnable {
            override fun run() {
                Log.i("mysocket","isconnect")
                if (!TextUtils.isEmpty(HttpUtils.TOKEN) && WebSocketManager.getInstance()!!.isConnect() != true) {
                    LoginWebSocket()
                }


                handle.postDelayed(this, 10000)
            }


        }, 10000)

    }

    /**
     * socket登录
     */
    fun LoginWebSocket(){
        Log.i("mysocket","LoginWebSocket")
        viewModel.viewModelScope.launch {
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                WebSocketManager.getInstance()!!.disconnect()
            } else {
                // The token is handed to the socket manager before the personal-info request,
                // whose user code is needed for the URL.
                WebSocketManager.token = HttpUtils.TOKEN
                val dataEntity = viewModel?.personalInfo()
                if (dataEntity!!.code == 0) {
                    WebSocketManager.From = dataEntity?.data?.userCode
                    // Connecting only when not already connected avoids opening a second socket on
                    // each resume or tick. For example, user code "U1" gives getWsUrl() +
                    // "wsb/ws/U1".
                    if (WebSocketManager.getInstance()!!.isConnect() != true)
                        WebSocketManager.getInstance()!!.connectWebSocket(HttpUtils.getWsUrl() + "wsb/ws/" + dataEntity?.data?.userCode)
                }
            }

        }
    }
}
