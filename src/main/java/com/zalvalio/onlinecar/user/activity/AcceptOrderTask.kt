/*
 * Accepts an order through the driver view model while a progress indicator shows. On success it
 * pushes an order update over the web socket, opens the success screen with the order code and
 * closes this screen; otherwise it shows the server message.
 */
package com.zalvalio.onlinecar.user.activity

import android.os.Bundle

import com.pk.im.socket.WebSocketManager
import com.zalvalio.onlinecar.user.entity.OrderviewEntity
import com.zalvalio.onlinecar.user.popup.TipsPopup
import com.zalvalio.onlinecar.user.viewmodel.DriverOrderInfoViewModel

//接受订单
 suspend fun UserOrderInfoAct.acceptOrder(orderinfo: OrderviewEntity.DataDTO?, popup: TipsPopup) {
        showProgress()
        // If orderinfo is null, the !! throws after showProgress, so no request is sent.
        val response = (viewModel!! as DriverOrderInfoViewModel).acceptorder(orderinfo!!.orderCode)
        dismissProgress()
        if (response.code == 0) {
            WebSocketManager.getInstance().sendOrder()
            val bundle = Bundle()
            bundle.putString("orderCode", orderinfo.orderCode)
            startActivity(RobSuccessAct::class.java,bundle)
            popup.dismiss()
            finish()
        } else {
            showToast(1, response.msg)
        }
    }
