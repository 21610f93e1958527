/*
 * Builds a 110 emergency screen that shows the user's current address and offers a button to dial
 * the police. On open it builds a one-row list and starts a single high-accuracy AMap location
 * request, with a progress dialog shown. The location listener writes the result into the shared
 * address field and refreshes the adapter, whose only row renders that field. The call button
 * opens the dialer with the number filled in. onDestroy stops and then destroys the location
 * client.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActCallPoliceBinding
import com.zalvalio.onlinecar.user.entity.TestBean
import com.zalvalio.onlinecar.user.viewmodel.CallPoliceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CallPoliceAct : BaseFullscreenVMActivity<CallPoliceViewModel, ActCallPoliceBinding>() {

    override fun initParms(parms: Bundle?) {

    }

    // 声明AMapLocationClient类对象
    private var mLocationClient: AMapLocationClient? = null

    //声明AMapLocationClientOption对象
    var mLocationOption: AMapLocationClientOption? = null

    /**
     * Shared between the location listener, which writes it, and the adapter's convert, which
     * reads it; it stays empty until a successful fix arrives.
     */
    var address = ""

    override fun widgetClick(v: View?) {

        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.tv_call -> {// 立即拨打
                // ACTION_DIAL only opens the dialer with 110 prefilled, so the user must still
                // press call and no call permission is needed.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:110"))
                startActivity(intent)
            }
        }
    }

    override fun doBusiness(mContext: Context) {
        viewBinding.top.title.text = "110报警"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvCall.setOnClickListener(this)

        // A single placeholder TestBean gives the list exactly one row; its contents are never
        // read.
        val list = ArrayList<TestBean>()
        list.add(TestBean())
        setAapter(list)

        initLocation()
    }

    var adapter :CommonAdapter<TestBean>?= null
    fun setAapter(list: java.util.ArrayList<TestBean>) {
        adapter =object : CommonAdapter<TestBean>(mContext, R.layout.item_location, list) {
            override fun convert(holder: ViewHolder?, t: TestBean?) {
                // Every row shows the shared address and ignores the bound item.
                holder?.setText(R.id.tv_address,address)
            }
        }
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = adapter
    }

    fun initLocation() {
        // The progress dialog stays up until the first listener callback, whether that callback
        // reports success or failure.
        showProgress()
        //初始化定位参数
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

        //获取一次定位结果：
        mLocationOption!!.isOnceLocation = true

        //获取最近精度最高的一次定位结果：
        mLocationOption!!.isOnceLocationLatest = true
        //初始化定位
        mLocationClient = AMapLocationClient(mContext)
        mLocationClient!!.setLocationOption(mLocationOption)
        mLocationClient!!.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(aMapLocation: AMapLocation?) {
                dismissProgress()
                // AMap reports success with errorCode 0; any other code, or a null result, takes
                // the logging branch.
                if (aMapLocation != null && aMapLocation.errorCode == 0) {

                    address = aMapLocation.address
                    // The adapter refresh is launched on Dispatchers.Main so it runs on the UI
                    // thread whichever thread delivers the callback.
                    viewModel.viewModelScope.launch(Dispatchers.Main){
                        adapter?.notifyDataSetChanged()
                    }
                    if (mLocationClient != null) {
                        mLocationClient!!.stopLocation()
                    }
                } else {
                    // Failures are only logged, so the row keeps showing an empty address and
                    // nothing retries the request.
                    Log.i("test15", "${aMapLocation?.errorCode}: ${aMapLocation?.errorInfo}")
                }
            }
        })
        mLocationClient!!.startLocation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping comes before onDestroy on the client, and each call is null-guarded in case the
        // client was never created.
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation() // 停止定位
        }
        if (mLocationClient != null) {
            mLocationClient!!.onDestroy() // 销毁定位
        }
    }

}
