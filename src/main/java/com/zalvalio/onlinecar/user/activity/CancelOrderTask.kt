/*
 * Cancels the current orderCode through the view model. On success it pushes an update over the
 * web socket, closes the popup and reloads the order; otherwise it reports the server message.
 */
package com.zalvalio.onlinecar.user.activity

import com.pk.im.socket.WebSocketManager
import com.zalvalio.onlinecar.user.popup.TipsPopup

//取消订单
 suspend fun UserOrderInfoAct.cancelOrder(popup: TipsPopup) {
        showProgress()
        val response = viewModel.ordercancel(orderCode)
        dismissProgress()
        if (response.code == 0) {
            WebSocketManager.getInstance().sendOrder()
            popup.dismiss()
            orderInfo()
        } else {
            showToast(1, response.msg)
        }
    }
