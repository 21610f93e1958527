/*
 * Runs the driver-side main screen: four tab fragments switched by a bottom bar, a WebSocket kept
 * alive by a periodic check, and EventBus handling of pushed socket messages. doBusiness sets up
 * the SDKs, registers for events, loads the fragments, stores the identity, starts the 10-second
 * reconnect loop and fetches the configurable sound URL. LoginWebSocket, run on each resume and by
 * the loop, fetches personalInfo and caches mycode, myphoto and myname, which showMessage later
 * passes to the floating notification service. Socket strings that parse as order pushes either
 * open a RobPopup to accept an order or refresh the order list. Strings that fail that parse are
 * shown as a floating chat preview.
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
import com.pk.im.component.AudioPlayer
import com.pk.im.entity.SocketBody
import com.pk.im.event.SocketEvent
import com.pk.im.socket.WebSocketManager
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActMainBinding
import com.zalvalio.onlinecar.user.entity.IdentityEntity
import com.zalvalio.onlinecar.user.entity.OrderPushEntity
import com.zalvalio.onlinecar.user.event.MessageEvent
import com.zalvalio.onlinecar.user.fragment.DriverMainTabFragment
import com.zalvalio.onlinecar.user.fragment.FindOrderFragment
import com.zalvalio.onlinecar.user.fragment.MineFragment
import com.zalvalio.onlinecar.user.fragment.SafeDriverFragment
import com.zalvalio.onlinecar.user.popup.RobPopup
import com.zalvalio.onlinecar.user.service.FloatingNotificationService
import com.zalvalio.onlinecar.user.utils.NetworkUtil
import com.zalvalio.onlinecar.user.viewmodel.MainViewModel
import com.tencent.bugly.crashreport.CrashReport

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.yokeyword.fragmentation.SupportFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainDriverAct : BaseFullscreenVMActivity<MainViewModel, ActMainBinding>() {

    /**
     * Sound played for "newOrder" pushes; replaced by the server value when
     * getSysKeyValue("audio_url") returns code 0.
     */
    var audio_url="https://audio-upload.example/%E8%AF%AD%E9%9F%B3%E6%96%87%E4%BB%B6/%E6%96%B0%E7%9A%84%E8%AE%A2%E5%8D%95.mp3"

   /**
    * Indices follow the tab order added in init, so selecting tab p shows mFragments[p].
    */
   private val mFragments =arrayOfNulls<SupportFragment>(4)
var mainTabFragment: SupportFragment?=null
    override fun initParms(parms: Bundle?) {

    }




    override fun doBusiness(mContext: Context) {

        changeStatusBarTextImgColor(false)

        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)



        MapsInitializer.updatePrivacyShow(this@MainDriverAct, true, true)
        MapsInitializer.updatePrivacyAgree(this@MainDriverAct, true)

        // From here every posted event reaches event(); the matching unregister is in onDestroy.
        EventBus.getDefault().register(this)

        mFragments[0] = DriverMainTabFragment.newInstance()
        mFragments[1] = FindOrderFragment.newInstance()
        mFragments[2] = SafeDriverFragment.newInstance()

        mFragments[3] = MineFragment.newInstance()
        // Attaches all four fragments to fl_container with index 0 visible; the others stay hidden
        // until showHideFragment switches to them.
        loadMultipleRootFragment(R.id.fl_container, 0, *mFragments)

        // Runs after the array is filled because the tab listener indexes mFragments by position.
        init()
        // An extra "state" of 1 selects the last tab, index 3; a missing extra defaults to 0 and
        // keeps the first tab.
        if(intent.getIntExtra("state",0)==1){
            viewBinding.bottomBar.setCurrentItem(mFragments.size-1)
        }
insert(2)//设置为车主端
        // Starts the reconnect loop, whose first check runs 10 seconds from now.
        isconnect()
        getSysKeyValue("audio_url")
    }
    override fun widgetClick(v: View) {}

    /**
     * Builds an IdentityEntity with the given state and hands it to the view model on the disk I/O
     * executor, off the main thread; if mAppExecutors or diskIO() is null, the safe calls skip the
     * write.
     */
    fun  insert( i:Int){
        MyApplication.instance.mAppExecutors?.diskIO()?.execute {
            var item= IdentityEntity().apply {
                state=i
            }
            viewModel.insertIdentity(item )
        }
    }

    /**
     * Adds the four tabs in the same order as mFragments, then installs the listener that maps a
     * position to a fragment and a status bar text colour.
     */
    fun init() {
        viewBinding.bottomBar
            .addItem(
                BottomBarTab(
                    mContext,
                    R.drawable.home_tabbar_home_def,
                    R.drawable.home_tabbar_home_sel,
                    "首页"
                )
            )
        viewBinding.bottomBar
            .addItem(
                BottomBarTab(
                    mContext,
                    R.drawable.rob_nor,
                    R.drawable.rob_sel,
                    "抢单大厅"
                )
            )
        viewBinding.bottomBar
            .addItem(
                BottomBarTab(
                    mContext,
                    R.drawable.safe_def,
                    R.drawable.safe_sel,
                    "安全中心"
                )
            )
        viewBinding.bottomBar
            .addItem(
                BottomBarTab(
                    mContext,
                    R.drawable.home_tabbar_wode_def,
                    R.drawable.home_tabbar_wode_sel,
                    "我 的"
                )
            )
        viewBinding.bottomBar
            .setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener{
                override fun onTabSelected(position: Int, prePosition: Int) {
                    // Stored so event() can tell whether tab 1 is showing when a "newOrder" push
                    // arrives.
                    pos = position
                    // Tabs 1 and 2 pass true and tabs 0 and 3 pass false, the same value
                    // doBusiness sets for the starting tab 0.
                    if (position==1||position==2) {
                        changeStatusBarTextImgColor(true)
                    } else {
                        changeStatusBarTextImgColor(false)
                    }
                    showHideFragment(mFragments[position])
                }

                override fun onTabUnselected(position: Int) {

                }

                override fun onTabReselected(position: Int) {

                }
            })
    }
    var pos=0
    /**
     * Queries the key through the view model; only a code 0 result overwrites audio_url, taking
     * the value from msg, so a failed lookup keeps the current URL.
     */
    fun getSysKeyValue(word: String){
        viewModel.viewModelScope.launch {
            val result =viewModel.getSysKeyValue(word)

            if (result.code==0){
                audio_url=result.msg
            }
        }
    }



    /**
     * The Any parameter receives every posted event type: a MessageEvent jumps to tab 1, a
     * SocketEvent carries a raw socket string, and all other types are ignored.
     */
    @Subscribe
    public fun event(event: Any) {
        if (event is MessageEvent) {
            viewBinding.bottomBar.setCurrentItem(1)
        } else if (event is SocketEvent) {
            var str = event.message

            Log.i("test20", "str=" + str)
            if (TextUtils.isEmpty(str)) return
            // Runs on the main dispatcher because the popup, toasts and fragment refresh touch
            // views.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                try {
                    // Parses in two steps: the outer OrderPushEntity, then its text field as
                    // TextDTO. Any exception in this try block, parse failures included, falls
                    // through to the catch that treats the string as a chat message.
                    val s = gson.fromJson(str!!, OrderPushEntity::class.java)

                    val dto = gson.fromJson(s.text, SocketBody.TextDTO::class.java)
                    if ("order" == s.type) {
                        // An "order" push without orderDetail is dropped without showing anything.
                        if (dto.orderDetail == null) return@launch
                        val orderDetail = dto.orderDetail
                        if (orderDetail != null) {
                            val popup = RobPopup(mContext)
                            popup.setPopupGravity(17)
                            popup.showPopupWindow()
                            popup.setTitle("距离${orderDetail.distance}公里")
                            popup.setStartAddress(orderDetail.placeBeginAddress)
                            popup.setEndAddress(orderDetail.placeEndAddress)
                            popup.setPrice(orderDetail.orderMoneyPredict.toString() + "")
                            popup.setphoto(orderDetail.userPhoto)
                            popup.setDistance(orderDetail.distance.toString() + "km")
                            // With minutes "90", 90 > 60 gives 90 / 60 = 1 and the hour suffix;
                            // with "45", or exactly "60", the minute branch keeps the raw text. A
                            // non-numeric value throws and lands in the catch branch.
                            var pf = ""
                            if (!TextUtils.isEmpty(orderDetail.minutes)) {
                                if (Integer.parseInt(orderDetail.minutes) > 60) {
                                    pf =
                                        (Integer.parseInt(orderDetail.minutes) / 60).toString() + "小时前"
                                } else {
                                    pf = orderDetail.minutes + "分钟前"
                                }
                            }
                            popup.setPf(pf)
                            popup.setSel(object : RobPopup.Sel {
                                // Shows progress around acceptorder. On code 0 it calls sendOrder,
                                // opens RobSuccessAct with the orderCode and closes the popup; on
                                // any other code the popup stays open and result.msg is toasted.
                                override fun sure() {
                                    viewModel.viewModelScope.launch {
                                        showProgress()
                                        val result = viewModel.acceptorder(
                                            orderDetail.orderCode
                                        )
                                        dismissProgress()
                                        if (result.code == 0) {
                                            WebSocketManager.getInstance().sendOrder()
                                            val bundle = Bundle()
                                            bundle.putString("orderCode", orderDetail.orderCode)
                                            startActivity(
                                                RobSuccessAct::class.java,
                                                bundle
                                            )
                                            popup.dismiss()
                                        } else showToast(1, result.msg)
                                    }
                                }


                            })
                        }
                    } else if ("newOrder" == s.type) {
                        // Sound and refresh happen only while tab 1 is selected, so "newOrder"
                        // pushes arriving on other tabs are ignored. stopPlay first ends any sound
                        // still playing before the new one starts.
                        if (pos == 1) {
AudioPlayer.getInstance().stopPlay()
                            AudioPlayer.getInstance()
                                .startPlay(
                                    audio_url,
                                    object : AudioPlayer.Callback {
                                        override fun onCompletion(success: Boolean?) {}
                                    })
                            // Refreshes only the FindOrderFragment entry, passing true to getData.
                            for (item in mFragments) {
                                if (item is FindOrderFragment) {

                                    item.getData(true)
                                }
                            }

                        }

                    }

                } catch (e: Exception) {
                    // The chat preview is skipped when NetworkUtil.into_chat is set or when the
                    // system alert window permission is not granted.
                    if (NetworkUtil.into_chat) {
                        return@launch
                    }
                    if (!Utils.isSystemAlertWindowPermissionGranted(mContext)) {

                        return@launch
                    }


                    // A second parse as SocketBody; a failure yields null and ends the handler
                    // without showing anything.
                    var entity = try {
                        gson.fromJson(str!!, SocketBody::class.java)
                    } catch (e2: Exception) {
                        null
                    } ?: return@launch


                    val data = entity
                    val message: String
                    // Only "text" carries its content, empty if text or message is null; audio,
                    // image and video map to fixed bracketed labels and any other type to the
                    // unknown-message label.
                    message = when (data.type) {
                        "text" -> {
                            data.text?.message ?: ""
                        }

                        "audio" -> {
                            "[音频]"
                        }

                        "image" -> {
                            "[图片]"
                        }

                        "video" -> {
                            "[视频]"
                        }

                        else -> {
                            "[未知消息]"
                        }
                    }
                    showMessage(data.photo, data.name, message, data.from)


                }
            }


        }
    }
    private val handlemessage: Handler = Handler()

    /**
     * Starts FloatingNotificationService with the sender's details and the cached current-user
     * fields, then stops it 3000 ms later. Removing pending callbacks first means a message
     * arriving within those 3 s cancels the earlier stop, and the new stop counts from the latest
     * message.
     */
    fun showMessage(photo:String,name:String,message:String,code:String){
        handlemessage.removeCallbacksAndMessages(null)
        val floatingButtonIntent = Intent(this, FloatingNotificationService::class.java)
        floatingButtonIntent.putExtra("photo", photo)
        floatingButtonIntent.putExtra("name", name)
        floatingButtonIntent.putExtra("message", message)
        floatingButtonIntent.putExtra("code", code)
        floatingButtonIntent.putExtra("mycode", mycode)
        floatingButtonIntent.putExtra("myphoto", myphoto)
        floatingButtonIntent.putExtra("myname", myname)
        startService(floatingButtonIntent)

        handlemessage.postDelayed(Runnable {
            // 停止 FloatingNotificationService 服务
            stopService(
                Intent(
                    this,
                    FloatingNotificationService::class.java
                )
            )
        }, 3000)
    }
    /**
     * Selects a tab by position, using the same indices as mFragments.
     */
    fun showFragment(position:Int){
        viewBinding.bottomBar.setCurrentItem(position)
    }

    /**
     * Drives the reconnect loop; onDestroy removes its callbacks so the loop ends with the
     * activity.
     */
    private var handle = Handler()
    override fun onDestroy() {
        super.onDestroy()
        handle.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }
    /**
     * Runs on every resume alongside the 10-second loop; LoginWebSocket opens a new connection
     * only when none is active.
     */
    override fun onResume() {
        super.onResume()
        LoginWebSocket()//每次进来时
    }

  

    /**
     * Cached by LoginWebSocket from personalInfo; each stays empty until then and is reset to
     * empty if reading its field throws.
     */
    var mycode: String = ""
    var myphoto: String = ""
    var myname: String = ""
    val gson =Gson()
    /**
     * The runnable reschedules itself: every 10000 ms it calls LoginWebSocket if a token exists
     * and the socket is down, then posts itself again. This gives checks at 10 s, 20 s, 30 s and
     * so on after doBusiness.
     */
    fun isconnect(){


        handle.postDelayed(object :Runnable{
            override fun run() {
                Log.i("mysocket","isconnect")
                if(!TextUtils.isEmpty(HttpUtils.TOKEN) && !WebSocketManager.getInstance().isConnect()){

LoginWebSocket()
                }
                handle.postDelayed(this, 10000)
            }

        }, 10000)
    }

    /**
     * Without a token it disconnects and returns. Otherwise it sets the socket token, fetches
     * personal info and, on code 0, caches the identity fields and sets From. It connects to
     * getWsUrl() + "wsb/ws/" + userCode only when not already connected, so repeated calls refresh
     * the cache without reconnecting. A non-zero code changes nothing.
     */
    fun LoginWebSocket() {
        Log.i("mysocket","LoginWebSocket")
        viewModel.viewModelScope.launch {
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                WebSocketManager.getInstance().disconnect()
                return@launch
            }
            WebSocketManager.token = HttpUtils.TOKEN
          val result =viewModel.personalInfo()
            if (result.code==0){
                try {
                    // Each field has its own try, so a null data or failed read clears only that
                    // field.
                    mycode = result.data!!.userCode
                }catch (e:Exception){mycode=""}
                try {
                    myphoto =if(TextUtils.isEmpty(result.data!!.userPhoto))
                        ""
                    else
                        result.data!!.userPhoto
                }catch (e:Exception){myphoto=""}

                try {
                    myname = result.data!!.userName
                }catch (e:Exception){myname=""}
                WebSocketManager.From=result.data?.userCode
                if (!WebSocketManager.getInstance().isConnect()) {
                    WebSocketManager.getInstance()
                        .connectWebSocket(HttpUtils.getWsUrl() + "wsb/ws/" + result.data?.userCode)
                }
            }
          }
    }
}
