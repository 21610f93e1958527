/*
 * Shows the order-cancelled screen. On start it fetches the sc_didi_minutes dictionary through the
 * view model and writes its first value into the cancellation text. Its confirm button broadcasts
 * a MessageEvent before returning to MainDriverAct.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseVMActivity

import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActOrderCancelBinding
import com.zalvalio.onlinecar.user.event.MessageEvent
import com.zalvalio.onlinecar.user.viewmodel.OrderCanceViewModel

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class OrderCancelAct : BaseVMActivity<OrderCanceViewModel, ActOrderCancelBinding>() {

    override fun initParms(parms: Bundle?) {

    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.tv_sure -> {
                // Posts the event before leaving so subscribers elsewhere can react to the
                // cancellation, then opens MainDriverAct and closes this screen.
                EventBus.getDefault().post(MessageEvent())
                _startActivity(MainDriverAct::class.java)
                finish()
            }

        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "取消订单"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.top.rightTitle.setTextColor(ContextCompat.getColor(mContext!!, R.color._232325))
        viewModel.viewModelScope.launch {
            val result = viewModel!!.getDictList("sc_didi_minutes")
            // A code of 0 is treated as success; any other code leaves tv_cancel_des with its
            // layout text.
            if (result.code == 0) {
                // Stays 0 when the list is null or empty; otherwise only the first entry counts,
                // so a dictValue of "5" gives the text 订单已取消，里程-5.
                var miun = 0
                if (result.data != null && result.data!!.size > 0) {
                    miun = result.data!!.get(0).dictValue.toInt()

                }
                viewBinding.tvCancelDes.text = "订单已取消，里程-${miun}"
            }
        }
    }

}
