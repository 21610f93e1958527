/*
 * Collects the invoice details for one order and hands them to a confirmation screen before
 * anything is sent. initParms takes the order code, order number, price and photo from the launch
 * Bundle, and doBusiness shows them and wires every clickable view to widgetClick. The invoice
 * type switches between "个人或事业单位" and "企业", and only "企业" shows and requires the company fields.
 * On submit the inputs are checked in a fixed order, packed into a ScEcomInvoiceaddBody and passed
 * to InvoicingSureAct. The screen stays open until an ExitInvoicingEvent arrives over EventBus,
 * which is registered in doBusiness and unregistered in onDestroy.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.util.GlideUtils

import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActInvoicingBinding
import com.zalvalio.onlinecar.user.entity.ScEcomInvoiceaddBody
import com.zalvalio.onlinecar.user.event.ExitInvoicingEvent
import com.zalvalio.onlinecar.user.popup.TipsB1Popup
import com.zalvalio.onlinecar.user.popup.TipsBPopup
import com.zalvalio.onlinecar.user.viewmodel.InvoicingViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 申请开票
 */
class InvoicingAct : BaseVMActivity<InvoicingViewModel,ActInvoicingBinding>() {

    /**
     * 订单编码
     */
    var orderCode = ""

    /**
     * 订单编号
     */
    var orderno = ""

    /**
     * 开票金额
     */
    var price = ""

    /**
     * 头像
     */
    var photo = ""

    /**
     * 发票类型
     * 企业  个人或事业单位
     */
    var invoiceType3 = "个人或事业单位"

    /**
     * 发票抬头
     */
    var invoiceTitle = ""

    /**
     * 企业才用的参数
     */
    /**
     * 开户行
     */
    var invoiceBankName = ""

    /**
     * 银行账号
     */
    var invoiceBankNumber = ""

    /**
     * 纳税人识别号
     */
    var invoiceTax = ""

    /**
     * 企业联系电话
     */
    var invoiceLinkerMobile = ""

    /**
     * 企业所在地区
     */
    var invoiceLinkerAreaCode = ""

    /**
     * Handles every view that doBusiness wires to this listener, matched by id. Ids not listed
     * here are ignored, and a null view matches no branch.
     */
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left,
            R.id.tv_close->{
                //取消
                finish()
            }
            // A new popup is built and anchored to the bottom on each tap. No reference to it is
            // kept after it is shown.
            R.id.lin_des1->{
                val popup = TipsB1Popup(mContext)
                popup.setPopupGravity(Gravity.BOTTOM)
                popup.showPopupWindow()
            }
            R.id.lin_des->{
                val popup = TipsBPopup(mContext)
                popup.setPopupGravity(Gravity.BOTTOM)
                popup.showPopupWindow()
            }
            // lin0 and lin1 act as a radio pair. Each sets invoiceType3, swaps the ic_sel and
            // ic_nor icons, and hides or shows linInfo, the company block. invoiceType3 is the
            // value that submit reads.
            R.id.lin0->{
                //发票类型-个人或事业单位
                invoiceType3="个人或事业单位"
                viewBinding.image0.setImageResource(R.drawable.ic_sel)
                viewBinding.image1.setImageResource(R.drawable.ic_nor)
                gone(viewBinding.linInfo)
            }
            R.id.lin1->{
                //发票类型-企业
                invoiceType3="企业"
                viewBinding.image0.setImageResource(R.drawable.ic_nor)
                viewBinding.image1.setImageResource(R.drawable.ic_sel)
                visible(viewBinding.linInfo)
            }
            // Validation stops at the first empty field, shows a toast and does not navigate, so
            // the order of the checks decides which message appears. For example, with the title
            // filled, type 企业 and an empty bank name, only "请输入开户行" is shown.
            R.id.tv_open->{
                //申请开票
                val invoiceTitle1 = viewBinding.edInvoiceTitle.text.toString()
                if (TextUtils.isEmpty(invoiceTitle1)){
                    toasterr("请输入抬头")
                    return
                }
                // Company fields are read and required only for "企业". For the other type they are
                // cleared to "".
                if ("企业"==invoiceType3){
                    //企业
                    invoiceBankName = viewBinding.edInvoiceBankName.text.toString()
                    if (TextUtils.isEmpty(invoiceBankName)){
                        toasterr("请输入开户行")
                        return
                    }
                    invoiceBankNumber = viewBinding.edInvoiceBankNumber.text.toString()
                    if (TextUtils.isEmpty(invoiceBankNumber)){
                        toasterr("请输入银行账号")
                        return
                    }
                    invoiceTax = viewBinding.edInvoiceTax.text.toString()
                    if (TextUtils.isEmpty(invoiceTax)){
                        toasterr("请输入税号")
                        return
                    }
                    invoiceLinkerMobile = viewBinding.edInvoiceLinkerMobile.text.toString()
                    if (TextUtils.isEmpty(invoiceLinkerMobile)){
                        toasterr("请输入企业电话")
                        return
                    }
                    invoiceLinkerAreaCode = viewBinding.edInvoiceLinkerAreaCode.text.toString()
                    if (TextUtils.isEmpty(invoiceLinkerAreaCode)){
                        toasterr("请输入企业所在地区")
                        return
                    }
                } else {
                    invoiceBankName = ""
                    invoiceBankNumber = ""
                    invoiceTax = ""
                    invoiceLinkerMobile = ""
                    invoiceLinkerAreaCode = ""
                }
                // The email check comes after the type-specific checks, so it is required for both
                // invoice types.
                val invoiceLinkerEmail = viewBinding.edInvoiceLinkerEmail.text.toString()
                if (TextUtils.isEmpty(invoiceLinkerEmail)){
                    toasterr("请输入邮箱")
                    return
                }
                // invoiceType and invoiceContent are fixed strings, and invoiceLinker and
                // invoiceLinkerAreaCode are sent empty. The area typed into
                // edInvoiceLinkerAreaCode is sent as invoiceLinkerAddress, and invoiceMoney is the
                // price string from the launch Bundle, unchanged.
                val info = ScEcomInvoiceaddBody()
                info.orderCode = orderCode
                info.invoiceMoney = price
                info.invoiceType3 = invoiceType3
                info.invoiceTitle = invoiceTitle1
                info.invoiceType = "普通发票-电子"
                info.invoiceContent = "明显"
                info.invoiceBankName = invoiceBankName
                info.invoiceBankNumber = invoiceBankNumber
                info.invoiceTax = invoiceTax
                info.invoiceLinkerMobile = invoiceLinkerMobile
                info.invoiceLinker = ""
                info.invoiceLinkerAreaCode = ""
                info.invoiceLinkerAddress = invoiceLinkerAreaCode
                info.invoiceLinkerEmail = invoiceLinkerEmail
                // The body travels as a Serializable under the key "info", which is the key
                // InvoicingSureAct reads. This screen is not finished here, so going back from the
                // confirmation returns to the filled form.
                val bundle = Bundle()
                bundle.putSerializable("info",info)
                startActivity(InvoicingSureAct::class.java,bundle)
            }
        }
    }


    /**
     * A null Bundle or a missing key leaves the field at "", so the screen still opens, just with
     * an empty order number, price and photo.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            orderCode = it.getString("orderCode","")
            orderno = it.getString("orderno","")
            price = it.getString("price","")
            photo = it.getString("photo","")
        }
    }

    override fun doBusiness(mContext: Context?) {
        initStatusBar(R.color._4D85FC)
        viewBinding.top.title.text="申请开票"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.linDes1.setOnClickListener(this)
        viewBinding.linDes.setOnClickListener(this)
        viewBinding.lin0.setOnClickListener(this)
        viewBinding.lin1.setOnClickListener(this)
        viewBinding.tvClose.setOnClickListener(this)
        viewBinding.tvOpen.setOnClickListener(this)
        // Paired with unregister in onDestroy. Registering lets InvoicingSureAct close this form
        // after a successful submit.
        EventBus.getDefault().register(this)
        GlideUtils.load(mContext,photo,viewBinding.imagePhoto)
        // linInfo starts hidden to match the initial invoiceType3 value, "个人或事业单位".
        gone(viewBinding.linInfo)
        viewBinding.tvOrderno.text="订单编号  "+orderno
        viewBinding.tvPrice.text=price
    }


    /**
     * Posted by InvoicingSureAct when the submit result has code 0. It closes this form behind the
     * confirmation screen.
     */
    @Subscribe
    fun event(event: ExitInvoicingEvent){
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
