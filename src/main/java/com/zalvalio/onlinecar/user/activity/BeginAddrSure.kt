/*
 * Sends the beginAddr request for act.orderCode once the popup is confirmed, so sure must run in a
 * coroutine.
 */
package com.zalvalio.onlinecar.user.activity

import com.pk.im.socket.WebSocketManager
import com.zalvalio.onlinecar.user.popup.TipsPopup

class BeginAddrSure(private val act:DriverOrderInfoAct, private val popup: TipsPopup) {

    suspend fun sure(){
        act.showProgress()
        val rtn=act.viewModel.beginAddr(act.orderCode)
        act.dismissProgress()
        // A nonzero code leaves the popup open and shows rtn.msg.
        if(rtn.code==0){
            WebSocketManager.getInstance().sendOrder()
            popup.dismiss()
            // act.orderInfo is called only after the socket message is sent and the popup is
            // closed.
            act.orderInfo()
        }else{
            act.showToast(1,rtn.msg)
        }
    }
}
