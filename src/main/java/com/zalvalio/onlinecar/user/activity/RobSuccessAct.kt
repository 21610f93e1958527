/*
 * Confirms that an order grab succeeded. initParms reads orderCode from the launch bundle, and
 * doBusiness sets the title and wires the back, confirm and view buttons. Viewing passes orderCode
 * on to DriverOrderInfoAct, while back and confirm just close the screen.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActRobSuccessBinding

class RobSuccessAct : BaseVMActivity<NoViewModel, ActRobSuccessBinding>()   {
    override fun initParms(parms: Bundle?) {
        parms?.let {
            // Passing the current value as the default keeps orderCode empty when the bundle lacks
            // the key.
            orderCode= it.getString("orderCode", orderCode)
        }
    }
    var orderCode =""
     override fun widgetClick(v : View?) {
         when(v?.id){
             R.id.lin_left->finish()
             R.id.tv_look->{
                 val bundle = Bundle()
                 bundle.putString("orderCode",orderCode)
                 startActivity(DriverOrderInfoAct::class.java,bundle)
                 // Closing after the launch keeps this screen out of the back stack, so leaving
                 // the order details does not return here.
                 finish()
             }
             R.id.tv_sure->{

                 finish()
             }

         }
     }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text="抢单成功"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.tvLook.setOnClickListener(this)
        // Assumes the base class passes a non-null context.
        viewBinding.top.rightTitle.setTextColor(ContextCompat.getColor(mContext!!,R.color._232325))


    }
}
