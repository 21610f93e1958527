/*
 * Confirmation screen shown after a driver application is submitted. From here the user can check
 * the authentication status or go on to the driver main screen. Both of those paths finish this
 * screen so Back does not return to it, and the back button just closes it.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActDriverApplySuccessBinding

class DriverApplySuccessAct : BaseVMActivity<NoViewModel, ActDriverApplySuccessBinding>() {
    override fun initParms(parms: Bundle?) {

    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "提交成功"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.tvLook.setOnClickListener(this)
        viewBinding.top.rightTitle.setTextColor(ContextCompat.getColor(mContext!!, R.color._232325))

    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left ->
                finish()
            R.id.tv_look -> {
                // Finishing right after starting the status screen removes this page from the back
                // stack.
                _startActivity(DriverAuthenticationStatusAct::class.java)
                finish()

            }

            R.id.tv_sure -> {
                // The driver main screen is opened the same way, and this page is finished so it
                // is not left behind it.
                _startActivity(MainDriverAct::class.java)
                finish()

            }

        }

    }
}
