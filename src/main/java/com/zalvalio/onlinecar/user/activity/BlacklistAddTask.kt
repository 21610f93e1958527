/*
 * Adds a user to the blacklist through the view model. On success it shows a confirmation and
 * closes the popup; otherwise it shows the server message.
 */
package com.zalvalio.onlinecar.user.activity

import com.zalvalio.onlinecar.user.popup.TipsPopup

import kotlin.jvm.internal.Ref

suspend fun UserOrderInfoAct.addToBlacklist(userCode: Ref.ObjectRef<String>, popup: TipsPopup) {
        showProgress()
        val response = viewModel.blacklistadd(userCode.element)
        dismissProgress()
        if (response.code == 0) {
            toast("加入黑名单成功")
            popup.dismiss()
        } else {
            toasterr(response.msg)
        }
    }
