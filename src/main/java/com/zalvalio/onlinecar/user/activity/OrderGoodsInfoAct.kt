/*
 * Shows the detail of one points order. initParms takes the order id from the "id" extra, and
 * doBusiness requests pointsorders for it in the view model's scope while a progress indicator
 * shows. It then fills in the address, masked contact, first goods line, order number and pay
 * time, or shows the server message on failure.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.util.GlideUtils

import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActOrderGoodsInfoBinding
import com.zalvalio.onlinecar.user.entity.PointsOrdersInfoEntity
import com.zalvalio.onlinecar.user.viewmodel.OrderGoodsInfoViewModel

import kotlinx.coroutines.launch

class OrderGoodsInfoAct : BaseVMActivity<OrderGoodsInfoViewModel, ActOrderGoodsInfoBinding>() {
    private var orderId = ""

    /**
     * A missing bundle or key leaves orderId as an empty string, which is still sent to
     * pointsorders.
     */
    override fun initParms(parms: Bundle?) {
        parms?.apply {
            orderId = getString("id", "")
        }
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        initStatusBar(R.color._4C86FC)
        viewBinding.top.title.text = "订单详情"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.pointsorders(orderId)
            // The indicator is dismissed before the result code is checked, so it closes on both
            // success and error.
            dismissProgress()
            if (result.code == 0) {
                val data = result.data
                if (data != null) {
                    viewBinding.tvAreaCode.text = data.areaNames
                    viewBinding.tvAddrAddr.text = data.addrAddr
                    // Keeps the first three and last three characters of the mobile with four
                    // asterisks between, so abcdefghijk shows as abc****ijk; both substrings need
                    // the number to have at least three characters.
                    viewBinding.tvUser.text = data.userName2 + "   " + data.userMobile.substring(
                        0,
                        3
                    ) + "****" + data.userMobile.substring(data.userMobile.length - 3)

                    // Only the first detail line is shown; with no lines, the image, name and
                    // points fields keep their layout values.
                    if (data.ordersDetailList != null && data.ordersDetailList.size > 0) {
                        val ordersDetail: PointsOrdersInfoEntity.DataDTO.OrdersDetailListDTO =
                            data.ordersDetailList[0]
                        GlideUtils.load(mContext, ordersDetail.gimg, viewBinding.img)
                        viewBinding.tvGname.text = ordersDetail.gname
                        viewBinding.tvJf.text = "积分" + ordersDetail.orderPrice

                    }
                    viewBinding.tvOrderNo.text = data.orderno
                    viewBinding.tvCreateTime.text = data.payWdate
                }

            } else {
                showToast(1, result.msg)
            }
        }
    }
}
