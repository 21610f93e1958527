/*
 * Changes the account's phone number in two steps that share one number field. tv_yzm asks
 * YzmCountdown to send an SMS code through smsSendByAli, and tv_sure submits the number with the
 * typed code through modPhoneNumber. Both requests run in the view model's scope, with the
 * screen's progress and toasts.
 */
package com.zalvalio.onlinecar.user.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseVMActivity

import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActUpdatePhoneBinding
import com.zalvalio.onlinecar.user.entity.SignOffBody
import com.zalvalio.onlinecar.user.viewmodel.SettingViewModel

import kotlinx.coroutines.launch

/**
 * 更换手机号: the new number, confirmed by an SMS code sent to it. Answers RESULT_OK on success
 * (UpdateInfoAct then reloads the profile).
 */
class UpdatePhoneAct : BaseVMActivity<SettingViewModel, ActUpdatePhoneBinding>() {
    /**
     * Bound to tv_yzm, whose text, background and enabled state it drives during the countdown.
     */
    private val countdown by lazy { YzmCountdown(viewBinding.tvYzm) }

    override fun initParms(parms: Bundle?) {}

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "更换手机号"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvYzm.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
    }

    override fun widgetClick(v: View?) {
        // Read once per click, so each button uses the number as typed at that moment.
        val phone = viewBinding.edPhoneNumber.text.toString()
        when (v?.id) {
            R.id.lin_left -> finish()

            // The empty-number check for sending is done inside YzmCountdown.send.
            R.id.tv_yzm -> countdown.send(this, viewModel.viewModelScope, phone, viewModel::smsSendByAli)

            R.id.tv_sure -> {
                val code = viewBinding.edYzm.text.toString()
                when {
                    TextUtils.isEmpty(phone) -> showToast(1, "请输入手机号")
                    TextUtils.isEmpty(code) -> showToast(1, "请输入验证码")
                    else -> viewModel.viewModelScope.launch {
                        showProgress()
                        val body = SignOffBody()
                        body.phoneNumber = phone
                        body.verifyCode = code
                        val result = viewModel.modPhoneNumber(body)
                        dismissProgress()
                        // Code 0 closes the screen with RESULT_OK and no data; any other code
                        // shows the server's msg.
                        if (result.code == 0) {
                            toast("手机号修改成功")
                            setResult(Activity.RESULT_OK)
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
        // Drops pending countdown ticks, so none touch tv_yzm after the screen is gone.
        countdown.stop()
    }
}
