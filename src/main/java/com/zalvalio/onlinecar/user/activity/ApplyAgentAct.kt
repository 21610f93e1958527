/*
 * Collects an agent application form, lets the user pick a province-city-district area, and
 * submits it through the view model. doBusiness wires the click handlers and builds the picker
 * once. widgetClick routes each tap by view id. The picker writes the chosen district id into
 * areaCode, which the submit branch later requires. dispatchTouchEvent runs alongside this and
 * hides the soft keyboard when a press lands outside the focused input field.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseVMActivity

import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActApplyAgentBinding
import com.zalvalio.onlinecar.user.entity.UserVipApplySaveBody
import com.zalvalio.onlinecar.user.viewmodel.AuthenticationViewModel

import kotlinx.coroutines.launch

/**
 * 提交申请
 */
class ApplyAgentAct : BaseVMActivity<AuthenticationViewModel, ActApplyAgentBinding>() {


    /**
     * Stays null until initPicker runs from doBusiness, so showJD must not be reached before
     * doBusiness.
     */
    var cityPicker: JDCityPicker? = null
    var mWheelType: JDCityConfig.ShowType = JDCityConfig.ShowType.PRO_CITY
    /**
     * Holds the district id from the last picker selection. While it is empty, submission is
     * blocked. Cancelling the picker keeps the previous value.
     */
    var areaCode = ""

    override fun initParms(parms: Bundle?) {

    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "代理商提交申请"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.linArea.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        // Switches the picker from the default two levels to three, so that onSelected receives a
        // district whose id becomes areaCode.
        mWheelType = JDCityConfig.ShowType.PRO_CITY_DIS
        jdCityConfig.setShowType(mWheelType)
        initPicker()
    }

    /**
     * 初始化选择器
     */
    fun initPicker() {
        cityPicker = JDCityPicker()
        cityPicker!!.init(this)
        cityPicker!!.setConfig(jdCityConfig)
        cityPicker!!.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {

                // The label shows names joined by dashes, for example "A-B-C", while only the
                // district id is sent to the server.
                viewBinding.tvArea.text = province.name + "-" + city.name + "-" + district.name
                areaCode = district.id
            }

            override fun onCancel() {}
        })
    }

    /**
     * This property is initialised when the activity is constructed, so it is ready before
     * doBusiness passes it to the picker, even though it is declared after initPicker.
     */
    private val jdCityConfig = JDCityConfig.Builder().build()

    private fun showJD() {
        cityPicker!!.showCityPicker()
    }


    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            R.id.lin_area -> {
                showJD()
            }

            // Fields are checked in form order and the first empty one stops submission with its
            // own toast. Any non-empty text passes, so a single space is accepted.
            R.id.tv_sure -> {
                val realName = viewBinding.edRealName.text.toString()
                if (TextUtils.isEmpty(realName)) {
                    showToast(1,"请输入申请人姓名")
                    return
                }
                val idCardNumber = viewBinding.edIdCardNumber.text.toString()
                if (TextUtils.isEmpty(idCardNumber)) {
                    showToast(1,"请输入身份证号")
                    return
                }
                val userMobile = viewBinding.edUserMobile.text.toString()
                if (TextUtils.isEmpty(userMobile)) {
                    showToast(1,"请输入联系人电话")
                    return
                }
                val addrDes = viewBinding.edAddressInfo.text.toString()
                if (TextUtils.isEmpty(addrDes)) {
                    showToast(1,"请输入联系人地址")
                    return
                }
                if (TextUtils.isEmpty(areaCode)) {
                    showToast(1,"请选择申请地区")
                    return
                }
                val remarks = viewBinding.edRemarks.text.toString()
                if (TextUtils.isEmpty(remarks)) {
                    showToast(1,"请输入备注")
                    return
                }
                //开始提交数据
                viewModel.viewModelScope.launch {
                    showProgress()
                    val body = UserVipApplySaveBody()
                    body.realName=realName
                    body.userMobile=userMobile
                    body.areaCode=areaCode
                    body.addrAddr=addrDes
                    body.addrDes=addrDes
                    body.idCardNumber=idCardNumber
                    body.remarks=remarks
                    body.applyType="1"
                    val bean = viewModel.UserVipApplySave(body)
                    dismissProgress()
                    if (bean.code == 0) {
                        toast(bean.msg)
                        _startActivity(AuthenticationSuccessAct1::class.java)
                        finish()
                    } else {
                        showToast(1,bean.msg)
                    }

                }
            }
        }
    }


    /**
     * Only ACTION_DOWN is checked. The event is always passed to super afterwards, so hiding the
     * keyboard never consumes the touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        //获得当前得到焦点的View
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val view: View? = currentFocus
            //判断当前点击位置是否需要隐藏键盘
            val isHideInput: Boolean = isShouldHideInput(view, ev)
            // The non-null assertion holds because isShouldHideInput returns true only for a
            // non-null EditText.
            if (isHideInput) {
                //隐藏键盘
                hideSoftInput(view!!.getWindowToken())
            }
        }
        //由Window将事件分发下去
        return super.dispatchTouchEvent(ev)
    }


    /**
     * 根据当前焦点与点击的位置判断是否需要关闭输入框
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Example: an EditText at window position (40,200) that is 300 wide and 60 high spans x
        // 40–340 and y 200–260. A press at (100,230) returns false, so the keyboard stays. A press
        // at (100,300) returns true. The comparisons are strict, so a press exactly on an edge
        // counts as outside.
        if (v != null && v is EditText) {
            //不需要隐藏返回false
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前坐标
            v.getLocationInWindow(leftTop)
            val left: Int = leftTop.get(0)
            val top: Int = leftTop.get(1)
            val bottom: Int = top + v.getHeight()
            val right: Int = left + v.getWidth()
            //点击位置在输入框之内
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        // If the focused view is not an EditText, or nothing has focus, the keyboard is left
        // alone.
        return false
    }

    /**
     * 隐藏输入框
     */
    private fun hideSoftInput(token: IBinder?) {
        // A null token means the view is not attached to a window, so the hide request is skipped.
        if (token != null) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
