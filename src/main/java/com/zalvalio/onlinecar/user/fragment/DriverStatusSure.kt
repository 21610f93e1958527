/*
 * Toggles the driver's duty status on the server via MainTabViewModel.updatestatus; only on code 0
 * are driverStatus, the tvStatus label and the popup updated.
 */
package com.zalvalio.onlinecar.user.fragment

import com.zalvalio.onlinecar.user.databinding.FragmentDriverMainTabBinding
import com.zalvalio.onlinecar.user.popup.TipsPopup
import com.zalvalio.onlinecar.user.viewmodel.MainTabViewModel

suspend fun DriverMainTabFragment.driverStatusSure(popup: TipsPopup) {
    showProgress()
    // Sends the opposite of the current state: driverStatus 1 sends "0", any other value sends
    // "1".
    val type = if (driverStatus == 1)"0" else"1"
    val result = (viewModel!! as MainTabViewModel).updatestatus(type)
    dismissProgress()

    if (result.code == 0) {
        driverStatus = if (driverStatus == 1){
            0
        }else{
            1
        }

        if (driverStatus == 0){
            (viewBinding!! as FragmentDriverMainTabBinding).tvStatus.setText("出车中")
        }else{
            (viewBinding!! as FragmentDriverMainTabBinding).tvStatus.setText("休息中")
        }

        toast("状态切换成功")

        popup.dismiss()
    } else {
        showToast(1, result.msg)
    }
}
