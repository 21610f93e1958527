/*
 * Lets the user view the current city pricing and submit new values: a start price, a
 * per-kilometre unit price and two comeUp prices. doBusiness registers this activity as click
 * listener on four views and loads both the current config and the user's area names through
 * SetPriceViewModel. widgetClick then handles back, the two web-text links and submission.
 * Submission validates four input fields, posts them as a CityConfigaddBody and, on success,
 * clears isset so the confirm button stops acting. All network calls run in viewModelScope
 * coroutines and branch on response.code, with 0 treated as success.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseVMActivity

import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActSetPriceBinding
import com.zalvalio.onlinecar.user.entity.CityConfigaddBody
import com.zalvalio.onlinecar.user.viewmodel.SetPriceViewModel

import kotlinx.coroutines.launch

class SetPriceAct : BaseVMActivity<SetPriceViewModel, ActSetPriceBinding>() {

    /**
     * Guard for the confirm button: starts true, is set false only after a successful submission
     * and is never reset here, so one activity instance allows one successful apply.
     */
    var isset = true

    override fun initParms(parms: Bundle?) {

    }

    /**
     * Dispatches by view id; a null v matches no branch and does nothing.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.tv_ys -> {
                viewModel.viewModelScope.launch {
                    // text id of the privacy policy page
                    val response = viewModel.viewText("b1139acaaf6611ee9bde00163e242bd1")
                    // Only code 0 opens the page; other codes are dropped silently, and a null
                    // data passes a null url to WebViewAct1.
                    if (response.code == 0) {
                        val bundle = Bundle()
                        bundle.putString("url", response.data?.tMsg)
                        bundle.putString("title", "用户隐私政策")
                        startActivity(WebViewAct1::class.java, bundle)
                    }
                }
            }

            R.id.tv_gz -> {
                viewModel.viewModelScope.launch {
                    // text id of the rules page
                    val response = viewModel.viewText("3998d82aaf6511ee9bde00163e242bd1")
                    if (response.code == 0) {
                        val bundle = Bundle()
                        bundle.putString("url", response.data?.tMsg)
                        bundle.putString("title", "规则说明")
                        startActivity(WebViewAct1::class.java, bundle)
                    }
                }
            }

            R.id.tv_sure -> {
                // Checks run in order: guard, agreement checkbox, then each field in turn; the
                // first failure shows its own error toast and stops.
                if (!isset) {
                    return
                }
                if (!viewBinding.checkbox.isChecked) {
                    toasterr("请先勾选协议")
                    return
                }
                // Only emptiness is checked; the text is forwarded unparsed, so "12.5" goes into
                // the body exactly as typed.
                val startPrice = viewBinding.edStartPrice.text.toString()
                if (TextUtils.isEmpty(startPrice)) {
                    toasterr("请输入起步价")
                    return
                }
                val unitPrice = viewBinding.edUnitPrice.text.toString()
                if (TextUtils.isEmpty(unitPrice)) {
                    toasterr("请输入起公里单价")
                    return
                }
                val comeUpPrice = viewBinding.edComeUpPrice.text.toString()
                if (TextUtils.isEmpty(comeUpPrice)) {
                    toasterr("请输入抬楼起步价")
                    return
                }
                val comeUpUnitPrice = viewBinding.edComeUpUnitPrice.text.toString()
                if (TextUtils.isEmpty(comeUpUnitPrice)) {
                    toasterr("请输入抬楼单价")
                    return
                }
                // The fields are read before launching, so the coroutine submits the values as
                // they were at the tap.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val body = CityConfigaddBody()
                    body.startPrice = startPrice
                    body.unitPrice = unitPrice
                    body.comeUpPrice = comeUpPrice
                    body.comeUpUnitPrice = comeUpUnitPrice
                    val response = viewModel.cityConfigadd(body)
                    dismissProgress()
                    if (response.code == 0) {
                        // Greying the button text is the only visual sign that further taps are
                        // now ignored.
                        viewBinding.tvSure.setTextColor(
                            ContextCompat.getColor(
                                mContext!!, R.color._999999
                            )
                        )
                        toast("申请成功，等待生效")
                        isset = false
                    } else {
                        // On failure isset stays true, so the user may correct the fields and
                        // resubmit.
                        toasterr(response.msg)
                    }
                }
            }
        }
    }


    override fun doBusiness(mContext: Context) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "设置单价"
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvYs.setOnClickListener(this)
        viewBinding.tvGz.setOnClickListener(this)
        // Both requests run one after the other under one progress dialog, which stays until the
        // second returns; each result is applied on its own, so a failed config call still lets
        // the city names show.
        viewModel.viewModelScope.launch {
            showProgress()
            val response = viewModel.cityConfigview()
            val response1 = viewModel.scFrameUserVipApplyview("1")
            dismissProgress()
            if (response.code == 0) {
                val data = response.data
                if (data != null) {
                    // Current values fill the tv labels, not the ed inputs, which stay empty for
                    // new entries.
                    viewBinding.tvStartPrice.text = data.startPrice
                    viewBinding.tvUnitPrice.text = data.unitPrice
                    viewBinding.tvComeUpUnitPrice.text = data.comeUpUnitPrice
                    viewBinding.tvComeUpPrice.text = data.comeUpPrice
                }
            }
            if (response1.code == 0) {
                val data = response1.data
                if (data != null) {
                    viewBinding.tvCity.text = data.areaNames
                }
            }
        }
    }
}
