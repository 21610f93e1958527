/*
 * Sends the reachendAddr request for act.orderCode; on success it opens DriverOrderInfoEndAct
 * instead of calling orderInfo on this screen.
 */
package com.zalvalio.onlinecar.user.activity

import android.os.Bundle
import com.pk.im.socket.WebSocketManager
import com.zalvalio.onlinecar.user.popup.TipsPopup

class ReachEndAddrSure(private val act:DriverOrderInfoAct,private val popup: TipsPopup) {
        suspend fun sure(){
            act.showProgress()
            val rtn=act.viewModel.reachendAddr(act.orderCode)
            act.dismissProgress()
            if (rtn.code==0){
                WebSocketManager.getInstance().sendOrder()
                popup.dismiss()
                val bundle= Bundle()
                // The order code travels under the key "orderCode", the same key RobSelection uses
                // for RobSuccessAct.
                bundle.putString("orderCode",act.orderCode)
                act.startActivity(DriverOrderInfoEndAct::class.java,bundle)
                // Finishing removes this activity from the back stack, so Back from the end screen
                // does not return here.
                act.finish()
            }else
                act.showToast(1,rtn.msg)
        }
}
