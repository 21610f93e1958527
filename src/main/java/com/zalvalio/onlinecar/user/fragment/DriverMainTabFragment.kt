/*
 * Drives a driver's home tab. It asks for location permission, takes one location fix, loads the
 * driver's stats and config through the view model, fills the header, counters and today's
 * in-progress order list, and then shows a popup about the driver application. The location
 * callback writes gpsX and gpsY, which getData reads. getData sets driverStatus, which the status
 * click reads. The mode popup and both time pickers write huoTime1 and huoTime2. HourList and
 * MinuteList must be filled by createTime before showTimeWheelview runs, which is why initData
 * calls it before any popup can open.
 */
package com.zalvalio.onlinecar.user.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.popup.WheelViewTimePopup
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationListener
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.permissionx.guolindev.PermissionX
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.activity.MessageAct
import com.zalvalio.onlinecar.user.activity.DriverAuthenticationAct
import com.zalvalio.onlinecar.user.databinding.FragmentDriverMainTabBinding
import com.zalvalio.onlinecar.user.entity.OrderListEntity
import com.zalvalio.onlinecar.user.popup.ModePopup
import com.zalvalio.onlinecar.user.popup.PermissionPopup
import com.zalvalio.onlinecar.user.popup.TipsPopup
import com.zalvalio.onlinecar.user.utils.NetworkUtil
import com.zalvalio.onlinecar.user.viewmodel.MainTabViewModel
import com.yzq.zxinglibrary.android.CaptureActivity
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Uses the base class's viewModel, viewBinding and mContext, and dereferences them with !! in many
 * places. Those must therefore be set before initData, the click handlers and the coroutines below
 * run, or a NullPointerException is thrown.
 */
class DriverMainTabFragment : BaseVMFragment<MainTabViewModel, FragmentDriverMainTabBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): DriverMainTabFragment {
            // Takes no arguments, which is consistent with initParms ignoring its bundle.
            return DriverMainTabFragment()

        }
    }

    /**
     * Holds only the overlay-permission TipsPopup, so isSystemAlertWindowPermissionGranted can
     * dismiss an earlier one before building another. Every other popup here is a local value.
     */
    var popup: TipsPopup? = null
    /**
     * Declared as a CommonAdapter but built as an OrderListAdapter. It is replaced each time
     * setAapter runs, and getData fills it through setDatas and clearDatas.
     */
    private var adapter: CommonAdapter<OrderListEntity.DataDTO.ListDTO>? = null

    /**
     * Order matters here: header and listeners first, then an empty adapter, then the hour and
     * minute lists, and last the permission flow. That flow leads to initLocation and, once a fix
     * arrives, to getData.
     */
    override fun initData() {
        viewBinding?.top?.leftTitle?.visibility = View.GONE
        viewBinding?.top?.rightImg1?.setImageResource(R.drawable.ic_kf_b)
        viewBinding?.top?.rightImg2?.setImageResource(R.drawable.ic_scan_b)

        viewBinding?.top?.rightImg2?.setOnClickListener(this)
        gone(viewBinding?.top?.rightImg2)
        viewBinding?.top?.rightImg1?.setOnClickListener(this)
        viewBinding?.tvMode?.setOnClickListener(this)
        viewBinding?.tvStatus?.setOnClickListener(this)
        viewBinding?.smartRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The refresh spinner is closed at once rather than when loading ends. getData
                // then reuses the stored gpsX and gpsY instead of taking a new location fix.
                viewBinding?.smartRefresh?.finishRefresh()
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more only closes the footer, so the list is never paged.
                viewBinding?.smartRefresh?.finishLoadMore()

            }

        })
        // Starts with an empty list so the RecyclerView has an adapter before the first getData
        // result arrives.
        setAapter(ArrayList())
        // Each call appends 24 hours and 60 minutes. It runs only here, once per initData, so the
        // lists hold exactly those entries.
        createTime()

        // Without a token this returns at once, so a logged-out user gets no location fix and no
        // data load from this path.
        Permission()          //定位权限
    }

    /**
     * Called at the end of every getData(), so the matching popup shows again on each reload; it
     * is skipped with no token. applyStatus "0" or "1" shows the waiting notice. "5" offers to
     * resubmit through DriverAuthenticationAct. Any other non-empty status shows nothing. Null data or an
     * empty applyStatus is treated as not yet a driver.
     */
    fun show(){
        if (TextUtils.isEmpty(HttpUtils.TOKEN)){
            return
        }

        // Runs on viewModelScope. A non-zero result code shows no popup at all, so a failed lookup
        // stays silent.
        viewModel!!.viewModelScope.launch {
            val result=viewModel!!.myCar();
            if (result.code==0){
                val data=result.data
                if (data!=null && !TextUtils.isEmpty(data.applyStatus)){
                    if ("0"==data.applyStatus || "1"==data.applyStatus){//未审核
                        val popup = TipsPopup(mContext)
                        popup.setPopupGravity(Gravity.CENTER)
                        popup.showPopupWindow()
                        popup.setTitle("您提交的司机认证审核中,请耐心等待")
                        popup.setSel(object : TipsPopup.Sel {
                            override fun sure() {
                                popup.dismiss()

                            }
                        })
                        popup.setSelCancle(object : TipsPopup.SelCancle {
                            override fun cancle() {
                            }
                        })
                    }else if ("5"==data.applyStatus){//未通过
                        val popup = TipsPopup(mContext)
                        popup.setPopupGravity(Gravity.CENTER)
                        popup.showPopupWindow()
                        popup.setTitle("您提交的司机认证未通过审核,是否重新提交")
                        popup.setSel(object : TipsPopup.Sel {
                            override fun sure() {
                                popup.dismiss()
                                val intent = Intent(mContext, DriverAuthenticationAct::class.java)
                                startActivity(intent)
                            }
                        })
                        popup.setSelCancle(object : TipsPopup.SelCancle {
                            override fun cancle() {
                            }
                        })
                    }
                }else{
                    val popup = TipsPopup(mContext)
                    popup.setPopupGravity(Gravity.CENTER)
                    popup.showPopupWindow()
                    popup.setTitle("您还不是司机,是否申请成为司机？")
                    popup.setSel(object : TipsPopup.Sel {
                        override fun sure() {
                            popup.dismiss()
                            val intent = Intent(mContext, DriverAuthenticationAct::class.java)
                            startActivity(intent)
                        }
                    })
                    popup.setSelCancle(object : TipsPopup.SelCancle {
                        override fun cancle() {
                        }
                    })
                }
            }
        }
    }

    /**
     * Wraps the given list in a new adapter, passing this fragment and the item layout. It also
     * sets a fresh LinearLayoutManager, so calling it again throws away the previous adapter and
     * its data.
     */
    fun setAapter(list: ArrayList<OrderListEntity.DataDTO.ListDTO>) {
        adapter = OrderListAdapter(list,this@DriverMainTabFragment,mContext!!,R.layout.item_my_driver_order)
        viewBinding!!.recyclerview.setLayoutManager(LinearLayoutManager(mContext))
        viewBinding!!.recyclerview.setAdapter(adapter)
    }


    /**
     * 权限控制
     */
    fun Permission(){
        // No token means no location request and no data load, which is the same gate show() uses.
        if (TextUtils.isEmpty(HttpUtils.TOKEN)){
            return
        }

        // If both location permissions are already granted, it goes straight to a location fix. No
        // explanatory popup and no overlay check run.
        if (Utils.hasPermissions(
                mContext!!,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ){
            initLocation()
            return
        }
        // NetworkUtil.Permissionstate is a shared counter. Once it is above zero, later calls,
        // such as those from onHiddenChanged, return here without prompting. Without permission,
        // those calls load no data.
        if (NetworkUtil.Permissionstate>0){
            return
        }
        // The counter is raised before the popup shows, so dismissing the popup without confirming
        // still counts as having asked.
        NetworkUtil.Permissionstate++
        val popup = PermissionPopup(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        popup.settitle("请允许" + resources.getString(R.string.app_name) + "使用定位、悬浮框权限")
        popup.setcount("需要获取您设备的定位、悬浮框功能,定位功能用于提供实时路线规划和上传、发布等场景中读取定位信息,悬浮框用于展示推送的订单、聊天消息等场景中")
        popup.setOnSure(object : PermissionPopup.OnSure {
            override fun sure() {
                // Only a full grant of both permissions goes further. A partial grant or a denial
                // ends the flow with no location and no data load.
                PermissionX.init(this@DriverMainTabFragment)
                    .permissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            Log.i("test15", "allGranted=$allGranted")
                            // PermissionSystemstate limits the overlay prompt to its first run,
                            // the same way Permissionstate limits the location prompt.
                            if (NetworkUtil.PermissionSystemstate==0){
                                isSystemAlertWindowPermissionGranted(mContext)
                            }

                            // The location fix starts whatever the outcome of the overlay prompt,
                            // because that prompt does not wait for the user.
                            initLocation()
                        }
                    }
            }
        })
    }
    /**
     * 权限控制
     */
    fun isSystemAlertWindowPermissionGranted(context: Context?) {
        // Closes any overlay prompt still stored in popup before a new one can be assigned.
        popup?.dismiss()
        // Raised before the check, so a device that already allows overlays also uses up the
        // single prompt.
        NetworkUtil.PermissionSystemstate++
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(
                requireActivity().applicationContext
            )
        ) {
            // Reached only on API 23 and above, when drawing over other apps is not allowed.
            popup = TipsPopup(mContext)
            popup?.setPopupGravity(Gravity.CENTER)
            popup?.showPopupWindow()
            popup?.setTitle(
                "是否允许" + resources.getString(R.string.app_name) + "获取此设备的悬浮框权限,用于展示推送的订单、聊天消息等场景中"
            )
            popup?.setleftTitle("禁止")
            popup?.setRightTitle("允许")
            popup?.setSel(object : TipsPopup.Sel {
                override fun sure() {
                    val intent = Intent()
                    // Opens this app's details page in system settings, identified by a package
                    // Uri built from the activity's package name.
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.fromParts(
                        "package",
                        requireActivity().getPackageName(),
                        null
                    )
                    // If context is null, nothing is started, but the prompt is still dismissed.
                    context?.startActivity(intent)
                    popup?.dismiss()
                }
            })
            popup?.setSelCancle(object : TipsPopup.SelCancle {
                override fun cancle() {
                }
            })
        }
    }

    /**
     * Kept so a later initLocation and onDestroy can release the previous client.
     */
    private var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    fun initLocation() {
        // The progress shown here is cleared either in the failure branch below or by getData once
        // carindex returns.
        showProgress()
        mLocationOption = AMapLocationClientOption()
        mLocationOption!!.locationMode = AMapLocationMode.Hight_Accuracy
        // A single fix: the client delivers one location, and with isOnceLocationLatest it waits
        // for the most recent one rather than a cached fix.
        mLocationOption!!.isOnceLocation = true
        mLocationOption!!.isOnceLocationLatest = true
        // Destroys any previous client first. Permission runs again each time the tab is shown,
        // and this keeps only one client and listener live.
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(mContext)
        mLocationClient!!.setLocationOption(mLocationOption)
        mLocationClient!!.setLocationListener(AMapLocationListener { aMapLocation -> //获取定位信息
            if (null != aMapLocation && aMapLocation.errorCode == 0) {
                // gpsX holds latitude and gpsY longitude, as decimal strings, passed in that order
                // to carindex.
                gpsX = aMapLocation.latitude.toString()
                gpsY = aMapLocation.longitude.toString()
                getData()
            } else {
                // On failure it only logs and clears progress, so the screen keeps whatever it
                // showed before.
                Log.i("test15", aMapLocation?.errorCode.toString() + ": " + aMapLocation?.errorInfo)
                dismissProgress()
            }
        })
        mLocationClient!!.startLocation()
    }
    var gpsX = ""
    var gpsY = ""

    var Onhidden = true
    /**
     * Each time the tab becomes visible, Permission runs again. With permission granted, that
     * means a new fix and a full reload.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.i("test15","hidden="+hidden);

        if (!hidden){
            Onhidden=false
            Permission()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client when the fragment is destroyed, so a late callback cannot
        // call getData afterwards.
        mLocationClient?.onDestroy()
        mLocationClient = null
    }

    var into_order=false
    override fun onResume() {
        super.onResume()
        // When into_order has been set true, the next onResume reloads once and clears the flag,
        // so later resumes do not reload.
        if (into_order){
            into_order=false
            getData()
        }



    }

    fun getData() {
        // The order is carindex, then clear progress, fill the stats, call driverConfig, set the
        // status, and finally show(). Every reload therefore ends by showing the application popup
        // again.
        viewModel!!.viewModelScope.launch(Dispatchers.Main) {
            val result = viewModel!!.carindex(gpsX,gpsY)
            // Pairs with the showProgress in initLocation. The pull-to-refresh and onResume paths
            // reach here without showing progress first.
            dismissProgress()
            if (result.code == 0) {
                if (result.data != null) {
                    val data = result.data!!
                    GlideUtils.loadCircle(mContext,data.userPhoto,viewBinding!!.imagePhoto);
                    // An empty plate number is shown as the placeholder text instead of a blank
                    // field.
                    viewBinding?.tvName?.text = if (TextUtils.isEmpty(data.carNumber)) "暂无" else data.carNumber    //车牌号
                    viewBinding?.tvBrand?.text = data.carModel                              //车辆品牌型号
                    viewBinding?.tvThisMonthOrderNumber?.text = data.thisMonthOrderNumber         //本月订单
                    viewBinding?.tvThisMonthOverTimeOrderNumber?.text = data.thisMonthOverTimeOrderNumber  //本月超时
                    viewBinding?.tvThisMonthRefuseOrderNumber?.text = data.thisMonthRefuseOrderNumber.toString()//本月拒绝
                    viewBinding?.tvTodayReview?.text = data.todayReview                      //今日评价
                    viewBinding?.tvTodayMoneySum?.text = data.todayMoneySum                         //今日金额
                    viewBinding?.tvTodayOrderNumber?.text = data.todayOrderNumber.toString()           //今日订单
                    // "0" when it is empty.
                    viewBinding?.tvTodayOnlineTime?.text = if (TextUtils.isEmpty(data.todayOnlineTime)) "0" else data.todayOnlineTime
                    // A non-empty in-progress list fills the adapter and shows linToday. A null or
                    // empty list clears the adapter and hides the section.
                    if (data.todayUnderwayOrder!=null && data.todayUnderwayOrder.size>0){
                        adapter?.setDatas(data.todayUnderwayOrder)

                        visible(viewBinding!!.linToday)
                    }else{
                        adapter?.clearDatas()

                        gone(viewBinding!!.linToday)
                    }
                }
            }else{

                // On a failed carindex, only the today section is hidden. The counters keep their
                // earlier values.
                gone(viewBinding!!.linToday)

            }


            // Called even when carindex failed, so the status label can still update.
            val result2 = viewModel!!.driverConfig()
            if (result2.code == 0) {
                if (result2.data != null) {
                    val data = result2.data!!
                    // Only the string "0" means on duty and sets driverStatus to 0. Any other
                    // value, null included, sets 1, the resting state. For example, "2" becomes 1.
                    if ("0"==data.driverStatus){
                        driverStatus=0
                        viewBinding?.tvStatus?.text = "出车中"
                    }else{
                        driverStatus=1
                        viewBinding?.tvStatus?.text = "休息中"
                    }
                }

            }
            show()
        }
    }


    /**
     * Mode flags are the strings "1" and "0", sent as-is to driverConfigadd. They are reloaded
     * from the server each time the mode popup opens.
     */
    var realTimeOrderStatus = "0"
    var tailwindOrderStatus = "0"
    var reservedOrderStatus = "0"
    /**
     * 0 is on duty and 1 is resting. It starts at 1, so before the first load the status popup
     * offers to switch to on duty.
     */
    var driverStatus = 1

    override fun widgetClick(v: View?) {
        // Dispatches on the clicked view's id. Ids not listed here do nothing.
        when (v?.id) {
            R.id.right_img2 -> {
                // Camera and storage must all be granted. Then the scanner opens with request code
                // 10000, which onActivityResult handles. Otherwise the app's settings page opens,
                // and any exception from starting it is swallowed so the tap cannot crash.
                PermissionX.init(this)
                    .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            val intent = Intent(mContext, CaptureActivity::class.java)
                            startActivityForResult(intent, 10000)
                            return@request
                        }
                        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        intent.data = Uri.fromParts("package", mContext!!.packageName, null)
                        try {
                            mContext!!.startActivity(intent)
                        } catch (e: Exception) {
                        }
                    }
            }
            R.id.tv_status -> {

                val popup = TipsPopup(mContext)
                popup.setPopupGravity(Gravity.CENTER)
                popup.showPopupWindow()
                // The title offers the opposite of the current driverStatus: 1 asks to go on duty
                // and 0 asks to rest.
                if (driverStatus==1){
                    popup.setTitle("确认切换状态为出车中吗?")
                }else{
                    popup.setTitle("确认切换状态为休息中吗?")
                }


                // Confirming launches driverStatusSure with this popup inside a viewModelScope
                // coroutine. No cancel handler is set here.
                popup.setSel(object : TipsPopup.Sel {
                    override fun sure() {
                        viewModel!!.viewModelScope.launch {
                            driverStatusSure(popup)
                        }
                    }
                })

            }
            R.id.right_img1 -> {
                _startActivity(MessageAct::class.java)
            }
            R.id.tv_mode -> {
                // Config is fetched fresh on each tap, with progress around the call. A failed
                // code shows the server's msg as a toast instead of the popup.
                viewModel!!.viewModelScope.launch {
                    showProgress()
                    val result=viewModel!!.driverConfig()
                    dismissProgress()
                    if (result.code == 0) {
                        val popup = ModePopup(mContext)
                        popup.setPopupGravity(Gravity.CENTER)
                        popup.showPopupWindow()
                        // If data is null, the popup shows the flags and times kept from the last
                        // successful load.
                        if (result.data!=null){
                            realTimeOrderStatus=result.data!!.realTimeOrderStatus
                            tailwindOrderStatus=result.data!!.tailwindOrderStatus
                            reservedOrderStatus=result.data!!.reservedOrderStatus
                            // TextUtils.isEmpty is true for null as well, so both times become ""
                            // rather than null before they reach the popup.
                            huoTime1=if (TextUtils.isEmpty(result.data!!.reservedBeginTime)) "" else result.data!!.reservedBeginTime
                            huoTime2=if (TextUtils.isEmpty(result.data!!.reservedEndTime)) "" else result.data!!.reservedEndTime
                        }
                        popup.setSwitchButton1(realTimeOrderStatus)
                        popup.setSwitchButton2(tailwindOrderStatus)
                        popup.setSwitchButton3(reservedOrderStatus)
                        popup.setStartTime(huoTime1)
                        popup.setEndTime(huoTime2)
                        // The popup's selection is passed to DriverTimeSel, together with this
                        // fragment and the popup.
                        popup.setSel(DriverTimeSel(this@DriverMainTabFragment, popup))
                    }else{
                        showToast(1,result.msg)
                    }
                }



            }
        }
    }


    var start_hour=""
    var start_minute=""
    var end_hour=""
    var end_minute=""
    /**
     * Reservation start and end times. They are filled from driverConfig and overwritten by either
     * picker: state 0 writes huoTime1 and state 1 writes huoTime2.
     */
    var huoTime1= ""
    var huoTime2= ""
    /**
     * Entries look like "09时" and "09分". showTimeWheelview builds the current time in the same
     * format to find the matching index.
     */
    internal val HourList = ArrayList<String>()
    internal val MinuteList = ArrayList<String>()
    var TimewheelViewPopup: WheelViewTimePopup? = null
    /**
     * Opens a two-column wheel with the given lists and preselects the current hour and minute.
     * The chosen time is written to huoTime1 or huoTime2 and shown in tvTime.
     */
    fun showTimeWheelview(cityNameList: List<String>, dateNameList: List<String>,state:Int,tvTime: TextView) {
        val calendar = Calendar.getInstance() //获得当前系统日历

        var hour = "" + calendar[Calendar.HOUR_OF_DAY]
        var minute = "" + calendar[Calendar.MINUTE]
        // Pads to two digits and adds the suffix. For example, 9:05 gives "09时" and "05分", which
        // match HourList index 9 and MinuteList index 5.
        if (hour.length==1){
            hour="0${hour}时"
        }else{
            hour=hour+"时"
        }
        if (minute.length==1){
            minute="0${minute}分"
        }else{
            minute=minute+"分"
        }
        Log.i("test15","hour="+hour+"---"+minute);


        //根据时分来获取2个wheelview的下标
        var hour_line = 0
        // If no entry matches, for example because the lists are empty, the index stays 0.
        for (i in HourList.indices) {
            if (hour == HourList[i]) {
                hour_line = i
                break
            }
        }
        var minute_line = 0
        for (i in MinuteList.indices) {
            if (minute == MinuteList[i]) {
                minute_line = i
                break
            }
        }
        TimewheelViewPopup = WheelViewTimePopup(mContext!!, cityNameList, dateNameList)
        TimewheelViewPopup!!.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        TimewheelViewPopup!!.showPopupWindow()

        TimewheelViewPopup!!.setData(hour_line, minute_line)
        TimewheelViewPopup!!.setWheelViewClick(object : WheelViewTimePopup.WheelViewClick {
            override fun wheelViewClick(types:String, time: String) {
                // The types argument is ignored. Any state other than 0 or 1 leaves both times
                // unchanged.
                when(state){
                    0->{
                        huoTime1=time
                        tvTime.text=huoTime1

                    }
                    1->{
                        huoTime2=time
                        tvTime.text=huoTime2
                    }
                }
            }
        })
    }


    /**
     * 创建时间表
     */
    fun createTime() {
        // Runs 0 to 23 inclusive, giving 24 entries, and zero-pads values below 10.
        for (i in 0..23) {
            if (i < 10) {
                HourList.add("0$i" + "时")
            } else {
                HourList.add("$i" + "时")
            }

        }
        // Runs 0 to 59 inclusive, giving 60 entries, padded the same way.
        for (i in 0..59) {
            if (i < 10) {
                MinuteList.add("0$i" + "分")
            } else {
                MinuteList.add("$i" + "分")
            }

        }
    }

    var pvTime: TimePickerView? = null;
    /**
     * Another time picker, built on the pickerview library. setType shows only the hour and minute
     * columns, and the selected date is formatted by Utils.getTime3 into huoTime1 or huoTime2, as
     * state selects.
     */
    fun TimePicker(state:Int, tvTime: TextView) {
        pvTime = TimePickerBuilder(mContext,
            OnTimeSelectListener { date, v ->//选中事件回调
                when(state){
                    0->{
                        huoTime1=Utils.getTime3(date)
                        tvTime.text=huoTime1

                    }
                    1->{
                        huoTime2=Utils.getTime3(date)
                        tvTime.text=huoTime2
                    }
                }
            })
            .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .build()

        // dialog exists only because isDialog(true) was set. The block makes the picker full width
        // and anchored at the bottom, with the library's slide animation.
        pvTime!!.dialog?.let {

            val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime!!.dialogContainerLayout.layoutParams = params

            val window: Window? = pvTime!!.dialog.window
            if (window != null) {
                window.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim)
                window.setGravity(Gravity.BOTTOM)
            }
        }
        // A new picker is built on each call and replaces the previous one in pvTime.
        pvTime!!.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {   //request为发出activity的请求代码，result为回来的结果代码
            // 10000 matches the scan request in widgetClick. The scanned text arrives in the
            // codedContent extra when data is present.
            10000 -> {
                if (data != null) {
                    val codedContent = data.getStringExtra("codedContent")

                }
            }
        }
    }

    /**
     * Empty because the fragment is created with no arguments.
     */
    override fun initParms(parms: Bundle?) {
    }


}
