/*
 * Shows a searchable list of users in two tabs, filtered by area, and lets rows be added to or
 * removed from a blacklist. doBusiness wires the clicks, builds an empty adapter, and loads the
 * identity on a disk thread. Back on the main thread it stores the identity state in ID, shows or
 * hides the tab bar, and calls Permission. Permission either locates the device through
 * initLocation or asks for location access, and each path ends in getData. getData and the row
 * buttons both read the shared pos, ID, userName and areaCode to pick which request to send.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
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
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationListener
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActUserManagementBinding
import com.zalvalio.onlinecar.user.entity.UserListBody
import com.zalvalio.onlinecar.user.entity.UserListEntity
import com.zalvalio.onlinecar.user.popup.PermissionPopup
import com.zalvalio.onlinecar.user.popup.TipsPopup
import com.zalvalio.onlinecar.user.viewmodel.UserManagementViewModel
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.LocatedCity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 用户管理
 */
class UserManagementAct : BaseVMActivity<UserManagementViewModel, ActUserManagementBinding>() {
    /**
     * Selected tab: 0 for lin1, 1 for lin2. When ID is 3, a nonzero value makes getData query the
     * blacklist, and each row's button then offers release instead of add.
     */
    var pos: Int = 0
    /**
     * Search text, set only when the keyboard search action fires; until then requests carry an
     * empty name.
     */
    var userName: String = ""
    /**
     * Area filter sent with the list requests; filled from the located city code or from the city
     * picker.
     */
    var areaCode: String = ""
    /**
     * City code from the last successful location, kept apart from areaCode so picking the located
     * entry can restore it.
     */
    var cityCode: String = ""
    var cityname: String = ""
    /**
     * Holds the identity's state, not its id. 2 hides the tab bar and the row buttons, 3 switches
     * getData to the company and blacklist queries, and it stays 0 until the identity loads.
     */
    var ID: Int = 0
    override fun initParms(parms: Bundle?) {

    }

    /**
     * Built once by setAapter with no rows; getData later swaps the rows in through setDatas.
     */
    private var adapter: CommonAdapter<UserListEntity.DataDTO.ListDTO>? = null

    //声明AMapLocationClient对象
    private var mLocationClient: AMapLocationClient? = null

    //声明AMapLocationClientOption对象
    var mLocationOption: AMapLocationClientOption? = null

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {

                finish()

            }
            // pos is set before getData because getData reads it to choose the request.
            R.id.lin1 -> {
                pos = 0
                setSel(0)
                getData()

            }
            R.id.lin2 -> {
                pos = 1
                setSel(1)
                getData()

            }
            R.id.tv_city -> {
                getCity()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        initStatusBar(R.color._f2f2f2)
        changeStatusBarTextImgColor(true)

        viewBinding.top.title.text = "用户管理"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.lin1.setOnClickListener(this)
        viewBinding.lin2.setOnClickListener(this)
        viewBinding.tvCity.setOnClickListener(this)
        // The adapter must exist before any getData result arrives, or setDatas on a null adapter
        // would drop the rows.
        setAapter(null)
        // 在后台线程读取身份信息，再回到主线程更新界面
        MyApplication.instance.mAppExecutors?.let { mAppExecutors ->
            mAppExecutors.diskIO().execute {
                // loadIdentity runs off the main thread and must return a non-null record, because
                // of the !! on the next line.
                val identity = viewModel?.loadIdentity()
                Log.i("test20","identity!!.id="+identity!!.id)
                mAppExecutors.mainThread().execute {
                    // ID is assigned before Permission runs, so the first getData already sees it.
                    // For example, state 3 with pos 0 loads the company user list.
                    ID = identity.state
                    if (identity.state == 2){
                        gone(viewBinding.linTop)
                    }else{
                        visible(viewBinding.linTop)
                    }
                    Permission()
                }

            }
        }

        // Only IME_ACTION_SEARCH is handled and consumed by returning true; every other action
        // returns false and is left to the default handling.
        viewBinding.edName.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {//搜索按键action
                    userName = viewBinding.edName.text.toString()
                    getData()
                    Hidekeyboard()
                    true
                }
                else -> {
                    false
                }
            }
        }


        // Highlights the starting tab without loading; the first load waits for the identity and
        // location path.
        setSel(pos)
    }

    fun getCity() {

        // The located entry is built from cityname and the current areaCode, which may already be
        // a code picked earlier.
        CityPicker.from(this)
            .enableAnimation(true)
            .setAnimationStyle(com.zaaach.citypicker.R.style.DefaultCityPickerAnimation)
            .setLocatedCity(null)
            .setHotCities(null)
            .setLocatedCity(LocatedCity(cityname, cityname, areaCode))
            .setOnPickListener(object : OnPickListener {
                override fun onPick(position: Int, data: City?) {
                    viewBinding.tvCity.text = data?.name
                    // The entry whose pinyin is 定位城市 is the located city, so areaCode goes back to
                    // the located cityCode and not the entry's own code. data must not be null
                    // here.
                    if ("定位城市" == data!!.pinyin) {
                        areaCode = cityCode
                    } else {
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
     * 定位权限
     */
    fun Permission() {
        //判断有没有定位权限
        if (Utils.hasPermissions(
                mContext!!,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            // With permission already granted, no popup is shown and location starts straight
            // away.
            initLocation()
            return
        }


        // The popup explains why location is needed; the system request is made only after the
        // user confirms it.
        val popup = PermissionPopup(mContext)
        popup.popupGravity = Gravity.CENTER
        popup.showPopupWindow()
        popup.settitle("请允许${resources.getString(R.string.app_name)}使用定位权限")
        popup.setcount("需要获取您设备的定位功能,用于提供实时路线规划和上传、发布等场景中读取定位信息")
        popup.setOnSure(object : PermissionPopup.OnSure {
            override fun sure() {
                PermissionX.init(this@UserManagementAct)
                    .permissions(
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                    .request { allGranted, grantedList, deniedList ->
                        // 检查是否所有权限都被授予
                        if (allGranted) {
                            initLocation()

                        } else {

                            // If access is denied, the list still loads, using whatever areaCode
                            // holds, empty by default.
                            getData()
                        }
                    }
            }

        })


    }

    fun initLocation() {
        // The progress shown here is dismissed inside getData once the list response returns.
        showProgress()
        mLocationOption = AMapLocationClientOption()
        mLocationOption!!.locationMode = AMapLocationMode.Hight_Accuracy
        // One-shot mode: the listener gets a single result and the client then stops on its own.
        mLocationOption!!.isOnceLocation = true

        //获取最近精度最高的一次定位结果：

        mLocationOption!!.isOnceLocationLatest = true
        mLocationClient = AMapLocationClient(mContext)
        mLocationClient!!.setLocationOption(mLocationOption)
        mLocationClient!!.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(amapLocation: AMapLocation?) {
                // An errorCode of 0 means success. A failed or null result is logged, and the list
                // is then loaded without a located area.
                if (amapLocation != null && amapLocation.errorCode == 0) {
                    // cityCode and areaCode both take the located code, so the first list is
                    // filtered by the device's city.
                    cityCode = amapLocation.cityCode
                    areaCode = cityCode
                    cityname = amapLocation.city
                    Log.i("test20", Gson().toJson(amapLocation));
                    getData()

                } else {
                    Log.i(
                        "test15",
                        StringBuilder("").append(amapLocation?.errorCode).append(": ")
                            .append(amapLocation?.errorInfo).toString()
                    )
                    getData()
                }
            }

        })


        // The result arrives through the listener above, and both of its branches call getData.
        mLocationClient!!.startLocation()

    }

    /**
     * Request choice: if ID is not 3, userList uses the name and areaCode. If ID is 3 and pos is
     * 1, blacklist uses the name as driverUserName only. If ID is 3 and pos is 0, companyuserList
     * uses areaCode and the name as driverUserName.
     */
    fun getData() {
        val viewModel = viewModel!!
        // Runs on Main, so the UI calls after the suspending request stay on the main thread.
        viewModel.viewModelScope.launch(Dispatchers.Main) {

            val response = if (ID != 3) {
                viewModel.userList(UserListBody(userName, areaCode, null))


            } else {
                if (pos != 0) {
                    viewModel.blacklist(UserListBody(null, null, driverUserName = userName))
                } else {
                    viewModel.companyuserList(
                        UserListBody(
                            userName = null,
                            areaCode,
                            driverUserName = userName
                        )
                    )

                }
            }
            // Called after every response, even when no progress dialog was shown.
            dismissProgress()
            // Code 0 is success. If data or its list is null, the adapter keeps its previous rows;
            // any other code shows the server's message.
            if (response.code == 0) {
                val data = response.data as UserListEntity.DataDTO?
                data?.list?.let { adapter?.setDatas(it) }
            } else {
                toasterr(response.msg)
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        //销毁定位客户端，同时销毁本地定位服务。
        mLocationClient?.onDestroy()
    }

    /**
     * Resets both tabs to grey and hidden, then highlights index 0 or 1; any other value leaves
     * both unselected.
     */
    fun setSel(i: Int) {
        viewBinding.tvT1.setTextColor(ContextCompat.getColor(mContext!!, R.color._565656))
        viewBinding.viewV1.visibility = View.INVISIBLE
        viewBinding.tvT2.setTextColor(ContextCompat.getColor(mContext!!, R.color._565656))
        viewBinding.viewV2.visibility = View.INVISIBLE
        when (i) {
            0 -> {
                viewBinding.tvT1.setTextColor(ContextCompat.getColor(mContext!!, R.color._755EF1))
                viewBinding.viewV1.visibility = View.VISIBLE
            }
            1 -> {
                viewBinding.tvT2.setTextColor(ContextCompat.getColor(mContext!!, R.color._755EF1))
                viewBinding.viewV2.visibility = View.VISIBLE
            }
        }

    }

    fun setAapter(list: ArrayList<UserListEntity.DataDTO.ListDTO>?) {
        adapter = object : CommonAdapter<UserListEntity.DataDTO.ListDTO>(
            mContext,
            R.layout.item_user,
            list
        ) {
            override fun convert(holder: ViewHolder?, t: UserListEntity.DataDTO.ListDTO?) {
                GlideUtils.loadCircle(mContext, t?.userPhoto, holder?.getView<ImageView>(R.id.img_head))
                holder?.setText(R.id.tv_username, t?.userName)
                holder?.setText(R.id.tv_time, "加入时间：${t?.createDate}")
                // Only "1" shows ic_nan; any other value, null included, shows ic_nv.
                if ("1" == t?.userSex) {
                    holder?.getView<ImageView>(R.id.img_sex)?.setImageResource(R.drawable.ic_nan)
                } else {
                    holder?.getView<ImageView>(R.id.img_sex)?.setImageResource(R.drawable.ic_nv)
                }
                // A null or empty age shows "0". t must be non-null here because of the !!.
                holder?.setText(
                    R.id.tv_age,
                    if (TextUtils.isEmpty(t!!.userAge)) "0" else t!!.userAge
                )
                // State 2 hides the action button; every other state shows it.
                if (ID == 2) {
                    holder?.setVisible(R.id.tv_right, false)
                } else {
                    holder?.setVisible(R.id.tv_right, true)
                }

                // On tab 0 the button adds to the blacklist with the red shape; otherwise it
                // releases with the blue shape.
                if (pos == 0) {
                    holder?.setText(R.id.tv_right, "加入黑名单")
                    holder?.setBackgroundRes(R.id.tv_right, R.drawable.shape_ff0054_y)
                } else {
                    holder?.setText(R.id.tv_right, "解除")
                    holder?.setBackgroundRes(R.id.tv_right, R.drawable.shape_436aff_y)
                }


                // Clicking opens a confirm popup; the request runs only when the user confirms it.
                holder?.getView<TextView>(R.id.tv_right)?.setOnClickListener() {

                    val popup = TipsPopup(mContext)
                    popup.popupGravity = Gravity.CENTER
                    popup?.showPopupWindow()
                    if (pos == 0) {
                        popup?.setTitle("确认加入黑名单么?")
                    } else {
                        popup?.setTitle("确认解除黑名单么?")
                    }
                    popup?.setleftTitle("再想想")
                    popup?.setSel(object : TipsPopup.Sel {
                        override fun sure() {

                            viewModel.viewModelScope.launch {
                                showProgress()
                                // pos is read when the user confirms, not when the row was bound.
                                // Release sends blacklistCode and add sends userCode.
                                val response = if (pos != 0) {
                                    viewModel.blacklistrelieve(t!!.blacklistCode)
                                } else {
                                    viewModel.blacklistadd(t!!.userCode)
                                }
                                dismissProgress()
                                // On success the list reloads and the popup closes; on failure the
                                // popup stays open behind the error toast.
                                if (response.code == 0) {
                                    getData()
                                    popup.dismiss()
                                } else {
                                    toasterr(response.msg)
                                }
                            }
                        }

                    })
                }
            }

        }
        // The layout manager is set together with the adapter so the list can lay out as soon as
        // rows arrive.
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }


}
