/*
 * Shows the monthly card screen: it loads the card's price and the user's current card order, then
 * sets the pay button label and the expiry line. Tapping pay opens MoneyPayAct with the loaded
 * price and cardCode and pay_state 0. Both values start empty and are filled only when the card
 * request returns code 0. A tap before that passes empty strings.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.util.Utils

import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActMemberBinding
import com.zalvalio.onlinecar.user.viewmodel.MemberViewModel

import kotlinx.coroutines.launch

class MemberAct :
        BaseVMActivity<MemberViewModel, ActMemberBinding>() {

    /**
     * Kept as strings exactly as the server returns them, so they can be forwarded unchanged in
     * the pay bundle.
     */
    private var price = ""
    private var cardCode = ""

    override fun initParms(parms: Bundle) {

    }

    override fun widgetClick(v: View?) {
        when (v?.id) {

            R.id.lin_left -> {
                finish()
            }
            R.id.tv_pay -> {
                val bundle = Bundle()
                bundle.putInt("pay_state", 0)
                bundle.putString("price",price)
                bundle.putString("cardCode",cardCode)
                startActivity(MoneyPayAct::class.java, bundle)
            }

        }
    }

    override fun doBusiness(mContext: Context) {
        changeStatusBarTextImgColor(true)

        viewBinding.top.title.setText("包月套餐")

        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.top.linRight.setOnClickListener(this)
        viewBinding.tvPay.setOnClickListener(this)

        // Both requests run one after the other in a single coroutine, so the progress dialog
        // covers both and the UI updates only after both return.
        viewModel!!.viewModelScope.launch {
            showProgress()
            val result = viewModel?.cardview("9D8A1F54E1174E27B5F0FA0B510FECDF")
            val result2 = viewModel.cardOrderView()
            dismissProgress()


            // The price label appends the yuan sign to the raw server value, e.g. cardPrice "30"
            // shows as "30元".
            if (result != null && result.code == 0) {
                price=result?.data!!.cardPrice
                viewBinding.tvPrice.setText(
                    result?.data!!.cardPrice
                            + "元"
                )
                cardCode=result?.data!!.cardCode
            } else {
               showToast(1,result!!.msg)
            }
            // No order data, or an order without a serviceDate, hides the expiry line and shows
            // the buy label. A serviceDate shows the expiry formatted by Utils.getTime4 and
            // switches the button to renew.
            if(result2.code==0){
                if( result2.data==null){
                    gone(viewBinding.tvTime)
                    viewBinding.tvPay.setText(
                        "立即购买"
                    )

                }else {
                    if(!TextUtils.isEmpty(result2.data!!.serviceDate)) {
                        visible(viewBinding.tvTime)
                        viewBinding.tvTime.setText(
                            "到期:" + Utils.getTime4(result2.data!!.serviceDate)
                        )
                        viewBinding.tvPay.setText(
                            "立即续费"
                        )
                    }
                    else {

                        gone(viewBinding.tvTime)
                        viewBinding.tvPay.setText(
                            "立即购买"
                        )
                    }
                }

            }
        }

    }

}
