/*
 * Shows a short summary of the invoice request built by InvoicingAct and submits it. initParms
 * reads the ScEcomInvoiceaddBody from the Bundle key "info", doBusiness fills in its type, title
 * and amount, and tapping tv_open sends it through the view model. On success the screen posts
 * ExitInvoicingEvent, so the form screen also closes, and then it finishes itself.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActInvoicingSureBinding
import com.zalvalio.onlinecar.user.entity.ScEcomInvoiceaddBody
import com.zalvalio.onlinecar.user.event.ExitInvoicingEvent
import com.zalvalio.onlinecar.user.viewmodel.InvoicingSureViewModel

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * 开票提交
 * 申请开票
 */
class InvoicingSureAct : BaseFullscreenVMActivity<InvoicingSureViewModel,ActInvoicingSureBinding>() {

    /**
     * 开票信息
     */
    var info:ScEcomInvoiceaddBody?=null

    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left,
            R.id.tv_close->{
                //取消
                finish()
            }
            // The request runs in viewModelScope, with a progress dialog shown before it and
            // dismissed after it. Code 0 counts as success. Any other code shows result.msg and
            // leaves both screens open, so the user can tap again.
            R.id.tv_open->{
                //申请开票
                viewModel.viewModelScope.launch {
                    showProgress()
                    val result = viewModel.ScEcomInvoiceadd(info!!)
                    dismissProgress()
                    if (result.code==0){
                        EventBus.getDefault().post(ExitInvoicingEvent())
                        finish()
                    }else{
                        toasterr(result.msg)
                    }
                }
            }
        }
    }


    override fun initParms(parms: Bundle?) {
        parms?.let {
            // If the lookup or the cast throws, the exception is caught and info stays null.
            // doBusiness then leaves the summary fields unset.
            try {
            info = it.getSerializable("info") as ScEcomInvoiceaddBody
            }catch (e:Exception){
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text="申请开票"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvClose.setOnClickListener(this)
        viewBinding.tvOpen.setOnClickListener(this)
        // Only the type, the title and the amount are displayed. The bank, tax and contact fields
        // are sent but not shown.
        info?.let {
            viewBinding.tvInvoiceType3.text=it.invoiceType3
            viewBinding.tvInvoiceTitle.text=it.invoiceTitle
            viewBinding.tvPrice.text=it.invoiceMoney
        }
    }
}
