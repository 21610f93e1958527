/*
 * Collects an Alipay account or phone number and a real name, then sends a withdrawal request for
 * an amount given by the launching screen. initParms stores that amount in moneyNum, and
 * doBusiness routes the back and submit taps to widgetClick. Submit checks both fields and opens a
 * centred confirmation popup. Only the popup's sure callback sends the request. A code of 0 opens
 * PaySuccessAct with pay_state 4 and closes this screen; any other code shows the returned
 * message.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActZfbTxBinding
import com.zalvalio.onlinecar.user.entity.AlipayextractBody
import com.zalvalio.onlinecar.user.popup.TipsPopup
import com.zalvalio.onlinecar.user.viewmodel.WithdrawalViewModel
import kotlinx.coroutines.launch

class ZfbTxAct : BaseFullscreenVMActivity<WithdrawalViewModel, ActZfbTxBinding>(){
    /**
     * Filled from the "moneyNum" extra; it stays empty if that key is absent.
     */
    var moneyNum:String = ""
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left -> {
                finish()
            }
            R.id.tv_submit -> {
                // Both inputs are read once here, so the popup callback sends these values even if
                // the fields change while it is open.
                val userMobile = viewBinding.edUserMobile.text.toString()
                if (TextUtils.isEmpty(userMobile)){
                    toasterr("请输入支付宝账号/手机号码")
                    return
                }
                val userName = viewBinding.edUserName.text.toString()
                if (TextUtils.isEmpty(userName)){
                    toasterr("请输入真实姓名")
                    return
                }
                val popup = TipsPopup(mContext)
                popup.popupGravity = Gravity.CENTER
                popup.showPopupWindow()
                popup.setTitle("确认提现到支付宝吗?")
                popup.setRightTitle("确认")
                popup.sel = object : TipsPopup.Sel{
                    override fun sure() {
                        viewModel.viewModelScope.launch {
                            showProgress()
                            val bodyParms = AlipayextractBody()
                            bodyParms.moneyNum = moneyNum
                            bodyParms.userMobile = userMobile
                            bodyParms.userName = userName
                            val data = viewModel.alipayextract(bodyParms)
                            // Dismissed before branching so that both outcomes clear the progress
                            // indicator.
                            dismissProgress()
                            when(data.code){
                                0 ->{
                                    val bundle = Bundle()
                                    bundle.putInt("pay_state",4)
                                    startActivity(PaySuccessAct::class.java,bundle)
                                    finish()
                                    // The popup is dismissed only on success; after an error it
                                    // stays shown, so sure can be tapped again.
                                    popup.dismiss()
                                }
                                else ->{
                                    toasterr(data.msg)
                                }
                            }
                        }
                    }
                }
            }
        } }
    override fun initParms(parms: Bundle?) {
        // The activity must be started with extras, because the !! throws when the bundle is null.
        moneyNum = parms!!.getString("moneyNum","")
    }
    override fun doBusiness(mContext: Context) {
        viewBinding.top.title.text = "提现"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSubmit.setOnClickListener(this)
    }
}
