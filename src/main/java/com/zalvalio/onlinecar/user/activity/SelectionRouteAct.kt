/*
 * Shows a map, asks the AMap navigation engine for driving routes between the start and end
 * coordinates passed in, and lets the user pick one of them. initParms fills the coordinates and
 * the initial routeIndex, which onCreate reads when it builds the NaviLatLng end points, so it has
 * to run before onCreate's body. The route calculation is started by initAMapNavi and answered in
 * onCalculateRouteSuccess. That callback draws one RouteOverLay per route, keyed by route id in
 * routeOverlays, highlights the preselected route and refills the list shown in a three-column
 * grid. Tapping a row re-highlights its overlay, selects that route id in AMapNavi and posts an
 * orderpath request; confirming returns the chosen position as the activity result.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.util.Utils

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
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActSelectionRouteBinding
import com.zalvalio.onlinecar.user.entity.OrderpathBody
import com.zalvalio.onlinecar.user.entity.TestBean
import com.zalvalio.onlinecar.user.viewmodel.SelectionRouteViewModel

import kotlinx.coroutines.launch

import java.util.Locale

/**
 * Implements AMapNaviListener only to receive route-calculation results; almost all other
 * navigation callbacks are left empty.
 */
class SelectionRouteAct : BaseVMActivity<SelectionRouteViewModel, ActSelectionRouteBinding>(), AMapNaviListener {
    private var mAmap: AMap? = null
    private var mUiSettings: UiSettings? = null
    private var mStartMarker: Marker? = null
    private var mEndMarker: Marker? = null
    private var mAMapNavi: AMapNavi? = null//定义AMapNavi
    private var startLatlng: NaviLatLng? = null//起点
    private var endLatlng: NaviLatLng? = null//终点
    /**
     * Holds the binding's map view so each lifecycle method below can forward to it.
     */
    var MapView: MapView? = null
    /**
     * These four coordinates stay 0.0 when initParms finds no matching extra.
     */
    private var start_latitude: Double = 0.0
    private var start_longitude: Double = 0.0
    private var end_latitude: Double = 0.0
    private var end_longitude: Double = 0.0
    var adapter: CommonAdapter<TestBean>? = null

    /**
     * The three lists are the arguments to calculateDriveRoute; wayList is never filled, so routes
     * have no waypoints.
     */
    private val startList: MutableList<NaviLatLng> = ArrayList<NaviLatLng>()
    private val wayList: MutableList<NaviLatLng> = ArrayList<NaviLatLng>()
    private val endList: MutableList<NaviLatLng> = ArrayList<NaviLatLng>()
    /**
     * Keys are the route ids reported by the calculation result, not list positions; changeRoute
     * turns a position into an id with keyAt, which follows ascending key order.
     */
    private val routeOverlays: SparseArray<RouteOverLay> = SparseArray<RouteOverLay>()
    /**
     * Used only to delay the camera animation; onDestroy removes its pending callbacks.
     */
    var handler: Handler = Handler()
    /**
     * The same instance is handed to the adapter, so UpdateFactory clears and refills it in place
     * rather than replacing it.
     */
    val list = ArrayList<TestBean>()
    var orderCode = ""
    /**
     * Position of the selected route in the list; it starts from the launching extras, changes on
     * each tap, and is returned on confirm.
     */
    var routeIndex = 0
    // 路线列表标题的计数，不随每次刷新重置
    var i = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MapView = viewBinding.map
        // The AMap MapView must receive onCreate with the saved state before its map is used.
        MapView!!.onCreate(savedInstanceState)
        mAmap = MapView!!.map
        // If initParms has not stored coordinates yet, both points fall back to 0.0, 0.0.
        startLatlng= NaviLatLng(start_latitude, start_longitude)
        endLatlng= NaviLatLng(end_latitude, end_longitude)

        UiSetting()
        // Only an icon is set on either marker here; this code gives them no position.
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
        // Must come after startLatlng and endLatlng are assigned, because initAMapNavi
        // dereferences both with !!.
        initAMapNavi()

    }

    override fun doBusiness(mContext: Context?) {
        initStatusBar(R.color._4C86FC)
        viewBinding.top.title.text = "选择路线"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        // The list is still empty here; rows appear only after a successful route calculation
        // calls UpdateFactory.
        setAapter(list)
    }
    fun UiSetting() {
        //管理组件
        mUiSettings = mAmap!!.uiSettings

        //设置logo位置
        if (mUiSettings != null) {
            mUiSettings!!.logoPosition = 2
        }

        //设置缩放按钮位置
        if (mUiSettings != null) {
            mUiSettings!!.zoomPosition = 2
        }

        //关闭比例尺
        if (mUiSettings != null) {
            mUiSettings!!.isScaleControlsEnabled = false
        }

        //关闭缩放按钮
        if (mUiSettings != null) {
            mUiSettings!!.isZoomControlsEnabled = false
        }

        //关闭指南针
        if (mUiSettings != null) {
            mUiSettings!!.isCompassEnabled = false
        }

    }

    fun setAapter(list: ArrayList<TestBean>) {
        adapter = object : CommonAdapter<TestBean>(mContext, R.layout.item_route, list as List<TestBean>?) {
            override fun convert(holder: ViewHolder?, t: TestBean?) {
                holder?.setText(R.id.tv_title, t?.title)
                val tv_status = holder?.getView(R.id.tv_status) as TextView?
                val b: Boolean = holder?.adapterPosition == adapter!!.datas.size - 1
                if (b) {
                    holder?.setVisible(R.id.view, false)
                } else {
                    holder?.setVisible(R.id.view, true)
                }
                holder?.setText(R.id.tv_time, t?.alltime)
                holder?.setText(R.id.tv_length, t?.alllength)
                tv_status?.text = t?.labels
                // The state value picks one of three status backgrounds; any other value leaves
                // the background that the recycled view already had.
                if(t?.state==0){
                    tv_status?.setBackgroundResource(R.drawable.shape_tm_ff0000_r5)
                }else if(t?.state==1){
                    tv_status?.setBackgroundResource(R.drawable.shape_tm_0020f5_r5)
                }else if(t?.state==2){
                    tv_status?.setBackgroundResource(R.drawable.shape_tm_ffff00_r5)
                }
                // Only the row whose position equals routeIndex gets the selected background, so
                // notifyDataSetChanged is enough to move the highlight.
                if (routeIndex == holder!!.adapterPosition) {
                    val lin = holder.getView(R.id.lin) as LinearLayout?
                    lin?.setBackgroundResource(R.drawable.shape_tm_142ddd_y)
                } else {
                    val lin = holder.getView(R.id.lin) as LinearLayout?
                    lin?.setBackgroundResource(R.drawable.shape_tm_r5)
                }
                val lin2 = holder.getView(R.id.lin) as LinearLayout?
                lin2?.setOnClickListener(View.OnClickListener {
                    for (bean in adapter!!.getDatas()) {
                        bean.state = 0
                    }
                    t?.state = 1
                    routeIndex = holder!!.adapterPosition
                    changeRoute( routeIndex)
                    adapter?.notifyDataSetChanged()
                    viewModel.viewModelScope.launch {
                        val orderpathBody =
                            OrderpathBody()
                        orderpathBody.orderCode = orderCode
                        orderpathBody.routeIndex = routeIndex.toString()
                        orderpathBody.placeLength = Utils.toDouble("" + t!!.length.toDouble() / 1000)
                        viewModel.orderpath(orderpathBody)
                    }
                } )

            }
        }
        // Route cards are laid out three per row.
        viewBinding.recyclerview. layoutManager =
            GridLayoutManager(mContext, 3)
        viewBinding.recyclerview.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Map rendering is paused and resumed together with the activity.
        MapView!!.onResume()
    }

    override fun onPause() {
        super.onPause()
        MapView!!.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the map view store its own state next to the activity's.
        MapView!!.onSaveInstanceState(outState)
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a camera animation still pending from UpdateFactory, so it cannot run after the
        // map is destroyed.
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
        }
        routeOverlays.clear()
        startList.clear()
        wayList.clear()
        endList.clear()
        MapView?.onDestroy()
        // The listener is removed before the shared navigation instance is destroyed.
        if (null != mAMapNavi) {
            mAMapNavi!!.removeAMapNaviListener(this)
            AMapNavi.destroy()
        }

    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            //返回
            R.id.lin_left -> {
                finish()
            }

            // The result carries the list position, not the route id; the caller gets RESULT_OK
            // only through this path.
            R.id.tv_sure ->{

                val intent = Intent()
                intent.putExtra("routeIndex", routeIndex)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initParms(parms: Bundle?) {
        // parms!! throws if no extras bundle is supplied; a missing routeIndex reads as 0.
        start_latitude = parms!!.getDouble("start_latitude", 0.0)
        start_longitude =  parms.getDouble("start_longitude", 0.0)
        end_latitude =  parms.getDouble("end_latitude", 0.0)
        end_longitude = parms.getDouble("end_longitude", 0.0)
        orderCode = parms.getString("orderCode", "")
        routeIndex = parms.getInt("routeIndex")
    }

    override fun onInitNaviFailure() {

    }

    override fun onInitNaviSuccess() {

    }

    override fun onStartNavi(i: Int) {

    }

    override fun onTrafficStatusUpdate() {

    }

    override fun onLocationChange(aMapNaviLocation: AMapNaviLocation?) {

    }

    override fun onGetNavigationText(i: Int, s: String?) {

    }

    override fun onGetNavigationText(s: String?) {

    }

    override fun onEndEmulatorNavi() {

    }

    override fun onArriveDestination() {

    }

    override fun onCalculateRouteFailure(i: Int) {

    }

    override fun onCalculateRouteFailure(errorInfo: AMapCalcRouteResult?) {
        // The engine's error code is shown so the failure can be told apart.
        toast("计算路线失败，errorcode＝" + errorInfo?.errorCode)
    }

    /**
     * Each id in routeid is looked up in the engine's naviPaths map, and ids without a path are
     * skipped. Then changeRoute highlights the preselected position and UpdateFactory rebuilds the
     * list.
     */
    override fun onCalculateRouteSuccess(aMapCalcRouteResult: AMapCalcRouteResult?) {
        routeOverlays.clear()
        val routeid = aMapCalcRouteResult!!.routeid
        val paths = mAMapNavi!!.naviPaths
        for (i in routeid.indices) {
            val path = paths[routeid[i]]
            if (path != null) {
                drawRoutes(routeid[i], path)
            }
        }
        changeRoute()
        UpdateFactory()
    }

    /**
     * Each overlay is removed from the map before the array is emptied, so no lines stay drawn.
     */
    private fun clearRoute() {
        for (i in 0 until routeOverlays.size()) {
            val `val` = routeOverlays.valueAt(i)
            `val`.removeFromMap()
        }
        routeOverlays.clear()
    }

    override fun onReCalculateRouteForYaw() {

    }

    override fun onReCalculateRouteForTrafficJam() {

    }

    override fun onArrivedWayPoint(i: Int) {

    }

    override fun onGpsOpenStatus(b: Boolean) {

    }

    override fun onNaviInfoUpdate(naviInfo: NaviInfo?) {

    }

    override fun updateCameraInfo(aMapNaviCameraInfos: Array<out AMapNaviCameraInfo>?) {

    }

    override fun updateIntervalCameraInfo(
        aMapNaviCameraInfo: AMapNaviCameraInfo?,
        aMapNaviCameraInfo1: AMapNaviCameraInfo?,
        i: Int
    ) {

    }

    override fun onServiceAreaUpdate(amapServiceAreaInfos: Array<out AMapServiceAreaInfo>?) {

    }

    override fun showCross(aMapNaviCross: AMapNaviCross?) {

    }

    override fun hideCross() {

    }

    override fun showModeCross(aMapModelCross: AMapModelCross?) {

    }

    override fun hideModeCross() {

    }

    override fun showLaneInfo(
        laneInfos: Array<out AMapLaneInfo>?,
        laneBackgroundInfo: ByteArray?,
        laneRecommendedInfo: ByteArray?
    ) {

    }

    override fun showLaneInfo(aMapLaneInfo: AMapLaneInfo?) {

    }

    override fun hideLaneInfo() {

    }

    override fun onCalculateRouteSuccess(paths: IntArray?) {

    }

    override fun notifyParallelRoad(i: Int) {

    }

    override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfo: AMapNaviTrafficFacilityInfo?) {

    }

    override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfos: Array<out AMapNaviTrafficFacilityInfo>?) {

    }

    override fun updateAimlessModeStatistics(aimLessModeStat: AimLessModeStat?) {

    }

    override fun updateAimlessModeCongestionInfo(aimLessModeCongestionInfo: AimLessModeCongestionInfo?) {

    }

    override fun onPlayRing(i: Int) {

    }

    override fun onNaviRouteNotify(aMapNaviRouteNotifyData: AMapNaviRouteNotifyData?) {

    }

    override fun onGpsSignalWeak(b: Boolean) {

    }
    fun initAMapNavi() {
        try{
            // getInstance can throw AMapException; then mAMapNavi stays null, a toast is shown and
            // no calculation is started below.
            mAMapNavi = AMapNavi.getInstance(applicationContext)
            if (mAMapNavi != null) {
                mAMapNavi!!.addAMapNaviListener(this@SelectionRouteAct)
            }
        }catch (e: AMapException){
            e.printStackTrace()
            toast("导航初始化失败，无法计算路线")
        }


        startList.clear()
        // The end-point lists are rebuilt from scratch, so repeated calls never stack duplicate
        // points.
        startList.add(startLatlng!!)
        endList.clear()
        endList.add(endLatlng!!)
        clearRoute()
        if (null != mAMapNavi) {
            // Plate restriction is turned off for the car before routing.
            val carInfo = AMapCarInfo()
            carInfo.setRestriction(false)
            mAMapNavi!!.setCarInfo(carInfo)
            //驾车路径规划
            mAMapNavi!!.calculateDriveRoute(
                startList, endList, wayList,
                10
            )

        }


    }

    /**
     * 绘制路线
     */
    private fun drawRoutes(routeId: Int, path: AMapNaviPath) {
        // One overlay per path with traffic colouring off, stored under its route id so
        // changeRoute can find it.
        val mRouteOverlay = RouteOverLay(mAmap, path, this)
        mRouteOverlay.setTrafficLine(false) // 不显示路况
        mRouteOverlay.addToMap() // 添加到地图中
        routeOverlays.put(routeId, mRouteOverlay)
    }

    /**
     * Fits the camera to the start and end points with 120 pixels of padding on each side after
     * 500 ms. It then rebuilds one list row per entry of naviPaths, in that map's iteration order.
     */
    fun UpdateFactory() {
        //设置地图可视范围
        val bounds = getLatLngBounds()
        if (handler != null) {
            handler!!.postDelayed({
                if (null != mAmap) {
                    mAmap!!.animateCamera(
                        CameraUpdateFactory.newLatLngBoundsRect(
                            bounds,
                            120,
                            120,
                            120,
                            120
                        )
                    )
                }
            }, 500)
        }
        list.clear()
        for (entry in mAMapNavi!!.naviPaths.entries) {
            val aMapNaviPath = entry.value
            val bean: TestBean
            // Only the row built while the counter is 0 is titled as the current route with state
            // 1; later rows get 备选 plus counter+1, for example counter 1 gives 备选2.
            if (i==0){
                bean = TestBean("当前路线",formatKM(aMapNaviPath.getAllLength()),getFriendlyTime(aMapNaviPath.getAllTime()),aMapNaviPath.getLabels(),1)
                bean.setLength(aMapNaviPath.getAllLength())

            }else{
                bean = TestBean("备选"+(i+1),formatKM(aMapNaviPath.getAllLength()),getFriendlyTime(aMapNaviPath.getAllTime()),aMapNaviPath.getLabels(),0)
                bean.setLength( aMapNaviPath.getAllLength())
            }
            list.add(bean)
            i++
        }

        adapter?.notifyDataSetChanged()
    }
    /**
     * The bounds cover only the two end points, not the full drawn routes.
     */
    protected fun getLatLngBounds(): LatLngBounds {
        val b: LatLngBounds.Builder = LatLngBounds.builder()
        b.include(LatLng(start_latitude, start_longitude))
        b.include(LatLng(end_latitude, end_longitude))
        return b.build()
    }

    //将秒转换成时、分
    fun getFriendlyTime(second: Int): String {
        // Uses > rather than >=, so 3600 gives 60分钟, while 3725 gives 1小时2分钟 and 59 gives 59秒.
        return if (second > 3600) {
            "${second / 3600}小时${second % 3600 / 60}分钟"
        } else if (second >= 60) {
            "${second / 60}分钟"
        } else "${second}秒"
    }
    /**
     * 转换距离. 转化为多少公里 *
     */
    fun formatKM(distance: Int): String {
        // Under 1000 m, meters are returned as is, for example 850 gives 850米.
        if (distance < 1000) {
            return "${distance}米"
        }
        // One decimal in the default locale, for example 1500 gives 1.5 and 2000 gives 2.0.
        var km = String.format(
            Locale.getDefault(),
            "%.1f",
            (distance / 1000.0)
        )
        // Drops the last two characters when the text ends in .0, so 2.0 becomes 2. It does the
        // same above 1,000,000 m, so 1234567 gives 1234.6 and then 1234; a locale using a comma
        // separator keeps 2,0.
        if (km.endsWith(".0") || distance>1000000) {
            km = km.substring(0, km.length - 2)
        }
        return km + "公里"
    }

    /**
     * Grows on every selection, so the most recently chosen overlay is always drawn above earlier
     * ones.
     */
    private var zindex = 1
    fun changeRoute(routeIndex: Int) {
        Log.i("test15","routeOverlays="+routeOverlays.size())
        Log.i("test15","routeIndex="+routeIndex)
        // A position past the last overlay falls back to the first key, for example position 5
        // with three overlays selects keyAt(0).
        var iRouteIndex:Int = if((routeIndex)> routeOverlays.size()-1){
           routeOverlays.keyAt(0)
        }else routeOverlays.keyAt(routeIndex)
        // 重置所有路线显示状态
        for (index in 0 until routeOverlays.size()) {
            val id = routeOverlays.keyAt(index)
            // Every route is dimmed to 0.4 first, so only the chosen one ends up fully opaque.
            routeOverlays[id].setTransparency(0.4f)
        }
        // 突出选择的那条路
       val routeOverlay: RouteOverLay? = routeOverlays[iRouteIndex]
        routeOverlay?.setTransparency(1f)
        routeOverlay?.setZindex(zindex++)

        // Tells the engine which route id is chosen, keeping its selection in step with the
        // highlighted overlay.
        mAMapNavi!!.selectRouteId(iRouteIndex)
    }
    fun changeRoute() {
        // With a single route, that route is only selected in the engine; its transparency and
        // z-index are left unchanged.
        if (1 == routeOverlays.size()) {
            //只有一条可选路线
            mAMapNavi!!.selectRouteId(routeOverlays.keyAt(0))
            return
        }
        // Same mapping as changeRoute(Int), but it uses the routeIndex field, which still holds
        // the value from the extras right after calculation.
        var iRouteIndex:Int = if(routeIndex> routeOverlays.size()-1){
            routeOverlays.keyAt(0)

        }else routeOverlays.keyAt(routeIndex)
        // 重置所有路线显示状态
        for (index in 0 until routeOverlays.size()) {
            val id = routeOverlays.keyAt(index)
            routeOverlays[id].setTransparency(0.4f)
        }
        // 突出选择的那条路
        val routeOverlay: RouteOverLay? = routeOverlays[iRouteIndex]
        routeOverlay?.setTransparency(1f)
        routeOverlay?.setZindex(zindex++)

        mAMapNavi!!.selectRouteId(iRouteIndex)
    }


}
