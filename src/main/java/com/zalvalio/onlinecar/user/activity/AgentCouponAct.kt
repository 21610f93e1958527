/*
 * Lists coupons and their issued, taken and remaining counts in a vertical list. doBusiness first
 * installs an adapter over an empty list, then getData requests coupons with "0" and, on code 0,
 * records starttime and swaps the returned list into that adapter. onDestroy cancels every
 * CountDownTimer stored in countDownMap, and secondConvertHourMinSecond turns a second count into
 * a day:hour:minute:second string.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActAgentCouponBinding
import com.zalvalio.onlinecar.user.entity.EcomYhqEntity
import com.zalvalio.onlinecar.user.viewmodel.CouponViewModel
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class AgentCouponAct :
    BaseFullscreenVMActivity<CouponViewModel, ActAgentCouponBinding>() {

    private var adapter: CommonAdapter<EcomYhqEntity.DataDTO.ListDTO>? = null

    /**
     * Set from Utils.getCurrentTimeHHmmss on each successful load.
     */
    var starttime: Long = 0
    override fun initParms(parms: Bundle?) {

    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "优惠劵"
        viewBinding.top.linLeft.setOnClickListener(this)

        // The adapter must exist before getData runs, because setDatas is called through a safe
        // call and would be skipped while adapter is null.
        setAapter(ArrayList())
        getData()
    }

    fun getData() {
        viewModel.viewModelScope.launch {
            val ecomYhqlist = viewModel.ecomYhqlist2("0")
            if (ecomYhqlist.code == 0) {
                starttime = Utils.getCurrentTimeHHmmss()
                ecomYhqlist.data?.let {
                    val list = it.list
                    // A null list leaves the rows already shown in place.
                    if (list != null) {
                        adapter?.setDatas(list)
                    }
                }
            } else {
                showToast(1, ecomYhqlist.msg)
            }
        }
    }

    fun setAapter(list: ArrayList<EcomYhqEntity.DataDTO.ListDTO>) {

        adapter = object : CommonAdapter<EcomYhqEntity.DataDTO.ListDTO>(
            mContext, R.layout.item_a_coupon, list
        ) {
            override fun convert(
                holder: ViewHolder?,
                t: EcomYhqEntity.DataDTO.ListDTO?
            ) {
                holder?.setText(R.id.tv_t1, t?.ydes)
                holder?.setText(R.id.tv_ytitle, t?.ytitle)
                holder?.setText(R.id.tv_ymoney, t?.ymoney.toString())
                holder?.setText(R.id.tv_issueCount, t?.issueCount)
                holder?.setText(R.id.tv_getCount, t?.getCount)
                holder?.setText(R.id.tv_surplusCount, t?.surplusCount)

            }

        }

        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }

    /**
     * Timers are keyed by int in a SparseArray, and a slot may hold null.
     */
    private var countDownMap: SparseArray<CountDownTimer?>? = SparseArray()

    fun cancelAllTimers() {
        if(countDownMap!=null){
            Log.e("TAG","size :  "+countDownMap!!.size())
            var size = countDownMap!!.size()
            for (i in 0 until size){
                // Walks by index and looks each timer up through keyAt; null slots are skipped by
                // the safe call.
                var timer = countDownMap!![countDownMap!!.keyAt(i)]
                timer?.cancel()
            }
        }
    }

    //    将秒转为天:时:分:秒
    fun secondConvertHourMinSecond(second: Long): String? {
        Log.i("test20", "second=$second")
        // Each unit subtracts the larger units already taken. For 90061 seconds: days 1, hours
        // 25−24 = 1, minutes 1501−1440−60 = 1, seconds 1, giving "1:1:1:1". Fields are not
        // zero-padded, so 65 gives "0:0:1:5".
        val days = TimeUnit.SECONDS.toDays(second)
        val hours = TimeUnit.SECONDS.toHours(second) - TimeUnit.DAYS.toHours(days)
        val minutes = TimeUnit.SECONDS.toMinutes(second) - TimeUnit.DAYS
            .toMinutes(days) - TimeUnit.HOURS.toMinutes(hours)
        val seconds = (TimeUnit.SECONDS.toSeconds(second) - TimeUnit.DAYS
            .toSeconds(days) - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minutes))
        return String.format("%d:%d:%d:%d", days, hours, minutes, seconds)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown, so no stored timer keeps ticking once the screen is
        // destroyed.
        cancelAllTimers()

    }

}
