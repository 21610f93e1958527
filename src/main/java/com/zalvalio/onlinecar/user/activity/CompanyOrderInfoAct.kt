/*
 * Shows the details of one company order passed in the start bundle. initParms reads the status
 * and the order object, and doBusiness then fills the trip fields and a status badge from them.
 * The back button and the top-left button both just close the screen.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActCompanyOrderInfoBinding
import com.zalvalio.onlinecar.user.entity.CompanyOrderListEntity
import com.zalvalio.onlinecar.user.viewmodel.CompanyOrderInfoViewModel

class CompanyOrderInfoAct: BaseFullscreenVMActivity<CompanyOrderInfoViewModel,ActCompanyOrderInfoBinding>() {

    /**
     * 0 in progress, 1 completed, 2 closed; defaults to 0 when the bundle lacks the key.
     */
    private var order_status = 0
    private var info: CompanyOrderListEntity.DataDTO.ListDTO? = null

    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left,
            R.id.tv_back->{
                finish()
            }
        }
    }

    /**
     * Reads info and order_status, so it relies on initParms having filled them first.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "行程详情"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvBack.setOnClickListener(this)

        // The trip fields are the order's own, as its row in MyCompanyOrderAct shows them.
        gone(viewBinding.order.linBottom)
        // An orderType of "0" is labelled a real-time order; any other value, null included, shows
        // as a reservation.
        viewBinding.order.tvCateName.text = if ("0" == info?.orderType) "实时单" else "预约单"
        viewBinding.order.tvStart.text = info?.placeBeginAddress
        viewBinding.order.tvEnd.text = info?.placeEndAddress
        viewBinding.order.tvTime.text = "下单时间：" + info?.createTime
        viewBinding.order.tvUserPrice.text = info?.orderMoneyShifu
        viewBinding.order.tvDriverPrice.text = info?.orderMoneyDriver
        viewBinding.order.tvCompanyPrice.text = info?.orderMoneyCompany

        // Status values other than 0, 1 or 2 leave the badge image and texts at their layout
        // defaults.
        when(order_status){
            0->{
                viewBinding.imgPayStatus.setImageResource(R.drawable.ic_pay_loadding)
                viewBinding.tvPayStatus.text = "进行中"
                viewBinding.tvPayStatusDes.text = "订单进行中"
            }
            1->{
                viewBinding.imgPayStatus.setImageResource(R.drawable.ic_pay_success)
                viewBinding.tvPayStatus.text = "已完成"
                viewBinding.tvPayStatusDes.text = "订单已完成"
            }
            2->{
                viewBinding.imgPayStatus.setImageResource(R.drawable.ic_cancel)
                viewBinding.tvPayStatus.text = "已关闭"
                viewBinding.tvPayStatusDes.text = "订单已关闭"
            }
        }
    }

    override fun initParms(parms: Bundle?) {
        order_status = parms!!.getInt("order_status",0) //0 进行中 1 已完成 2 已取消
        // The order arrives as a Serializable; a missing entry leaves info null, so the nullable
        // fields above show empty.
        info = parms.getSerializable("info") as CompanyOrderListEntity.DataDTO.ListDTO?
    }

}
