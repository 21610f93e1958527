/*
 * Shows one driver's profile, masked identity details and document photos, and lets the user
 * disable or restore that driver or open an edit screen. initParms reads carCode, and doBusiness
 * wires the clicks, sizes the thumbnails and calls Permission. Permission either starts a one-shot
 * AMap location fix or first explains the request in a popup and then asks through PermissionX.
 * Both the location callback and a denial end in getData, which sends carCode plus any coordinates
 * to the view model, fills the views and rebuilds the photo grid. The status from the latest
 * response picks the toggle call, the into flag makes onResume reload after editing, and onDestroy
 * stops and destroys the location client.
 */
package com.zalvalio.onlinecar.user.activity

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.entity.ResponseResult
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.ScreenUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.GridSpacingItemDecoration

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.permissionx.guolindev.PermissionX
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActDriverInfoBinding
import com.zalvalio.onlinecar.user.entity.CompanycarviewBody
import com.zalvalio.onlinecar.user.entity.PicBean
import com.zalvalio.onlinecar.user.popup.PermissionPopup
import com.zalvalio.onlinecar.user.popup.TipsPopup
import com.zalvalio.onlinecar.user.viewmodel.DriverInfoViewModel

import kotlinx.coroutines.launch

class DriverInfoAct : BaseFullscreenVMActivity<DriverInfoViewModel, ActDriverInfoBinding>() {
    private var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * Read from the extras in initParms and left empty if absent; it is sent with every view-model
     * call and passed on to the evaluate and edit screens.
     */
    var carCode: String = "";
    /**
     * gpsX holds the latitude and gpsY the longitude, both as text; they stay empty when location
     * is denied or fails, and getData sends them unchanged.
     */
    var gpsX: String = "";
    var gpsY: String = "";
    /**
     * Mirrors the driver status from the last response: "0" labels the button 禁用 and a confirmed
     * tap calls cardisabled, while any other value calls carenabled.
     */
    var status: String = "0";
    private var Picadapter: CommonAdapter<PicBean>? = null
    /**
     * Thumbnail height in pixels, computed once in doBusiness and applied to every grid cell.
     */
    var Lin_height = 0
    /**
     * Set only when leaving for the edit screen, so onResume reloads once on return rather than on
     * every resume.
     */
    var into:Boolean = false
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.lin_evaluate->{
                val bundle = Bundle()
                bundle.putString("userCode", carCode)
                startActivity(EvaluateInfoAct::class.java, bundle)
            }
            // The popup title is chosen from the status loaded by the most recent getData.
            R.id.tv_sure -> {
                val popup = TipsPopup(mContext);
                popup.setPopupGravity(Gravity.CENTER)
                popup.showPopupWindow();
                if ("0" == status) {
                    popup.setTitle("确认禁用该司机么?");
                } else {
                    popup.setTitle("确认恢复该司机么?");
                }
                popup.setleftTitle("再想想");
                popup.setSel(object : TipsPopup.Sel {
                    override fun sure() {
                        viewModel.viewModelScope.launch {
                            var result: ResponseResult<*>
                            if ("0" != status) {
                                result = viewModel.carenabled(carCode);
                            } else {
                                result = viewModel.cardisabled(carCode);
                            }
                            // On success the screen reloads so the button picks up the new status,
                            // and getData dismisses the progress shown here; on failure the popup
                            // stays open and the server message is shown.
                            if (result.code == 0)
                            {
                                showProgress()
                                getData();
                                popup.dismiss();
                            }
                            else
                            {
                                toasterr(result.msg)
                            }
                        }
                    }
                })
            }
            R.id.tv_bianji->{
                into=true
                val bundle = Bundle()
                // State 2 is what this screen passes to DriverAuthenticationAct when editing an
                // existing car.
                bundle.putInt("state", 2)
                bundle.putString("carCode", carCode)
                startActivity(DriverAuthenticationAct::class.java,bundle)
            }
        }
    }

    var ScreenWidth = 0
    override fun doBusiness(mContext: Context) {
        viewBinding.top.title.setText("司机详情");
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.driver.linEvaluate.setOnClickListener(this)
        viewBinding.driver.tvUse.setVisibility(View.GONE)
        viewBinding.driver.tvEdit.setVisibility(View.GONE)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.tvBianji.setOnClickListener(this)
        ScreenWidth = ScreenUtil.getScreenWidth(mContext);
        // Three columns share the width left after two 40dp and two 20dp gaps, with integer
        // division. For example, at 1080 px wide and a density of 3, (1080 - 120*2 - 60*2) / 3 =
        // 240 px.
        Lin_height = (ScreenWidth - Utils.dpToPx(40f) * 2 - Utils.dpToPx(20f) * 2) / 3;
        Permission()
    }


    /**
     * Location starts directly only when both fine and coarse location are already granted;
     * otherwise the explanation popup comes first and PermissionX is called only from its sure
     * button.
     */
    fun Permission() {
        if (Utils.hasPermissions(
                mContext!!, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            initLocation()
        } else {
            val popup = PermissionPopup(mContext);
            popup.setPopupGravity(Gravity.CENTER)
            popup.showPopupWindow();
            popup.settitle("请允许${getResources().getString(R.string.app_name)}使用定位权限")
            popup.setcount("需要获取您设备的定位功能,用于提供实时路线规划和上传、发布等场景中读取定位信息")
            popup.setOnSure(object : PermissionPopup.OnSure {
                override fun sure() {
                    //权限申请
                    PermissionX.init(this@DriverInfoAct)
                        .permissions(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) { //权限允许之后实现定位功能
                                initLocation()
                            } else {
                                // A denial still loads the driver, just without coordinates.
                                getData()
                            }
                        }
                }
            })
        }
    }

    fun initLocation() {
        // This progress indicator is dismissed in getData once the server replies.
        showProgress()
        mLocationOption = AMapLocationClientOption()
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // One fix is requested, not continuous updates, so the listener is expected to fire once
        // per initLocation call.
        mLocationOption!!.isOnceLocation = true
        mLocationOption!!.isOnceLocationLatest = true
        //初始化定位
        mLocationClient = AMapLocationClient(mContext)
        //给定位客户端对象设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
        //设置定位回调监听
        mLocationClient!!.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(amapLocation: AMapLocation?) {
                // In AMap an error code of 0 means success; on any other code, or a null result,
                // the error is logged and the coordinates keep their previous values.
                if (amapLocation != null && amapLocation.errorCode == 0) {
                    gpsX = amapLocation.latitude.toString();
                    gpsY = amapLocation.longitude.toString();
                } else {
                    Log.i(
                        "test15", "${amapLocation?.errorCode}: ${amapLocation?.errorInfo}"
                    )
                }
                // Called on both branches so the screen loads even without a position.
                getData()
            }
        })
        //开始定位
        mLocationClient!!.startLocation()
    }

    fun getData() {
        viewModel.viewModelScope.launch {
            var body = CompanycarviewBody()
            body.setGpsX(gpsX)
            body.setGpsY(gpsY)
            body.setCarCode(carCode)
            var result = viewModel.companycarview(body)
            // Dismissed before the code is checked, so the spinner clears on both success and
            // error.
            dismissProgress()
            if (result.code == 0) {
                var data = result.data
                if (data != null) {
                    GlideUtils.loadCircle(
                        mContext, data.getDriverUserPhoto(), viewBinding.driver.imgHead
                    );
                    viewBinding.driver.tvNickname.setText(data.getDriverUserName());
                    viewBinding.driver.tvCar.setText(
                        "${data.getCarColor()}${data.getCarModel()} | 本月接单 ${data.getGetOrderNumber()}"
                    );
                    // A blank distance is shown as "0km".
                    var distance = "0km";
                    if (!TextUtils.isEmpty(data.getDistance())) {
                        distance = "${data.getDistance()}km";
                    }
                    viewBinding.driver.tvDistance.setText(distance);
                    if (TextUtils.isEmpty(data.getStarFull())) {
                        viewBinding.driver.tvStarFull.setText("评分：0");
                    } else {
                        viewBinding.driver.tvStarFull.setText("评分：${data.getStarFull()}");
                    }
                    // Stored so the next tap on tv_sure chooses between enable and disable
                    // correctly.
                    status = data.getStatus();
                    if ("0" == data.getStatus()) {
                        viewBinding.tvSure.setText("禁用")
                        viewBinding.tvSure.setBackgroundResource(R.drawable.shape_ff0000_r30)
                    } else {
                        viewBinding.tvSure.setText("恢复")
                        viewBinding.tvSure.setBackgroundResource(R.drawable.shape_07c160_y)
                    }
                    viewBinding.tvDriverUserName.setText(data.getDriverUserName())
                    // Keeps the first four and last three characters around eight asterisks, so
                    // "ABCDEFGH" becomes "ABCD********FGH". Any exception, for example from a
                    // value shorter than four characters, falls back to the unmasked value.
                    try {
                        viewBinding.tvDriverUserIdcard.setText(
                            data.getDriverUserIdcard().substring(0, 4) + "********"
                                    + data.getDriverUserIdcard()
                                .substring(data.getDriverUserIdcard().length - 3)
                        )
                    } catch (e: Exception) {
                        viewBinding.tvDriverUserIdcard.setText(data.getDriverUserIdcard())
                    }
                    // The same masking with the first three characters, so an 11-digit mobile
                    // keeps its first three and last three digits.
                    try {
                        viewBinding.tvDriverUserMobile.setText(
                            data.getDriverUserMobile().substring(0, 3) + "********"
                                    + data.getDriverUserMobile()
                                .substring(data.getDriverUserMobile().length - 3)
                        )
                    } catch (e: Exception) {
                        viewBinding.tvDriverUserMobile.setText(data.getDriverUserMobile())
                    }
                    viewBinding.tvCarModel.setText(data.getCarModel())
                    // The grid order is ID front, ID back, driver licence, car front, car back,
                    // the optional trading licence, then the driving licence, giving six or seven
                    // tiles.
                    var list = ArrayList<PicBean>()
                    list.add(PicBean(0, data.getDriverUserIdcardFront(), false))
                    list.add(PicBean(0, data.getDriverUserIdcardBack(), false))
                    list.add(PicBean(0, data.getCarDriverLicense(), false))
                    list.add(PicBean(0, data.getCarPhotoFront(), false))
                    list.add(PicBean(0, data.getCarPhotoBack(), false))
                    // The trading licence tile is added only when a value is present, so the
                    // driving licence tile moves up one place when it is absent.
                    if (!TextUtils.isEmpty(data.getCarTradingLicense()))
                    {
                        list.add(PicBean(0, data.getCarTradingLicense(), false))
                    }
                    list.add(PicBean(0, data.getCarDrivingLicense(), false))
                    setPicAapter(list);
                }
            } else {
                toasterr(result.msg)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes without a pending edit skip this branch, because the first load runs through the
        // permission and location path.
        if(into)
        {
            showProgress()
            getData()
            into=false
        }
    }

    override fun initParms(parms: Bundle?) {
        // With no extras, carCode stays empty.
        parms?.let {
            carCode = it.getString("carCode", "");
        }
    }

    fun setPicAapter(list: java.util.ArrayList<PicBean>) {
        // A new adapter wraps the freshly built list on every load instead of updating the old
        // one.
        Picadapter =
            object : CommonAdapter<PicBean>(mContext, R.layout.item_pic, list) {
                override fun convert(holder: ViewHolder?, t: PicBean?) {
                    val img: ImageView? = holder?.getView(R.id.img) as ImageView?
                    val del: LinearLayout? = holder?.getView(R.id.lin_del) as LinearLayout?
                    val add: ImageView? = holder?.getView(R.id.img_add) as ImageView?
                    val params = img?.getLayoutParams()
                    // Both the photo and the add icon take the height computed in doBusiness,
                    // matching the three-column width.
                    params?.height = Lin_height
                    img?.setLayoutParams(params)
                    val params_add = add?.getLayoutParams()
                    params_add?.height = Lin_height
                    add?.setLayoutParams(params_add)
                    // The delete and add controls in the shared item layout are hidden because
                    // this grid only displays photos.
                    del?.setVisibility(View.GONE)
                    add?.setVisibility(View.GONE)
                    GlideUtils.load(mContext!!, t?.path, img)
                }
            }
        // A span of 3 matches the divisor used for Lin_height.
        viewBinding!!.recyclerview.setLayoutManager(GridLayoutManager(mContext, 3))
        // The adapter is rebuilt on every reload; add the spacing only once
        if (viewBinding!!.recyclerview.itemDecorationCount == 0) {
            viewBinding!!.recyclerview.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    Utils.dpToPx(10f),
                    false
                )
            )
        }
        viewBinding!!.recyclerview.setAdapter(Picadapter)
    }

    override fun onDestroy() {
        super.onDestroy()
        //销毁定位客户端，同时销毁本地定位服务
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
        }
        if (mLocationClient != null) {
            mLocationClient!!.onDestroy()
        }
    }
}
