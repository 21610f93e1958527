package com.zalvalio.onlinecar.user.fragment

import android.Manifest
import android.app.FragmentManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.Utils
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.SupportMapFragment
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.activity.BecomingDriverAct
import com.zalvalio.onlinecar.user.activity.CouponAct
import com.zalvalio.onlinecar.user.activity.LoginPhoneAct
import com.zalvalio.onlinecar.user.activity.MemberAct
import com.zalvalio.onlinecar.user.activity.MessageAct
import com.zalvalio.onlinecar.user.activity.SearchAddressAct1
import com.zalvalio.onlinecar.user.activity.UserOrderInfoAct
import com.zalvalio.onlinecar.user.adapter.ImageNetAdapter1
import com.zalvalio.onlinecar.user.databinding.FragmentMainTabBinding
import com.zalvalio.onlinecar.user.entity.DataBean
import com.zalvalio.onlinecar.user.entity.OrderAddBody
import com.zalvalio.onlinecar.user.overlay.DrivingRouteOverlay
import com.zalvalio.onlinecar.user.popup.PermissionPopup
import com.zalvalio.onlinecar.user.popup.TipsPopup
import com.zalvalio.onlinecar.user.utils.NetworkUtil
import com.zalvalio.onlinecar.user.viewmodel.MainTabViewModel
import com.youth.banner.indicator.CircleIndicator
import com.yzq.zxinglibrary.android.CaptureActivity
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.LocatedCity
import kotlinx.coroutines.launch

/**
 * Implements LocationSource so the map hands over its location listener when the location layer is
 * switched on, and AMapLocationListener so the client built in activate delivers its fixes to
 * onLocationChanged.
 */
class MainTabFragment :
    BaseVMFragment<MainTabViewModel, FragmentMainTabBinding>(), LocationSource, AMapLocationListener {

    companion object {
        @JvmStatic
        fun newInstance( ): MainTabFragment = MainTabFragment()
    }

    /**
     * Holds the bundle passed to initParms; initData hands it to MapView.onCreate, so initParms
     * has to run before initData or the map is created with null.
     */
    private var SavedInstanceState:Bundle?=null
    private var popup: TipsPopup? = null

    var mMapView //定义一个mMapView
            : MapView? = null
    private var aMap //定义一个地图对象
            : AMap? = null
    private var mUiSettings //定义一个UiSettings对象
            : UiSettings? = null

    private var fm: FragmentManager? = null
    private var supportMapFragment: SupportMapFragment? = null
    private var geocoderSearch: GeocodeSearch? = null

    var screenMarker: Marker? = null

    private var mlocationClient //定位
            : AMapLocationClient? = null
    private var mLocationOption //定位
            : AMapLocationClientOption? = null
    private var mListener //定位
            : LocationSource.OnLocationChangedListener? = null


    /**
     * Drives the ten-second banner poll; onDestroy removes all its callbacks and messages.
     */
    var handler: Handler = Handler()

    /**
     * Request codes for the two address-picker launches; onActivityResult tells start from end by
     * these, and the scanner uses 10000 so it never collides with them.
     */
    private var RequestCode_Start = 10
    private var RequestCode_End = 11
    /**
     * Banner items, rebuilt in place from the banner list response; initBanner wraps this same
     * list in a fresh adapter each time it is called.
     */
    var list = ArrayList<DataBean>()

    override fun initParms(parms: Bundle?) {
        this.SavedInstanceState = parms

    }

    /**
     * Wires the click targets to widgetClick, creates the map, starts the banner timer and loads
     * banners; rightImg2 gets a listener but is then hidden, so the scanner is unreachable from
     * this layout.
     */
    override fun initData() {
        Log.i("test18", "initData")
        getViewBinding()?.vCoupon?.setOnClickListener(this)
        getViewBinding()?.imgCoupon?.setOnClickListener(this)
        getViewBinding()?.imgMember?.setOnClickListener(this)
        getViewBinding()?.top?.rightImg1?.setOnClickListener(this)
        getViewBinding()?.top?.rightImg2?.setOnClickListener(this)
        getViewBinding()?.top?.rightImg2?.let { gone(it) }
        getViewBinding()?.top?.linLeft?.setOnClickListener(this)
        getViewBinding()?.linEndAddress?.setOnClickListener(this)
        getViewBinding()?.linStartAddress?.setOnClickListener(this)
        getViewBinding()?.tvSure?.setOnClickListener(this)
        getViewBinding()?.tvReservation?.setOnClickListener(this)
        Log.i("test18", "onCreateView")
        // MapView.onCreate has to run before mMapView.map is read and before UiSetting, which
        // dereferences aMap with !!.
        mMapView = getViewBinding()!!.map
        mMapView?.onCreate(SavedInstanceState)

        aMap = mMapView?.map
        UiSetting()


        // First poll fires after 1000 * 10 = 10000 ms; the runnable reschedules itself after that.
        handler.postDelayed(runnable, 1000 * 10)

        // Binds the banner immediately with whatever list holds, possibly nothing, so it has an
        // adapter before the network result arrives.
        initBanner()
        viewModel!!.viewModelScope.launch {
            var result = viewModel!!.bannerlist("4")
            // Only a code of 0 replaces the items and rebinds; any other code leaves the earlier
            // list on screen.
            if (result.code == 0) {
                list.clear()
                result.data?.let {
                    for (i in it) {
                        list.add(DataBean(i.bimg, i.bname, R.drawable.ic_xr, 1, i?.bcode))
                    }
                }
                initBanner()
            }
        }
    }

    /**
     * Each run launches pollBanners on the view model scope and re-posts itself 10000 ms later, so
     * the loop lasts until onDestroy clears the handler.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            viewModel!!.viewModelScope.launch {
                pollBanners(this@MainTabFragment)
            }
            handler.postDelayed(this, 1000 * 10)
        }
    }

    /**
     * Builds a new ImageNetAdapter1 over list and attaches a circle indicator, a page listener and
     * a click listener on every call, which is how a refreshed list reaches the banner.
     */
    fun initBanner()  {
        var adapter = ImageNetAdapter1(list)
        getViewBinding()!!.banner
            .setAdapter(adapter)
            .setIndicator(CircleIndicator(getMContext()))
            .addOnPageChangeListener(BannerPageChangeListener())
            .setOnBannerListener { data, position ->
                viewModel!!.viewModelScope.launch {
                    // The clicked position is handed to handleBannerClick inside a coroutine on
                    // the view model scope.
                    handleBannerClick(this@MainTabFragment , position)
                }
            }
    }

    /*
 * 配置地图 UI 的控件。
 */
    fun UiSetting() {
        // Needs aMap to be set already, so it is only called after mMapView.map has been read; the
        // changes below move the logo and zoom controls and hide the scale, zoom buttons and
        // compass.
        mUiSettings = aMap!!.uiSettings
        //设置logo的位置
        mUiSettings?.setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_RIGHT)

        //设置缩放控件的位置
        mUiSettings?.setZoomPosition(AMapOptions.ZOOM_POSITION_RIGHT_BUTTOM)

        mUiSettings?.setScaleControlsEnabled(false)
        mUiSettings?.setZoomControlsEnabled(false)

        mUiSettings?.isCompassEnabled = false

    }

    /**
     * Called from onResume and onHiddenChanged. It does nothing while HttpUtils.TOKEN is empty.
     * With location permission held, it enables location only while changed is still true. Without
     * it, it shows an explanation popup whose confirm button runs the PermissionX request.
     */
    fun Permission() {
        if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
            return
        }
        if (Utils.hasPermissions(
                mContext!!,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            Log.i("test22", "changed=$changed")
            // changed turns false after the first handled fix, so later resumes do not re-register
            // the location source.
            if (changed) {
                setLocation()
            }
            return
        }
        // 权限弹窗只提示一次
        if (NetworkUtil.Permissionstate > 0) {
            return
        }
        // Incremented before the popup appears, so a resume that happens while it is still open
        // does not stack a second one.
        NetworkUtil.Permissionstate++
        var popup = PermissionPopup(getMContext())
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()


        popup.settitle(
            "请允许${
                resources.getString(R.string.app_name)
            }使用定位、悬浮框权限"
        )
        popup.setcount("需要获取您设备的定位、悬浮框功能,定位功能用于提供实时路线规划和上传、发布等场景中读取定位信息,悬浮框用于展示推送的订单、聊天消息等场景中")
        popup.setOnSure {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        Log.i("test15", "allGranted=${allGranted}")

                        if (changed) {
                            setLocation()
                        }
                        // The overlay prompt follows only a full grant and only while
                        // NetworkUtil.PermissionSystemstate is still 0.
                        if (NetworkUtil.PermissionSystemstate == 0) {
                            isSystemAlertWindowPermissionGranted(getMContext())
                        }
                    }
                }
        }
    }

    /**
     * Despite returning nothing, this dismisses any earlier tips popup, bumps
     * NetworkUtil.PermissionSystemstate and, on API 23 and up, asks to open settings when drawing
     * over other apps is not allowed.
     */
    fun isSystemAlertWindowPermissionGranted(context: Context?) {
        popup?.let {
            if (popup != null) {
                popup?.dismiss()
            }
        }
        // The counter is bumped before the version check, so on older systems it still marks the
        // prompt as done.
        NetworkUtil.PermissionSystemstate++
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Settings.canDrawOverlays only exists from API 23; below that no prompt is shown.
            if (!Settings.canDrawOverlays(requireActivity().applicationContext)) {
                popup = TipsPopup(getMContext())
                popup?.setPopupGravity(Gravity.CENTER)
                popup?.showPopupWindow()?.let {
                    popup?.setTitle(
                        "是否允许${
                            resources.getString(R.string.app_name)
                        }获取此设备的悬浮框权限,用于展示推送的订单、聊天消息等场景中"
                    )
                }
                popup?.setleftTitle("禁止")
                popup?.setRightTitle("允许")
                popup?.setSel(object : TipsPopup.Sel {
                    override fun sure() {
                        //开启权限
                        var intent = Intent()
                        // Opens this app's details page in system settings, built from the
                        // activity's package name; the popup is dismissed after the launch.
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
                        intent.data =
                            Uri.fromParts("package", requireActivity().getPackageName(), null)
                        context?.startActivity(intent)
                        popup?.let {
                            popup?.dismiss()
                        }
                    }

                })
            }
        }
    }


    /**
     * Registering this fragment as the location source and turning on the location layer makes the
     * map call activate; the default locate button is hidden.
     */
    fun setLocation() {
        //设置定位监听
        aMap!!.setLocationSource(this)
        // 不显示默认的定位按钮
        aMap!!.uiSettings.isMyLocationButtonEnabled = false
        // 显示定位层并可触发定位
        aMap!!.isMyLocationEnabled = true
    }

    /**
     * Keeps the map's listener and builds the location client only when none exists; deactivate
     * nulls the client, so a later activate builds a fresh one.
     */
    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener?) {
        mListener = onLocationChangedListener
        if (mlocationClient == null) {
            try {
                //初始化定位
                mlocationClient = AMapLocationClient(getMContext())
                //初始化定位参数
                mLocationOption = AMapLocationClientOption()
                //设置定位回调监听
                mlocationClient!!.setLocationListener(this)
                //设置为高精度定位模式
                mLocationOption!!.locationMode = AMapLocationMode.Hight_Accuracy
                //设置定位参数
                mLocationOption!!.interval = 2000
                mlocationClient!!.setLocationOption(mLocationOption)
                // 此方法为每隔固定时间会发起一次定位请求
                mlocationClient!!.startLocation()
            } catch (e: Exception) {
                // Exceptions are only printed, so a failure here leaves the map without fixes.
                e.printStackTrace()
            }
        }
    }

    /**
     * gpsX holds the latitude and gpsY the longitude as strings; after the first fix both are
     * rewritten on every fix.
     */
    var city = ""
    var gpsX = ""
    var gpsY = ""

    /**
     * The order's start and end places; tv_sure requires all four start fields and all four end
     * fields to be non-empty before sending.
     */
    private var placeBeginAreaCode = ""
    private var placeBeginAddress = ""
    private var placeBeginGpsX = ""
    private var placeBeginGpsY = ""
    private var placeEndAreaCode = ""
    private var placeEndAddress = ""
    private var placeEndGpsX = ""
    private var placeEndGpsY = ""

    /**
     * Ignores fixes with no listener, which is the state after deactivate. The first successful
     * fix while changed is true places the marker, fills the start place and centres the camera.
     * Fixes after that only refresh gpsX and gpsY.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (mListener == null || aMapLocation == null) {
            return
        }
        if (aMapLocation?.errorCode == 0) {
            if (changed) {
                var mpos = LatLng(
                    aMapLocation!!.latitude,
                    aMapLocation!!.longitude
                )
                // The marker is created only once; if it already exists while changed is true,
                // startChangeLocation just moves it.
                if (locationMarker == null) {
                    locationMarker = aMap!!.addMarker(
                        MarkerOptions().position(
                            mpos
                        ).icon(
                            BitmapDescriptorFactory.fromResource(
                                R.drawable.location_marker
                            )
                        ).anchor(0.5f, 0.5f)
                    )
                    Log.i("test20", Gson().toJson(aMapLocation))
                    // The fix's city becomes the title in the top bar and is what getCity_2
                    // reports as the located city.
                    aMapLocation.city.let {
                        city = it
                        getViewBinding()!!.top.leftTitle.setText(city)

                    }
                    start_latitude = mpos.latitude
                    start_longitude = mpos.longitude

                    gpsX = start_latitude.toString()
                    gpsY = start_longitude.toString()
                    placeBeginAreaCode = aMapLocation.adCode
                    // aoiName can be empty, in which case the select-start prompt is shown and
                    // tv_sure rejects the order until a start is picked.
                    placeBeginAddress = aMapLocation.aoiName
                    placeBeginGpsX = start_latitude.toString()
                    placeBeginGpsY = start_longitude.toString()

                    if (TextUtils.isEmpty(placeBeginAddress)) {
                        getViewBinding()?.tvStartAddress?.setText("请选择起点")
                    } else {
                        getViewBinding()?.tvStartAddress?.setText(placeBeginAddress)
                    }


                    // Zoom 15 centred on the first fix.
                    aMap!!.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            mpos,
                            15f
                        )
                    )
                    Log.e("test15", "startChangeLocation")

                } else {
                    startChangeLocation(mpos)
                }

                // From here on, fixes take the else branch below and Permission() no longer calls
                // setLocation.
                changed = false
            } else {
                gpsX = aMapLocation!!.latitude.toString()
                gpsY = aMapLocation!!.longitude.toString()
            }
        } else {
            // Failed fixes are only logged with their code and info; the marker and start place
            // are left unchanged.
            val errText =
                "定位失败," + aMapLocation.errorCode + ": " + aMapLocation.errorInfo
            Log.e("AmapErr", errText)
        }
    }

    /**
     * Marker placed at the first fix; moved by startChangeLocation and never rebuilt while
     * non-null.
     */
    var locationMarker //定位蓝点小图标类
            : Marker? = null

    /**
     * True until the first successful fix is handled; gates marker creation, start-place filling
     * and setLocation calls.
     */
    var changed = true

    /**
     * Moves the marker only when its position is missing or differs, so identical fixes cause no
     * update.
     */
    private fun startChangeLocation(latLng: LatLng) {
        locationMarker?.let { itL ->
            var position = itL.position
            if (position == null || position != latLng) {
                itL!!.position = latLng
            }
        }
    }


    /**
     * Called by the map when the layer is switched off and by onDestroy; stops and destroys the
     * client, then nulls it so activate can rebuild it.
     */
    override fun deactivate() {
        //停止定位
        mListener = null
        if (mlocationClient != null) {
            mlocationClient!!.stopLocation()
            mlocationClient!!.onDestroy()
        }
        mlocationClient = null
    }

    /**
     * Coupons, messages, reservations and order submission first check HttpUtils.TOKEN and show
     * the login popup when it is empty; member, driver, address pickers and scanner do not.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.img_coupon, R.id.v_coupon -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    showLogin()
                    return;
                }
                _startActivity(CouponAct::class.java)
            }
            R.id.lin_left -> {
            }
            R.id.right_img1 -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    showLogin()
                    return;
                }
                _startActivity(MessageAct::class.java)
            }
            R.id.tv_reservation -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    showLogin()
                    return;
                }
                var bun = Bundle()
                bun.putInt("order_status", -1)
                startActivity(UserOrderInfoAct::class.java, bun)
            }
            R.id.tv_sure -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    showLogin()
                    return;
                }
                // Start fields are checked before end fields, so with both missing only the start
                // message is shown.
                if (TextUtils.isEmpty(placeBeginAreaCode) || TextUtils.isEmpty(placeBeginAddress)
                    || TextUtils.isEmpty(placeBeginGpsX) || TextUtils.isEmpty(placeBeginGpsY)
                ) {
                    showToast(1, "请先设置上地点")
                    return
                }
                if (TextUtils.isEmpty(placeEndAreaCode) || TextUtils.isEmpty(placeEndAddress)
                    || TextUtils.isEmpty(placeEndGpsX) || TextUtils.isEmpty(placeEndGpsY)
                ) {
                    showToast(1, "请输入目的地")
                    return
                }
                var body = OrderAddBody()
                // Fixed order type "0" and the current time from Utils.getCurrentTimeHHmm go out
                // with the eight place fields.
                body?.setOrderType("0")
                body?.setPlaceBeginAreaCode(placeBeginAreaCode)
                body?.setPlaceBeginAddress(placeBeginAddress)
                body?.setPlaceBeginGpsX(placeBeginGpsX)
                body?.setPlaceBeginGpsY(placeBeginGpsY)
                body?.setPlaceEndAreaCode(placeEndAreaCode)
                body?.setPlaceEndAddress(placeEndAddress)
                body?.setPlaceEndGpsX(placeEndGpsX)
                body?.setPlaceEndGpsY(placeEndGpsY)
                body?.setStartTimeNeed(Utils.getCurrentTimeHHmm())
                Log.i("test20", "${Gson().toJson(body)}")
                // Shows progress around the request. On code 0 it opens UserOrderInfoAct with the
                // returned orderCode; any other code shows result.msg as a toast.
                viewModel!!.viewModelScope.launch {
                    showProgress()
                    var result = viewModel!!.orderadd(body!!)
                    dismissProgress()
                    if (result.code == 0) {
                        var bnu = Bundle()
                        bnu.putString(
                            "orderCode",
                            result.data?.orderCode
                        )
                        startActivity(
                            UserOrderInfoAct::class.java,
                            bnu
                        )
                    } else {
                        showToast(1, result.msg)
                    }
                }

            }
            R.id.img_member -> {
                _startActivity(MemberAct::class.java)
            }
            R.id.img_driver -> {
                _startActivity(BecomingDriverAct::class.java)
            }
            // address_status 0 asks the picker for a start place and 1 for an end place; the
            // result comes back under RequestCode_Start or RequestCode_End.
            R.id.lin_start_address -> {
                var bundle = Bundle()
                bundle.putInt("address_status", 0);
                _startActivityForResult(SearchAddressAct1::class.java, bundle, RequestCode_Start)
            }
            R.id.lin_end_address -> {
                var bundle = Bundle()
                bundle.putInt("address_status", 1)
                _startActivityForResult(SearchAddressAct1::class.java, bundle, RequestCode_End)
            }
            // Asks for camera and storage together; only a full grant opens the scanner, and any
            // denial sends the user to the app's settings page.
            R.id.right_img2 -> {
                PermissionX.init(this)
                    .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .request { allGranted, grantedList, deniedList ->
                        Log.i("test15", "${deniedList}")
                        if (allGranted) {
                            // Request code 10000 is matched in onActivityResult to read the
                            // scanned text.
                            startActivityForResult(
                                Intent(getMContext(), CaptureActivity::class.java),
                                10 * 1000
                            )
                        } else {
                            // Failures to open the settings page are silently ignored.
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            val uri = Uri.fromParts("package", mContext!!.getPackageName(), null);
                            intent.data = uri
                            try {
                                mContext!!.startActivity(intent)
                            } catch (e: Exception) {
                            }
                        }
                    }

            }
        }
    }


    /**
     * Shows a centred tips popup whose confirm button opens LoginPhoneAct and then closes the
     * popup.
     */
    fun showLogin() {
        var popup = TipsPopup(getMContext())
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        popup.setRightTitle("去登录")
        popup.setTitle("您还未登录，请先登录")
        popup.setSel(object : TipsPopup.Sel {
            override fun sure() {
                _startActivity(LoginPhoneAct::class.java)
                popup.dismiss()
            }
        })
    }

    /**
     * Shows the city picker with no preset located or hot cities; picking a city only changes the
     * top bar title and leaves the order places untouched.
     */
    fun getCity_2() {
        CityPicker.from(this) //activity或者fragment
            .enableAnimation(true) //启用动画效果

            .setAnimationStyle(com.zaaach.citypicker.R.style.DefaultCityPickerAnimation) //自定义动画
            .setLocatedCity(null) //APP自身已定位的城市

            .setHotCities(null) //指定热门城市
            .setOnPickListener(object : OnPickListener {
                override fun onPick(position: Int, data: City?) {
                    getViewBinding()!!.top.leftTitle.setText(data?.name)
                }

                override fun onCancel() {}

                // Answers the picker's locate request 100 ms later with the city from the first
                // fix and the start area code.
                override fun onLocate() {
                    val handler: Handler = Handler()
                    handler.postDelayed({
                        CityPicker.from(this@MainTabFragment).locateComplete(
                            LocatedCity(city, city, placeBeginAreaCode),
                            132
                        ) //定位结束

                    }, 100)
                }
            })
            .show()
    }

    /**
     * MapView keeps its own state, so it has to be forwarded the fragment's save, resume, pause
     * and destroy callbacks.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView?.let {
            mMapView?.onSaveInstanceState(outState)
        }

    }

    /**
     * Re-running Permission on each resume lets location start once the user grants it from system
     * settings.
     */
    override fun onResume() {
        super.onResume()
        mMapView?.let {
            mMapView?.onResume()
        }
        Permission()
        Log.i("test22", "onResume")
    }

    /**
     * Tabs shown by hide/show may not get onResume, so the permission check is repeated whenever
     * this fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            Permission()
        }
        Log.i("test22", "onHiddenChanged=$hidden")

    }

    override fun onPause() {
        super.onPause()
        mMapView?.let {
            mMapView?.onPause()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Destroys the map view, drops every pending banner poll, and then stops location through
     * deactivate.
     */
    override fun onDestroy() {
        super.onDestroy()
        mMapView?.let {
            mMapView?.onDestroy()
        }
        handler?.let {
            handler?.removeCallbacksAndMessages(null);
        }
        deactivate()
    }


    /**
     * Coordinates of the chosen ends. They stay 0.0 until set, and setfromandtoMarker treats a
     * latitude that is not above 0 as not chosen.
     */
    private var start_latitude: Double = 0.0;
    private var start_longitude: Double = 0.0;

    private var end_latitude: Double = 0.0;
    private var end_longitude: Double = 0.0;

    /**
     * resultCode is not checked, so any returned intent with a matching request code is applied.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (10 * 1000 == requestCode) {
            if (data != null) {
                val codeContent =
                    data.getStringExtra("codedContent")
                toast(codeContent!!)
            }

        }
        data?.let {
            if (RequestCode_Start == requestCode) {
                var address = data.getStringExtra("address")
                // Missing extras default to 0.0, which keeps setfromandtoMarker from searching a
                // route.
                start_latitude = data.getDoubleExtra("latitude", 0.0);
                start_longitude = data.getDoubleExtra("longitude", 0.0);
                var code = data.getStringExtra("code")
                if (TextUtils.isEmpty(address)) {
                    getViewBinding()?.tvStartAddress?.setText("请选择起点")
                } else {
                    getViewBinding()?.tvStartAddress?.setText(address)
                }
                // A null or empty code becomes an empty string, so the tv_sure check rejects the
                // order until a place with a code is picked.
                if (TextUtils.isEmpty(code)) {
                    placeBeginAreaCode = ""
                } else {
                    placeBeginAreaCode = code!!
                }
                if (TextUtils.isEmpty(address)) {
                    placeBeginAddress = ""
                } else {
                    placeBeginAddress = address!!
                }

                // The place strings take the picker's coordinates, so they override the values set
                // by the first fix.
                placeBeginGpsX = start_latitude.toString()
                placeBeginGpsY = start_longitude.toString()
                setfromandtoMarker()
            }
            if (RequestCode_End == requestCode) {
                var address = data.getStringExtra("address")

                end_latitude = data.getDoubleExtra("latitude", 0.0);
                end_longitude = data.getDoubleExtra("longitude", 0.0);

                var code = data.getStringExtra("code")

                // Unlike the start, a missing end address leaves the text view showing null rather
                // than a prompt.
                getViewBinding()?.tvEndAddress.let { itV -> itV?.setText(address) }
                if (TextUtils.isEmpty(code)) {
                    placeEndAreaCode = ""
                } else {
                    placeEndAreaCode = code!!
                }
                if (TextUtils.isEmpty(address)) {
                    placeEndAddress = ""
                } else {
                    placeEndAddress = address!!
                }
                placeEndGpsX = end_latitude.toString()
                placeEndGpsY = end_longitude.toString()

                setfromandtoMarker()
            }
        }

    }

    private val ROUTE_TYPE_DRIVE = 2
    private var mRouteSearch: RouteSearch? = null
    /**
     * Searches and draws a driving route only when both latitudes are above 0. For example, a
     * start of 31.2 and an end of 0.0 returns without searching. The search listener is attached
     * once, the first time a search runs.
     */
    private fun setfromandtoMarker() {
        try {
            if (start_latitude > 0 && end_latitude > 0) {

                if (mRouteSearch == null) {
                    mRouteSearch = RouteSearch(getMContext())
                    mRouteSearch!!.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
                        override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {}
                        override fun onDriveRouteSearched(
                            result: DriveRouteResult?,
                            errorCode: Int
                        ) {

                            // Only error code 1000 with a non-null result draws anything; with no
                            // paths a not-found toast appears, and with null paths nothing
                            // happens.
                            if (errorCode == 1000 && result != null) {
                                if (result.paths != null) {
                                    if (result.paths.size > 0) {
                                        // Only the first path returned is drawn.
                                        val drivePath: DrivePath? = result.paths.get(0)
                                        if (drivePath == null) {
                                            return
                                        }
                                        val drivingRouteOverlay = DrivingRouteOverlay(
                                            getMContext(),
                                            aMap,
                                            drivePath,
                                            result.startPos,
                                            result.targetPos,
                                            null
                                        )
                                        drivingRouteOverlay.setNodeIconVisibility(false) //设置节点marker是否显示
                                        drivingRouteOverlay
                                            .setIsColorfulline(false) //是否用颜色展示交通拥堵情况
                                        // Clears anything this new overlay already holds before
                                        // its markers and line are added.
                                        drivingRouteOverlay.removeFromMap()
                                        drivingRouteOverlay.setInfoWindowAdapter()

                                        // Labels the end point with the estimated duration,
                                        // formatted by getFriendlyTime from drivePath.duration in
                                        // seconds.
                                        drivingRouteOverlay.addCustomMarker(
                                            "预计${getFriendlyTime(drivePath.duration.toInt())}",
                                            end_latitude, end_longitude
                                        )

                                        drivingRouteOverlay.addToMap()
                                        // Moves the camera so the whole route fits on screen.
                                        drivingRouteOverlay.zoomToSpan()
                                    } else {
                                        toast("对不起，没有搜索到相关数据！")
                                    }

                                }
                            }
                        }

                        override fun onRideRouteSearched(p0: RideRouteResult?, p1: Int) {
                        }

                        override fun onWalkRouteSearched(p0: WalkRouteResult?, p1: Int) {

                        }
                    })
                }
                // Clears the map before each new query, so only the latest route is left once the
                // result is drawn.
                aMap!!.clear()
                val fromPoint =
                    LatLonPoint(start_latitude, start_longitude)
                val toPoint =
                    LatLonPoint(end_latitude, end_longitude)
                val fromAndTo =
                    RouteSearch.FromAndTo(fromPoint, toPoint)
                var query = RouteSearch.DriveRouteQuery(
                    fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, null,
                    null, ""
                )
                // The query runs asynchronously; the outcome arrives in onDriveRouteSearched
                // above.
                mRouteSearch?.calculateDriveRouteAsyn(query)
            }
        } finally {
        }
    }

    /**
     * Above 3600 s gives hours and leftover minutes: 3725 gives 1 and 125/60 = 2, so "1小时2分钟".
     * From 60 to 3600 inclusive gives whole minutes, so 3600 gives 60 minutes. Under 60 gives
     * seconds; seconds are dropped in the first two branches.
     */
    fun getFriendlyTime(second: Int): String {
        if (second > 3600) {
            val day = second / 3600
            val hour = second % 3600 / 60
            return day.toString() + "小时" + hour.toString() + "分钟"
        }
        return if (second >= 60) {
            val hour = second / 60
            hour.toString() + "分钟"
        } else second.toString() + "秒"
    }


    /**
     * Copies latitude and longitude from the search library's point type into the map library's
     * LatLng.
     */
    fun convertToLatLng(latLonPoint: LatLonPoint): LatLng {
        return LatLng(latLonPoint.latitude, latLonPoint.longitude)
    }


}
