/*
 * Confirm handler for a TipsPopup whose sure action only dismisses that same popup.
 */
package com.zalvalio.onlinecar.user.fragment

import com.zalvalio.onlinecar.user.popup.TipsPopup

class ShowSelDismiss(val popup: TipsPopup):TipsPopup.Sel {
    override fun sure() {
        popup.dismiss()
    }

}
