/*
 * Shows a confirmation screen after a submission. The back control simply closes it. One button
 * opens AuthenticationSuccessAct1 and the other opens MainAct, and both close this screen so it is
 * removed from the back stack.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActApplySuccessBinding

class ApplySuccessAct : BaseVMActivity<NoViewModel, ActApplySuccessBinding>() {


    override fun initParms(parms: Bundle?) {

    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "提交成功"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.tvLook.setOnClickListener(this)
        // The non-null assertion assumes the base class passes a non-null context into doBusiness.
        viewBinding.top.rightTitle.setTextColor(ContextCompat.getColor(mContext!!, R.color._232325))

    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.tv_look -> {
                _startActivity(AuthenticationSuccessAct1::class.java)
                finish()
            }
            R.id.tv_sure -> {
                _startActivity(MainAct::class.java)
                finish()
            }
        }
    }


}
