/*
 * Binds driver order rows in a CommonAdapter and routes their taps. Each bind fills labels, photo
 * and price from the row's orderStatus, then picks a bottom button text that a click listener acts
 * on using the same status codes. Button and row clicks set the fragment's into_order flag before
 * opening an activity. The cancel path confirms through a TipsPopup and calls
 * MainTabViewModel.ddordercancel in the view model's coroutine scope, showing the fragment's
 * progress indicator while it runs.
 */
package com.zalvalio.onlinecar.user.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.activity.DriverOrderFinishAct
import com.zalvalio.onlinecar.user.activity.DriverOrderInfoAct
import com.zalvalio.onlinecar.user.activity.DriverOrderInfoEndAct
import com.zalvalio.onlinecar.user.activity.OrderCancelAct
import com.zalvalio.onlinecar.user.entity.OrderListEntity
import com.zalvalio.onlinecar.user.popup.TipsPopup
import com.zalvalio.onlinecar.user.viewmodel.MainTabViewModel
import kotlinx.coroutines.launch

class OrderListAdapter(list: ArrayList<OrderListEntity.DataDTO.ListDTO>,
                       val fragment: DriverMainTabFragment, context: Context, layoutId: Int) :
    CommonAdapter<OrderListEntity.DataDTO.ListDTO>(context, layoutId, list) {

    override fun convert(holder: ViewHolder?, t: OrderListEntity.DataDTO.ListDTO?) {

        // orderType "0" gets the first label; any other value, null included, gets the second.
        holder?.setText(R.id.tv_cateName, if ("0" == t?.orderType) "实时单" else "预约单")
        holder?.setText(R.id.tv_start, t?.placeBeginAddress )
        holder?.setText(R.id.tv_end, t?.placeEndAddress)
        holder?.setText(R.id.tv_time, "下单时间：" + t?.createTime)

        // Statuses "0" and "9" show carUserPhoto; every other status shows userPhoto.
        if ("0"==t?.orderStatus||"9"==t?.orderStatus){
            GlideUtils.load(mContext,t!!.carUserPhoto,holder?.getView<ImageView>(R.id.img))

        }else{
            GlideUtils.load(mContext,t!!.userPhoto,holder?.getView<ImageView>(R.id.img))

        }

        // Statuses "6" and "7" show orderMoneyShifu under one price label; all others show
        // orderMoneyDriver under the estimated-price label.
        if ("6"==t.orderStatus||"7"==t.orderStatus){

            holder?.setText(R.id.t2,"到手价")
            holder?.setText(R.id.tv_price2, t.orderMoneyShifu.toString())

        }else{
            holder?.setText(R.id.t2,"到手价(预估)")
            holder?.setText(R.id.tv_price2, t.orderMoneyDriver.toString())

        }

        // Both views are reset to visible on every bind so a reused row does not keep a bottom bar
        // hidden by an earlier item; only the else branch below hides it again.
        holder?.setVisible(R.id.tv_sure, true)
        holder?.setVisible(R.id.lin_bottom, true)
        // The bottom action button depends on the order status
        when (t.orderStatus) {
            "1" -> {
                holder?.setText(R.id.tv_sure, "取消订单")

            }
            "5" -> {
                holder?.setText(R.id.tv_sure, "提醒乘客支付")

            }
            "7" -> {
                holder?.setText(R.id.tv_sure, "查看评价")

            }
            else -> {
                holder?.setVisible(R.id.lin_bottom, false)
                holder?.setText(R.id.tv_sure, "查看详情")

            }
        }

        // Matches the status cases set above; for any other status the tap does nothing, and that
        // row's bottom bar is hidden anyway.
        holder?.getView<TextView>(R.id.tv_sure)?.setOnClickListener {
            when (t?.orderStatus) {
                "1" -> {
                    val popup = TipsPopup(mContext)
                    popup.popupGravity = Gravity.CENTER

                    popup.showPopupWindow()
                    popup.setTitle("确认取消订单么?")
                    popup.setleftTitle("再想想")
                    popup.setSel(object : TipsPopup.Sel {
                        override fun sure() {
                            fragment.viewModel!!.let { vm ->
                                vm.viewModelScope.launch {
                                    // Progress is shown around the suspend call and cleared before
                                    // the result is checked, on both outcomes.
                                    fragment.showProgress()
                                    val result = (fragment.viewModel!! as MainTabViewModel).ddordercancel(
                                        t!!.orderCode)
                                    fragment.dismissProgress()
                                    if (result.code == 0) {
                                        popup.dismiss()
                                        // Set before each navigation out of this adapter.
                                        fragment.into_order=true
                                        fragment._startActivity(OrderCancelAct::class.java)
                                    } else {
                                        fragment.showToast(1, result.msg)
                                    }
                                }
                            }
                            popup.dismiss()
                        }
                    })
                }
                "5" -> {
                    fragment.toast("提醒成功,请耐心等候~")

                }
                "7" -> {
                    fragment.into_order=true
                    val bundle = Bundle()
                    bundle.putString("orderCode",t.orderCode)
                    // Only this button path passes state 1; a row tap on a status "7" order opens
                    // the same activity without it.
                    bundle.putInt("state", 1)
                    fragment.startActivity(DriverOrderFinishAct::class.java, bundle)
                }
            }
        }
        holder?.itemView?.setOnClickListener {
            fragment.into_order=true

           // Example: status "5" opens DriverOrderInfoEndAct, "7" opens DriverOrderFinishAct, and
           // "1" or any other value opens DriverOrderInfoAct, each with orderCode.
           if ("4" == t!!.orderStatus ||"5" == t.orderStatus ||"6" == t.orderStatus){
                var bundle = Bundle()
                bundle.putString("orderCode", t.orderCode)
                fragment.startActivity(DriverOrderInfoEndAct::class.java, bundle)

            }else if ("7" == t.orderStatus ){
                var bundle = Bundle()
                bundle.putString("orderCode", t.orderCode)
                fragment.startActivity(DriverOrderFinishAct::class.java, bundle)
            }else {
               var bundle = Bundle()
               bundle.putString("orderCode", t.orderCode)
               fragment.startActivity(DriverOrderInfoAct::class.java, bundle)
           }
        }

    }
}
