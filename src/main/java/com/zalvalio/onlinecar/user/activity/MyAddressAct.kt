/*
 * Prefills the form from the launch bundle and sets up a three-level city picker whose choice
 * fills the area text and areaCode. On 确定 it builds an AddrsaveBody, validates it and calls
 * Addrsave. The save result comes back through AddrsaveLiveData, observed in doBusiness, which
 * dismisses the progress shown at submit and closes on success.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer

import cn.pk.mylibrary.base.BaseVMActivity

import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActMyAddressBinding
import com.zalvalio.onlinecar.user.entity.AddrsaveBody
import com.zalvalio.onlinecar.user.viewmodel.MyAddressViewModel

/**
 * 新增/编辑收货地址 (opened from AddressListAct; editing passes the address's fields). The area is
 * picked with the city picker; when editing, an area not picked again stays as it was.
 */
class MyAddressAct : BaseVMActivity<MyAddressViewModel, ActMyAddressBinding>() {
    private val cityPicker = JDCityPicker()
    /**
     * Empty when no bundle was passed, which is the add case.
     */
    private var parms = Bundle()
    /**
     * District id of the last pick; stays empty until the picker is used.
     */
    private var areaCode = ""

    override fun initParms(parms: Bundle?) {
        if (parms != null) this.parms = parms
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        // Only the presence of addrCode decides edit versus add.
        val edit = parms.containsKey("addrCode")
        viewBinding.top.title.text = if (edit) "编辑收货地址" else "新增收货地址"
        viewBinding.edUserName.setText(parms.getString("userName"))
        viewBinding.edUserMobile.setText(parms.getString("userMobile"))
        viewBinding.tvAddress.text = parms.getString("areaNames")
        viewBinding.edAddressInfo.setText(parms.getString("addrAddr"))
        // A missing isDefault reads as 0, so a new address starts unchecked.
        viewBinding.checkbox.isChecked = parms.getInt("isDefault") == 1
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.linAddress.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)

        val config = JDCityConfig.Builder().build()
        // PRO_CITY_DIS asks for province, city and district, matching the three names joined in
        // onSelected.
        config.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS)
        cityPicker.init(this)
        cityPicker.setConfig(config)
        cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                // Example: picking 广东省, 广州市, 天河区 shows 广东省-广州市-天河区 and keeps only the district id.
                viewBinding.tvAddress.text = province.name + "-" + city.name + "-" + district.name
                areaCode = district.id
            }

            override fun onCancel() {}
        })

        // Registered once with this activity as owner; every Addrsave answer lands here.
        viewModel.AddrsaveLiveData.observe(this, Observer {
            dismissProgress()
            if (it.code == 0) {
                toast("保存成功")
                finish()
            } else {
                showToast(1, it.msg)
            }
        })
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.lin_address -> cityPicker.showCityPicker()
            R.id.tv_sure -> {
                val body = AddrsaveBody()
                // Null for a new address; an edit sends its existing code.
                body.addrCode = parms.getString("addrCode")
                body.userName = viewBinding.edUserName.text.toString()
                body.userMobile = viewBinding.edUserMobile.text.toString()
                body.areaCode = areaCode
                body.addrAddr = viewBinding.edAddressInfo.text.toString()
                body.isDefault = if (viewBinding.checkbox.isChecked) "1" else "0"
                when {
                    TextUtils.isEmpty(body.userName) -> showToast(1, "请输入收货人")
                    TextUtils.isEmpty(body.userMobile) -> showToast(1, "请输入手机号")
                    // A new address with no pick fails here, while an edit with no new pick passes
                    // and sends areaCode empty.
                    TextUtils.isEmpty(areaCode) && body.addrCode == null -> showToast(1, "请选择所在地区")
                    TextUtils.isEmpty(body.addrAddr) -> showToast(1, "请输入详细地址")
                    else -> {
                        showProgress()
                        // No result is handled here; the observer in doBusiness reacts and
                        // dismisses the progress.
                        viewModel.Addrsave(body)
                    }
                }
            }
        }
    }
}
