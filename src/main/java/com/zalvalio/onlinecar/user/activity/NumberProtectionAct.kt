/*
 * Shows a static screen that sets its title and closes when the back control is tapped; it has no
 * view model logic and ignores launch parameters.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActNumberProtectionBinding

/**
 * 隐私号码保护
 */
class NumberProtectionAct : BaseFullscreenVMActivity<NoViewModel, ActNumberProtectionBinding>() {
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
        }
    }

    override fun doBusiness(mContext: Context) {
        viewBinding.top.title.setText("隐私号码保护")
        viewBinding.top.linLeft.setOnClickListener(this)
    }

    override fun initParms(parms: Bundle?) {
    }

}
