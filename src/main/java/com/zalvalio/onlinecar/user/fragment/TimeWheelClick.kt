/*
 * Applies a wheel picker's hour and minute choice to the fragment as the start time (state 0) or
 * end time (state 1), falling back to the first HourList or MinuteList entry when a value is
 * empty. The new time is kept only if it is earlier than an already set end or later than a set
 * start; otherwise it is cleared and an error toast is shown.
 */
package com.zalvalio.onlinecar.user.fragment

import android.text.TextUtils
import android.widget.TextView
import cn.pk.mylibrary.popup.WheelViewTimePopup

class TimeWheelClick(val state:Int, val fragment: DriverMainTabFragment,val tvTime:TextView): WheelViewTimePopup.WheelViewClick {
    override fun click(data: String?, data1: String?) {
        var data2 = data
        var data3 = data1
        when(state){
            0->{

                data2 = if (TextUtils.isEmpty(data2)) fragment.HourList[0]
                else data2

                data3 = if (TextUtils.isEmpty(data3)) fragment.MinuteList[0]
                else data3

                fragment.start_hour=data2!!.replace("时","")
                fragment.start_minute=data3!!.replace("分","")

                if (!TextUtils.isEmpty(fragment.end_hour)) {
                    // Times compare as concatenated integers: start "08","30" gives 830 and end
                    // "17","05" gives 1705, so 830 < 1705 passes.
                    val e_time = Integer.parseInt(fragment.end_hour + fragment.end_minute)
                    val s_time =
                        Integer.parseInt(fragment.start_hour + fragment.start_minute)
                    if (s_time >= e_time) {
                        fragment.start_hour = ""
                        fragment.start_minute = ""
                        fragment. toasterr("开始时间应小于结束时间")
                        // Returning here skips the dismiss at the end, leaving the picker open for
                        // another choice.
                        return
                    }
                }

                tvTime.text = "${fragment.start_hour}:${fragment.start_minute}"
                fragment.huoTime1= "${fragment.start_hour}:${fragment.start_minute}"

            }
            1->{
                data2 = if (TextUtils.isEmpty(data2)) fragment.HourList[0]
                else data2

                data3 = if (TextUtils.isEmpty(data3)) fragment.MinuteList[0]
                else data3

                fragment.end_hour=data2!!.replace("时","")
                fragment.end_minute=data3!!.replace("分","")

                if (!TextUtils.isEmpty(fragment.start_hour)) {
                    // Here s_time holds the end and e_time the start, so the check rejects a start
                    // at or after the end.
                    val s_time = Integer.parseInt(fragment.end_hour + fragment.end_minute)
                    val e_time =
                        Integer.parseInt(fragment.start_hour + fragment.start_minute)
                    if (e_time >= s_time) {
                        fragment.end_hour = ""
                        fragment.end_minute = ""
                        fragment.toasterr("结束时间应大于开始时间")
                        return
                    }
                }

                tvTime.text = "${fragment.end_hour}:${fragment.end_minute}"
                fragment.huoTime2 = "${fragment.end_hour}:${fragment.end_minute}"
            }
        }
        fragment.TimewheelViewPopup!!.dismiss()

    }

}
