/*
 * Gives the user two ways to reach customer service. Tapping lin_tel opens the dialer with a fixed
 * number, and tapping lin1 opens a web chat page in PayWebViewAct. Nothing is loaded when the
 * screen opens, so all the work happens in click handling.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActCustomerServiceBinding

class CustomerServiceAct : BaseVMActivity<NoViewModel, ActCustomerServiceBinding>() {
    override fun doBusiness(mContext: Context?) {
        initStatusBar(R.color._ffffff)
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "我的客服"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.lin1.setOnClickListener(this)
        viewBinding.linTel.setOnClickListener(this)

    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left ->
                finish()
            // ACTION_DIAL only fills in the dialer; the user still places the call, so no call
            // permission is needed.
            R.id.lin_tel -> {
                val intent =
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:13800000000"))
                startActivity(intent)

            }

            R.id.lin1 -> {
                // The page title and address go to PayWebViewAct as the string extras "title" and
                // "url".
                val intent = Intent(mContext, PayWebViewAct::class.java)
                intent.putExtra("title", "客服")
                intent.putExtra("url", "https://work.weixin.qq.com/kfid/YOUR_KF_ID")
                startActivity(intent)

            }

        }


    }


    override fun initParms(parms: Bundle?) {

    }

    fun openkf(kfUrl: String) {

    }
}
