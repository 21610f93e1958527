/*
 * Confirm handler that opens DriverAuthenticationAct through the fragment's _startActivity, then
 * dismisses the popup it was built with.
 */
package com.zalvalio.onlinecar.user.fragment

import com.zalvalio.onlinecar.user.activity.DriverAuthenticationAct
import com.zalvalio.onlinecar.user.popup.TipsPopup

class ShowSelSureAuth(val fragment: DriverMainTabFragment,val popup: TipsPopup) : TipsPopup.Sel {
    override fun sure() {
        fragment._startActivity(DriverAuthenticationAct::class.java)
        popup.dismiss()
    }

}
