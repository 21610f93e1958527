/*
 * Shows a searchable, sortable list of drivers and their cars, and lets the user disable, restore,
 * delete, edit or open each one. On start, doBusiness wires the click listeners, builds an empty
 * adapter and checks location permission; a one-shot location fix then fills the city, area code
 * and coordinates that later list requests send. The sort chips, city picker and search box only
 * change the fields that getData reads (areaCode, gpsX, gpsY, driver_user_name, orderByColumn,
 * isAsc) and then call it again, so each request carries the latest choices. Row actions call the
 * view model and reload the list when the server answers with code 0.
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
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.permissionx.guolindev.PermissionX
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActDriverManagementBinding
import com.zalvalio.onlinecar.user.entity.CompanycarEntity
import com.zalvalio.onlinecar.user.entity.CompanycarlistBody
import com.zalvalio.onlinecar.user.popup.DistancePopup
import com.zalvalio.onlinecar.user.popup.PermissionPopup
import com.zalvalio.onlinecar.user.popup.TipsPopup
import com.zalvalio.onlinecar.user.viewmodel.DriverManagementViewModel
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.LocatedCity

import kotlinx.coroutines.launch

class DriverManagementAct : BaseFullscreenVMActivity<DriverManagementViewModel, ActDriverManagementBinding>() {

    /**
     * Null until setAapter runs in doBusiness; getData reaches the list only through
     * adapter?.setDatas, so a response arriving before then would not be shown.
     */
    private var adapter: CommonAdapter<CompanycarEntity.DataDTO.ListDTO>? = null
    private var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * Records which sort chip was tapped last (0 distance, 1 rating, 2 monthly orders); within
     * this class it is only written, never read.
     */
    var top_pos: Int = 0
    /**
     * distance_pos, pf_pos and jd_pos each keep the option last confirmed in that chip's popup,
     * with -1 meaning none yet, and are handed back to setadapter whenever the popup is reopened.
     */
    private var distance_pos = -1
    private var pf_pos = -1
    private var jd_pos = -1

    /**
     * Set only when a search is submitted from the keyboard.
     */
    var driver_user_name: String = ""
    var cityname: String = ""
    /**
     * Area sent with every request: the located city code after a fix, later replaced by whatever
     * the city picker returns.
     */
    private var areaCode: String = ""
    /**
     * Keeps the located city code even after the picker changes areaCode, so picking the
     * located-city entry can restore it.
     */
    var cityCode: String = ""
    /**
     * gpsX holds the latitude and gpsY the longitude, both as strings; gpsX stays empty until a
     * fix succeeds, and onResume relies on that to decide whether to reload.
     */
    private var gpsX: String = ""
    private var gpsY: String = ""
    /**
     * Default query is by distance, ascending; each chip popup overwrites both fields on confirm.
     */
    private var orderByColumn: String = "distance"
    private var isAsc: String = "asc"

    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {

        when (v?.getId()) {
            R.id.lin_left -> {
                finish()
            }

            R.id.tv_city -> {
                getCity()
            }

            R.id.tv_add -> {
                var bundle = Bundle()
                bundle.putInt("state", 1)
                startActivity(DriverAuthenticationAct::class.java, bundle)
            }

            // The three chip branches share one pattern: highlight the chip, open a DistancePopup
            // with two orders, and on confirm set the column, derive isAsc from the position,
            // store the position and reload. The column changes only on confirm, so closing the
            // popup keeps the old order even though the chip now looks selected.
            R.id.constraint1 -> {
                //距离
                top_pos = 0
                setSelData(0)
                val popup = DistancePopup(mContext)
                popup.popupGravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                popup.showPopupWindow(viewBinding?.view)
                popup.setTitle("按距离筛选")
                val list = ArrayList<String>()
                list.add("从低到高")
                list.add("从高到底")

                popup.setadapter(list,distance_pos)
                popup.setSel(object : DistancePopup.Sel {
                    // Example: tapping the second entry gives pos 1, so isAsc becomes "desc" and
                    // the reload asks for drivers sorted by distance, farthest first.
                    override fun sure(title: String?, pos: Int) {
                        orderByColumn = "distance"
                        if (pos == 0) {
                            isAsc = "asc" //从低到高
                        } else {
                            isAsc = "desc" //从高到底
                        }
                        distance_pos = pos
                        getData()
                        popup.dismiss()
                    }
                })
            }

            R.id.constraint2 -> {
                //评分
                top_pos = 1
                setSelData(1)
                val popup = DistancePopup(mContext)
                popup.popupGravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                popup.showPopupWindow(viewBinding?.view)
                popup.setTitle("按评分筛选")
                val list = ArrayList<String>()
                list.add("从低到高")
                list.add("从高到底")


                popup.setadapter(list,pf_pos)
                popup.setSel(object : DistancePopup.Sel {
                    override fun sure(title: String?, pos: Int) {
                        // Rating sort uses the starFull column, the same value shown as the score
                        // in each row.
                        orderByColumn = "starFull"
                        if (pos == 0) {
                            isAsc = "asc" //从低到高
                        } else {
                            isAsc = "desc" //从高到底
                        }
                        pf_pos = pos
                        getData()
                        popup.dismiss()
                    }
                })

            }

            R.id.constraint3 -> {
                //接单
                top_pos = 2
                setSelData(2)
                val popup = DistancePopup(mContext)
                popup.popupGravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                popup.showPopupWindow(viewBinding?.view)
                popup.setTitle("按本月接单筛选")
                val list = ArrayList<String>()
                list.add("从低到高")
                list.add("从高到底")

                popup.setadapter(list,jd_pos)
                popup.setSel(object : DistancePopup.Sel {
                    override fun sure(title: String?, pos: Int) {
                        // Monthly-order sort uses the getOrderNumber column, the count shown after
                        // 本月接单 in each row.
                        orderByColumn = "getOrderNumber"
                        if (pos == 0) {
                            isAsc = "asc" //从低到高
                        } else {
                            isAsc = "desc" //从高到底
                        }
                        jd_pos = pos
                        getData()
                        popup.dismiss()
                    }
                })
            }
        }
    }


    /**
     * Order matters: the adapter must exist before Permission runs, because the location callback
     * and the denial path both call getData, which writes into the adapter.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding?.top?.title?.text = "司机管理"
        viewBinding?.top?.linLeft?.setOnClickListener(this)
        viewBinding?.constraint1?.setOnClickListener(this)
        viewBinding?.constraint2?.setOnClickListener(this)
        viewBinding?.constraint3?.setOnClickListener(this)
        viewBinding?.topSearch?.tvCity?.setOnClickListener(this)
        viewBinding?.tvAdd?.setOnClickListener(this)
        viewBinding?.topSearch?.edContent?.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Only the key-up half of the event runs the search, so one Enter press does
                    // not trigger it twice. A send action reported with a null event also runs
                    // the search.
                    if (event == null || event.action == KeyEvent.ACTION_UP) {
                        Hidekeyboard()
                        // The field is assigned before the emptiness check, so an empty submit
                        // shows a toast without reloading, yet the next reload from a chip, city
                        // pick or onResume then runs with no name filter.
                        driver_user_name = viewBinding?.topSearch?.edContent?.text.toString()
                        if (TextUtils.isEmpty(driver_user_name)) {
                            toasterr("请输入关键字")
                            return true
                        }
                        try {
                            getData()
                        } catch (e: Exception) {

                        }
                    }
                    return true
                }
                return false
            }
        })
        // Passing null builds the adapter with no rows; getData fills it later.
        setAapter(null)
        Permission()
    }

    /**
     * Reloads whenever the screen comes back, for example after adding or editing a driver, but
     * only once a fix has set gpsX; before that the location callback or the permission-denied
     * path makes the first request.
     */
    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(gpsX)) {
            getData()
        }
    }

    /**
     * With both location permissions held, location starts at once; otherwise an explanatory popup
     * appears, and the system request is made only if the user confirms it. Closing the popup
     * without confirming leaves the list unloaded until another action calls getData.
     */
    fun Permission() {
        if (Utils.hasPermissions(
                mContext!!,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            initLocation()
        } else {
            val popup = PermissionPopup(mContext)
            popup.popupGravity = Gravity.CENTER
            popup.showPopupWindow()
            popup.settitle("请允许" + resources.getString(R.string.app_name) + "使用定位权限")
            popup.setcount("需要获取您设备的定位功能,用于提供实时路线规划和上传、发布等场景中读取定位信息")
            popup.setOnSure(object : PermissionPopup.OnSure {
                override fun sure() {
                    PermissionX.init(this@DriverManagementAct)
                        .permissions(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                //"所有申请的权限都已通过"
                                initLocation()
                            } else {
                                // Without permission the list is still requested, with empty
                                // coordinates and area code.
                                getData()
                            }
                        }
                }
            })
        }
    }

    //选择城市
    fun getCity() {
        // The located-city entry is filled with the last located city name and the current
        // areaCode; hot cities are left empty.
        CityPicker.from(this)
            .enableAnimation(true)
            .setAnimationStyle(com.zaaach.citypicker.R.style.DefaultCityPickerAnimation)
            .setLocatedCity(null)
            .setHotCities(null)
            .setLocatedCity(LocatedCity(cityname, cityname, areaCode))
            .setOnPickListener(object : OnPickListener {
                override fun onPick(position: Int, data: City?) {
                    viewBinding?.topSearch?.tvCity?.text = data?.name
                    // The located entry is recognised by its pinyin "定位城市"; its code comes from
                    // cityCode rather than from the picker data, which restores the area of the
                    // last fix.
                    if ("定位城市" == data!!.pinyin) {
                        areaCode = cityCode
                    } else {
                        areaCode = data.code
                    }
                    getData()
                }

                override fun onCancel() {

                }

                // Left empty, so asking the picker to relocate does not start a new fix here.
                override fun onLocate() {
                }
            })
            .show()
    }

    /**
     * 定位
     */
    fun initLocation() {
        // Progress stays visible until the listener's first callback dismisses it.
        showProgress()
        val mLocationOption = AMapLocationClientOption()
        this.mLocationOption = mLocationOption
        mLocationOption.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy //高精度模式
        // Single-shot mode, so the listener is expected to fire once per initLocation call;
        // isOnceLocationLatest asks for the most recent fix rather than the first one.
        mLocationOption.isOnceLocation = true //单次定位
        mLocationOption.isOnceLocationLatest = true

        mLocationClient = AMapLocationClient(mContext) //定位客户端
        mLocationClient?.setLocationOption(mLocationOption)
        // Success and failure both end in getData, so the list loads either way; on failure the
        // location fields keep their previous values, which are empty on the first run, and only a
        // log line records the error.
        mLocationClient?.setLocationListener { amapLocation ->
            dismissProgress()
            if (amapLocation != null && amapLocation.errorCode == 0) { //定位成功回调信息，设置相关消息
                cityCode = amapLocation.cityCode
                // Resetting areaCode makes the located city the area filter, even if a city was
                // picked earlier.
                areaCode = cityCode
                cityname = amapLocation.city
                gpsX = amapLocation.latitude.toString()
                gpsY = amapLocation.longitude.toString()
                viewBinding?.topSearch?.tvCity?.text = cityname
                viewBinding?.localCity?.tvAddress?.text = "当前位置  " + amapLocation.address
            } else { //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Log.i("test15", amapLocation?.errorCode.toString() + ": " + amapLocation?.errorInfo.toString())
            }
            getData()
        }
        mLocationClient?.startLocation()
    }

    /**
     * The request body is filled inside the coroutine, so it reads the fields as they stand when
     * the coroutine runs. Code 0 replaces the adapter's rows; a null list leaves the old rows in
     * place; any other code shows the server message. Each call launches its own request, and
     * whichever response finishes last decides what is shown.
     */
    fun getData() {
        viewModel.viewModelScope.launch {
            val requestBody = CompanycarlistBody().apply {
                this.areaCode = this@DriverManagementAct.areaCode
                this.gpsX = this@DriverManagementAct.gpsX
                this.gpsY = this@DriverManagementAct.gpsY
                this.driver_user_name = this@DriverManagementAct.driver_user_name
                this.orderByColumn = this@DriverManagementAct.orderByColumn
                this.isAsc = this@DriverManagementAct.isAsc
            }
            viewModel.companycarlist(body = requestBody)
                .apply {
                    if (this.code == 0) {
                        val list = this.data?.list
                        if (list != null)
                            adapter?.setDatas(list)
                    } else {
                        showToast(1, this.msg)
                    }
                }
        }
    }

    /**
     * Builds the row adapter on item_driver; convert fills each row and attaches fresh click
     * handlers every time a row is bound.
     */
    fun setAapter(data: ArrayList<CompanycarEntity.DataDTO.ListDTO>?) {
        adapter = object :
            CommonAdapter<CompanycarEntity.DataDTO.ListDTO>(mContext, R.layout.item_driver, data) {
            override fun convert(
                holder: ViewHolder?,
                t: CompanycarEntity.DataDTO.ListDTO?
            ) {
                if (!TextUtils.isEmpty(t?.driverUserPhoto)) {
                    // A missing photo skips loading, so the image view keeps whatever it showed
                    // before.
                    GlideUtils.loadCircle(mContext, t?.driverUserPhoto, holder?.getView(R.id.img_head))
                }
                holder?.setText(R.id.tv_nickname, t?.driverUserName)
                // Example: colour "白色", model "X" and 12 orders render as "白色X | 本月接单 12".
                holder?.setText(R.id.tv_car, "${t?.carColor}${t?.carModel} | 本月接单 ${t?.getOrderNumber}")
                // An empty distance shows "0km"; "3.2" shows "3.2km".
                holder?.setText(
                    R.id.tv_distance,
                    if (TextUtils.isEmpty(t!!.distance)) {
                        "0km"
                    } else {
                        "${t.distance}km"
                    }
                )
                var starFull = "评分：${t?.starFull}"
                // An empty rating falls back to "评分：0".
                if (TextUtils.isEmpty(t?.starFull)) {
                    starFull = "评分：0"
                }
                holder?.setText(
                    R.id.tv_starFull,
                    starFull
                )
                // Status "0" means the driver is taking orders, so the button offers disabling in
                // red; any other status offers restoring in green.
                if ("0" == t?.status) {
                    //正常接单
                    holder?.setText(R.id.tv_use, "禁用")
                    holder?.setBackgroundRes(R.id.tv_use, R.drawable.shape_ff0000_r30)
                } else {
                    //禁用接单
                    holder?.setText(R.id.tv_use, "恢复")
                    holder?.setBackgroundRes(R.id.tv_use, R.drawable.shape_07c160_y)
                }
                holder?.getView<LinearLayout>(R.id.lin)?.setOnClickListener {
                    val bundle = Bundle()
                    // Detail screen is keyed by the car code.
                    bundle.putString("carCode", t?.carCode)
                    startActivity(DriverInfoAct::class.java, bundle)
                }
                holder?.getView<TextView>(R.id.tv_use)?.setOnClickListener {
                    val popup = TipsPopup(mContext)
                    popup.setPopupGravity(Gravity.CENTER)
                    popup.showPopupWindow()
                    if ("0" == t?.status) {
                        popup.setTitle("确认禁用该司机么?")
                    } else {
                        popup.setTitle("确认恢复该司机么?")
                    }
                    popup.setleftTitle("再想想")
                    popup.setSel(object : TipsPopup.Sel {
                        override fun sure() {
                            viewModel.viewModelScope.launch {
                                // Status not "0" calls carenabled and "0" calls cardisabled,
                                // matching the button label chosen above. On failure the popup
                                // stays open and only the error is shown.
                                val requestBody = if ("0" != t?.status) {
                                    viewModel.carenabled(t!!.carCode)
                                } else {
                                    viewModel.cardisabled(t!!.carCode)
                                }
                                if (requestBody.code == 0) {
                                    getData()
                                    popup.dismiss()
                                } else
                                    toasterr(requestBody.msg)
                            }
                        }
                    })
                }

                holder?.getView<FrameLayout>(R.id.del)?.setOnClickListener {
                    val popup = TipsPopup(mContext)
                    popup.setPopupGravity(Gravity.CENTER)
                    popup.showPopupWindow()
                    popup.setTitle("确认删除该司机么?")
                    popup.setleftTitle("再想想")
                    popup.setSel(object : TipsPopup.Sel {
                        override fun sure() {
                            viewModel.viewModelScope.launch {
                                // Deletion follows the same flow: reload and close on code 0,
                                // otherwise show the server message and keep the popup open.
                                val requestBody = viewModel.carremove(t!!.carCode)
                                if (requestBody.code == 0) {
                                    getData()
                                    popup.dismiss()
                                } else
                                    toasterr(requestBody.msg)
                            }
                        }
                    })
                }

                holder?.getView<TextView>(R.id.tv_edit)?.setOnClickListener {
                    val bundle = Bundle()
                    // State 2 with a car code opens the authentication screen for an existing
                    // driver; the add button uses state 1 and no car code.
                    bundle.putInt("state", 2)
                    bundle.putString("carCode", t?.carCode)
                    startActivity(DriverAuthenticationAct::class.java, bundle)
                }

                holder?.getView<LinearLayout>(R.id.lin_evaluate)?.setOnClickListener {
                    val bundle = Bundle()
                    // The evaluation screen receives the car code under the key userCode.
                    bundle.putString("userCode", t?.carCode)
                    startActivity(EvaluateInfoAct::class.java, bundle)
                }
            }
        }
        viewBinding?.recyclerview?.layoutManager = LinearLayoutManager(mContext)
        viewBinding?.recyclerview?.adapter = adapter
    }

    /**
     * Resets all three chips to the unselected look, then highlights the one at pos; a pos outside
     * 0..2 leaves all three unselected.
     */
    fun setSelData(pos: Int) {
        viewBinding?.apply {
            constraint1.setBackgroundResource(R.drawable.shape_white_y)
            constraint2.setBackgroundResource(R.drawable.shape_white_y)
            constraint3.setBackgroundResource(R.drawable.shape_white_y)
            t1.setTextColor(ContextCompat.getColor(mContext!!, R.color._999999))
            t2.setTextColor(ContextCompat.getColor(mContext!!, R.color._999999))
            t3.setTextColor(ContextCompat.getColor(mContext!!, R.color._999999))
            img1.setImageResource(R.drawable.ic_x_h)
            img2.setImageResource(R.drawable.ic_x_h)
            img3.setImageResource(R.drawable.ic_x_h)
            when (pos) {
                0 -> {
                    constraint1.setBackgroundResource(R.drawable.selector_btn_y)
                    t1.setTextColor(ContextCompat.getColor(mContext!!, R.color._ffffff))
                    img1.setImageResource(R.drawable.ic_x_w)
                }
                1 -> {
                    constraint2.setBackgroundResource(R.drawable.selector_btn_y)
                    t2.setTextColor(ContextCompat.getColor(mContext!!, R.color._ffffff))
                    img2.setImageResource(R.drawable.ic_x_w)
                }
                2 -> {
                    constraint3.setBackgroundResource(R.drawable.selector_btn_y)
                    t3.setTextColor(ContextCompat.getColor(mContext!!, R.color._ffffff))
                    img3.setImageResource(R.drawable.ic_x_w)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The client is null if initLocation never ran, in which case the ?. calls skip; otherwise
        // location is stopped before the client is released.
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
    }
}
