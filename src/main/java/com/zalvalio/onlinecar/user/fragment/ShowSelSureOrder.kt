/*
 * Confirm handler that first sets the fragment's into_order flag, then opens
 * DriverAuthenticationAct and dismisses the popup it holds.
 */
package com.zalvalio.onlinecar.user.fragment

import com.zalvalio.onlinecar.user.activity.DriverAuthenticationAct
import com.zalvalio.onlinecar.user.popup.TipsPopup

class ShowSelSureOrder(val fragment: DriverMainTabFragment,val popup: TipsPopup) : TipsPopup.Sel {
    override fun sure() {
        fragment.into_order=true
       fragment._startActivity(DriverAuthenticationAct::class.java)
       popup.dismiss()
    }

}
