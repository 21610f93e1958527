/*
 * Validates the password form and submits it through SettingViewModel. The checks run in order:
 * old password present, new password accepted by Utils.checkPassword, repeat equal to it. The
 * first check that fails shows its toast and stops. Only when all pass is a request launched in
 * the view model's scope.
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
import com.zalvalio.onlinecar.user.databinding.ActUpdatePasswordBinding
import com.zalvalio.onlinecar.user.entity.ModPsw2Body
import com.zalvalio.onlinecar.user.viewmodel.SettingViewModel

import kotlinx.coroutines.launch

/**
 * 修改密码: the old password, then the new one twice.
 */
class UpdatePasswordAct : BaseVMActivity<SettingViewModel, ActUpdatePasswordBinding>() {

    override fun initParms(parms: Bundle?) {}

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "修改密码"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()

            R.id.tv_sure -> {
                val old = viewBinding.edOldPassword.text.toString()
                val password = viewBinding.edPassword.text.toString()
                when {
                    TextUtils.isEmpty(old) -> showToast(1, "请输入原密码")
                    !Utils.checkPassword(password) -> showToast(1, "密码为8-20位数字、大小写字母组合")
                    password != viewBinding.edPassword1.text.toString() -> showToast(1, "两次输入的密码不一致")
                    else -> viewModel.viewModelScope.launch {
                        // Progress is shown around the suspending modPsw2 call. Code 0 is success
                        // and closes the screen; any other code shows the server's msg and keeps
                        // the fields.
                        showProgress()
                        val body = ModPsw2Body()
                        body.oldPsw = old
                        // The new password goes in viewPsw; edPassword1 is used only for the match
                        // check.
                        body.viewPsw = password
                        val result = viewModel.modPsw2(body)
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
}
