/*
 * Implements TipsPopup.SelCancle with an empty cancle, so cancelling adds no action.
 */
package com.zalvalio.onlinecar.user.fragment

import com.zalvalio.onlinecar.user.popup.TipsPopup

class ShowSelCancel2 : TipsPopup.SelCancle {
    override fun cancle() {


    }

}
