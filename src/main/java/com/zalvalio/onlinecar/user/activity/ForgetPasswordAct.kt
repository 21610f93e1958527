/*
 * Sends the SMS code through YzmCountdown and, on 确定, checks the form in order. It then posts
 * phone, code and new password to updatePassword in the view model's scope. Success closes the
 * screen; a server error keeps it open with the message. onDestroy stops the countdown.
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
import com.zalvalio.onlinecar.user.databinding.ActForgetPasswordBinding
import com.zalvalio.onlinecar.user.entity.UpdatePasswordBody
import com.zalvalio.onlinecar.user.viewmodel.SettingViewModel

import kotlinx.coroutines.launch

/**
 * 忘记密码: a new password for the phone number, confirmed by an SMS code.
 */
class ForgetPasswordAct : BaseVMActivity<SettingViewModel, ActForgetPasswordBinding>() {
    /**
     * Lazy, so the view binding is read on first use; onDestroy's stop() creates it if the code
     * button was never tapped.
     */
    private val countdown by lazy { YzmCountdown(viewBinding.tvYzm) }

    override fun initParms(parms: Bundle?) {}

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "忘记密码"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvYzm.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
    }

    override fun widgetClick(v: View?) {
        val phone = viewBinding.edPhoneNumber.text.toString()
        when (v?.id) {
            R.id.lin_left -> finish()

            R.id.tv_yzm -> countdown.send(this, viewModel.viewModelScope, phone, viewModel::smsSendByAli)

            R.id.tv_sure -> {
                val code = viewBinding.edYzm.text.toString()
                val password = viewBinding.edPassword.text.toString()
                // Only the first failing check is shown: empty phone, then empty code, then a
                // password Utils.checkPassword rejects, then a mismatch with the second entry. So
                // the two entries are only compared once the first passes the format check.
                when {
                    TextUtils.isEmpty(phone) -> showToast(1, "请输入手机号")
                    TextUtils.isEmpty(code) -> showToast(1, "请输入验证码")
                    !Utils.checkPassword(password) -> showToast(1, "密码为8-20位数字、大小写字母组合")
                    password != viewBinding.edPassword1.text.toString() -> showToast(1, "两次输入的密码不一致")
                    else -> viewModel.viewModelScope.launch {
                        showProgress()
                        val body = UpdatePasswordBody()
                        body.phoneNumber = phone
                        body.verifyCode = code
                        body.password = password
                        // The phone is sent as typed; only its non-emptiness was checked.
                        val result = viewModel.updatePassword(body)
                        dismissProgress()
                        if (result.code == 0) {
                            toast("密码修改成功")
                            finish()
                        } else {
                            showToast(1, result.msg)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countdown.stop()
    }
}
