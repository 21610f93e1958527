/*
 * Reads the start and end points from the launch extras, then runs one AMap navigation session
 * between them. initParms fills from and to. doBusiness checks the destination, gets the navigator
 * and registers this activity as its listener. It then either calculates a route at once or waits
 * for a single location fix to supply the start. A successful calculation starts guidance, and
 * failures end in a toast; the navigation view receives the activity's lifecycle calls, and
 * onDestroy releases the location client, the listener registration and the session.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.amap.api.location.AMapLocationClient
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.enums.NaviType
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.model.NaviLatLng
import com.zalvalio.onlinecar.user.databinding.ActivityBasicNaviBinding

/**
 * Turn-by-turn driving guidance from (latitude, longitude) to (tolatitude, tolongitude); without a
 * start the device's position is used, without an end there is nothing to guide to.
 */
class RouteCalculateActivity : BaseFullscreenVMActivity<NoViewModel, ActivityBasicNaviBinding>(), AMapNaviListener {
    /**
     * Start point. It stays null until the extras or the first successful location fix set it, and
     * it is always set before calculate runs.
     */
    private var from: NaviLatLng? = null
    /**
     * Destination. doBusiness closes the screen when this is still null.
     */
    private var to: NaviLatLng? = null
    private var aMapNavi: AMapNavi? = null
    /**
     * Created on first use, which happens only when no start was passed, or in onDestroy.
     */
    private val locationClient by lazy { AMapLocationClient(applicationContext) }

    override fun initParms(parms: Bundle?) {
        if (parms == null) return
        // getDouble yields 0.0 for a missing key, so a latitude of exactly 0.0 counts as no start.
        // Only the latitude is tested: latitude 30.5 with no longitude key gives (30.5, 0.0).
        if (parms.getDouble("latitude") != 0.0) from = NaviLatLng(parms.getDouble("latitude"), parms.getDouble("longitude"))
        if (parms.getDouble("tolatitude") != 0.0) to = NaviLatLng(parms.getDouble("tolatitude"), parms.getDouble("tolongitude"))
    }

    override fun doBusiness(mContext: Context?) {
        // Runs before the destination check, so the view is created even on the early finish
        // paths, since onDestroy always calls naviView.onDestroy.
        viewBinding.naviView.onCreate(null)
        if (to == null) {
            toasterr("暂无导航目的地")
            finish()
            return
        }
        // getInstance may throw; the screen then closes before any listener is attached.
        try {
            aMapNavi = AMapNavi.getInstance(applicationContext)
        } catch (e: Exception) {
            toasterr("导航初始化失败")
            finish()
            return
        }
        // Registered before any route request, so the result callbacks below reach this activity.
        aMapNavi!!.addAMapNaviListener(this)
        if (from != null) {
            calculate()
        } else {
            // Stopping inside the callback makes this a one-shot fix. On failure only a toast is
            // shown and no route is requested, so the screen stays open without guidance.
            locationClient.setLocationListener { location ->
                locationClient.stopLocation()
                if (location != null && location.errorCode == 0) {
                    from = NaviLatLng(location.latitude, location.longitude)
                    calculate()
                } else {
                    toasterr("定位失败")
                }
            }
            locationClient.startLocation()
        }
    }

    /**
     * Both !! hold here: doBusiness returns early when to is null, and from is set before each
     * call. Waypoints are passed as null.
     */
    private fun calculate() {
        aMapNavi?.calculateDriveRoute(listOf(from!!), listOf(to!!), null, 0)
    }

    /**
     * Only this overload acts; the IntArray and error-code overloads below are left empty.
     * Guidance starts in GPS mode on the route just calculated.
     */
    override fun onCalculateRouteSuccess(result: AMapCalcRouteResult?) {
        aMapNavi?.startNavi(NaviType.GPS)
    }

    /**
     * Only a toast: the screen stays open and nothing is retried.
     */
    override fun onCalculateRouteFailure(result: AMapCalcRouteResult?) {
        toasterr("路线规划失败")
    }

    /**
     * Shows a toast only; the screen is not closed.
     */
    override fun onArriveDestination() {
        toast("已到达目的地")
    }

    override fun widgetClick(v: View?) {}

    /**
     * The navigation view needs the activity's resume, pause and destroy calls forwarded to it.
     */
    override fun onResume() {
        super.onResume()
        viewBinding.naviView.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.naviView.onPause()
    }

    /**
     * The listener is removed before navigation stops, so the navigator no longer calls back into
     * this finished screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationClient.onDestroy()
        aMapNavi?.removeAMapNaviListener(this)
        aMapNavi?.stopNavi()
        viewBinding.naviView.onDestroy()
    }

    /**
     * The remaining callbacks are required by AMapNaviListener and do nothing here.
     */
    override fun onInitNaviFailure() {}
    override fun onInitNaviSuccess() {}
    override fun onStartNavi(type: Int) {}
    override fun onTrafficStatusUpdate() {}
    override fun onLocationChange(location: AMapNaviLocation?) {}
    override fun onGetNavigationText(type: Int, text: String?) {}
    override fun onGetNavigationText(text: String?) {}
    override fun onEndEmulatorNavi() {}
    override fun onCalculateRouteFailure(errorCode: Int) {}
    override fun onCalculateRouteSuccess(routeIds: IntArray?) {}
    override fun onReCalculateRouteForYaw() {}
    override fun onReCalculateRouteForTrafficJam() {}
    override fun onArrivedWayPoint(wayId: Int) {}
    override fun onGpsOpenStatus(enabled: Boolean) {}
    override fun onNaviInfoUpdate(naviInfo: NaviInfo?) {}
    override fun updateCameraInfo(infos: Array<out AMapNaviCameraInfo>?) {}
    override fun updateIntervalCameraInfo(start: AMapNaviCameraInfo?, end: AMapNaviCameraInfo?, status: Int) {}
    override fun onServiceAreaUpdate(infos: Array<out AMapServiceAreaInfo>?) {}
    override fun showCross(cross: AMapNaviCross?) {}
    override fun hideCross() {}
    override fun showModeCross(cross: AMapModelCross?) {}
    override fun hideModeCross() {}
    override fun showLaneInfo(laneInfos: Array<out AMapLaneInfo>?, laneBackgroundInfo: ByteArray?, laneRecommendedInfo: ByteArray?) {}
    override fun showLaneInfo(laneInfo: AMapLaneInfo?) {}
    override fun hideLaneInfo() {}
    override fun notifyParallelRoad(type: Int) {}
    override fun OnUpdateTrafficFacility(info: AMapNaviTrafficFacilityInfo?) {}
    override fun OnUpdateTrafficFacility(infos: Array<out AMapNaviTrafficFacilityInfo>?) {}
    override fun updateAimlessModeStatistics(stat: AimLessModeStat?) {}
    override fun updateAimlessModeCongestionInfo(info: AimLessModeCongestionInfo?) {}
    override fun onPlayRing(type: Int) {}
    override fun onNaviRouteNotify(data: AMapNaviRouteNotifyData?) {}
    override fun onGpsSignalWeak(weak: Boolean) {}
}
