/*
 * Collects a real-name application and sends it through AuthenticationViewModel. The area comes
 * from JDCityPicker, which stores the district id. Each ID-card side is picked from the gallery
 * and uploaded through the view model, and the returned url is kept and shown. photoState, set
 * just before each upload, tells the single upload observer which side the url belongs to when the
 * result arrives. submit checks the fields in a fixed order, shows the first missing one's
 * message, and otherwise calls the suspend UserVipApplySave.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActAuthenticationBinding
import com.zalvalio.onlinecar.user.engine.GlideEngine
import com.zalvalio.onlinecar.user.entity.UserVipApplySaveBody
import com.zalvalio.onlinecar.user.viewmodel.AuthenticationViewModel

import kotlinx.coroutines.launch

/**
 * 实名认证: name, ID number, phone, area and address, and both sides of the ID card, sent as a
 * real-name application (applyType "2"); then AuthenticationSuccessAct shows its state. Also
 * opened again (state 1) to resubmit a rejected one.
 */
class AuthenticationAct : BaseVMActivity<AuthenticationViewModel, ActAuthenticationBinding>() {
    /**
     * One picker for the screen; doBusiness initialises and configures it before any tap can show
     * it.
     */
    private val cityPicker = JDCityPicker()
    /**
     * Empty until a district is picked, and submit refuses an empty value.
     */
    private var areaCode = ""
    private var photoState = 0//0 正面，1 反面
    /**
     * These hold uploaded urls, not local paths, and stay empty until an upload succeeds.
     */
    private var idCardFrontPhoto = ""
    private var idCardBackPhoto = ""

    override fun initParms(parms: Bundle?) {}

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "实名认证"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.linAddress.setOnClickListener(this)
        viewBinding.frame1.setOnClickListener(this)
        viewBinding.frame2.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)

        val config = JDCityConfig.Builder().build()
        // Three levels, so onSelected always receives a district.
        config.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS)
        cityPicker.init(this)
        cityPicker.setConfig(config)
        cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                viewBinding.tvAddress.text = province.name + "-" + city.name + "-" + district.name
                // Only the district id is sent; the province and city names appear only in the
                // shown text.
                areaCode = district.id
            }

            override fun onCancel() {}
        })

        viewModel.uploadFileEntityLiveData.observe(this) {
            dismissProgress()
            val url = it?.data?.url
            // On a failure or a missing url, the message is shown and any earlier photo for that
            // side is kept.
            if (it?.code != 0 || url == null) {
                showToast(1, it?.msg)
            } else if (photoState == 0) {
                idCardFrontPhoto = url
                GlideUtils.load(mContext, url, viewBinding.imgZ)
            } else {
                idCardBackPhoto = url
                GlideUtils.load(mContext, url, viewBinding.imgF)
            }
        }
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.lin_address -> cityPicker.showCityPicker()
            R.id.frame1 -> selPhoto(0)
            R.id.frame2 -> selPhoto(1)
            R.id.tv_sure -> submit()
        }
    }

    private fun submit() {
        val body = UserVipApplySaveBody()
        body.realName = viewBinding.edRealName.text.toString()
        body.idCardNumber = viewBinding.edIdCardNumber.text.toString()
        body.userMobile = viewBinding.edUserMobile.text.toString()
        body.areaCode = areaCode
        body.addrAddr = viewBinding.edAddressInfo.text.toString()
        // The address description is sent as a copy of the detail address.
        body.addrDes = body.addrAddr
        body.idCardFrontPhoto = idCardFrontPhoto
        body.idCardBackPhoto = idCardBackPhoto
        body.applyType = "2"
        // Checked top to bottom, and only the first failure is shown; if both the name and a photo
        // are missing, only the name message appears.
        when {
            TextUtils.isEmpty(body.realName) -> showToast(1, "请输入真实姓名")
            TextUtils.isEmpty(body.idCardNumber) -> showToast(1, "请输入身份证号")
            TextUtils.isEmpty(body.userMobile) -> showToast(1, "请输入联系电话")
            TextUtils.isEmpty(areaCode) -> showToast(1, "请选择所在地区")
            TextUtils.isEmpty(body.addrAddr) -> showToast(1, "请输入详细地址")
            TextUtils.isEmpty(idCardFrontPhoto) -> showToast(1, "请上传身份证正面照")
            TextUtils.isEmpty(idCardBackPhoto) -> showToast(1, "请上传身份证反面照")
            else -> viewModel.viewModelScope.launch {
                showProgress()
                val result = viewModel.UserVipApplySave(body)
                dismissProgress()
                // Code 0 counts as success.
                if (result.code == 0) {
                    toast(result.msg)
                    _startActivity(AuthenticationSuccessAct::class.java)
                    // Closing the form means Back from the status screen does not return to it.
                    finish()
                } else {
                    showToast(1, result.msg)
                }
            }
        }
    }

    /**
     * Picks one picture from the gallery and uploads it; the upload's observer shows it.
     */
    private fun selPhoto(state: Int) {
        // All three permissions must be granted; otherwise the request ends and nothing happens.
        PermissionX.init(this)
            .permissions(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ).request { allGranted, _, _ ->
                if (!allGranted) return@request
                PictureSelector.create(mContext)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                            // A null or empty result does nothing.
                            val media = result?.firstOrNull() ?: return
                            // From Android Q on, the media path is parsed as a URI and resolved to
                            // a file path by Utils.getRealPathFromUri; older versions use it as it
                            // is.
                            val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                Utils.getRealPathFromUri(mContext, Uri.parse(media.path)) else media.path
                            showProgress()
                            // Set right before the upload so the observer stores the url under
                            // this side.
                            photoState = state
                            viewModel.uploadfile(path)
                        }

                        override fun onCancel() {}
                    })
            }
    }
}
