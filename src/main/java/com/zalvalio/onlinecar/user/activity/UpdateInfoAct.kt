/*
 * Lets a user view and edit their profile. On start it loads personal info through the view model,
 * fills the name, avatar, sex and masked phone views, and caches those values in fields. save()
 * posts every cached field together in one SaveBody, so each field must hold the current server
 * value before any save. Avatar changes go through a permission check, an image picker and an
 * upload whose LiveData result triggers save(). Name and phone edits come back from other
 * activities through onActivityResult, and sex is picked from a bottom wheel popup.
 */
package com.zalvalio.onlinecar.user.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.popup.WheelViewPopup
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActUpdateInfoBinding
import com.zalvalio.onlinecar.user.engine.GlideEngine
import com.zalvalio.onlinecar.user.entity.PersonalInfoEntity
import com.zalvalio.onlinecar.user.entity.SaveBody
import com.zalvalio.onlinecar.user.popup.PermissionPopup
import com.zalvalio.onlinecar.user.viewmodel.UpdateInfoViewModel
import kotlinx.coroutines.launch

class UpdateInfoAct : BaseVMActivity<UpdateInfoViewModel, ActUpdateInfoBinding>() {
    /**
     * Sex code sent in SaveBody: 1 for the first wheel option and 0 otherwise, including when the
     * server sends no sex.
     */
    private var userSex = 0
    var wheelViewPopup: WheelViewPopup? = null
    /**
     * Request codes matched in onActivityResult: 10 for the name screen and 11 for the phone
     * screen.
     */
    private var RequestCode = 10
    private var RequestCode1 = 11
    /**
     * Cached profile values filled by personalInfo() and sent together by save(), so a field left
     * empty here is sent empty.
     */
    private var userName = ""
    private var viewCode = ""
    private var userIdcard = ""
    private var userMobile = ""
    private var userPhoto = ""
    override fun initParms(parms: Bundle?) {

    }

    /**
     * The nickname and phone branches only open other screens; the values they return are applied
     * in onActivityResult.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_head -> {
                checkCameraPermissions()
            }
            R.id.lin_left -> {
                finish()
            }
            R.id.lin_nickname -> {// 跳转
                val bundle = Bundle()
                // onActivityResult accepts the returned name only when the result's state extra
                // reads as 0.
                bundle.putInt("state", 0)
                _startActivityForResult(
                    UpdateNameInfoAct::class.java,
                    bundle,
                    RequestCode
                )
            }
            R.id.lin_phone -> {// 跳转
                _startActivityForResult(
                    UpdatePhoneAct::class.java,
                    RequestCode1
                )
            }
            R.id.lin_sex -> {
                val sex = arrayListOf("男", "女")
                showWheelview(sex)
            }
            R.id.lin_right -> {
                // Maps the shown sex label to its code: the first wheel label gives 1, and any
                // other text, including empty text, gives 0.
                val sex = viewBinding.tvSex.text.toString()
                if (!TextUtils.isEmpty(sex) && "男" == sex) {
                    userSex = 1
                } else {
                    userSex = 0
                }
                userName = viewBinding.tvName.text.toString()
            }
        }
    }

    override fun doBusiness(mContext: Context) {
        initStatusBar(R.color._4C86FC)
        viewBinding.top.title.text = "修改个人信息"
        // The save button is hidden; saving is driven by the avatar, name and sex edit paths each
        // calling save().
        viewBinding.top.linRight.visibility = View.GONE
        viewBinding.top.rightTitle.text = "保存"
        viewBinding.linHead.setOnClickListener(this)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.linNickname.setOnClickListener(this)
        viewBinding.linSex.setOnClickListener(this)
        viewBinding.linPhone.setOnClickListener(this)
        // Receives upload results. On code 0 with data, the returned URL replaces userPhoto, is
        // shown, and is persisted by save(). On any other code the message is toasted. The
        // progress shown in selHead is dismissed only for a non-null result.
        viewModel?.uploadFileEntityLiveData?.observe(this, Observer {
            if (it != null) {
                dismissProgress()
                if (it.code == 0) {
                    if (it?.data != null) {
                        userPhoto = it.data.url
                        if (!TextUtils.isEmpty(userPhoto)) {
                            GlideUtils.loadCircle(mContext, userPhoto, viewBinding?.img)
                        }
                        save()
                    }
                } else {
                    showToast(0, it?.msg)
                }
            }
        })
        // Loads the profile so the cached fields hold server values before any save.
        personalInfo()
    }

    fun checkCameraPermissions() {
        // If all three permissions are already held, the picker opens directly. Otherwise an
        // explanation popup is shown first, and its confirm button leads to the same request.
        if (Utils.hasPermissions(
                mContext!!,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            selHead()
        } else {
            val popup = PermissionPopup(mContext)
            popup.popupGravity = Gravity.CENTER
            popup.showPopupWindow()
            popup.settitle("请允许${resources.getString(R.string.app_name)}使用相机、存储权限")
            popup.setcount(
                "我们需要获取您设备的相机、存储功能,用于在上传头像场景中读取和写入相册和文件内容"
            )
            popup.setOnSure(object : PermissionPopup.OnSure {
                override fun sure() {
                    selHead()
                }
            })
        }
    }

    fun selHead() {
        // Missing permissions are requested; the gallery opens only when all of them are granted,
        // and a denial does nothing.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    PictureSelector.create(mContext)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // At most one image is selectable, so this loop uploads at most
                                // once. Each upload shows progress that the LiveData observer
                                // dismisses.
                                for (i in result!!) {
                                    var pathurl = ""
                                    // On API 29 and above the picker path is parsed as a URI and
                                    // resolved to a file path before upload; older versions use it
                                    // as is.
                                    pathurl = if (Build.VERSION.SDK_INT >= 29) {
                                        Utils.getRealPathFromUri(
                                            mContext,
                                            Uri.parse(i.getPath())
                                        )
                                    } else {
                                        i.getPath()
                                    }
                                    showProgress()
                                    viewModel.uploadfile(pathurl)
                                }
                            }

                            override fun onCancel() {
                            }
                        })
                }
            }
    }

    /**
     * 保存个人信息
     */
    fun save() {
        viewModel.viewModelScope.launch {
            showProgress()
            val body = SaveBody()
            body.userPhoto = userPhoto
            body.viewCode = viewCode
            body.userName = userName
            body.userMobile = userMobile
            // Sent as a string, e.g. code 1 becomes "1", the same form personalInfo() compares
            // against.
            body.userSex = userSex.toString() + ""
            val result = viewModel.save(body)
            dismissProgress()
            // The server message is toasted whatever the result code.
            toast(result.msg)
        }
    }

    fun showWheelview(list: List<String>) {
        // A new popup is built on each open and kept in the field so the click callback can
        // dismiss it.
        wheelViewPopup = WheelViewPopup(mContext!!, list)
        wheelViewPopup!!.popupGravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        wheelViewPopup!!.showPopupWindow()
        wheelViewPopup!!.setData()
        wheelViewPopup!!.setWheelViewClick(object : WheelViewPopup.WheelViewClick {
            override fun click(data: String?) {
                // An empty selection falls back to the first option, e.g. an empty string from the
                // popup shows list[0].
                if (TextUtils.isEmpty(data)) {
                    viewBinding.tvSex.setText(list[0])
                } else {
                    viewBinding.tvSex.setText(data)
                }
                val sex = viewBinding.tvSex.text.toString()
                if (!TextUtils.isEmpty(sex) && "男" == sex) {
                    userSex = 1
                } else {
                    userSex = 0
                }
                // The new sex code is saved immediately, together with the other cached fields.
                save()
                wheelViewPopup!!.dismiss()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored for both screens.
        if (Activity.RESULT_OK == resultCode) {
            if (RequestCode == requestCode) {
                // If data is null, state is null and nothing is applied. A missing extra defaults
                // to 0. The name is applied and saved only when it is non-empty.
                var state = data?.getIntExtra("state", 0)
                if (state == 0) {
                    val name = data?.getStringExtra("data")
                    if (!TextUtils.isEmpty(name)) {
                        viewBinding.tvName.text = name
                        userName = name!!
                        save()
                    }
                }
            }
            if (RequestCode1 == requestCode) {
                // The phone screen's result data is not read; the profile is reloaded to pick up
                // the new number.
                personalInfo()
            }
        }
    }

    /**
     * 获取信息接口
     */
    fun personalInfo() {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.personalInfo()
            dismissProgress()
            // Only code 0 with data updates the views; otherwise the cached fields keep their
            // earlier values.
            if (result.code == 0) {
                if (null != result.data) {
                    val datas = result.data as PersonalInfoEntity.DataBean
                    // viewCode keeps its previous value when the server sends an empty one, while
                    // the other fields are reset to empty or to defaults.
                    if (!TextUtils.isEmpty(datas.viewCode)) {
                        viewCode = datas.viewCode
                    }
                    if (!TextUtils.isEmpty(datas.userName)) {
                        viewBinding!!.tvName.text = datas.userName
                        userName = datas.userName
                    } else {
                        viewBinding!!.tvName.text = ""
                        userName = ""
                    }
                    if (!TextUtils.isEmpty(datas.userPhoto)) {
                        userPhoto = datas.userPhoto
                        GlideUtils.loadCircle(mContext, datas.userPhoto, viewBinding?.img)
                    } else {
                        userPhoto = ""
                        GlideUtils.loadCircle(mContext, R.drawable.default_avatar, viewBinding?.img)
                    }
                    // Only "1" maps to the first label and code 1; any other value, or an empty
                    // one, gives the second label and 0.
                    if (!TextUtils.isEmpty(datas.userSex)) {
                        if ("1" == datas.userSex) {
                            viewBinding.tvSex.text = "男"
                            userSex = 1
                        } else {
                            viewBinding.tvSex.text = "女"
                            userSex = 0
                        }
                    } else {
                        viewBinding.tvSex.text = "女"
                        userSex = 0
                    }
                    if (!TextUtils.isEmpty(datas.userMobile)) {
                        userMobile = datas.userMobile
                    } else {
                        userMobile = ""
                    }
                    if (!TextUtils.isEmpty(datas.userMobile)) {
                        // Masks the middle of the number, e.g. 12345678901 shows as 123****8901.
                        // Numbers of 6 characters or fewer leave the phone view unchanged.
                        if (datas.userMobile.length > 6) {
                            viewBinding.tvPhone.text =
                                datas.userMobile.substring(
                                    0,
                                    3
                                ) + "****" + datas.userMobile.substring(
                                    datas.userMobile.length - 4,
                                    datas.userMobile.length
                                )
                        }
                    }
                }
            }
        }
    }
}
