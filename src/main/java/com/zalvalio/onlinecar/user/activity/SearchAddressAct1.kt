/*
 * Lets the user fix one place, either by dragging the map, whose centre is named by reverse
 * geocoding, or by picking a keyword search result, and returns it on confirm. The chosen place is
 * held in address, code, latitude and longitude, and only setPlace writes them. On start, a single
 * location fix sets city and centres the map. Each finished camera move then asks GeocodeSearch
 * for the address at the centre, unless picked shows the move came from a chosen result whose own
 * title must stay. Keyword searches run PoiSearch with city and fill the list whose items feed
 * setPlace.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActSearchAddress1Binding

/**
 * Picks a place (address_status 0 上车点, 1 下车点, 2 更改目的地): the map's centre, named by reverse
 * geocoding, or a place found by keyword. 确认 answers with the extras address, latitude,
 * longitude (Double) and code (the area code).
 */
class SearchAddressAct1 : BaseVMActivity<NoViewModel, ActSearchAddress1Binding>() {
    /**
     * Chooses the hint and button labels; any value other than 0, 1 or 2 leaves the layout's own
     * texts.
     */
    private var address_status = 0
    private var aMap: AMap? = null
    /**
     * Set by the location fix, or by the first successful reverse geocode while it is still empty.
     * It is used as the city of keyword searches.
     */
    private var city = ""
    /**
     * Empty until a place is chosen; 确认 refuses to answer while it is empty.
     */
    private var address = ""
    private var code = ""
    private var latitude = 0.0
    private var longitude = 0.0
    // Set while the camera moves to a picked place, whose own name is kept.
    private var picked = false
    private val locationClient by lazy { AMapLocationClient(applicationContext) }
    private val geocodeSearch by lazy { GeocodeSearch(this) }
    private var adapter: CommonAdapter<PoiItem>? = null

    override fun initParms(parms: Bundle?) {
        // A null bundle and a missing key both give 0.
        address_status = parms?.getInt("address_status") ?: 0
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        val top = viewBinding.top
        when (address_status) {
            0 -> {
                top.edContent.hint = "您在哪上车"
                viewBinding.tvSure.text = "确认上车点"
            }
            1 -> {
                top.edContent.hint = "您在哪下车"
                viewBinding.tvSure.text = "确认下车点"
            }
            2 -> {
                top.edContent.hint = "更改目的地"
                viewBinding.tvSure.text = "更改目的地"
            }
        }
        top.linLeft.setOnClickListener(this)
        top.imageX.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        // && binds tighter than ||, so a hardware Enter counts only on key release. Returning true
        // consumes every editor action, whether it searched or not.
        top.edContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND
                || event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                search(v.text.toString())
            }
            true
        }

        adapter = object : CommonAdapter<PoiItem>(mContext, R.layout.item_location, ArrayList()) {
            override fun convert(holder: ViewHolder, t: PoiItem) {
                holder.setText(R.id.tv_address, t.title + "  " + (t.snippet ?: ""))
                holder.itemView.setOnClickListener {
                    // The item's title, not a geocoded address, becomes the place.
                    setPlace(t.title, t.adCode, t.latLonPoint.latitude, t.latLonPoint.longitude)
                    // Must be set before moveCamera, so the finishing callback already sees it.
                    picked = true
                    aMap?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(latitude, longitude)))
                }
            }
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter

        // The map view needs onCreate before its map is taken, and the lifecycle calls below
        // afterwards.
        viewBinding.mapCenter.onCreate(null)
        aMap = viewBinding.mapCenter.map
        aMap!!.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition) {}

            override fun onCameraChangeFinish(position: CameraPosition) {
                // A move caused by a picked item only clears the flag. Any other finished move,
                // from a drag or from the location fix, geocodes the new centre with radius 200.
                if (picked) {
                    picked = false
                } else {
                    geocodeSearch.getFromLocationAsyn(
                        RegeocodeQuery(LatLonPoint(position.target.latitude, position.target.longitude), 200f, GeocodeSearch.AMAP))
                }
            }
        })
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // A null result or address is ignored, and any rCode other than 1000 changes
                // nothing.
                val addr = result?.regeocodeAddress ?: return
                if (rCode == 1000) {
                    // The queried point, which is the map centre, is stored, so the returned
                    // coordinates are exactly where the map was left rather than those of the
                    // address.
                    val p = result.regeocodeQuery.point
                    setPlace(addr.formatAddress, addr.adCode, p.latitude, p.longitude)
                    // Fills city only when the location fix left it empty.
                    if (TextUtils.isEmpty(city)) city = addr.city ?: ""
                }
            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {}
        })
        // The first fix centres the map, which names the place there.
        locationClient.setLocationListener { location ->
            if (location != null && location.errorCode == 0) {
                city = location.city ?: ""
                top.leftTitle.text = city
                aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 16f))
            }
            // Stopped after the first callback, successful or not, so at most one fix is used;
            // after a failure the map stays where it was.
            locationClient.stopLocation()
        }
        locationClient.startLocation()
    }

    /**
     * A null name or code becomes an empty string, so a null name leaves 确认 blocked.
     */
    private fun setPlace(address: String?, code: String?, latitude: Double, longitude: Double) {
        this.address = address ?: ""
        this.code = code ?: ""
        this.latitude = latitude
        this.longitude = longitude
        viewBinding.tvAddress.text = this.address
    }

    private fun search(keyword: String) {
        if (TextUtils.isEmpty(keyword)) {
            showToast(1, "请输入搜索内容")
            return
        }
        // Creates a new PoiSearch for each keyword, with an empty type and the current city, which
        // may still be empty.
        val poiSearch = PoiSearch(this, PoiSearch.Query(keyword, "", city))
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult?, rCode: Int) {
                val pois = result?.pois
                // The list gets new data only when rCode is 1000 and there is at least one result.
                // Otherwise it keeps what it showed and a toast appears.
                if (rCode == 1000 && pois != null && pois.isNotEmpty()) adapter?.setDatas(pois) else toast("没有搜索到相关地点")
            }

            override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {}
        })
        poiSearch.searchPOIAsyn()
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            // Clears the keyword only; the result list and the chosen place stay.
            R.id.image_x -> viewBinding.top.edContent.setText("")
            R.id.tv_sure -> {
                // Blocks confirming until a place with a non-empty name has been chosen.
                if (TextUtils.isEmpty(address)) {
                    showToast(1, "请选择地点")
                    return
                }
                val data = Intent()
                data.putExtra("address", address)
                // latitude and longitude are sent as Double extras, and code as a String that may
                // be empty.
                data.putExtra("latitude", latitude)
                data.putExtra("longitude", longitude)
                data.putExtra("code", code)
                setResult(RESULT_OK, data)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewBinding.mapCenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.mapCenter.onPause()
    }

    /**
     * Releases the location client and the map view.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationClient.onDestroy()
        viewBinding.mapCenter.onDestroy()
    }
}
