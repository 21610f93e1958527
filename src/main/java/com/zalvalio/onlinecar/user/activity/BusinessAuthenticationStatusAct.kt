/*
 * Shows the status of a company verification application. On start it fetches the record with
 * viewModel.companyview() inside viewModelScope, with a progress dialog shown around the call. A
 * zero response code fills the screen: applyStatus picks an icon and label, plain fields are
 * copied to text views, and the credit code, mobile and ID number are partly masked. Three photos
 * are loaded with GlideUtils. Any other code shows body.msg as a toast. The back button closes the
 * screen, and tv_sure opens BusinessAuthenticationAct for editing and closes this one.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActBusinessAuthenticationStatusBinding
import com.zalvalio.onlinecar.user.viewmodel.BusinessAuthenticationStatusViewModel
import kotlinx.coroutines.launch

class BusinessAuthenticationStatusAct : BaseFullscreenVMActivity<BusinessAuthenticationStatusViewModel, ActBusinessAuthenticationStatusBinding>()  {

    private var status :Int = 0

    override fun initParms(parms: Bundle?) {

    }

    override fun widgetClick(v: View?) {

        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            // Finishing right after starting the edit screen removes this status screen from the
            // back stack, so going back from editing skips it.
            R.id.tv_sure -> {// 编辑
                _startActivity(BusinessAuthenticationAct::class.java)
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context) {
        viewBinding.top.title.text = "企业认证"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewModel!!.viewModelScope.launch {
            showProgress()
            var body = viewModel!!.companyview()
            dismissProgress()
            // Code 0 counts as success; a null data leaves every view at its layout default and
            // shows no toast.
            if (body.code == 0) {
                body.data?.let { data ->
                    when(data.applyStatus){
                        "1"->{// 审核中
                            viewBinding.imgStatus.setImageResource(R.drawable.ic_a_shz)
                            viewBinding.tvStatus.text = "审核中"
                        }
                        "3"->{// 审核通过
                            // Only an approved application ("3") hides the edit button; pending,
                            // failed and unknown statuses keep it visible.
                            viewBinding.tvSure.visibility = View.GONE
                            viewBinding.imgStatus.setImageResource(R.drawable.ic_ywc)
                            viewBinding.tvStatus.text = "已认证"
                        }
                        "5"->{// 审核失败
                            viewBinding.imgStatus.setImageResource(R.drawable.shibai)
                            viewBinding.tvStatus.text = "认证失败"
                        }
                        else->{
                            // An unrecognised status gets the pending icon but leaves tvStatus
                            // with whatever text the layout gave it.
                            viewBinding.imgStatus.setImageResource(R.drawable.ic_a_shz)
                        }
                    }
                    // 企业名称：companyName
                    viewBinding.tvRealName.text = data.companyName
                    // 企业社会信用代码：companyNumber
                    try {
                        // Keeps the first 4 characters and appends seven asterisks, e.g.
                        // "91110000ABCD" becomes "9111*******"; a code shorter than 4 characters
                        // makes substring throw, and the catch shows it unmasked.
                        viewBinding.tvSocialCreditCode.text = "${data.companyNumber.substring(0, 4)}*******"
                    } catch (e: Exception) {
                        viewBinding.tvSocialCreditCode.text = data.companyNumber
                    }
                    // 所属地区：areaNames
                    viewBinding.tvAddress.text = data.areaNames
                    // 详细地址：companyAddress
                    viewBinding.tvAddrDes.text = data.companyAddress
                    // 邮箱：postcode
                    viewBinding.tvMailbox.text = data.postcode
                    // 营业执照：companyNumberPhoto
                    GlideUtils.load(mContext,data.companyNumberPhoto, viewBinding.imgSocialCreditCodePhoto)
                    // 法定代表人：companyLinker
                    viewBinding.tvLegalPerson.text = data.companyLinker
                    // 法定代表人手机号：companyLinkerMobile
                    try {
                        // Keeps the first 3 and last 3 digits around six asterisks, e.g.
                        // "13812345678" becomes "138******678"; a value shorter than 3 characters
                        // throws and is shown as is.
                        viewBinding.tvUserMobile.text = "${data.companyLinkerMobile.substring(0, 3)}******${data.companyLinkerMobile.substring(data.companyLinkerMobile.length - 3, data.companyLinkerMobile.length)}"
                    } catch (e: Exception) {
                        viewBinding.tvUserMobile.text = data.companyLinkerMobile
                    }
                    // 法定代表人身份证号：idCardNumber
                    try {
                        // Keeps the first 4 and last 4 characters around thirteen asterisks, e.g.
                        // "110101199001011234" becomes "1101*************1234"; a value shorter
                        // than 4 characters falls back to the raw number.
                        viewBinding.tvLegalCertId.text = "${data.idCardNumber.substring(0, 4)}*************${data.idCardNumber.substring(data.idCardNumber.length - 4, data.idCardNumber.length)}"
                    } catch (e: Exception) {
                        viewBinding.tvLegalCertId.text = data.idCardNumber
                    }
                    // 身份证正面：idCardPhotoAfter
                    GlideUtils.load(mContext,data.idCardPhotoAfter,viewBinding?.imgZ)
                    // 身份证背面：idCardPhotoBefore
                    GlideUtils.load(mContext,data.idCardPhotoBefore,viewBinding?.imgF)
                    // 开户银行：bankName
                    viewBinding.tvCard.text = data.bankName
                    // 开户人：companyBankName3
                    viewBinding.tvCardName.text = data.companyBankName3
                    // 银行账号：companyBankNumber
                    viewBinding.tvCardNo.text = data.companyBankNumber
                    // 开户许可证：companyBankName2
                    GlideUtils.load(mContext,data.companyBankName2,viewBinding?.imgBankAcctPhoto)
                }
            } else {
                // The failure path only toasts the message, so the screen stays empty with the
                // edit button still available.
                showToast(1, body.msg)
            }
        }
    }

}
