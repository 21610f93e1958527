/*
 * Confirmation screen after a points exchange, with two actions. Both the back button and tv_look
 * are routed to widgetClick: the back button closes the screen, and tv_look opens the order list.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActExchangeSuccessBinding

class ExchangeSuccessAct :
    BaseVMActivity<NoViewModel, ActExchangeSuccessBinding>() {
    override fun initParms(parms: Bundle?) {

    }

    override fun widgetClick(v: View?) {
        val clickId: Int? = v?.id
        when (clickId) {
            R.id.lin_left -> {
                finish()
            }

            R.id.tv_look -> {
                _startActivity(MyIntegralOrderAct::class.java)
                // Finishing after the start means pressing back from the order list does not
                // return to this screen.
                finish()
            }
        }

    }

    override fun doBusiness(mContext: Context) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.apply {
            title.text = "积分兑换"
            linLeft.setOnClickListener(this@ExchangeSuccessAct)
        }
        viewBinding.tvLook.setOnClickListener(this)
    }
}
