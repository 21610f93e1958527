/*
 * Shows an authentication result page with a fixed title and a light status bar, and routes the
 * user onward from it. Each of the three clickable views starts another screen and then finishes
 * this one, so back never returns to this result page.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActBusinessAuthenticationNextBinding

class BusinessAuthenticationNextAct : BaseVMActivity<NoViewModel, ActBusinessAuthenticationNextBinding>() {
    override fun initParms(parms: Bundle?) {
    }

    override fun doBusiness(mContext: Context) {
        initStatusBar(R.color._EEEFEE)
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "认证结果"

        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.imgLook.setOnClickListener(this)
        viewBinding.imgBack.setOnClickListener(this)
    }



    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                // The title-bar back and img_back both lead to MainCompanyAct rather than the
                // previous screen; only img_look opens BusinessAuthenticationStatusAct.
                _startActivity(MainCompanyAct::class.java)
                finish()
            }
            R.id.img_look -> {
                _startActivity(BusinessAuthenticationStatusAct::class.java)
                finish()

            }
            R.id.img_back -> {
                _startActivity(MainCompanyAct::class.java)
                finish()
            }

        }
    }


}
