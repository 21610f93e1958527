/*
 * Sends the aboardcar request for act.orderCode once the popup is confirmed, showing the
 * activity's progress indicator while the suspending call runs.
 */
package com.zalvalio.onlinecar.user.activity

import com.pk.im.socket.WebSocketManager
import com.zalvalio.onlinecar.user.popup.TipsPopup

class AboardCarSure(private val act:DriverOrderInfoAct,private val popup: TipsPopup) {
    suspend fun sure(){
        act.showProgress()
        val rtn=act.viewModel.aboardcar(act.orderCode)
        act.dismissProgress()
        // Only code 0 counts as success; any other code keeps the popup open and shows rtn.msg.
        if (rtn.code==0){
            WebSocketManager.getInstance().sendOrder()
            popup.dismiss()
            act.orderInfo()
        }else{
            act.showToast(1,rtn.msg)
        }
    }
}
