package com.zalvalio.onlinecar.user.activity

import android.os.Bundle
import com.zalvalio.onlinecar.user.popup.RobPopup

class RobSelection(private val popup:RobPopup,private val act:DriverOrderInfoAct):RobPopup.Sel {
    /**
     * Sends no request; only closes the popup and opens the success screen for this order.
     */
    override fun sure() {
        popup.dismiss()
        val bundle = Bundle()
        bundle.putString("orderCode", act.orderCode)
        act.startActivity(RobSuccessAct::class.java, bundle)
    }

}
