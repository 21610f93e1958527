/*
 * Adds act.toCode, not the order code, to the blacklist; on success only the popup closes, with no
 * socket message or orderInfo call.
 */
package com.zalvalio.onlinecar.user.activity

import com.zalvalio.onlinecar.user.popup.TipsPopup

class BlacklistAddSure(private val act:DriverOrderInfoAct,private val popup: TipsPopup) {

    suspend fun sure(){
        act.showProgress()
        val rtn=act.viewModel.blacklistadd(act.toCode)
        act.dismissProgress()
        if (rtn.code==0){
             popup.dismiss()
        }else
            act.toasterr(rtn.msg)
    }
}
