/*
 * Loads the offer list once in doBusiness through ecomYhqlist and shows it with a CommonAdapter on
 * item_coupon. Each row's button calls receive with that coupon's ycode, which posts
 * scEcomYhqOwneradd. Both calls run in the view model's scope, with a progress dialog shown around
 * each.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMActivity

import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActCouponBinding
import com.zalvalio.onlinecar.user.entity.EcomYhqEntity
import com.zalvalio.onlinecar.user.viewmodel.CouponViewModel

import kotlinx.coroutines.launch

/**
 * 领券中心: the coupons on offer; 领取 adds one to the user's own coupons (MyCouponAct).
 */
class CouponAct : BaseVMActivity<CouponViewModel, ActCouponBinding>() {
    /**
     * Created in doBusiness before getData runs, so the result always has an adapter to fill.
     */
    private var adapter: CommonAdapter<EcomYhqEntity.DataDTO.ListDTO>? = null

    override fun initParms(parms: Bundle?) {}

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "领券中心"
        viewBinding.top.linLeft.setOnClickListener(this)
        // The tab bar in this screen's layout is hidden; the list is not split into tabs.
        gone(viewBinding.tablayout)
        adapter = object : CommonAdapter<EcomYhqEntity.DataDTO.ListDTO>(mContext, R.layout.item_coupon, ArrayList()) {
            override fun convert(holder: ViewHolder, t: EcomYhqEntity.DataDTO.ListDTO) {
                holder.setText(R.id.tv_ytitle, t.ytitle)
                holder.setText(R.id.tv_t1, "￥" + t.ymoney)
                // The row's end-time slot shows the description here, and the state image is
                // hidden.
                holder.setText(R.id.tv_endTime, t.ydes)
                holder.setText(R.id.tv_use, "领取")
                holder.setVisible(R.id.img_state, false)
                // The listener is set on every bind, so a recycled row always claims the coupon it
                // currently shows.
                holder.getView<View>(R.id.tv_use).setOnClickListener { receive(t.ycode) }
            }
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
        getData()
    }

    private fun getData() {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.ecomYhqlist("0")
            dismissProgress()
            if (result.code == 0) {
                // A null data or list leaves the adapter as it was, which is empty on first load.
                result.data?.list?.let { adapter?.setDatas(it) }
            } else {
                showToast(1, result.msg)
            }
        }
    }

    private fun receive(ycode: String) {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.scEcomYhqOwneradd(ycode)
            dismissProgress()
            // The list is not reloaded; the outcome is only reported by a toast.
            if (result.code == 0) toast("领取成功") else showToast(1, result.msg)
        }
    }

    override fun widgetClick(v: View?) {
        if (v?.id == R.id.lin_left) finish()
    }
}
