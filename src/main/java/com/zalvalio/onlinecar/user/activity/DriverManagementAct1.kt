/*
 * Shows a list of drivers from the view model's carList call, filtered by a typed name, a picked
 * city and the device's location. doBusiness sets up the views and an empty adapter, then
 * Permission either starts a one-shot location fix or asks for location permission. Each path ends
 * in getData, which sends the current filter fields and fills the adapter. The fields userName,
 * areaCode, gpsX and gpsY are shared by the search box, city picker and location callback, so each
 * request uses whatever the latest of these left there.
 */
package com.zalvalio.onlinecar.user.activity

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActDriverManagement1Binding
import com.zalvalio.onlinecar.user.entity.CarListBody
import com.zalvalio.onlinecar.user.entity.CarListEntity
import com.zalvalio.onlinecar.user.popup.PermissionPopup
import com.zalvalio.onlinecar.user.popup.TipsPopup
import com.zalvalio.onlinecar.user.viewmodel.UserManagementViewModel
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.LocatedCity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DriverManagementAct1 : BaseVMActivity<UserManagementViewModel, ActDriverManagement1Binding>() {

    var ID = 0
    /**
     * Picks the confirmation title in a row's popup: 0 asks to add the driver to the blacklist,
     * any other value asks to remove them.
     */
    var pos = 0
    var userName : String = ""
    var adapter : CommonAdapter<CarListEntity.DataDTO.ListDTO> ?= null
    var mLocationOption : AMapLocationClientOption?=null
    private var mLocationClient: AMapLocationClient? = null
    /**
     * gpsX holds latitude and gpsY longitude as text; both stay empty until a fix succeeds, so
     * earlier requests send empty coordinates.
     */
    var gpsX = ""
    var gpsY = ""
    /**
     * areaCode is the code sent with each list request, while cityCode keeps the located city's
     * code so that choosing the located entry in the picker can restore it.
     */
    var areaCode = ""
    var cityCode = ""
    var cityname = ""


    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.tv_city -> {
                getCity()
            }

        }
    }


    override fun initParms(parms: Bundle?) {

    }

    override fun doBusiness(mContext: Context?) {
        initStatusBar(R.color._f2f2f2)
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "司机管理"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvCity.setOnClickListener(this)
        // The adapter is created empty up front so that getData has a target for setDatas; data
        // arrives later and replaces the list.
        setAapter(null)
        viewBinding.edName.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action copies the text into userName and reloads;
                // returning true consumes it, and any other action returns false so default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    userName = viewBinding.edName.text.toString()
                    getData()
                    Hidekeyboard()
                    return true
                }
                return false
            }
        })
        Permission()
    }

    /**
     * The located entry in the picker is built from cityname and areaCode, which are empty strings
     * if no fix has succeeded yet.
     */
    fun getCity() {
        CityPicker.from(this)
            .enableAnimation(true)
            .setAnimationStyle(com.zaaach.citypicker.R.style.DefaultCityPickerAnimation)
            .setLocatedCity(null)
            .setHotCities(null)
            .setLocatedCity(LocatedCity(cityname, cityname, areaCode))
            .setOnPickListener(object : OnPickListener {
                override fun onPick(position: Int, data: City?) {
                    viewBinding!!.tvCity.text = data?.name
                    // A pick whose pinyin equals the located-city marker restores the code from
                    // the last fix; any other pick uses that city's own code, and both cases
                    // reload the list.
                    if ("定位城市".equals(data!!.pinyin)){
                        areaCode = cityCode
                    }else{
                        areaCode = data.code
                    }
                    getData()
                }

                override fun onCancel() {

                }

                override fun onLocate() {

                }

            }).show()
    }

    /**
     * If both location permissions are already held, the fix starts at once; otherwise a popup
     * explains the need, and on confirm PermissionX asks for them, locating when all are granted
     * and loading the list without coordinates when any is denied.
     */
    fun Permission(){
        if (Utils.hasPermissions(mContext!!,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)){
            initLocation()
            return
        }
        val popup = PermissionPopup(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        popup.settitle("请允许"+resources.getString(R.string.app_name)+"使用定位权限")
        popup.setcount("需要获取您设备的定位功能,用于提供实时路线规划和上传、发布等场景中读取定位信息")
        popup.setOnSure(object :PermissionPopup.OnSure{
            override fun sure() {
                PermissionX.init(this@DriverManagementAct1)
                    .permissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    )
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            initLocation()
                        }else{
                            getData()
                        }
                    }
            }

        })

    }

    fun initLocation(){
        // This progress is dismissed only in getData, which runs once the fix succeeds or fails.
        showProgress()
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为高精度模式
        mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //只获取一次定位结果
        mLocationOption!!.setOnceLocation(true)
        //获取最近精度最高的一次定位结果
        mLocationOption!!.setOnceLocationLatest(true)
        //初始化定位
        mLocationClient = AMapLocationClient(mContext)
        //设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
        //设置定位监听
        mLocationClient!!.setLocationListener(object :AMapLocationListener{
            override fun onLocationChanged(amapLocation: AMapLocation?) {
                // errorCode 0 is the success code; on any other result the list is requested without location.
                if (amapLocation != null && amapLocation.errorCode == 0) {//定位成功回调信息，设置相关消息
                    gpsX = amapLocation.latitude.toString()
                    gpsY = amapLocation.longitude.toString()
                    cityCode = amapLocation.cityCode//获取城市码
                    // A successful fix overwrites areaCode, replacing any city picked before the
                    // fix arrived.
                    areaCode = cityCode
                    cityname = amapLocation.city//城市信息
                    Log.i("test20",Gson().toJson(amapLocation))
                    getData()
                } else { //显示错误码和错误信息
                    Log.i("test15", amapLocation?.errorCode.toString()+": "+amapLocation?.errorInfo)
                    getData()

                }
            }

        })
        //启动定位
        mLocationClient!!.startLocation()
    }

    fun getData(){
        // The request runs on the main dispatcher, so the fields are read and the adapter is
        // updated on the UI thread after carList returns.
        viewModel!!.viewModelScope.launch(Dispatchers.Main) {
            val body = CarListBody()
            body.driverUserName = userName
            body.areaCode = areaCode
            body.gpsX = gpsX
            body.gpsY = gpsY
            val response  = viewModel.carList(body)
            // Dismissed before checking the result, so the progress shown in initLocation closes
            // on both success and error.
            dismissProgress()
            if (response.code == 0){
                val data = response.data
                // When data or its list is null, setDatas is skipped and the rows already shown
                // stay as they are; a non-zero code shows the server message instead.
                if (data != null && data!!.list != null){
                    adapter?.setDatas(response.data!!.list)
                }
            }else{
                toasterr(response.msg)
            }
        }
    }

    /**
     * Releases the location client only if initLocation created one.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mLocationClient != null)
            mLocationClient!!.onDestroy()
    }

    fun setAapter(list: ArrayList<CarListEntity.DataDTO.ListDTO>?) {
        adapter = object : CommonAdapter<CarListEntity.DataDTO.ListDTO>(mContext, R.layout.item_driver,list) {
            override fun convert(holder: ViewHolder?, t: CarListEntity.DataDTO.ListDTO?) {
                if (!TextUtils.isEmpty(t?.driverUserPhoto)) {
                    GlideUtils.loadCircle(mContext,t?.driverUserPhoto,holder?.getView<ImageView>(R.id.img_head))
                }
                holder?.setText(R.id.tv_nickname,t?.driverUserName)
                // For example, carColor "白", carModel "X1" and getOrderNumber 12 give "白X1 | 本月接单
                // 12".
                holder?.setText(R.id.tv_car,t?.carColor+t?.carModel+" | 本月接单 "+t?.getOrderNumber)
                holder?.setVisible(R.id.lin_evaluate,false)
                holder?.setVisible(R.id.tv_use,false)
                holder?.setVisible(R.id.tv_edit,false)
                // An empty or null distance shows "0km"; "3.2" shows "3.2km". starFull below
                // follows the same pattern, so "4.5" shows "评分：4.5".
                holder?.setText(R.id.tv_distance,if (TextUtils.isEmpty(t!!.distance)) "0km" else  t!!.distance+"km")
                holder?.setText(R.id.tv_starFull,if (TextUtils.isEmpty(t!!.starFull)) "评分：0" else  "评分："+t!!.starFull)
                // The confirm action only removes the row from the adapter and closes the popup;
                // the list is not requested again.
                holder?.getView<TextView>(R.id.tv_right)?.setOnClickListener {
                    val popup = TipsPopup(mContext)
                    popup.setPopupGravity(Gravity.CENTER)
                    popup.showPopupWindow()
                    if (pos == 0)
                        popup.setTitle("确认加入黑名单么?")
                    else
                        popup.setTitle("确认解除黑名单么?")
                    popup.setleftTitle("再想想")
                    popup.setSel(object : TipsPopup.Sel{
                        override fun sure() {
                            // adapterPosition is read when confirm is tapped, not when the row was
                            // bound, so it still points at this row after earlier rows were
                            // removed.
                            adapter?.remove(holder.adapterPosition)
                            popup.dismiss()
                        }

                    })
                }
            }

        }
        // A LinearLayoutManager with no orientation given lays the rows out vertically.
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = adapter
    }
}
