/*
 * Shows the become-a-driver screen with a fixed title and a light status bar. The back area closes
 * it, and the confirm button switches the app over to MainDriverAct.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActBecomingDriverBinding

class BecomingDriverAct : BaseVMActivity<NoViewModel, ActBecomingDriverBinding>() {
    override fun initParms(parms: Bundle?) {
    }

    override fun doBusiness(mContext: Context) {
        changeStatusBarTextImgColor(true)
        initStatusBar(R.color._f2f2f2)
        viewBinding.top.title.text = "成为司机"

        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
    }


    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.tv_sure -> {
                val intent = Intent(mContext, MainDriverAct::class.java);
                // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so
                // pressing back in MainDriverAct cannot return here or to earlier screens.
                intent.flags =  Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK;
                startActivity(intent);
            }
        }
    }


}
