/*
 * Shows one driver-side order: it loads the order by code, lays out the screen for the order's
 * status, plots pickup and destination on an AMap map, and asks the AMapNavi engine for driving
 * routes between them. A load runs orderInfo, then initview (fresh MapView and markers), initorder
 * (texts and status-specific controls) and initAMapNavi, whose success callback draws the routes,
 * picks one by routeIndex, fits the camera and posts the chosen route length. Coordinates,
 * order_status and routeIndex are shared fields that orderInfo fills and the map, navigation and
 * click code read. Destination or route changes, and socket orderChange pushes for this order, all
 * go through resetting, which reruns the whole load.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapException
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapCarInfo
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviPath
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.navi.view.RouteOverLay
import com.google.gson.Gson
import com.pk.im.entity.ChatInfoBean
import com.pk.im.entity.SocketBody
import com.pk.im.event.SocketEvent
import com.pk.im.socket.WebSocketManager
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActDriverOrderInfoBinding
import com.zalvalio.onlinecar.user.entity.CompanyCodeEntity
import com.zalvalio.onlinecar.user.entity.DictListEntity
import com.zalvalio.onlinecar.user.entity.OrderPushEntity
import com.zalvalio.onlinecar.user.entity.OrderendAddrBody
import com.zalvalio.onlinecar.user.entity.OrderpathBody
import com.zalvalio.onlinecar.user.entity.OrderviewEntity
import com.zalvalio.onlinecar.user.entity.PersonalInfoEntity
import com.zalvalio.onlinecar.user.popup.RobPopup
import com.zalvalio.onlinecar.user.popup.TipsPopup
import com.zalvalio.onlinecar.user.viewmodel.DriverOrderInfoViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DriverOrderInfoAct : BaseFullscreenVMActivity<DriverOrderInfoViewModel, ActDriverOrderInfoBinding>(),
    AMapNaviListener {
    /**
     * Rebuilt on every load by initview; onSaveInstanceState and onDestroy forward to whichever
     * instance is current.
     */
    var mapView: MapView? = null
    /**
     * Device position from the one-shot fix in setLocation; null until that fix succeeds and not
     * updated afterwards.
     */
    var lat: LatLng? = null

    private var mLocationClient: AMapLocationClient? = null

    var mLocationOption: AMapLocationClientOption? = null

    /**
     * Holds the bundle given to initParms, which initview passes to the onCreate of every new
     * MapView.
     */
    private var SavedInstanceState: Bundle? = null

    /**
     * Order status parsed in orderInfo; it selects the layout in initorder, the bottom-button
     * actions in widgetClick and whether UpdateFactory posts a route length.
     */
    private var order_status = 0

    /**
     * Request codes that onActivityResult uses to tell the destination picker result from the
     * route picker result.
     */
    private var RequestCode_End = 11

    private var RequestCode_Route = 12

    /**
     * Pickup and destination coordinates; orderInfo replaces these defaults before initview reads
     * them, so the map and routes use the loaded order's points.
     */
    private var start_latitude = 31.592979
    private var start_longitude = 120.308517
    private var end_latitude = 31.61295
    private var end_longitude = 120.25239

    //路线索引
    private var routeIndex = 0

    private var mAmap: AMap? = null
    private var mUiSettings: UiSettings? = null

    // 起始点
    private var startLatlng: NaviLatLng? = null
    private var endLatlng: NaviLatLng? = null

    /**
     * Single-element start and end lists and a waypoint list handed to calculateDriveRoute; they
     * are cleared before refilling so repeated loads do not accumulate points.
     */
    private val startList = ArrayList<NaviLatLng>()
    private val wayList: MutableList<NaviLatLng> = ArrayList()
    private val endList = ArrayList<NaviLatLng>()

    private var mAMapNavi: AMapNavi? = null

    /**
     * Drawn route overlays keyed by the route id AMapNavi returns, not by position; changeRoute
     * maps routeIndex to a key with keyAt.
     */
    private val routeOverlays = SparseArray<RouteOverLay>()

    private var mStartMarker: Marker? = null
    private var mEndMarker: Marker? = null

    /**
     * Passenger phone number from the loaded order, dialled by img_phone; empty until the order
     * loads.
     */
    private var tel = ""

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    /**
     * Keeps the launch bundle and reads orderCode from it, defaulting to an empty string when the
     * key is absent.
     */
    override fun initParms(parms: Bundle?) {
        SavedInstanceState = parms
        parms?.let {
            orderCode = parms.getString("orderCode","")
        }

    }


    var orderCode = "";

    /**
     * EventBus registration here is paired with the unregister in onDestroy. The location fix and
     * the order load start together, so lat may still be null when the order screen appears.
     */
    override fun doBusiness(mContext: Context) {
        getViewBinding().top.title.text = "订单详情"
        EventBus.getDefault().register(this)

        getViewBinding().top.linLeft.setOnClickListener(this)
        getViewBinding().tvSure.setOnClickListener(this)
        getViewBinding().tvBottomT1.setOnClickListener(this)
        getViewBinding().tvBottomT2.setOnClickListener(this)
        getViewBinding().tvBottomT3.setOnClickListener(this)
        getViewBinding().tvBottomT4.setOnClickListener(this)

        getViewBinding().imgPhone.setOnClickListener(this)
        getViewBinding().imgChat.setOnClickListener(this)
        getViewBinding().tvAdd.setOnClickListener(this)


        setLocation()

        orderInfo()
    }

    //设置定位参数
    fun setLocation() { //初始化定位参数
        // Configured for a single high-accuracy fix; the listener below stops the client after the
        // first success.
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为高精度模式
        mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //设置是否只定位一次
        mLocationOption!!.setOnceLocation(true)
        mLocationOption!!.setOnceLocationLatest(true)


        mLocationClient = AMapLocationClient(mContext)
        //设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
        //设置定位回调监听

        mLocationClient!!.setLocationListener { amapLocation ->
            if (amapLocation != null && amapLocation.errorCode == 0) { //解析定位结果
                // Stored for the navigation button in initorder, which refuses to navigate in
                // statuses 1 and 2 while this is null.
                lat = LatLng(amapLocation.latitude, amapLocation.longitude)

                if (mLocationClient != null) {
                    mLocationClient!!.stopLocation()
                }
            } else { //定位失败
                // Failures are only logged, so lat stays null and that navigation button shows a
                // toast instead of opening the route screen.
                Log.i(
                    "test15",
                    "" + amapLocation?.errorCode + ": " + amapLocation?.errorInfo
                )
            }
        }
        mLocationClient!!.startLocation()
    }


    /**
     * Rebuilds the map for a loaded order, then fills the screen and requests routes; it reads the
     * coordinate fields, so orderInfo must set them first.
     */
    fun initview(bean: OrderviewEntity.DataDTO) {


        // Every reload builds a fresh MapView. The previous one is destroyed, and clearing both
        // containers drops it together with its markers and route overlays.
        mapView?.onDestroy()
        getViewBinding().framelayoutBgMap.removeAllViews()
        getViewBinding().framelayoutMap.removeAllViews()

        // Markers from the previous load are removed from their map before new ones are created.
        if (mEndMarker != null && mEndMarker != null) {
            mEndMarker!!.remove()
        }
        if (mStartMarker != null && mStartMarker != null) {
            mStartMarker!!.remove()
        }
        // The new MapView gets the stored launch bundle, and its AMap becomes mAmap, used by
        // UiSetting, the markers, drawRoutes and the camera moves.
        mapView = MapView(mContext)
        mapView!!.onCreate(SavedInstanceState)
        mAmap = mapView!!.map

        // Navigation endpoints are rebuilt from the fields on each load so that a changed
        // destination reaches initAMapNavi.
        startLatlng = NaviLatLng(start_latitude, start_longitude)
        endLatlng = NaviLatLng(end_latitude, end_longitude)

        UiSetting()

        val params =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        mapView?.layoutParams = params
        // The map goes into framelayoutBgMap, which every on-page status makes visible, while
        // framelayoutMap is hidden.
        getViewBinding().framelayoutBgMap.addView(mapView)

        // Start and end markers use the start and end drawables; the references are kept so the
        // next reload can remove them.
        mStartMarker = mAmap!!.addMarker(
            MarkerOptions()
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.start
                        )
                    )
                )
        )

        mEndMarker = mAmap!!.addMarker(
            MarkerOptions()
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.end
                        )
                    )
                )
        )
        // Screen content first, then route calculation; the route success callback later reads
        // order_status, which orderInfo set before calling here.
        initorder(bean)
        initAMapNavi()
    }


    /**
     * Fills passenger details, prices and addresses from the order, then switches the layout on
     * order_status; statuses 4 to 7 leave for another activity and finish this one.
     */
    fun initorder(bean: OrderviewEntity.DataDTO) {


        tel = bean.userMobile

        getViewBinding().tvUserName.text = bean.userName

        GlideUtils.loadCircle(mContext, bean.userPhoto, getViewBinding().imageUserPhoto)

        // Navigation is offered only for order statuses "1" to "3", compared as strings taken from
        // the order.
        if("1" == bean.orderStatus || "2" == bean.orderStatus || "3" == bean.orderStatus){
            getViewBinding().tvNavi.visible()
        }else{
            getViewBinding().tvNavi.gone()
        }

        // The listener captures this load's bean; the next load installs a new listener with the
        // new bean.
        getViewBinding().tvNavi.setOnClickListener {
           val bundle = Bundle()

            if("1" == bean.orderStatus || "2" == bean.orderStatus){
                bundle.putDouble("tolatitude",bean.placeEndGpsX.toDouble())
                bundle.putDouble("tolongitude",bean.placeEndGpsY.toDouble())

                // In statuses 1 and 2 the route runs from the device position to the destination.
                // lat stays null until the first successful fix in setLocation.
                if (lat == null) {
                    toast("定位失败")
                    return@setOnClickListener
                }
                bundle.putDouble("latitude",lat!!.latitude)
                bundle.putDouble("longitude",lat!!.longitude)
            }

            // In status 3 the route runs from the order's pickup point to its destination. GpsX is
            // used as latitude and GpsY as longitude here, as in orderInfo.
            if("3" == bean.orderStatus){
                bundle.putDouble("tolatitude",bean.placeEndGpsX.toDouble())
                bundle.putDouble("tolongitude",bean.placeEndGpsY.toDouble())
                bundle.putDouble("latitude",bean.placeBeginGpsX.toDouble())
                bundle.putDouble("longitude",bean.placeBeginGpsY.toDouble())
            }

            // For any other status the bundle stays empty, but the button is hidden in those
            // statuses.
            startActivity(RouteCalculateActivity::class.java,bundle)
        }


        // Order type "1" shows the first label and linDj; every other type, null included, shows
        // the second label and hides linDj.
        if("1" == bean.orderType){
            getViewBinding().tvCateName.visible()
            getViewBinding().tvCateName.text = "预约单"
            getViewBinding().linDj.visible()
        }else{
            getViewBinding().tvCateName.visible()
            getViewBinding().tvCateName.text = "实时单"
            getViewBinding().linDj.gone()
        }


        getViewBinding().tvPlaceBeginAddress.text = bean.placeBeginAddress
        getViewBinding().tvPlaceEndAddress.text = bean.placeEndAddress
        getViewBinding().tvTime.text = bean.startTimeNeed
        getViewBinding().tvPrice.text = "" + bean.orderMoneyDriver


        // Empty or null values fall back to placeholders: minutes "12" gives 约12分钟, an empty value
        // gives 约0分钟.
        getViewBinding().tvOrderMoneyFirst.text =
            if(TextUtils.isEmpty(bean.orderMoneyFirst)) " " else bean.orderMoneyFirst
        getViewBinding().tvMinutes.text =
            if (TextUtils.isEmpty(bean.minutes)) "约0分钟" else "约" + bean.minutes + "分钟"
        getViewBinding().tvDistance.text =
            if (TextUtils.isEmpty(bean.distance)) "约0公里" else "约" + bean.distance + "公里"

        // Real-time orders use invisible rather than gone, so the deposit row keeps its space in
        // the layout.
        if("1" == bean.orderType){//预约单
            getViewBinding().linDeposit.visible()
        }else{
            getViewBinding().linDeposit.invisible()
        }


        // The dictionary text is loaded asynchronously and lands in tvDeclare when the request
        // returns.
        setDse(getViewBinding().tvDeclare)

        // Statuses 1 to 3 share one layout and differ in title, hint text, confirm label and
        // whether tvBottomT1 shows; a status not listed leaves the layout as it was.
        when (order_status) {
            1 -> {
                getViewBinding().top.title.text = "前往接驾"
                getViewBinding().framelayoutMap.gone()

                getViewBinding().tvDes.gone()
                getViewBinding().imgChat.visible()
                getViewBinding().imgPhone.visible()
                getViewBinding().linPrice.visible()
                getViewBinding().linCancel.gone()

                getViewBinding().linBottom.visible()
                getViewBinding().tvSure.gone()
                getViewBinding().linBottomInfo.visible()
                getViewBinding().framelayoutBgMap.visible()
                getViewBinding().linDistance.visible()

                getViewBinding().tvBottomT1.visible()
                // Only status 1 shows tvBottomT1.
                getViewBinding().tvBottomT1.text = "取消订单"
                getViewBinding().tvBottomDes.text =
                    "请在到达乘客起点后，点击\n【到达约定地点】"
                getViewBinding().tvBottomSure.text = "到达约定地点"
                // tvBottomSure gets its listener here rather than in doBusiness, so it reacts only
                // after an on-page status has loaded; widgetClick then picks the action from
                // order_status.
                getViewBinding().tvBottomSure.setOnClickListener(this)
            }
            2 -> {
                getViewBinding().top.title.text = "前往接驾"
                getViewBinding().framelayoutMap.gone()

                getViewBinding().tvDes.gone()
                getViewBinding().imgChat.visible()
                getViewBinding().imgPhone.visible()
                getViewBinding().linPrice.visible()
                getViewBinding().linCancel.gone()

                getViewBinding().linBottom.visible()
                getViewBinding().tvSure.gone()
                getViewBinding().linBottomInfo.visible()
                getViewBinding().framelayoutBgMap.visible()
                getViewBinding().linDistance.visible()

                getViewBinding().tvBottomT1.gone()
                getViewBinding().tvBottomDes.text =
                    "请在接到乘客后，点击\n【乘客已上车】"
                getViewBinding().tvBottomSure.text = "乘客已上车"
                getViewBinding().tvBottomSure.setOnClickListener(this)
            }
            3 -> {
                getViewBinding().top.title.text = "行程中"
                getViewBinding().framelayoutMap.gone()

                getViewBinding().tvDes.gone()
                getViewBinding().imgChat.visible()
                getViewBinding().imgPhone.visible()
                getViewBinding().linPrice.visible()
                getViewBinding().linCancel.gone()

                getViewBinding().linBottom.visible()
                getViewBinding().tvSure.gone()
                getViewBinding().linBottomInfo.visible()
                getViewBinding().framelayoutBgMap.visible()
                getViewBinding().linDistance.visible()

                getViewBinding().tvBottomT1.gone()

                getViewBinding().tvBottomDes.text =
                    "请在到达目的地后，点击\n【到达目的地】"
                getViewBinding().tvBottomSure.text = "到达目的地"
                getViewBinding().tvBottomSure.setOnClickListener(this)
            }

            // Statuses 4, 5 and 6 open DriverOrderInfoEndAct for the same order and finish this
            // screen so it leaves the back stack.
            4 -> {

                val bundle = Bundle()
                bundle.putString("orderCode", orderCode)
                startActivity(DriverOrderInfoEndAct::class.java, bundle)
                finish()
            }
            5 -> {

                val bundle = Bundle()
                bundle.putString("orderCode", orderCode)
                startActivity(DriverOrderInfoEndAct::class.java, bundle)
                finish()
            }

            6 -> {

                val bundle = Bundle()
                bundle.putString("orderCode", orderCode)
                startActivity(DriverOrderInfoEndAct::class.java, bundle)
                finish()
            }

            // Status 7 opens DriverOrderFinishAct instead, also finishing this screen.
            7 -> {

                val bundle = Bundle()
                bundle.putString("orderCode", orderCode)
                startActivity(DriverOrderFinishAct::class.java, bundle)
                finish()
            }

            // Status 9 shows the cancellation panel and hides price, distance and the bottom bar.
            9 -> {
                getViewBinding().top.title.text = "前往接驾"
                getViewBinding().framelayoutMap.gone()

                getViewBinding().tvDes.gone()
                getViewBinding().imgChat.visible()
                getViewBinding().imgPhone.visible()
                getViewBinding().linPrice.gone()
                getViewBinding().linCancel.visible()

                getViewBinding().linBottom.gone()
                getViewBinding().tvSure.gone()
                getViewBinding().linBottomInfo.gone()
                getViewBinding().framelayoutBgMap.visible()
                getViewBinding().linDistance.gone()

                // The cancellation text takes the first dictValue of dictionary sc_didi_minutes as
                // an integer; a failed request writes nothing, an empty list shows 0.
                getViewModel().viewModelScope.launch {
                    val data = getViewModel().getDictList("sc_didi_minutes")
                    if (data.code == 0) {
                        var and = 0;
                        data.data?.let {
                            if(it.size>0){
                                and = (it[0] as DictListEntity.DataBean).dictValue.toInt()
                            }
                        }
                        getViewBinding().tvCancelDes.text = "订单已取消，里程-" + and
                    }
                }
            }


        }

    }

    //初始化导航并计算路线
    fun initAMapNavi() { // 初始导航对象
        // If getInstance throws, mAMapNavi keeps its previous value, which is null on the first
        // load, and the null checks below then skip route calculation.
        try {
            mAMapNavi = AMapNavi.getInstance(this)
            if (mAMapNavi != null) mAMapNavi!!.addAMapNaviListener(this)
        } catch (e: AMapException) {
            e.printStackTrace()
        } // 设置起始点 必须封装为NaviLatlng 调用的时候在转回来

        // startLatlng and endLatlng must already be set by initview, or the !! throws.
        startList.clear()
        startList.add(startLatlng!!)
        endList.clear()
        endList.add(endLatlng!!)
        // Overlays from an earlier calculation are removed before a new one starts.
        clearRoute()
        // Results come back through onCalculateRouteSuccess or onCalculateRouteFailure on this
        // listener; the last argument of calculateDriveRoute is the route strategy passed to the
        // SDK.
        if (mAMapNavi != null) {
            val ac = AMapCarInfo()
            ac.setRestriction(false) // 是否设置限行
            mAMapNavi!!.setCarInfo(ac) //  传入AMapCarInfo对象对自车相关信息车牌，车辆大小等进行设置
            // 根据之前的参数计算路线 // 几种路线参数可以查看算路常量
            mAMapNavi!!.calculateDriveRoute(
                startList, endList, wayList,
                10
            )
        }
    }

    /**
     * SparseArray keeps keys sorted, so valueAt walks the routes in ascending id; the array is
     * emptied afterwards.
     */
    private fun clearRoute() {
        for (i in 0 until routeOverlays.size()) {
            val ro = routeOverlays.valueAt(i)
            ro.removeFromMap()
        }
        routeOverlays.clear()
    }

    /**
     * Adds one route to mAmap without traffic colouring and records it under its route id for
     * changeRoute.
     */
    private fun drawRoutes(routeId: Int, path: AMapNaviPath) {
        val routeOverLay = RouteOverLay(mAmap, path, this)
        routeOverLay.setTrafficLine(false)
        routeOverLay.addToMap()
        routeOverlays.put(routeId, routeOverLay)
    }



    fun UiSetting() { // 地图控件设置
        mUiSettings = mAmap!!.uiSettings
        mUiSettings?.setLogoPosition(2) // logo 位置
        mUiSettings?.setZoomPosition(2) // 设置地图缩放按钮位置
        mUiSettings?.isScaleControlsEnabled = false // 控制比例尺控件是否显示
        mUiSettings?.isZoomControlsEnabled = false // 控制缩放按钮是否显示
        mUiSettings?.isCompassEnabled = false // 控制指南针是否启用
    }


    /**
     * The navigation callbacks from here on do nothing, except the two route-calculation callbacks
     * that take an AMapCalcRouteResult.
     */
    override fun onInitNaviFailure() {
    }

    override fun onInitNaviSuccess() {
    }

    override fun OnUpdateTrafficFacility(arg0: AMapNaviTrafficFacilityInfo) {
    }

    override fun OnUpdateTrafficFacility(arg0: Array<AMapNaviTrafficFacilityInfo>) {
    }

    override fun onStartNavi(arg0: Int) {
    }

    override fun onTrafficStatusUpdate() {
    }

    override fun onGetNavigationText(arg0: String) {
    }

    override fun onGetNavigationText(arg0: Int, arg1: String) {
    }

    override fun onNaviInfoUpdate(arg0: NaviInfo) {
    }

    override fun onArrivedWayPoint(arg0: Int) {
    }

    /**
     * A null result puts the text null in the toast as the error code.
     */
    override fun onCalculateRouteFailure(arg0: AMapCalcRouteResult?) {
        toast(
            "计算路线失败，errorcode＝"
                    + arg0?.errorCode
        )
    }

    /**
     * routeOverlays is emptied, then filled with one overlay per returned id, looked up in the
     * engine's id-to-path map; ids without a path are skipped. Selection runs before
     * UpdateFactory, so UpdateFactory reads the route changeRoute just selected.
     */
    override fun onCalculateRouteSuccess(aMapCalcRouteResult: AMapCalcRouteResult?) {
        routeOverlays.clear()
        // 获取路径id数组
        val routeid = aMapCalcRouteResult!!.routeid
        val paths = mAMapNavi!!.naviPaths
        // 遍历路径
        for (i in routeid.indices) {
            val path = paths[routeid[i]]
            if (path != null) drawRoutes(routeid[i], path)
        }

        changeRoute()
        UpdateFactory()
    }

    //选择路线
    fun changeRoute() {
        // Relies on at least one drawn route. A single route is selected directly. Otherwise
        // routeIndex is a position, not an id: with three routes, routeIndex 1 selects keyAt(1),
        // the second smallest id, and routeIndex 5 falls back to keyAt(0).
        if (routeOverlays.size() == 1) { //代表只有一条路线不需要进行路线选择
            mAMapNavi!!.selectRouteId(routeOverlays.keyAt(0)) //选择id为..线路为亮色
            return
        }

        val key = if (routeIndex > routeOverlays.size() - 1) {
            routeOverlays.keyAt(0)
        } else {
            routeOverlays.keyAt(routeIndex)
        }

        // Every route is dimmed to 0.4 and the chosen one restored to 1; zindex grows on each
        // selection so the latest choice draws above earlier ones.
        for (i in 0 until routeOverlays.size()) {
            routeOverlays[routeOverlays.keyAt(i)].setTransparency(0.4f) // 把所有的线路都设为半透明,也就是暗色
        }
        var routeOverlay = routeOverlays[key]
        if (routeOverlay != null) {
            routeOverlay.setTransparency(1f) // 将当前选择线路设置为高亮
            routeOverlay.setZindex(zindex++)
        }

        mAMapNavi!!.selectRouteId(key) //选择id为..线路为亮色
    }

    //选择路线
    fun changeRoute(routeIndex: Int) {
        // Same selection as changeRoute() but with the index passed in and without the
        // single-route shortcut; the routeIndex field itself is not changed.
        Log.i("test15", "routeOverlays=" + routeOverlays.size())
        Log.i("test15", "routeIndex=$routeIndex")
        val key = if (routeIndex > routeOverlays.size() - 1) {
            routeOverlays.keyAt(0)
        } else {
            routeOverlays.keyAt(routeIndex)
        }

        for (i in 0 until routeOverlays.size()) {
            val id = routeOverlays.keyAt(i)
            routeOverlays[id].setTransparency(0.4f) // 把所有的线路都设为半透明,也就是暗色
        }

        var routeOverlay = routeOverlays[key]
        if (routeOverlay != null) {
            routeOverlay.setTransparency(1f) // 将当前选择线路设置为高亮
            routeOverlay.setZindex(zindex++)
        }
        mAMapNavi!!.selectRouteId(key) //选择id为..线路为亮色
    }

    //显示路口放大图
    override fun showCross(aMapNaviCross: AMapNaviCross) {}

    //隐藏路口放大图
    override fun hideCross() {}

    //在地图里面显示车道信息
    override fun showLaneInfo(laneInfos: Array<AMapLaneInfo>, laneBackgroundInfo: ByteArray, laneRecommendedInfo: ByteArray) {}

    //在地图里面显示车道信息
    override fun showLaneInfo(laneInfo: AMapLaneInfo) {}

    //隐藏车道信息
    override fun hideLaneInfo() {}

    override fun onLocationChange(aMapNaviLocation: AMapNaviLocation) {
    }

    override fun onEndEmulatorNavi() {}

    /**
     * These int-based overloads do nothing; this activity handles routes only in the
     * AMapCalcRouteResult overloads.
     */
    override fun onCalculateRouteFailure(arg0: Int) {}
    override fun onCalculateRouteSuccess(arg0: IntArray) {}
    override fun updateAimlessModeStatistics(aimLessModeStat: AimLessModeStat) {}
    override fun updateAimlessModeCongestionInfo(aimLessModeCongestionInfo: AimLessModeCongestionInfo) {}

    //在地图里面显示电子眼的回调函数
    override fun updateCameraInfo(aMapNaviCameraInfos: Array<AMapNaviCameraInfo>) {}
    override fun updateIntervalCameraInfo(aMapNaviCameraInfo: AMapNaviCameraInfo, aMapNaviCameraInfo1: AMapNaviCameraInfo, i: Int) {}

    override fun showModeCross(aMapModelCross: AMapModelCross) {}

    override fun hideModeCross() {}

    //真实导航和模拟导航开始到达目的地的回调函数
    override fun onArriveDestination() {}

    //当前导航路线偏航之后进行重置路线的时候会调用这个回调函数
    override fun onReCalculateRouteForYaw() {}

    //当前导航路况等发生变化的时候产生的回调
    override fun onReCalculateRouteForTrafficJam() {}

    //导航过程中获取的服务区信息
    override fun onServiceAreaUpdate(aMapServiceAreaInfos: Array<AMapServiceAreaInfo>) {}

    //主辅路发生变化时调用
    override fun notifyParallelRoad(i: Int) {}

    //导航过程中通知SDK播放语音
    override fun onPlayRing(i: Int) {}

    //导航途中收到通知的回调
    override fun onNaviRouteNotify(aMapNaviRouteNotifyData: AMapNaviRouteNotifyData) {}
    override fun onGpsOpenStatus(b: Boolean) {}
    override fun onGpsSignalWeak(b: Boolean) {}

    /**
     * Dispatches clicks by view id; a null view or an id not listed matches no branch.
     */
    override fun widgetClick(v: View?) {
        val integer = (v?.id)
        when (integer) {
            R.id.lin_left -> {
                finish()
            }



            R.id.tv_bottom_t1 -> {//取消订单
                // In status 1 this asks to cancel; in statuses 2 and 3 it opens the address search
                // with address_status 1, and onActivityResult handles its result under
                // RequestCode_End as a new destination.
                when (order_status) {
                    1 -> {
                        ddordercancel()
                    }
                    2 -> {
                        val bundle = Bundle()
                        bundle.putInt("address_status",1)
                        _startActivityForResult(SearchAddressAct1::class.java, bundle,RequestCode_End)
                    }
                    3 -> {
                        val bundle = Bundle()
                        bundle.putInt("address_status",1)
                        _startActivityForResult(SearchAddressAct1::class.java, bundle,RequestCode_End)
                    }
                }




            }

            R.id.tv_bottom_t3 -> { //路线规划

                // The route picker gets both endpoints, the order code and the current routeIndex,
                // and returns a routeIndex under RequestCode_Route.
                val bundle = Bundle()
                bundle.putDouble("start_latitude",start_latitude) //起点纬度
                bundle.putDouble("start_longitude",start_longitude)
                bundle.putDouble("end_latitude",end_latitude)
                bundle.putDouble("end_longitude",end_longitude)
                bundle.putString("orderCode",orderCode)
                bundle.putInt("routeIndex",routeIndex)
                _startActivityForResult(SelectionRouteAct::class.java, bundle,RequestCode_Route)
            }
            R.id.tv_bottom_t4 -> { //紧急求助
                _startActivity(CallPoliceAct::class.java)
            }
            R.id.img_phone -> {//拨打电话
                // Opens the dialer with the passenger number instead of placing the call; before
                // the order loads the number is empty.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel")));
            }
            R.id.tv_bottom_t2 ->{//客服聊天
                // The company lookup and the profile request run one after the other and both must
                // return code 0; the chat then opens from this driver to the company user,
                // otherwise an error toast shows.
                getViewModel().viewModelScope.launch {
                    showProgress()
                    val data = getViewModel().companyview(orderCode)
                    val personal = getViewModel().personalInfo()
                    dismissProgress()
                    if (personal.code == 0 && data.code == 0) {
                        val bean = ChatInfoBean()
                        bean.from = (personal.data as PersonalInfoEntity.DataBean).userCode
                        bean.to = (data.data as CompanyCodeEntity.DataDTO).userCode
                        bean.fromname = (personal.data as PersonalInfoEntity.DataBean).userName
                        bean.fromphoto = (personal.data as PersonalInfoEntity.DataBean).userPhoto
                        bean.tophoto = (data.data as CompanyCodeEntity.DataDTO).userPhoto
                        bean.toname = "客服"
                        val bundle = Bundle()
                        bundle.putSerializable("info", bean)
                        startActivity(ChatAct::class.java, bundle)
                    } else {
                        toasterr("网络错误")
                    }
                }
            }
            R.id.img_chat ->{//与乘客聊天
                // Chats with the passenger stored by orderInfo in toCode, tophoto and toname; a
                // failed profile request only closes the progress indicator.
                getViewModel().viewModelScope.launch {
                    showProgress()
                    val personal = getViewModel().personalInfo()
                    dismissProgress()
                    if (personal.code == 0) {
                        val bean = ChatInfoBean()
                        bean.from = (personal.data as PersonalInfoEntity.DataBean).userCode
                        bean.to = toCode
                        bean.fromname = (personal.data as PersonalInfoEntity.DataBean).userName
                        bean.fromphoto = (personal.data as PersonalInfoEntity.DataBean).userPhoto
                        bean.tophoto = tophoto
                        bean.toname = toname
                        val bundle = Bundle()
                        bundle.putSerializable("info", bean)
                        startActivity(ChatAct::class.java, bundle)
                    }
                }
            }
            R.id.tv_add ->{//加入黑名单

                // After confirmation, BlacklistAddSure runs with this activity and the popup
                // inside the view model scope.
                val popup = TipsPopup(mContext)
                popup.setPopupGravity(Gravity.CENTER)
                popup.showPopupWindow()
                popup.setTitle("确认加入黑名单么?")
                popup.setleftTitle("再想想")

                popup.setSel(object : TipsPopup.Sel{
                    override fun sure() {
                        getViewModel().viewModelScope.launch {
                            BlacklistAddSure(this@DriverOrderInfoAct,popup).sure()
                        }
                    }
                })
            }


            R.id.tv_bottom_sure->{
                // Each on-page status shows its own confirmation popup and, on confirm, runs the
                // matching Sure object with this activity and the popup; other statuses do
                // nothing.
                when (order_status) {
                    1 -> {

                        val popup = TipsPopup(mContext)
                        popup.setPopupGravity(Gravity.CENTER)
                        popup.showPopupWindow()
                        popup.setTitle("确认到达约定地点吗?")
                        popup.setleftTitle("再想想")

                        popup.setSel(object : TipsPopup.Sel{
                            override fun sure() {
                                getViewModel().viewModelScope.launch {
                                    BeginAddrSure(this@DriverOrderInfoAct,popup).sure()
                                }

                            }
                        })

                    }
                    2 -> {
                        val popup = TipsPopup(mContext)
                        popup.setPopupGravity(Gravity.CENTER)
                        popup.showPopupWindow()
                        popup.setTitle("确认乘客以上车吗?")
                        popup.setleftTitle("再想想")

                        popup.setSel(object : TipsPopup.Sel{
                            override fun sure() {
                                getViewModel().viewModelScope.launch {
                                    AboardCarSure(this@DriverOrderInfoAct,popup).sure()
                                }
                            }
                        })
                    }
                    3 -> {
                        val popup = TipsPopup(mContext)
                        popup.setPopupGravity(Gravity.CENTER)
                        popup.showPopupWindow()
                        popup.setTitle("确认到达目的地吗?")
                        popup.setleftTitle("再想想")

                        popup.setSel(object : TipsPopup.Sel{
                            override fun sure() {
                                getViewModel().viewModelScope.launch {
                                    ReachEndAddrSure(this@DriverOrderInfoAct,popup).sure()
                                }

                            }
                        })
                    }
                }

            }



            R.id.tv_sure ->{
                // The popup is filled with fixed texts, and RobSelection receives the popup and
                // this activity.
                val popup = RobPopup(mContext)
                popup.setPopupGravity(Gravity.CENTER)
                popup.showPopupWindow()
                popup.setTitle("距离2.5公里")
                popup.setStartAddress("青石路松柏苑东门")
                popup.setEndAddress("梧桐街星河中心")
                popup.setPrice("25.8")

                popup.setSel(RobSelection(popup,this))
            }
        }
    }




    /**
     * Writes the first dictLabel of dictionary sc_didi_text into tv; a failed request, an empty
     * list or a null tv leaves it unchanged.
     */
    fun setDse(tv: TextView?){
        getViewModel().viewModelScope.launch {
            val data = getViewModel().getDictList("sc_didi_text")
            if (data.code == 0) {
                data.data?.let {
                    if(it.size>0){
                        tv?.text = (it[0] as DictListEntity.DataBean).dictLabel
                    }
                }
            }
        }
    }

    /**
     * Loads the order; on code 0 with data it stores socket and chat targets, coordinates,
     * routeIndex and order_status before initview, which reads them all. A failed request shows
     * data.msg; success with null data does nothing.
     */
    fun orderInfo() {
        getViewModel().viewModelScope.launch {
            showProgress()
            val data = getViewModel().orderview(orderCode)
            dismissProgress()
            if (data.code == 0) {
                data.data?.let {
                    // WebSocketManager receives the passenger code and this order code.
                    WebSocketManager.To = it.userCode
                    WebSocketManager.orderCode = orderCode

                    // Chat partner and blacklist button exist only when the order has a user code;
                    // otherwise the previous partner values stay.
                    if(!TextUtils.isEmpty(it.userCode)){
                        toCode = it.userCode
                        tophoto = it.userPhoto
                        toname = it.userName
                        getViewBinding().tvAdd.visible()
                    }else{
                        getViewBinding().tvAdd.gone()
                    }

                    start_latitude = it.placeBeginGpsX.toDouble()
                    start_longitude = it.placeBeginGpsY.toDouble()
                    end_latitude = it.placeEndGpsX.toDouble()
                    end_longitude = it.placeEndGpsY.toDouble()


                    // An empty routeIndex keeps the current value, such as one set by the route
                    // picker.
                    if(!TextUtils.isEmpty(it.routeIndex)){
                        routeIndex = it.routeIndex.toInt()
                    }
                    // A non-numeric status makes toInt throw, and initview is then not reached.
                    order_status = it.orderStatus.toInt()
                    initview(it)
                }
            } else {
                showToast(
                    1, data.msg
                )
            }
        }
    }


    /**
     * Asks for confirmation, then runs DdOrderCancelSure with this activity and the popup.
     */
    fun ddordercancel() {

        val popup = TipsPopup(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        popup.setTitle("确认取消订单么?")
        popup.setleftTitle("再想想")

        popup.setSel(object : TipsPopup.Sel{
            override fun sure() {

                getViewModel().viewModelScope.launch {
                    DdOrderCancelSure(this@DriverOrderInfoAct,popup).sure()
                }

            }
        })


    }

    /**
     * Created with the activity on the main thread, so posted camera moves and reloads run there;
     * onDestroy removes any still pending.
     */
    var handler = Handler();
    /**
     * Fits both endpoints on screen 500 ms later with 120 px padding on each side, then, for
     * statuses 1 to 3, posts the selected route length and routeIndex through orderpath.
     */
    fun UpdateFactory() {
        Log.i("test24","UpdateFactory")
        val cameraUpdate = getLatLngBounds()
        handler.postDelayed(Runnable {
            mAmap?.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(cameraUpdate, 120, 120, 120, 120))
        },500)


        if(order_status==1 || order_status==2 || order_status==3){
            Log.i("test24","11111")
            // Reports only when the engine holds at least one path; otherwise a toast shows the
            // failure.
            if (mAMapNavi!!.naviPaths.entries != null && mAMapNavi!!.naviPaths.entries.size>0) {
                Log.i("test24","success")
                getViewModel().viewModelScope.launch {

                    var allLength = 0

                    val body = OrderpathBody()
                    body.orderCode = orderCode

                    // The route that changeRoute selected for routeIndex. With none selected,
                    // allLength stays 0.
                    val selected = mAMapNavi!!.naviPath
                    if (selected != null) {
                        allLength = selected.allLength //里程
                    }


                    body.routeIndex = "${routeIndex}"
                    // allLength is divided by 1000 and sent as text: 12345 becomes "12.345", and
                    // no selected route gives "0.0".
                    body.placeLength = ""+allLength.toDouble()/1000

                    getViewModel().orderpath(body)
                }

            }else{
                Log.i("test24","计算路线距离失败")
                toast("计算路线距离失败")
            }
        }
    }


    /**
     * 根据起终点坐标生成地图可视区域
     */
    protected fun getLatLngBounds(): LatLngBounds {
        // The bounds are the smallest box holding pickup and destination; UpdateFactory pads it
        // for the camera.
        val b = LatLngBounds.builder()
        b.include(LatLng(start_latitude,start_longitude)) //起点经纬度;
        b.include(LatLng(end_latitude,end_longitude)) //终点经纬度;
        return b.build()
    }




    /**
     * Starts at 1 and only increases, one step per route highlight.
     */
    private var zindex = 1;

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()

    }

    /**
     * Forwards state saving to the current MapView.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }


    override fun onStart() {
        super.onStart()

    }

    /**
     * Releases what this screen registered: location client, EventBus subscription, MapView,
     * navigation listener and pending handler callbacks.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation() //停止定位后，本地定位服务并不会被销毁
        }
        if (mLocationClient != null) {
            mLocationClient!!.onDestroy() //销毁定位客户端，同时销毁本地定位服务。
        }
        EventBus.getDefault().unregister(this)
        mapView?.onDestroy()
        mAMapNavi?.removeAMapNaviListener(this)

        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Results without data are ignored for both request codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        if (RequestCode_End == requestCode) {
            data?.let {


               val address = data.getStringExtra("address")
               // Missing coordinates default to 0.0 and are sent as such.
               val latitude = data.getDoubleExtra("latitude",0.0)
               val longitude = data.getDoubleExtra("longitude",0.0)
                val code = data.getStringExtra("code")
                getViewModel().viewModelScope.launch {
                    showProgress()
                    val body = OrderendAddrBody()
                    body.orderCode = orderCode
                    body.placeEndAreaCode = code
                    body.placeEndAddress = address
                    body.placeEndGpsX = latitude.toString()
                    body.placeEndGpsY = longitude.toString()

                    val data = getViewModel().orderendAddr(body)
                    dismissProgress()
                    // Only a successful update reloads the order, so map and routes pick up the
                    // new destination.
                    if (data.code == 0) {
                        resetting()
                    } else {
                        showToast(
                            1, data.msg
                        )
                    }
                }
            }
        }

        if (RequestCode_Route == requestCode) {
            // A missing routeIndex counts as 0. Only a different index reloads, after 800 ms;
            // orderInfo then overwrites it if the server returns a non-empty routeIndex.
            val newRouteIndex = data.getIntExtra("routeIndex", 0)
            Log.i("test15", "Index=$newRouteIndex")
            Log.i("test15", "routeIndex=$routeIndex")
            if (newRouteIndex != routeIndex) {
                this.toast("正在切换路线")
                this.routeIndex = newRouteIndex
                handler.postDelayed(Runnable {
                    resetting()
                },800)

            }
        }

    }

    /**
     * Route state is cleared and the navigation listener detached before orderInfo, so the
     * initAMapNavi the reload reaches registers it again from a clean start.
     */
    fun resetting() {
        routeOverlays.clear()

        startList.clear()
        wayList.clear()
        endList.clear()
        mAMapNavi?.removeAMapNaviListener(this)
        orderInfo()
    }



    /**
     * Receives every EventBus post; only non-empty SocketEvent messages are parsed. The message is
     * JSON whose text field holds JSON again; an orderChange for this orderCode reloads the screen
     * on the main thread. Parse errors are dropped silently.
     */
    @Subscribe
    fun event(event: Any) {
        if (event is SocketEvent) {
            val message = event.message
            if (TextUtils.isEmpty(message)) {
                return
            }
            getViewModel().viewModelScope.launch(Dispatchers.Main) {
                try {
                    val bean = gson.fromJson(message, OrderPushEntity::class.java)
                    val textDTO = gson.fromJson(bean.text, SocketBody.TextDTO::class.java)
                    if("orderChange".equals(bean.type)){
                        if(textDTO.orderCode.equals(orderCode)){
                            resetting()
                        }
                    }

                } catch (e: Exception) {
                }
            }
        }
    }


    /**
     * Passenger chat target filled by orderInfo and used by img_chat.
     */
    var toCode = ""
    var tophoto = ""
    var toname = ""

    /**
     * Shared parser for the socket messages handled in event.
     */
    val gson = Gson()



}
