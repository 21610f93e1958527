/*
 * Shows an invoice's details from an entity passed in the bundle under "info". An issued invoice
 * (invoiceState 1) gets the success layout, and the buyer's name is looked up asynchronously. Any
 * other state gets the pending layout filled from local fields. If no usable entity arrives, only
 * the title bar is set.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseVMActivity
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActInvoicingSuccessBinding
import com.zalvalio.onlinecar.user.entity.PersonalInfoEntity
import com.zalvalio.onlinecar.user.entity.ScEcomInvoiceEntity
import com.zalvalio.onlinecar.user.entity.ScFrameUserVipApplyviewEntity
import com.zalvalio.onlinecar.user.viewmodel.AuthenticationViewModel
import kotlinx.coroutines.launch

class InvocingSuccessAct : BaseVMActivity<AuthenticationViewModel, ActInvoicingSuccessBinding>() {

    /**
     * Stays null when there is no bundle or the "info" extra is missing or of another type. Then
     * doBusiness skips all content.
     */
    var info: ScEcomInvoiceEntity.DataDTO? = null

    override fun initParms(parms: Bundle?) {
        parms?.apply {
            // A missing extra makes the cast to a non-null type throw. The empty catch turns that
            // into a null info.
            try {
                info = getSerializable("info") as ScEcomInvoiceEntity.DataDTO

            } catch (e: Exception) {

            }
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
        initStatusBar(R.color._4D85FC)
        viewBinding.top.title.text = "发票详情"
        viewBinding.top.linLeft.setOnClickListener(this)
        info?.apply {
            if (invoiceState == 1) {
                viewBinding.tvStatus.text = "已开票"
                viewBinding.tvDes.text = "该订已开具1张发票"
                // Inflated without a parent, then added to linInfo right away. The name lookup
                // below fills in its tv_name later.
                val view = layoutInflater.inflate(R.layout.include_invoicing_success, null)
                viewBinding.linInfo.addView(view)
                // Show the verified real name if present, otherwise the account's user name
                viewModel.viewModelScope.launch {
                    showProgress()
                    var result: cn.pk.mylibrary.entity.ResponseResult<*> = viewModel.scFrameUserVipApplyview("2")
                    dismissProgress()
                    if (result.data == null)
                        result = viewModel.personalInfo()
                    else {
                        val data = result.data as ScFrameUserVipApplyviewEntity.DataBean
                        if (!TextUtils.isEmpty(data.realName)) {
                            view.findViewById<TextView>(R.id.tv_name).text = data.realName
                            // Leaves only the coroutine, skipping the personal-info fallback. The
                            // price and date lines outside it still ran.
                            return@launch
                        } else {
                            result = viewModel.personalInfo()
                        }
                    }
                    if (result.data != null) {
                        val data = result.data as PersonalInfoEntity.DataBean
                        view.findViewById<TextView>(R.id.tv_name).text = data.userName
                    }
                }
                // These lines run without waiting for the name lookup, so price and date appear at
                // once while the name fills in when the coroutine finishes.
                view.findViewById<TextView>(R.id.tv_price).text = invoiceMoney.toString()
                view.findViewById<TextView>(R.id.tv_data).text = createTime
            } else {
                viewBinding.tvStatus.text = "申请中"
                viewBinding.tvDes.text = "商家正在处理，如有问题请咨询客服"
                // The pending layout shows the invoice title and tax number instead of a name, so
                // no request is made for this branch.
                val view = layoutInflater.inflate(R.layout.include_invoicing_wait, null)
                view.findViewById<TextView>(R.id.tv_invoiceTitle).text = invoiceTitle
                view.findViewById<TextView>(R.id.tv_invoiceTax).text = info?.invoiceTax
                view.findViewById<TextView>(R.id.tv_price).text = invoiceMoney.toString()
                view.findViewById<TextView>(R.id.tv_data).text = createTime
                viewBinding.linInfo.addView(view)
            }
        }
    }
}
