/*
 * Shows the driver's certification status and submitted vehicle details, fetched once when the
 * screen starts. doBusiness wires the two click targets to widgetClick, then launches a coroutine
 * that calls myCar on the view model. The result code and applyStatus choose the status icon and
 * label. The data fields fill the text views and load the document photos through GlideUtils.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActDriverAuthenticationStatusBinding
import com.zalvalio.onlinecar.user.viewmodel.DriverAuthenticationStatusViewModel
import kotlinx.coroutines.launch

class DriverAuthenticationStatusAct : BaseFullscreenVMActivity<DriverAuthenticationStatusViewModel, ActDriverAuthenticationStatusBinding>() {
    /**
     * No launch extras are read; everything shown comes from the myCar result.
     */
    override fun initParms(parms: Bundle?) {}

    /**
     * Receives clicks only from the back area and the sure button, both registered in doBusiness.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.tv_sure -> {
                // Finishing after the launch means pressing back from the certification form does
                // not return to this status page.
                _startActivity(DriverAuthenticationAct::class.java)
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context) {
        viewBinding.top.title.text = "司机认证"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        // The progress dialog brackets the suspending myCar call, so the UI is blocked only while
        // the request runs.
        viewModel!!.viewModelScope.launch {
            showProgress()
            val result = viewModel!!.myCar()
            dismissProgress()
            if (result.code == 0) {
                when(result.data?.applyStatus){
                    "1"->{
                        viewBinding.imgStatus.setImageResource(R.drawable.ic_a_shz)
                        viewBinding.tvStatus.text = "审核中"
                    }
                    "3"->{
                        // Status "3" is the only branch that hides the sure button, so
                        // re-submission stays possible in every other state.
                        viewBinding.tvSure.visibility = View.GONE
                        viewBinding.imgStatus.setImageResource(R.drawable.ic_ywc)
                        viewBinding.tvStatus.text = "已认证"
                    }
                    "5"->{
                        viewBinding.imgStatus.setImageResource(R.drawable.shibai)
                        viewBinding.tvStatus.text = "认证失败"
                    }
                    else->{
                        // Unknown statuses reuse the under-review icon but leave tvStatus with its
                        // layout text.
                        viewBinding.imgStatus.setImageResource(R.drawable.ic_a_shz)
                    }
                }
                result.data?.let {
                    viewBinding.tvCarModel.text = it.carModel
                    viewBinding.tvCompany.text = it.companyName
                    viewBinding.tvCarNumber.text = it.carNumber
                    viewBinding.tvColor.text = it.carColor
                    viewBinding.tvName.text = it.driverUserName
                    // Mask the middle of the ID number; fall back to the raw value if it is too short
                    try {
                        // Keeps the first and last three characters, e.g. "110101199001011234"
                        // becomes "110******234". Values of length 3 to 5 do not throw, so their
                        // ends overlap, e.g. "12345" becomes "123******345".
                        viewBinding.tvDriverUserIdcard.text = "${it.driverUserIdcard.substring(0,3)}******${it.driverUserIdcard.substring(it.driverUserIdcard.length-3)}"
                    }catch (e:Exception){
                        viewBinding.tvDriverUserIdcard.text = it.driverUserIdcard
                    }
                    try {
                        // An 11-digit "13812345678" becomes "138****678", which keeps three
                        // trailing digits rather than four.
                        viewBinding.tvPhone.text = "${it.driverUserMobile.substring(0,3)}****${it.driverUserMobile.substring(it.driverUserMobile.length-3)}"
                    }catch (e:Exception){
                        viewBinding.tvPhone.text = it.driverUserMobile
                    }
                    viewBinding.tvAge.text = it.driverUserAge
                    GlideUtils.load(mContext,it.driverUserIdcardFront,viewBinding.imgZ)
                    GlideUtils.load(mContext,it.driverUserIdcardBack,viewBinding.imgF)
                    GlideUtils.load(mContext,it.carDriverLicense,viewBinding.imgJs)
                    GlideUtils.load(mContext,it.carPhotoFront,viewBinding.imgSs1)
                    GlideUtils.load(mContext,it.carPhotoBack,viewBinding.imgSs2)
                    // TextUtils.isEmpty treats null and "" alike, so the trading-licence row is
                    // hidden in both cases.
                    if (TextUtils.isEmpty(it.carTradingLicense)){
                        gone(viewBinding.linYy)
                    }else{
                        visible(viewBinding.linYy)
                        GlideUtils.load(mContext,it.carTradingLicense,viewBinding.imgYy)
                    }
                    GlideUtils.load(mContext,it.carDrivingLicense,viewBinding.imgWb)
                }
            }else{
                showToast(1, result.msg)
            }
        }
    }
}
