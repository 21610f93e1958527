/*
 * Sends the ddordercancel request for act.orderCode and, on code 0, sends the socket message,
 * calls act.orderInfo and opens OrderCancelAct.
 */
package com.zalvalio.onlinecar.user.activity

import com.pk.im.socket.WebSocketManager
import com.zalvalio.onlinecar.user.popup.TipsPopup

class DdOrderCancelSure (private val act:DriverOrderInfoAct, private val popup: TipsPopup){
    suspend fun sure(){
        act.showProgress()
        val rtn=act.viewModel.ddordercancel(act.orderCode)
        act.dismissProgress()
        if (rtn.code==0){
            WebSocketManager.getInstance().sendOrder()
            act.orderInfo()
            act._startActivity(OrderCancelAct::class.java)
            // The popup is closed only after OrderCancelAct is started, whereas the other
            // confirmations close it first.
            popup.dismiss()
        }else{
            act.showToast(1,rtn.msg)
        }
    }
}
