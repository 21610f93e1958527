/*
 * Static about-us screen: it sets dark status-bar text and the toolbar title, and routes the back
 * button's click to widgetClick, which finishes the activity.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActAboutUsBinding

class AboutUsAct : BaseVMActivity<NoViewModel, ActAboutUsBinding>() {
    /**
     * No launch parameters are read.
     */
    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.setText("关于我们")
        viewBinding.top.linLeft.setOnClickListener(this)
    }
}
