/*
 * Confirm callback for the trip popup: it closes the popup and shares the url through
 * activity.shareWx.
 */
package com.zalvalio.onlinecar.user.activity

import com.zalvalio.onlinecar.user.popup.TripPopup

import kotlin.jvm.internal.Ref

class ShareTripSel(
    val popup: TripPopup,
    val activity: UserOrderInfoAct,
    val url: String,
    val title: Ref.ObjectRef<String>
) : TripPopup.Sel {
    override fun sure() {
        popup.dismiss()
        // title.element is read when the user confirms, not when the handler is built.
        activity.shareWx(url, title.element, "点击查看我的行程")
    }
}
