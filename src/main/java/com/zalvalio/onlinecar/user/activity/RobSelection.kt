package com.zalvalio.onlinecar.user.activity

import com.zalvalio.onlinecar.user.popup.RobPopup

class RobSelection(private val popup:RobPopup,private val act:DriverOrderInfoAct):RobPopup.Sel {
    /**
     * Sends no request; only closes the popup and opens the success screen.
     */
    override fun sure() {
        popup.dismiss()
        act._startActivity(RobSuccessAct::class.java)
    }

}
