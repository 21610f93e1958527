/*
 * Handles a ModePopup's confirm and time-picker callbacks for the driver tab. start and end open
 * the fragment's TimePicker against the popup's start or end text view. sure sends the three
 * chosen order statuses, with the fragment's huoTime1 and huoTime2 as the reserved window, and
 * closes the popup only when the request succeeds.
 */
package com.zalvalio.onlinecar.user.fragment

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.zalvalio.onlinecar.user.entity.DriverConfigBody
import com.zalvalio.onlinecar.user.popup.ModePopup
import com.zalvalio.onlinecar.user.viewmodel.MainTabViewModel
import kotlinx.coroutines.launch

class DriverTimeSel(driverMainTabFragment: DriverMainTabFragment, popup: ModePopup) :ModePopup.Sel {
    private var fragment = driverMainTabFragment
    private var popup = popup

    override fun sure(real: String?, tai: String?,reservedOrderStatus: String?) {
        // Both reserved-window times must be set; if either is empty or null, only a toast is
        // shown and nothing is sent.
        if (TextUtils.isEmpty(fragment.huoTime1)||TextUtils.isEmpty(fragment.huoTime2)){
            fragment.showToast(1,"请选择时间")
            return
        }
        var body= DriverConfigBody()
        body.realTimeOrderStatus = real
        body.tailwindOrderStatus = tai
        body.reservedOrderStatus = reservedOrderStatus
        body.reservedBeginTime = fragment.huoTime1
        body.reservedEndTime = fragment.huoTime2
        fragment.viewModel!!.viewModelScope.launch {
            fragment.showProgress()
            // The progress indicator is shown only around this suspend call. On code 0 the popup
            // closes; any other code shows the server's msg and leaves the popup open.
            var data=(fragment.viewModel!! as MainTabViewModel).driverConfigadd(body)
            fragment.dismissProgress()
            if (data.code == 0) {
                fragment.toast("设置成功")
                popup.dismiss()
            }else{
                fragment.showToast(1,data.msg)
            }
        }
    }

    override fun start() {
        fragment. TimePicker(0,popup.tv_starttime)
    }

    override fun end() {
        fragment. TimePicker(1,popup.tv_endtime)
    }
}
