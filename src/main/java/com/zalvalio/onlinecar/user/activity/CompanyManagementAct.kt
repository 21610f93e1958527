/*
 * Shows a searchable list of companies, filtered by company name and city area code. On start it
 * builds an empty list adapter, then checks location permission. If permission is granted, it
 * takes one high-accuracy AMap location fix whose city code seeds the area filter. If permission
 * is refused, it loads the list without a location. The keyboard search action updates the name
 * filter and the city picker updates the area filter. Each change calls getData, which sends both
 * filters to the view model and pushes the returned list into the adapter. companyName and
 * companyAreaCode are the shared state read on every fetch.
 */
package com.zalvalio.onlinecar.user.activity

import android.Manifest
import android.content.Context
import android.os.Bundle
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

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.permissionx.guolindev.PermissionX
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActCompanyManagementBinding
import com.zalvalio.onlinecar.user.entity.CompanylistBody
import com.zalvalio.onlinecar.user.entity.CompanylistEntity
import com.zalvalio.onlinecar.user.popup.PermissionPopup
import com.zalvalio.onlinecar.user.viewmodel.DriverManagementViewModel
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.LocatedCity

import kotlinx.coroutines.launch

class CompanyManagementAct:BaseVMActivity<DriverManagementViewModel,ActCompanyManagementBinding>() {

    /**
     * Name filter; stays empty until the keyboard search action copies the search box text into
     * it.
     */
    var companyName = ""//公司昵称
    /**
     * Area filter sent with every fetch; empty until a location fix or a city pick sets it.
     */
    var companyAreaCode = ""//城市ID编号


    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->{
                finish()
            }
            R.id.tv_city->{
                getCity()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "公司管理"

        viewBinding.topSearch.tvCity.setOnClickListener(this)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.topSearch.edContent.setOnEditorActionListener (object :TextView.OnEditorActionListener{
            override fun onEditorAction(p0: TextView?, action: Int, p2: KeyEvent?): Boolean {
                // Only the keyboard's search action starts a fetch; any other action returns false
                // so its default handling still runs.
                if (action == EditorInfo.IME_ACTION_SEARCH){
                    companyName = viewBinding.topSearch.edContent.text.toString()
                    getData()
                    Hidekeyboard()
                    return true
                }
                return false
            }
        })

        // The adapter must exist before Permission can lead to getData, because getData only fills
        // an existing adapter and drops the list when the adapter is null.
        setAapter(null)

        Permission()
    }

    fun Permission(){
        // With both location permissions already held the fix starts at once; otherwise a popup
        // explains the need, and only its confirm button asks the system for them.
        if(Utils.hasPermissions(mContext!!,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)){
            initLocation()
        }else{
            var popup = PermissionPopup(mContext)
            popup.setPopupGravity(Gravity.CENTER)
            popup.showPopupWindow()
            popup.settitle("请允许${resources.getString(R.string.app_name)}使用定位权限")
            popup.setcount("需要获取您设备的定位功能,用于提供实时路线规划和上传、发布等场景中读取定位信息")
            popup.setOnSure(object :PermissionPopup.OnSure{
                override fun sure() {
                    PermissionX.init(this@CompanyManagementAct)
                        .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                initLocation()
                            } else {
                                // When any permission is denied the list still loads, using the
                                // current area code, which is empty unless a city was already
                                // picked.
                                getData()
                            }
                        }
                }

            })
        }
    }

    private var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    fun initLocation(){
        // This spinner is dismissed in getData once the list result comes back.
        showProgress()
        mLocationOption = AMapLocationClientOption()
        //设置定位模式
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //单次定位
        mLocationOption!!.isOnceLocation = true
        // Single-fix mode: the client stops after one location, so the listener runs once per
        // initLocation call.
        mLocationOption!!.isOnceLocationLatest = true
        //初始化定位
        mLocationClient = AMapLocationClient(mContext)
        //设置定位回调监听
        mLocationClient!!.setLocationListener(aMapLocationListener)
        //给定位客户端对象设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
        //启动定位
        mLocationClient!!.startLocation()
    }


    /**
     * errorCode 0 marks a successful fix; then the fix's city code becomes both the picker's
     * located city and the area filter, and the label shows the city name. Both branches fetch, so
     * the list still loads when locating fails, using the previous area code.
     */
    private val aMapLocationListener =
        AMapLocationListener { amapLocation ->
            if (amapLocation != null && amapLocation.errorCode == 0) {
                cityCode = amapLocation.cityCode
                companyAreaCode = cityCode
                cityname = amapLocation.city
                viewBinding.topSearch.tvCity.text = cityname
                getData()
            }else{
                Log.i("test15", amapLocation?.errorCode.toString() + ": " + amapLocation?.errorInfo )
                getData()
            }
        }

    /**
     * Last located city code and name; they fill the picker's located-city entry and stay empty
     * until a fix succeeds.
     */
    var cityCode = ""
    var cityname = ""
    fun getCity(){
        CityPicker.from(this)
            .enableAnimation(true)
            .setAnimationStyle(com.zaaach.citypicker.R.style.DefaultCityPickerAnimation)
            .setLocatedCity(null)
            .setHotCities(null)
            .setLocatedCity(LocatedCity(cityname, cityname, cityCode))
            .setOnPickListener(object : OnPickListener {
                override fun onPick(position: Int, data: City?) {
                    viewBinding.topSearch.tvCity.text = data?.name
                    // An entry whose pinyin is the literal 定位城市 is treated as the located city and
                    // reuses cityCode; any other pick sends that city's own code.
                    if("定位城市" == data!!.pinyin){
                        companyAreaCode = cityCode
                    }else{
                        companyAreaCode = data.code
                    }
                    getData()
                }
                override fun onCancel() {
                }

                override fun onLocate() {
                }
            })
            .show()
    }
    private var adapter: CommonAdapter<CompanylistEntity.DataDTO.ListDTO>?=null
    /**
     * Sends the current name and area filters together, so changing one filter keeps the other.
     */
    fun getData(){
        viewModel.viewModelScope.launch {
            val body = CompanylistBody()
            body.companyName = companyName
            body.companyAreaCode = companyAreaCode
            val result =  viewModel.companylist(body)
            // Dismissed on every result, success or error, which also covers fetches that started
            // without a spinner.
            dismissProgress()
            if (result.code==0){
                //公司列表
                (result.data as CompanylistEntity.DataDTO?)?.list?.let {
                    adapter?.setDatas(it)
                }
            }else{
                toasterr(result.msg)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client, if initLocation created one.
        mLocationClient?.onDestroy()
    }

    /**
     * Each row reuses the friends item layout. It loads the company photo as a circle, shows the
     * name and join time, and hides the age and VIP views that this layout also carries.
     */
    fun setAapter(list:ArrayList<CompanylistEntity.DataDTO.ListDTO>?){
        adapter = object : CommonAdapter<CompanylistEntity.DataDTO.ListDTO>(mContext, R.layout.item_friends,list) {
            override fun convert(holder: ViewHolder?, t: CompanylistEntity.DataDTO.ListDTO?) {

                GlideUtils.loadCircle(mContext,t?.companyNumberPhoto,holder?.getView<ImageView>(R.id.img_head))
                holder?.setText(R.id.tv_name,t?.companyName)
                holder?.setText(R.id.tv_time,"加入时间:"+t?.createTime)
                holder?.setVisible(R.id.framelayout_age,false)
                holder?.setVisible(R.id.img_vip,false)
            }
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }

    override fun initParms(parms: Bundle?) {

    }

}
