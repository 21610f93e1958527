/*
 * Collects a driver's and vehicle's details and documents, then submits them in one of three modes
 * chosen by the "state" extra: an application (0), an add (1) or an edit (2) that first loads the
 * existing record by carCode. Tapping a photo frame checks camera and storage permissions, opens a
 * single-image gallery pick and uploads the file through the view model; the upload observer
 * registered in doBusiness stores the returned URL in the field chosen by photo_state and previews
 * it. Color and company options come from the server and are picked in a bottom wheel popup that
 * sets carColor or companyCode. Submitting checks the fields in a fixed order, stops at the first
 * gap, builds a CaraddBody and calls the add, edit or apply endpoint according to state.
 */
package com.zalvalio.onlinecar.user.activity

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.popup.WheelViewPopup
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker1
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActDriverAuthenticationBinding
import com.zalvalio.onlinecar.user.engine.GlideEngine
import com.zalvalio.onlinecar.user.entity.AreacompanyEntity
import com.zalvalio.onlinecar.user.entity.CaraddBody
import com.zalvalio.onlinecar.user.entity.CompanycarviewBody
import com.zalvalio.onlinecar.user.entity.UploadFileEntity
import com.zalvalio.onlinecar.user.popup.PermissionPopup
import com.zalvalio.onlinecar.user.viewmodel.DriverAuthenticationViewModel

import kotlinx.coroutines.launch

/**
 * 司机认证
 */
class DriverAuthenticationAct : BaseVMActivity<DriverAuthenticationViewModel, ActDriverAuthenticationBinding>() {
    var cityPicker: JDCityPicker1? = null


    /**
     * Besides the title and button text, state decides the rules: only state 0 requires
     * companyCode and the trading license, and only state 2 sends carCode.
     */
    var state: Int = 0 //0是司机申请 1是新增司机 2是编辑司机
    /**
     * Written in selectPic just before each upload starts and read by the upload observer, so each
     * result is routed by whatever value this holds when that result arrives.
     */
    var photo_state: Int = 0 //0身份证正面 1身份证反面 2驾驶证 3车辆尾部照片 4营业执照 5、6车辆行驶证

    /**
     * A null bundle keeps the defaults (state 0, carCode empty). carCode is passed as its own
     * default, so a missing key leaves it unchanged.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            state = it.getInt("state", 0)
            carCode = it.getString("carCode", carCode)
        }
    }

    var mWheelType: JDCityConfig.ShowType = JDCityConfig.ShowType.PRO_CITY
    var handler = Handler()
    /**
     * Company entries from the last successful areacompany call, kept so a name picked in the
     * wheel can be mapped back to its companyCode.
     */
    var mylist: List<AreacompanyEntity.DataDTO.ListDTO>? = null
    private val jdCityConfig = JDCityConfig.Builder().build()

    /**
     * Registers this activity as the click listener for the back button, the color and company
     * rows, the seven photo frames, the two text links and the submit button; widgetClick then
     * dispatches by view id.
     */
    override fun doBusiness(mContext: Context?) {

        changeStatusBarTextImgColor(true)
        getViewBinding().top.title.text = "司机认证"

        getViewBinding().top.linLeft.setOnClickListener(this)
        getViewBinding().linAddress.setOnClickListener(this)
        getViewBinding().linColor.setOnClickListener(this)
        getViewBinding().tvSure.setOnClickListener(this)
        getViewBinding().frame1.setOnClickListener(this)
        getViewBinding().frame2.setOnClickListener(this)
        getViewBinding().frame3.setOnClickListener(this)
        getViewBinding().frame4.setOnClickListener(this)
        getViewBinding().frame5.setOnClickListener(this)
        getViewBinding().frame6.setOnClickListener(this)
        getViewBinding().frame7.setOnClickListener(this)
        getViewBinding().tvYs.setOnClickListener(this)
        getViewBinding().tvGz.setOnClickListener(this)
        getViewBinding().linCompany.setOnClickListener(this)
        // Add and edit modes hide tvZz and constraintZz.
        if (state == 1 || state == 2) {
            gone(getViewBinding().tvZz)
            gone(getViewBinding().constraintZz)
        }
        // Two default colors are seeded here; the lin_color handler clears and replaces them once
        // the dictionary request succeeds.
        colorList.add("白色")
        colorList.add("黑色")
        if(state==1){
            gone(getViewBinding().linCompany)
            getViewBinding().tvSure.text = "提交"
            getViewBinding().top.title.text = "新增司机"
        }
        // Edit mode reuses the add-mode button text, but getData also loads the existing record
        // into the form.
        if(state==2){
            getViewBinding().top.title.text = "编辑司机"
            gone(getViewBinding().linCompany)
            getViewBinding().tvSure.text = "提交"
            getData()

        }

        // Routes each upload result by photo_state, the slot of the upload started last. Progress
        // is dismissed only for a non-null result. A result with a non-zero code shows nothing.
        // Code 0 without data shows msg.
        viewModel?.UploadFileEntityLiveData?.observe(this, object : Observer<UploadFileEntity> {
            override fun onChanged(t: UploadFileEntity?) {
                t?.let {
                    dismissProgress()
                    // A result with a non-zero code changes no field, so the slot keeps its
                    // previous URL and preview.
                    if(it.code==0){
                        if(t.data!=null){
                            when (photo_state) {
                                0 -> {
                                    // Each branch keeps the URL for the CaraddBody built on submit
                                    // and loads it into that slot's preview. Slots 0 to 6 fill the
                                    // ID front, ID back, driver license, carDrivingLicense,
                                    // trading license, carPhotoFront and carPhotoBack in that
                                    // order.
                                    driverUserIdcardFront = t.data!!.url
                                    GlideUtils.load(mContext, driverUserIdcardFront, getViewBinding()?.imgZ)
                                }

                                1 -> {
                                    driverUserIdcardBack = t.data!!.url
                                    GlideUtils.load(mContext, driverUserIdcardBack, getViewBinding()?.imgF)
                                }

                                2 -> {
                                    carDriverLicense = t.data!!.url
                                    GlideUtils.load(mContext, carDriverLicense, getViewBinding()?.imgDriver)
                                }

                                3 -> {
                                    carDrivingLicense = t.data!!.url
                                    GlideUtils.load(mContext, carDrivingLicense, getViewBinding()?.imgWb)

                                }

                                4 -> {
                                    carTradingLicense = t.data!!.url
                                    GlideUtils.load(mContext, carTradingLicense, getViewBinding()?.imgYy)
                                }

                                5 -> {
                                    carPhotoFront = t.data!!.url
                                    GlideUtils.load(mContext, carPhotoFront, getViewBinding()?.imgCarPhotoFront)
                                }

                                6 -> {
                                    carPhotoBack = t.data!!.url
                                    GlideUtils.load(mContext, carPhotoBack, getViewBinding()?.imgCarPhotoBack)
                                }

                            }
                        }else{
                            showToast(0,it.msg)
                        }
                    }
                }
            }
        })
    }


    /**
     * Loads the record for carCode, sending both coordinates as "0", and copies it into the form.
     * Because all seven URL fields, carColor and companyCode are filled too, an unchanged edit can
     * pass submit validation without new uploads.
     */
    fun getData() {
        viewModel.viewModelScope.launch {
            showProgress()
            var body = CompanycarviewBody()
            body.gpsX = "0"
            body.gpsY = "0"
            body.carCode = carCode
            var data = viewModel.companycarview(body)

            // Progress is dismissed as soon as the call returns, before the result is checked, so
            // both branches end without it.
            dismissProgress()
            if (data.code == 0) {
                // With code 0 but no data, nothing is filled and no message is shown.
                data.data?.let {
                    getViewBinding().edCarModel.setText(it.carModel)
                    getViewBinding().edCarNumber.setText(it.carNumber)
                    // carColor is set here as well as on the label, because submit validates the
                    // field and not the label text.
                    carColor=it.carColor
                    getViewBinding().tvColor.setText(carColor)
                    getViewBinding().edDriverUserName.setText(it.driverUserName)
                    getViewBinding().edDriverUserIdcard.setText(it.driverUserIdcard)
                    getViewBinding().edDriverUserMobile.setText(it.driverUserMobile)
                    getViewBinding().edDriverUserAge.setText(it.driverUserAge)
                    // Kept so that an edit submission, which sends companyCode for any state other
                    // than 1, carries the existing company.
                    companyCode = it.companyCode
                    driverUserIdcardFront = it.driverUserIdcardFront
                    GlideUtils.load(mContext, driverUserIdcardFront, getViewBinding().imgZ)

                    driverUserIdcardBack = it.driverUserIdcardBack
                    GlideUtils.load(mContext, driverUserIdcardBack, getViewBinding().imgF)

                    carDriverLicense = it.carDriverLicense
                    GlideUtils.load(mContext,carDriverLicense,getViewBinding().imgDriver)

                    carPhotoFront = it.carPhotoFront
                    GlideUtils.load(mContext, carPhotoFront, getViewBinding()?.imgCarPhotoFront)
                    carPhotoBack = it.carPhotoBack
                    GlideUtils.load(mContext, carPhotoBack, getViewBinding()?.imgCarPhotoBack)

                    carTradingLicense = it.carTradingLicense
                    // Only the trading license preview is skipped when its URL is empty; the other
                    // previews are loaded with whatever value came back.
                    if (!TextUtils.isEmpty(carTradingLicense)) {
                        GlideUtils.load(mContext, carTradingLicense, getViewBinding()?.imgYy)
                    }
                    carDrivingLicense = it.carDrivingLicense
                    GlideUtils.load(mContext, carDrivingLicense, getViewBinding()?.imgWb)

                }
            } else {
                toasterr(data.msg)
            }

        }
    }




    /**
     * Both lists are reused across popups: colorList feeds wheel type 0 and companyList feeds
     * wheel type 1, and showWheelview falls back to the first entry of the matching list when the
     * selection is empty.
     */
    var colorList = ArrayList<String>()
    var companyList = ArrayList<String>()
    /**
     * Each of these starts empty and is filled by an upload, a wheel pick or getData; submit
     * treats an empty value as missing.
     */
    var carColor = ""
    var driverUserIdcardFront = ""
    var driverUserIdcardBack = ""
    var carDriverLicense = ""
    var carDrivingLicense = ""
    var carTradingLicense = ""
    var carPhotoFront = ""
    var carPhotoBack = ""
    var companyCode = ""
    var carCode = ""
    /**
     * A null view is ignored; every branch runs on the main thread, and the network calls are
     * started as coroutines in the view model scope.
     */
    override fun widgetClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.lin_left -> {
                    finish()
                }

                // Fetches a text record by a fixed id and opens WebViewAct1 with its tMsg as the
                // URL. A non-zero code opens nothing and shows no message.
                R.id.tv_ys -> {
                    viewModel.viewModelScope.launch {
                        var data = viewModel.viewText("b1139acaaf6611ee9bde00163e242bd1")
                        if (data.code == 0) {
                            var bundle = Bundle()
                            bundle.putString("url", data.data?.tMsg)
                            bundle.putString("title", "用户隐私政策")
                            startActivity(WebViewAct1::class.java, bundle)
                        }
                    }

                }

                R.id.tv_gz -> {
                    viewModel.viewModelScope.launch {
                        var data = viewModel.viewText("3998d82aaf6511ee9bde00163e242bd1")
                        if (data.code == 0) {
                            var bundle = Bundle()
                            bundle.putString("url", data.data?.tMsg)
                            bundle.putString("title", "规则说明")
                            startActivity(WebViewAct1::class.java, bundle)
                        }
                    }

                }
                // The frames map to photo_state 0 to 6 in order. The slot becomes photo_state when
                // its upload starts, so the upload observer can route the result.
                R.id.frame1->{
                    selPhoto(0)
                }
                R.id.frame2->{
                    selPhoto(1)
                }
                R.id.frame3->{
                    selPhoto(2)
                }
                R.id.frame4->{
                    selPhoto(3)
                }
                R.id.frame5->{
                    selPhoto(4)
                }
                R.id.frame6->{
                    selPhoto(5)
                }
                R.id.frame7->{
                    selPhoto(6)
                }
                R.id.lin_company -> {
                    viewModel.viewModelScope.launch {

                        // The list is cleared before the request, so a failed request leaves it
                        // empty and opens no popup.
                        companyList.clear()
                        showProgress()
                        var data = viewModel.areacompany()
                        dismissProgress()
                        if (data.code == 0) {
                            // mylist is replaced on every successful response, and set to null
                            // when the response has no list; in that case no popup opens.
                            mylist = data.data?.list
                            data.data?.list?.let { list ->
                                list.forEach {
                                    companyList.add(it.companyName)
                                }
                                showWheelview(companyList, 1)
                            }
                        } else {
                            toasterr(data.msg)
                        }
                    }
                }

                R.id.lin_color -> {
                    viewModel.viewModelScope.launch {
                        showProgress()
                        // Loads the "car_color" dictionary; a non-zero code keeps the previous
                        // colorList and shows msg.
                        var data = viewModel.getDictList("car_color")
                        dismissProgress()
                        if (data.code == 0) {
                            // Cleared only after success, so a successful response with null data
                            // opens the popup with an empty list.
                            colorList.clear()
                            data.data?.let {
                                for (it1 in it) {
                                    colorList.add(it1.dictLabel)
                                }
                            }
                            showWheelview(colorList, 0)

                        } else {
                            showToast(1, data.msg)
                        }
                    }


                }


                R.id.tv_sure -> {

                    // Checks run in this order: model, company (state 0 only), plate, color,
                    // driver license, trading license (state 0 only), carDrivingLicense,
                    // carPhotoFront, carPhotoBack, name, age, mobile, ID number, ID back, ID
                    // front. The first empty value shows its toast and stops the submission. Only
                    // emptiness is checked, not format.
                    val carModel = getViewBinding().edCarModel.text.toString()
                    if (TextUtils.isEmpty(carModel)) {
                        showToast(1, "请输入车型")
                        return
                    }
                    if (state == 0) {
                        if (TextUtils.isEmpty(companyCode)) {
                            showToast(1, "请选择所属公司")
                            return
                        }
                    }
                    val carNumber = getViewBinding().edCarNumber.text.toString()
                    if (TextUtils.isEmpty(carNumber)) {
                        showToast(1, "请输入车牌号")
                        return
                    }
                    if (TextUtils.isEmpty(carColor)) {
                        showToast(1, "请选择车辆颜色")
                        return
                    }
                    if (TextUtils.isEmpty(carDriverLicense)) {
                        showToast(1, "请上传驾驶证")
                        return
                    }

                    if (state == 0 && TextUtils.isEmpty(carTradingLicense)) {
                        showToast(1, "请上传所属公司营业执照")
                        return
                    }

                    if (TextUtils.isEmpty(carDrivingLicense)) {
                        showToast(1, "请上传车辆尾部照片")
                        return
                    }
                    if (TextUtils.isEmpty(carPhotoFront)) {
                        showToast(1, "请上传车辆行驶证")
                        return
                    }
                    if (TextUtils.isEmpty(carPhotoBack)) {
                        showToast(1, "请上传车辆行驶证")
                        return
                    }
                    val driverUserName = getViewBinding().edDriverUserName.text.toString()
                    if (TextUtils.isEmpty(driverUserName)) {
                        showToast(1, "请输入姓名")
                        return
                    }
                    val driverUserAge = getViewBinding().edDriverUserAge.text.toString()
                    if (TextUtils.isEmpty(driverUserAge)) {
                        showToast(1, "请输入年龄")
                        return
                    }
                    val driverUserMobile = getViewBinding().edDriverUserMobile.text.toString()
                    if (TextUtils.isEmpty(driverUserMobile)) {
                        showToast(1, "请输入手机号")
                        return
                    }
                    val driverUserIdcard = getViewBinding().edDriverUserIdcard.text.toString()
                    if (TextUtils.isEmpty(driverUserIdcard)) {
                        showToast(1, "请输入身份证号")
                        return
                    }

                    if (TextUtils.isEmpty(driverUserIdcardBack)) {
                        showToast(1, "请上传身份证")
                        return
                    }

                    if (TextUtils.isEmpty(driverUserIdcardFront)) {
                        showToast(1, "请上传身份证")
                        return
                    }

                    // The trading license URL is sent in every mode, even when it is empty in add
                    // or edit mode.
                    var body = CaraddBody()
                    body.carModel = carModel
                    body.carNumber = carNumber
                    body.carColor = carColor
                    body.carDriverLicense = carDriverLicense
                    body.carDrivingLicense = carDrivingLicense
                    body.carPhotoFront = carPhotoFront
                    body.carPhotoBack = carPhotoBack
                    body.carTradingLicense = carTradingLicense
                    body.driverUserName = driverUserName
                    body.driverUserAge = driverUserAge
                    body.driverUserMobile = driverUserMobile
                    body.driverUserIdcard = driverUserIdcard
                    body.driverUserIdcardFront = driverUserIdcardFront
                    body.driverUserIdcardBack = driverUserIdcardBack
                    // companyCode goes out for states 0 and 2; carCode only for state 2, so the
                    // server can tell which record to update.
                    if(state!=1){
                        body.companyCode = companyCode
                    }
                    if (state == 2) {
                        body.carCode = carCode
                    }
                    // State 1 calls adddriver and closes on success. State 2 calls caredit. Every
                    // other value, including 0, calls caradd and on success opens
                    // DriverApplySuccessAct before closing. On failure the screen stays open with
                    // msg shown.
                    if(state==1){
                        //新增
                        viewModel.viewModelScope.launch {
                            showProgress()
                            var data = viewModel.adddriver(body)
                            dismissProgress()
                            if (data.code == 0) {
                                toast("添加成功")
                                finish()
                            } else {
                                showToast(1, data.msg)
                            }
                        }
                    }else if(state==2){
                        viewModel.viewModelScope.launch {
                            showProgress()
                            var data = viewModel.caredit(body)

                            dismissProgress()
                            if (data.code == 0) {
                                toast("编辑成功")
                                finish()
                            } else {
                                showToast(1, data.msg)
                            }
                        }
                    }else{
                        viewModel.viewModelScope.launch {

                            showProgress()
                            var data = viewModel.caradd(body)
                            dismissProgress()
                            if (data.code == 0) {
                                _startActivity(DriverApplySuccessAct::class.java)
                                finish()
                            } else {
                                showToast(1, data.msg)
                            }
                        }
                    }




                }
            }

        }
    }


    private fun showJD() {
        cityPicker!!.showCityPicker()
    }

    /**
     * The state parameter shadows the activity's state field: here 0 means the color wheel and 1
     * means the company wheel. The popup is shown before the click listener is attached, and its
     * click handler both applies the choice and closes the popup.
     */
    fun showWheelview(list: List<String>, state: Int) {

        val popup = WheelViewPopup(mContext!!, list)
        popup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        popup.showPopupWindow()
        popup.setData()

        popup.setWheelViewClick(object : WheelViewPopup.WheelViewClick {
            override fun click(data: String?) {
                when (state) {
                    0 -> {
                        // An empty pick means the wheel was confirmed without scrolling, so the
                        // first color is used.
                        if (TextUtils.isEmpty(data)) {
                            getViewBinding().tvColor.setText(colorList.get(0))
                        } else {
                            getViewBinding().tvColor.setText(data)
                        }
                        getViewBinding().tvColor.setTextColor(ContextCompat.getColor(mContext!!, R.color._000000))

                        // carColor is read back from the label so that it matches exactly what is
                        // displayed.
                        carColor = getViewBinding().tvColor.text.toString()
                    }

                    1 -> {
                        if (TextUtils.isEmpty(data)) {
                            // getOrElse gives an empty label when companyList is empty.
                            getViewBinding().tvCompany.setText(companyList.getOrElse(0) { "" })
                        } else {
                            getViewBinding().tvCompany.setText(data)
                        }
                        getViewBinding().tvCompany.setTextColor(ContextCompat.getColor(mContext!!, R.color._000000))
                        if(mylist==null){
                            return
                        }
                        // The first company whose name equals the displayed label supplies
                        // companyCode; if none matches, companyCode keeps its previous value.
                        mylist!!.firstOrNull {
                            getViewBinding().tvCompany.text.toString()==it.companyName
                        }?.let {
                            companyCode=it.companyCode
                        }
                    }
                }
                popup.dismiss()
            }

        })
    }

    /**
     * The state argument is the photo slot, 0 to 6. When all three permissions are already held,
     * the gallery opens at once; otherwise an explanation popup is shown first.
     */
    fun selPhoto(state: Int) {

        if (Utils.hasPermissions(
                mContext!!,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            selectPic(state)
            return
        }
        var popup = PermissionPopup(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        popup.settitle("请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限")
        popup.setcount("我们需要获取您设备的相机、存储功能,用于在上传照片、发布等场景中读取和写入相册和文件内容")
        popup.setOnSure(object : PermissionPopup.OnSure {
            override fun sure() {
                // The system request starts only after the user confirms the popup. The picker
                // opens only if every permission is granted; a partial or full denial does
                // nothing.
                PermissionX.init(this@DriverAuthenticationAct)
                    .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )

                    .request { allGranted, grantedList, deniedList ->

                        if (allGranted) {
                            selectPic(state)
                        }
                    }
            }
        })
    }

    /**
     * Opens the PictureSelector gallery for images only, with a single selection and Glide for
     * thumbnails; cancelling does nothing.
     */
    fun selectPic(state: Int) {

        // 进入相册
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    for (xx in result) {

                        // From Android 10 on, the picker's path is parsed as a Uri and resolved to
                        // a file path through Utils.getRealPathFromUri; on earlier versions the
                        // path is used as it is.
                        var url = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            Utils.getRealPathFromUri(mContext, Uri.parse(xx.path))
                        } else {
                            xx.path
                        }
                        // Progress is shown for each selected item, and the upload observer
                        // dismisses it when a non-null result arrives.
                        showProgress()
                        // Set before uploadfile so that the observer stores the returned URL in
                        // the slot that was tapped.
                        photo_state = state
                        viewModel.uploadfile(url)
                    }

                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Removes any pending callbacks and messages from the shared handler once the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }


}
