/*
 * Collects a company certification form, uploads its photos and submits it as one CorpApplyAddBody
 * through BusinessAuthenticationViewModel. Text fields are read straight from the binding. Region,
 * bank and expiry values come from the city picker, the BankListAct result and the date dialog,
 * and are kept in private fields until submit. Each photo goes through selPhoto, then selHead,
 * then the gallery, then viewModel.uploadfile. The shared uploadFileEntityLiveData observer then
 * uses photo_state to decide which of four URL fields and image views the returned URL fills. A
 * response code of 0 on the submit LiveData opens BusinessAuthenticationNextAct and closes this
 * screen; any other code shows the server message.
 */
package com.zalvalio.onlinecar.user.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker1
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActBusinessAuthenticationBinding
import com.zalvalio.onlinecar.user.engine.GlideEngine
import com.zalvalio.onlinecar.user.entity.CorpApplyAddBody
import com.zalvalio.onlinecar.user.popup.PermissionPopup
import com.zalvalio.onlinecar.user.viewmodel.BusinessAuthenticationViewModel
import java.util.Calendar

/**
 * 企业信息填写
 */
class BusinessAuthenticationAct :
    BaseVMActivity<BusinessAuthenticationViewModel, ActBusinessAuthenticationBinding>() {

    /**
     * np1, np2 and np3 are the year, month and day wheels of the most recent date dialog. Each
     * call to showDateDialog rebinds them to a newly inflated layout, so they only describe the
     * dialog that is open.
     */
    private var np1: NumberPicker? = null
    private var np2: NumberPicker? = null
    private var np3: NumberPicker? = null
    /**
     * Comes from the same dialog layout. When it is checked on confirm, the wheel values are
     * ignored and a fixed far-future date is stored instead.
     */
    private var checkbox: CheckBox? = null
    private var mView: View? = null
    /**
     * The day count last computed by the wheel listeners. It is copied straight into np3.maxValue.
     */
    private var maxDay: Int = 0
    /**
     * Selects which slot the next upload result fills: 0 is the ID front, 1 the ID back, 2 the
     * credit code photo and 3 the opening permit. selHead sets it just before calling uploadfile.
     */
    var photo_state = 0
    /**
     * onActivityResult accepts a bank choice only when the request code equals this value and the
     * result is RESULT_OK.
     */
    private var RequestCode = 11

    /**
     * Dispatches clicks from every view that doBusiness registers with this activity as listener.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.lin_address -> {
                // The keyboard is hidden first. Fast double taps are dropped, and any pending post
                // is cleared so at most one picker show is queued. The picker opens 100 ms later.
                Hidekeyboard()
                if (!Utils.isFastDoubleClick()) {
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed(Runnable { showJD() }, 100)
                }
            }
            R.id.frame1 -> {
                // The tapped slot goes through selPhoto and selHead and becomes photo_state only
                // when its upload starts, so tapping another image before an upload returns does
                // not move that result to the newly tapped slot.
                selPhoto(0)
            }
            R.id.frame2 -> {
                selPhoto(1)
            }
            R.id.img_socialCreditCodePhoto -> {
                selPhoto(2)
            }
            R.id.img_bankAcctPhoto -> {
                selPhoto(3)
            }
            R.id.lin_card -> {
                // The chosen bank comes back through onActivityResult, which fills bankCode and
                // tvBankName.
                _startActivityForResult(BankListAct::class.java, RequestCode)
            }
            R.id.lin_socialCreditCodeExpires -> {
                showDateDialog(0)
            }
            R.id.lin_legalCertIdExpires -> {
                showDateDialog(1)
            }
            // Checks run in a fixed order and stop at the first empty value with its own toast.
            // For example, a filled name with an empty credit code shows "请填写信用代码" and sends
            // nothing.
            R.id.tv_sure -> {
                //提交
                val companyName = viewBinding.edRealName.text.toString()
                if (TextUtils.isEmpty(companyName)) {
                    showToast(1, "请填写企业名称")
                    return
                }
                //信用代码
                val companyNumber = viewBinding.edSocialCreditCode.text.toString()
                if (TextUtils.isEmpty(companyNumber)) {
                    showToast(1, "请填写信用代码")
                    return
                }
                //所在地区 省市
                if (TextUtils.isEmpty(provCode)) {
                    showToast(1, "请选择地区")
                    return
                }
                //企业住所
                val companyAddress = viewBinding.edAddrDes.text.toString()
                if (TextUtils.isEmpty(companyAddress)) {
                    showToast(1, "请填写企业住所")
                    return
                }
                //邮箱
                val postcode = viewBinding.edMailbox.text.toString()
                // The mailbox field is read into postcode and sent as companyData.postcode.
                if (TextUtils.isEmpty(postcode)) {
                    showToast(1, "请填写邮箱")
                    return
                }
                val legalPerson = viewBinding.edLegalPerson.text.toString()
                if (TextUtils.isEmpty(legalPerson)) {
                    showToast(1, "请填写法人信息")
                    return
                }
                val legalPersonMobile = viewBinding.edUserMobile.text.toString()
                if (TextUtils.isEmpty(legalPersonMobile)) {
                    showToast(1, "请填写法人手机号")
                    return
                }
                val legalCertId = viewBinding.edLegalCertId.text.toString()
                if (TextUtils.isEmpty(legalCertId)) {
                    showToast(1, "请填写法人身份证")
                    return
                }
                if (TextUtils.isEmpty(idCardFrontPhoto) || TextUtils.isEmpty(idCardBackPhoto)) {
                    showToast(1, "请上传身份证")
                    return
                }
                //企业对公账号名称
                val bankAcctName = viewBinding.edCardName.text.toString()
                if (TextUtils.isEmpty(bankAcctName)) {
                    showToast(1, "请填写账号名称")
                    return
                }
                //银行卡号
                val bankAcctNo = viewBinding.edCardNo.text.toString()
                if (TextUtils.isEmpty(bankAcctNo)) {
                    showToast(1, "请填写银行卡号")
                    return
                }
                if (TextUtils.isEmpty(bankAcctPhoto)) {
                    showToast(1, "请上传开户许可证照片")
                    return
                }
                // The progress indicator stays up until corpApplyAddLiveData delivers a non-null
                // response, where it is dismissed.
                showProgress()
                val companyData = CorpApplyAddBody()
                companyData.companyName = companyName
                companyData.companyNumber = companyNumber
                companyData.companyAreaCode = areaCode
                companyData.companyAddress = companyAddress
                companyData.companyLinker = legalPerson
                companyData.companyLinkerMobile = legalPersonMobile
                // The front ID photo URL is sent as idCardPhotoAfter and the back as
                // idCardPhotoBefore.
                companyData.idCardPhotoAfter = idCardFrontPhoto
                companyData.idCardPhotoBefore = idCardBackPhoto
                companyData.postcode = postcode
                companyData.companyNumberPhoto = socialCreditCodePhoto
                // bankCode is filled only by a BankListAct result and is not checked above, so it
                // is sent empty if no bank was picked.
                companyData.companyBankType = bankCode
                companyData.idCardNumber = legalCertId
                // The opening permit photo URL goes into companyBankName2 and the account name
                // into companyBankName3.
                companyData.companyBankName2 = bankAcctPhoto
                companyData.companyBankName3 = bankAcctName
                companyData.companyBankNumber = bankAcctNo
                viewModel.corpApplyAdd(companyData)

            }
        }

    }

    /**
     * Wires click listeners and both LiveData observers, then builds the city picker. initPicker
     * must run before lin_address is tapped, because showJD dereferences cityPicker with !!.
     */
    override fun doBusiness(mContext: Context) {
        initStatusBar(R.color._4D85FC)
        viewBinding.top.title.text = "企业认证"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.linAddress.setOnClickListener(this)
        viewBinding.imgSocialCreditCodePhoto.setOnClickListener(this)
        viewBinding.frame1.setOnClickListener(this)
        viewBinding.frame2.setOnClickListener(this)
        viewBinding.linCard.setOnClickListener(this)
        viewBinding.linSocialCreditCodeExpires.setOnClickListener(this)
        viewBinding.linLegalCertIdExpires.setOnClickListener(this)
        viewBinding.imgBankAcctPhoto.setOnClickListener(this)

        // A null emission is ignored and leaves the progress indicator showing. Any non-null
        // response dismisses it before the code is checked.
        viewModel.corpApplyAddLiveData.observe(this) {
            it?.let {
                dismissProgress()
                if (it.code == 0) {
                    _startActivity(BusinessAuthenticationNextAct::class.java)
                    finish()
                } else {
                    showToast(0, it.getMsg())
                }
            }
        }
        // On a failed upload only the message is shown, so the slot keeps whatever URL it held
        // before.
        viewModel?.uploadFileEntityLiveData?.observe(this) {
            it?.let {
                dismissProgress()
                if (it.code == 0) {
                    it.data?.let {
                        // Example: tapping frame2 calls selPhoto(1), which sets photo_state to 1,
                        // so the returned URL is stored in idCardBackPhoto and loaded into imgF.
                        if (photo_state == 0) {
                            idCardFrontPhoto = it.getUrl()
                            GlideUtils.load(
                                mContext,
                                idCardFrontPhoto,
                                viewBinding?.imgZ
                            )
                        } else if (photo_state == 1) {
                            idCardBackPhoto = it.getUrl()
                            GlideUtils.load(
                                mContext,
                                idCardBackPhoto,
                                viewBinding?.imgF
                            )
                        } else if (photo_state == 2) {
                            socialCreditCodePhoto = it.getUrl()
                            GlideUtils.load(
                                mContext,
                                socialCreditCodePhoto,
                                viewBinding?.imgSocialCreditCodePhoto
                            )
                        } else if (photo_state == 3) {
                            bankAcctPhoto = it.getUrl()
                            GlideUtils.load(
                                mContext,
                                bankAcctPhoto,
                                viewBinding?.imgBankAcctPhoto
                            )
                        }
                    }
                } else {
                    showToast(0, it.msg)
                }
            }
        }
        initPicker()
    }

    //拍照申请权限
    fun selPhoto(state: Int) {
        // If camera and both storage permissions are already held, the gallery opens at once.
        // Otherwise an explanatory popup appears first, and only its confirm button continues to
        // selHead, which then asks for the runtime permissions.
        if (Utils.hasPermissions(mContext!!, android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
            //有权限
            selHead(state)
        } else {
            //无权限
            val popupWindow = PermissionPopup(mContext)
            popupWindow.popupGravity = Gravity.CENTER
            popupWindow.showPopupWindow()
            popupWindow.settitle("请允许"+resources.getString(R.string.app_name)+"使用相机、存储权限")
            popupWindow.setcount("我们需要获取您设备的相机、存储功能,用于在上传照片、发布等场景中读取和写入相册和文件内容")
            popupWindow.setOnSure(object : PermissionPopup.OnSure{
                override fun sure() {
                    selHead(state)
                }
            })
        }
    }


    /**
     * 选择照片
     */
    fun selHead(state: Int) {
        // If any of the three permissions is denied, the request callback does nothing and no
        // gallery opens.
        PermissionX.init(this)
                .permissions(
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ).request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // The gallery is limited to images and to a single selection, with Glide
                        // as its image loader.
                        PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(1)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                // Each returned item starts its own upload. With
                                // setMaxSelectNum(1), this is normally one item per pick.
                                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                                    // 结果回调
                                    for (media in result!!) {
                                        var head = ""
                                        // 获取最终路径
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            head = Utils.getRealPathFromUri(mContext, Uri.parse(media.path))
                                        } else {
                                            head = media.path
                                        }
                                        showProgress()
                                        // photo_state is assigned here rather than at tap time, so
                                        // the upload observer stores the result in the slot whose
                                        // picker produced this file.
                                        photo_state = state
                                        viewModel.uploadfile(head)
                                    }
                                }

                                // Cancelling leaves photo_state and every stored URL unchanged.
                                override fun onCancel() {
                                    // 取消
                                }
                            })
                    }
                }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity. It
     * carries only the delayed picker show and is cleared in onDestroy.
     */
    var handler = Handler()

    private val jdCityConfig: JDCityConfig = JDCityConfig.Builder().build()
    var cityPicker: JDCityPicker1? = null
    /**
     * PRO_CITY shows province and city wheels only, so onSelected does not use the district
     * argument.
     */
    var mWheelType = JDCityConfig.ShowType.PRO_CITY

    /**
     * provCode and areaCode stay empty until a region is picked, and provCode empty blocks submit.
     */
    private var provCode = ""
    private var areaCode = ""
    private var addrAddr = ""
    private var idCardFrontPhoto = ""
    private var idCardBackPhoto = ""

    //信用代码照片
    private var socialCreditCodePhoto = ""
    private var bankCode = ""
    /**
     * Set to "1" whenever a bank result arrives.
     */
    private var bankAcctType = ""
    //开户许可证照片
    private var bankAcctPhoto = ""
    //信用代码有限期限
    private var socialCreditCodeExpires: String = ""
    //法人身份证有效期
    private var legalCertIdExpires: String = ""


    /**
     * Requires initPicker to have run; otherwise cityPicker is null and the !! throws.
     */
    private fun showJD() {
        cityPicker!!.showCityPicker()
    }

    /**
     * Creates a new JDCityPicker1 on each call and attaches the shared jdCityConfig and the
     * selection listener.
     */
    fun initPicker() {
        mWheelType = JDCityConfig.ShowType.PRO_CITY

        jdCityConfig.showType = mWheelType
        cityPicker = JDCityPicker1()
        cityPicker!!.init(this)
        cityPicker!!.setConfig(jdCityConfig)

        cityPicker!!.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                viewBinding.tvAddress.setTextColor(ContextCompat.getColor(mContext!!, R.color._000000))
                // The label shows the province and city names joined by a space, and that same
                // text is copied into addrAddr.
                viewBinding.tvAddress.text = province.name + " " + city.name
                addrAddr = viewBinding.tvAddress.text.toString()
                provCode = province.id
                // The area code is the city id with "00" appended. For example, a city id of 4101
                // gives 410100.
                areaCode = city.id + "00"
            }

            override fun onCancel() {

            }
        })

    }

    /**
     * Both conditions must hold, so a cancelled bank list or any other request code leaves the
     * bank fields untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode && RequestCode === requestCode) {
            val bankName = data?.getStringExtra("bankName")
            bankCode = data?.getStringExtra("bankCode").toString()
            // bankAcctType is fixed at "1" for any bank chosen here.
            bankAcctType = "1"

            viewBinding.tvBankName.text = bankName
            viewBinding.tvBankName.setTextColor(ContextCompat.getColor(mContext!!, R.color._000000))

        }
    }

    /**
     * status 0 edits the credit code expiry and status 1 edits the legal ID expiry. The status
     * also picks the checkbox label shown in tv_time.
     */
    fun showDateDialog(status: Int) {
        mView = View.inflate(this, R.layout.date_dialog, null);
        np1 = mView!!.findViewById(R.id.np1) as NumberPicker
        np2 = mView!!.findViewById(R.id.np2) as NumberPicker
        np3 = mView!!.findViewById(R.id.np3) as NumberPicker
        checkbox = mView!!.findViewById(R.id.checkbox) as CheckBox
        val lin_bottom = mView!!.findViewById(R.id.lin_bottom) as LinearLayout
        lin_bottom.visibility = View.VISIBLE
        if (status == 0) {
            val tv_time = mView!!.findViewById(R.id.tv_time) as TextView
            tv_time.setText("无固定期限")
        } else {
            val tv_time = mView!!.findViewById(R.id.tv_time) as TextView
            tv_time.setText("长期")
        }
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so 1 is added to match the wheel range of 1 to 12.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // The maximum is raised before the value is set, because NumberPicker clamps a new value
        // to its current range, and the default range would otherwise reduce the year.
        np1!!.maxValue = 2999
        np1!!.value = year
        np1!!.minValue = 1900
        np2!!.maxValue = 12
        np2!!.value = month
        np2!!.minValue = 1
        // On open the day range is 1 to the length of the current month. The two listeners below
        // change it when the year or month wheel moves.
        np3!!.maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        np3!!.value = day
        np3!!.minValue = 1
        np1!!.setOnValueChangedListener { picker, oldVal, newVal ->
            Log.i(
                "NumberPicker",
                "oldVal-----$oldVal-----newVal-----$newVal"
            )
            // 年份只影响二月的天数
            if (np2!!.value == 2) {
                // A leap year gives February 29 days and any other year gives 28. This
                // only runs while the month wheel shows 2, because the year does not change any
                // other month's length.
                if (newVal % 4 == 0 && (newVal % 100 != 0 || newVal % 400 == 0)) {
                    maxDay = 29
                } else {
                    maxDay = 28
                }
                np3!!.maxValue = maxDay
            }
        }
        // Recomputes the day range for the new month. For example, moving to 4 gives 30, moving to
        // 2 in 2024 gives 29, and moving to 2 in 2100 gives 28.
        np2!!.setOnValueChangedListener { picker, oldVal, newVal ->
            Log.i(
                "NumberPicker",
                "oldVal-----$oldVal-----newVal-----$newVal"
            )
            when (newVal) {
                2 -> {
                    // Uses the same leap-year test as the year listener, applied to the year
                    // wheel's current value.
                    maxDay = if (np1!!.value % 4 == 0 && (np1!!.value % 100 != 0 || np1!!.value % 400 == 0)) {
                        29
                    } else {
                        28
                    }
                }
                1, 3, 5, 7, 8, 10, 12 ->
                    maxDay = 31
                else ->
                    maxDay = 30
            }
            np3!!.maxValue = maxDay
        }

        // On confirm, a ticked checkbox stores 20991231 with a text label and returns early.
        // Otherwise the three wheel values are padded and joined.
        val builder = AlertDialog.Builder(this)
        builder.setTitle("请选择有效期")
                .setView(mView)
                .setPositiveButton("确定", DialogInterface.OnClickListener { di, id ->
                    if (checkbox!!.isChecked) {
                        if (status == 0) {
                            socialCreditCodeExpires = "20991231"
                            viewBinding.tvSocialCreditCodeExpires.text = "无固定期限"
                            viewBinding.tvSocialCreditCodeExpires.setTextColor(ContextCompat.getColor(mContext!!, R.color._000000))
                            di.dismiss()
                            return@OnClickListener
                        } else {
                            legalCertIdExpires = "20991231"
                            viewBinding.tvLegalCertIdExpires.text = "长期"
                            viewBinding.tvLegalCertIdExpires.setTextColor(ContextCompat.getColor(mContext!!, R.color._000000))
                            di.dismiss()
                            return@OnClickListener
                        }

                    }
                    // Month and day are zero-padded to two digits. For example, 2030, 3 and 5
                    // become 20300305, which is shown in the field as is.
                    var year = np1!!.value.toString()
                    var month = np2!!.value.toString()
                    var day = np3!!.value.toString()

                    if (month.length == 1) {
                        month = "0" + month
                    }
                    if (day.length == 1) {
                        day = "0" + day
                    }
                    // Only the field chosen by status is written, so confirming one dialog never
                    // changes the other expiry.
                    if (status == 0) {
                        socialCreditCodeExpires = year + month + day
                        viewBinding.tvSocialCreditCodeExpires.text = socialCreditCodeExpires
                        viewBinding.tvSocialCreditCodeExpires.setTextColor(ContextCompat.getColor(mContext!!, R.color._000000))
                    } else {
                        legalCertIdExpires = year + month + day
                        viewBinding.tvLegalCertIdExpires.text = legalCertIdExpires
                        viewBinding.tvLegalCertIdExpires.setTextColor(ContextCompat.getColor(mContext!!, R.color._000000))
                    }
                    di.dismiss()
                })
                .setNegativeButton("取消", DialogInterface.OnClickListener { di, id -> di.dismiss() })
                .show()
    }

    /**
     * 设置滚动选择器显示的分割线的颜色
     */
    private fun setNumberPickerDividerColor(number: NumberPicker) {
        // Scans NumberPicker's declared fields by reflection for one named mSelectionDivider,
        // makes it accessible and replaces it with a ColorDrawable. The loop stops at the first
        // match, and a failed write is only printed.
        val numberPickerFields = NumberPicker::class.java.declaredFields
        for (numberPickerField in numberPickerFields) {
            if (numberPickerField.name == "mSelectionDivider") {
                numberPickerField.isAccessible = true
                try {
                    numberPickerField[number] = ColorDrawable(ContextCompat.getColor(this, R.color._2054DD))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                break
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears any pending delayed call, so showJD cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)

    }

    /**
     * The incoming Bundle is ignored; this screen reads no launch parameters.
     */
    override fun initParms(parms: Bundle?) {
    }

}
