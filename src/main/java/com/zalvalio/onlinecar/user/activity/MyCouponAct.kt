/*
 * Sets up a CommonAdapter on item_coupon with the claim button and state image hidden. It reloads
 * the user's coupons from Yhqlist in every onResume and replaces the adapter's items on success.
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
import com.zalvalio.onlinecar.user.databinding.ActMyCouponBinding
import com.zalvalio.onlinecar.user.entity.YhqlistEntity
import com.zalvalio.onlinecar.user.viewmodel.CouponViewModel

import kotlinx.coroutines.launch

/**
 * 我的优惠券: the coupons the user has claimed, with their value and end date; 领券中心 (top right)
 * opens CouponAct to claim more.
 */
class MyCouponAct : BaseVMActivity<CouponViewModel, ActMyCouponBinding>() {
    private var adapter: CommonAdapter<YhqlistEntity.DataDTO.ListDTO>? = null

    override fun initParms(parms: Bundle?) {}

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "我的优惠券"
        viewBinding.top.rightTitle.text = "领券中心"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.top.linRight.setOnClickListener(this)
        // The tab bar in this layout is hidden; all coupons show in one list.
        gone(viewBinding.tablayout)
        adapter = object : CommonAdapter<YhqlistEntity.DataDTO.ListDTO>(mContext, R.layout.item_coupon, ArrayList()) {
            override fun convert(holder: ViewHolder, t: YhqlistEntity.DataDTO.ListDTO) {
                holder.setText(R.id.tv_ytitle, t.ytitle)
                // A null description or end date shows as an empty string instead of the text
                // null.
                holder.setText(R.id.tv_t1, "￥" + t.ymoney + "  " + (t.ydes ?: ""))
                holder.setText(R.id.tv_endTime, "有效期至：" + (t.endTime ?: ""))
                // Rows here are display only: no claim button and no state image.
                holder.setVisible(R.id.tv_use, false)
                holder.setVisible(R.id.img_state, false)
            }
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }

    /**
     * Loading in onResume rather than doBusiness fetches the list again on return from CouponAct,
     * so coupons claimed there are requested anew.
     */
    override fun onResume() {
        super.onResume()
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.Yhqlist("", "")
            dismissProgress()
            if (result.code == 0) {
                // A null data or list keeps the items already shown.
                result.data?.list?.let { adapter?.setDatas(it) }
            } else {
                showToast(1, result.msg)
            }
        }
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.lin_right -> _startActivity(CouponAct::class.java)
        }
    }
}
