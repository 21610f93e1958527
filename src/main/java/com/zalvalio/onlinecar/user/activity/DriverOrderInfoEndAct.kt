/*
 * Shows the driver's end-of-trip screen for one order and lets the driver enter charges, remind
 * the passenger to pay, or leave once payment is done. initParms reads the status and order code
 * from the bundle. doBusiness registers with EventBus, wires the clicks and fills the floor list,
 * then calls orderInfo. orderInfo fetches the order, overwrites order_status with the server value
 * and hands the data to initorder, which picks the visible sections and the tvPay action for that
 * status. A successful charge submit and a matching orderChange socket push both call resetting,
 * which reruns orderInfo so the screen redraws for the new status.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.popup.WheelViewPopup
import cn.pk.mylibrary.util.GlideUtils

import com.google.gson.Gson
import com.pk.im.entity.SocketBody
import com.pk.im.event.SocketEvent
import com.pk.im.socket.WebSocketManager
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActDriverOrderInfoEndBinding
import com.zalvalio.onlinecar.user.entity.EditorderMoneyBody
import com.zalvalio.onlinecar.user.entity.OrderPushEntity
import com.zalvalio.onlinecar.user.entity.OrderviewEntity
import com.zalvalio.onlinecar.user.popup.TipsPopup
import com.zalvalio.onlinecar.user.viewmodel.DriverOrderInfoEndViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DriverOrderInfoEndAct : BaseFullscreenVMActivity<DriverOrderInfoEndViewModel, ActDriverOrderInfoEndBinding>() {

    /**
     * Starts from the bundle but is replaced by the server status on each successful orderInfo;
     * initorder handles 4 (enter charges), 5 (awaiting payment), 6 (paid) and 7 (forward), and any
     * other value only fills the shared order fields.
     */
    private var order_status = 0
    var wheelViewPopup: WheelViewPopup? = null
    /**
     * Floor labels for the picker; the picker strips the floor character and parses the rest as an
     * integer, so every entry must be a number followed by that character.
     */
    val list = ArrayList<String>()
    var orderCode = ""
    var price = ""
    /**
     * Upstairs fee sent as a string with the status-4 submit; it stays "0" unless a floor above
     * the first is picked.
     */
    var orderMoneyComeUp = "0"
    /**
     * Both this and the unit price are parsed from server strings in initorder; a failed parse
     * keeps the old value, which is 0.0 on first load.
     */
    var comeUpPrice = 0.0  //上楼费用
    var comeUpUnitPrice = 0.0 //上楼每层单价
    val gson = Gson()
    /**
     * Requires a non-null bundle; missing keys fall back to status 0 and an empty order code.
     */
    override fun initParms(parms: Bundle?) {
        parms!!.let {
            order_status = it.getInt("order_status",0)
            orderCode = it.getString("orderCode","")
        }
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            //返回
            R.id.lin_left -> {
                finish()
            }
            // Opens the floor picker over the labels built in doBusiness.
            R.id.tv_floor -> {
                showWheelview(list)
            }
        }
    }


    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text="行程结束"
        // Paired with unregister in onDestroy; the @Subscribe handler receives posts only while
        // registered.
        EventBus.getDefault().register(this@DriverOrderInfoEndAct)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvFloor.setOnClickListener(this)
        list.add("1楼")
        list.add("2楼")
        list.add("3楼")
        list.add("4楼")
        list.add("5楼")
        list.add("6楼")
        list.add("7楼")
        list.add("8楼")
        // Nothing status-specific is drawn until this fetch returns.
        orderInfo()
    }

    fun initorder(bean: OrderviewEntity.DataDTO) {
        // Stores the order's userCode in the shared static WebSocketManager.To before any
        // sendOrder call from this screen.
        WebSocketManager.To = bean.userCode
        viewBinding.order.tvCateName.text = if ("0" == bean.orderType) "实时单" else "预约单"
        viewBinding.order.tvStart.text = bean.placeBeginAddress
        viewBinding.order.tvEnd.text = bean.placeEndAddress
        viewBinding.order.tvTime.text = bean.createTime
        viewBinding.tvSj.text = bean.placeLength
        // Status "0" or "9" shows carUserPhoto; every other status shows userPhoto.
        if ("0" == bean.orderStatus || "9" == bean.orderStatus) {
            GlideUtils.load(mContext, bean.carUserPhoto, viewBinding.order.img)
        } else {
            GlideUtils.load(mContext, bean.userPhoto, viewBinding.order.img)
        }
        try {
            comeUpPrice = bean.comeUpPrice.toDouble()
        } catch (e: Exception) {

        }
        try {
            comeUpUnitPrice = bean.comeUpUnitPrice.toDouble()
        } catch (e: Exception) {

        }
        // linBottom is hidden for every status.
        gone(viewBinding.order.linBottom)
        when (order_status) {
            // Only the input area lin1 is shown; tvPay submits the typed service charge, remarks
            // and the floor fee picked earlier.
            4 -> {
                setDse(viewBinding.tvDeclare)
                Log.i("test15","order_status=" + order_status)
                gone(viewBinding.linPriceFw)
                gone(viewBinding.linDes)
                gone(viewBinding.linPriceTl)
                visible(viewBinding.lin1)
                gone(viewBinding.lin2)
                viewBinding.order.t2.text = "到手价(预估)"
                viewBinding.order.tvPrice2.text = "" + bean.orderMoneyDriver
                viewBinding.tvPay.text = "提醒乘客支付"
                // Each initorder call sets a new listener that replaces the old one, so after a
                // reload the button acts for the new status.
                viewBinding.tvPay.setOnClickListener {
                    val price= viewBinding.edPrice.text.toString()
                    val remarks=viewBinding.edRemarks.text.toString()
                    viewModel.viewModelScope.launch {
                        showProgress()
                        //提交订单金额
                        val req = EditorderMoneyBody()
                        req.orderCode = orderCode
                        // An empty service-price field leaves orderMoneyService unset on the
                        // request instead of sending an empty string.
                        if(!TextUtils.isEmpty(price))
                            req.orderMoneyService = price
                        req.remarks=remarks
                        req.orderMoneyComeUp=orderMoneyComeUp

                        val result = viewModel.editorderMoney(req)
                        dismissProgress()
                        // On success the socket is notified and the order is reloaded, so the
                        // screen moves to whatever status the server now reports; on failure it
                        // stays on the input form.
                        if (result.code == 0) {
                            WebSocketManager.getInstance().sendOrder()
                            resetting()
                        } else {
                            showToast(1,result.msg)
                        }
                    }
                }
            }
            //待支付
            5 -> {
                // Shows the submitted service charge, upstairs fee and remarks read-only, with a
                // pending payment state.
                setDse(viewBinding.tvDeclare)
                visible(viewBinding.linPriceFw)
                visible(viewBinding.linDes)
                visible(viewBinding.linPriceTl)
                gone(viewBinding.lin1)
                visible(viewBinding.lin2)
                viewBinding.order.t2.text = "到手价(预估)"
                viewBinding.order.tvPrice2.text = "" + bean.orderMoneyDriver
                viewBinding.tvPriceFw.text = bean.orderMoneyService
                viewBinding.tvPriceTl.text = bean.orderMoneyComeUp
                viewBinding.tvDes.text = bean.remarks
                viewBinding.imgPayStatus.setImageResource(R.drawable.ic_pay_loadding)
                viewBinding.tvPayStatus.text = "支付中"
                viewBinding.tvPayStatusDes.text = "乘客正在支付"
                viewBinding.tvPay.text = "提醒乘客支付"
                viewBinding.tvPay.setOnClickListener {
                    val popup = TipsPopup(mContext)
                    popup.setPopupGravity(Gravity.CENTER)
                    popup.showPopupWindow()
                    popup.setTitle("确认提醒乘客支付吗?")
                    popup.setleftTitle("再想想")
                    // remindpay runs only after the driver confirms; the popup is dismissed only
                    // on success, so a failed call leaves it open for another try.
                    popup.setSel(object : TipsPopup.Sel {
                        override fun sure() {
                            viewModel.viewModelScope.launch {
                                val result = viewModel.remindpay(orderCode)
                                if (result.code == 0) {
                                    popup.dismiss()
                                    toast("已提醒乘客支付")
                                } else {
                                    toasterr(result.msg)
                                }
                            }
                        }
                    })

                }
            }
            //已支付
            6 -> {
                // The price shown comes from orderMoneyShifu, and tvPay now goes to MainDriverAct
                // and closes this screen.
                setDse(viewBinding.tvDeclare)
                visible(viewBinding.linPriceFw)
                visible(viewBinding.linDes)
                visible(viewBinding.linPriceTl)
                gone(viewBinding.lin1)
                visible(viewBinding.lin2)
                viewBinding.order.t2.text = "到手价"
                viewBinding.order.tvPrice2.text = "" + bean.orderMoneyShifu
                viewBinding.imgPayStatus.setImageResource(R.drawable.ic_pay_success)
                viewBinding.tvPriceFw.text = bean.orderMoneyService
                viewBinding.tvDes.text = bean.remarks
                viewBinding.tvPriceTl.text = bean.orderMoneyComeUp
                viewBinding.tvPayStatus.text = "支付成功"
                viewBinding.tvPayStatusDes.text = "乘客已完成订单支付"
                viewBinding.tvPay.text = "返回首页"
                viewBinding.tvPay.setOnClickListener {
                    _startActivity(MainDriverAct::class.java)
                    finish()
                }
            }
            //已结束
            7 -> {
                // Passes the order code to DriverOrderFinishAct and closes this screen, so status
                // 7 never shows the end layout.
                var bundle = Bundle()
                bundle.putString("orderCode", orderCode)
                startActivity(DriverOrderFinishAct::class.java, bundle)
                finish()
            }
        }
    }

    /**
     * Fetches the "sc_didi_text" dictionary and shows the first entry's label; on an error code or
     * an empty or null list the text view keeps its current text.
     */
    fun setDse(tv: TextView?) {
        viewModel.viewModelScope.launch {
            var result = viewModel.getDictList("sc_didi_text")
            if (result.code == 0) {
                if (result.data != null && result.data!!.size > 0) {
                    tv?.text = result.data!!.get(0).dictLabel
                }
            }
        }
    }
    fun orderInfo() {
        // The progress dialog wraps only the request; order_status is overwritten before initorder
        // because initorder switches on it.
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.orderview(orderCode)
            dismissProgress()
            if (result.code == 0) {
                val info = result.data
                if (info != null) {
                    val distance = info.distance
                    val minutes = info.minutes
                    val orderStatus = info.orderStatus
                    order_status=info.orderStatus.toInt()
                    initorder(info)
                }
            } else {
                showToast(1,result.msg)
            }
        }
    }

    /**
     * Accepts any posted object but acts only on a SocketEvent with a non-empty message.
     */
    @Subscribe
    fun event(event: Any) {
        if (event is SocketEvent) {
            val str = event.message
            if (TextUtils.isEmpty(str)) {
                return
            }
            // Runs on the main dispatcher so the reload and its UI updates happen on the main
            // thread. The payload is nested: OrderPushEntity.text is itself JSON for
            // SocketBody.TextDTO, and any parse failure drops the message silently.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                try {
                    val pushEntity = gson.fromJson(str, OrderPushEntity::class.java)
                    val text = gson.fromJson(pushEntity.text, SocketBody.TextDTO::class.java)
                    // Only orderChange pushes for this screen's order trigger a reload; pushes for
                    // other orders are ignored.
                    if ("orderChange" == pushEntity.type && text.orderCode == orderCode) {
                        resetting()
                    }
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * Shared reload entry for the submit success and the socket push, both of which refetch the
     * whole order.
     */
    fun resetting() {
        orderInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@DriverOrderInfoEndAct)
    }

    /**
     * Builds a new popup on every open and replaces the reference held in wheelViewPopup.
     */
    private fun showWheelview(list: List<String>) {
        wheelViewPopup = WheelViewPopup(mContext!!,list)
        wheelViewPopup!!.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        wheelViewPopup!!.showPopupWindow()
        wheelViewPopup!!.setData()
        wheelViewPopup!!.setWheelViewClick(object : WheelViewPopup.WheelViewClick {
            override fun click(data: String?) {
                // An empty selection falls back to the first label, which is the first floor.
                if(TextUtils.isEmpty(data))
                    viewBinding.tvFloor.text=list[0]
                else
                    viewBinding.tvFloor.text=data
                viewBinding.tvFloor.setTextColor(ContextCompat.getColor(mContext!!, R.color._000000))
                val floorPrice=viewBinding.tvFloor.text.toString().replace("楼","")
                // For example, with comeUpPrice 10.0, comeUpUnitPrice 5.0 and the fourth floor
                // picked, the fee is 10.0 + 3 × 5.0 = 25.0, stored as "25.0"; the first floor
                // gives "0".
                if(floorPrice.toInt()>1) {
                    orderMoneyComeUp=""+(comeUpPrice+((floorPrice.toInt()-1)*comeUpUnitPrice))
                } else {
                    orderMoneyComeUp="0"
                }
                viewBinding.tvFloorPrice.text=orderMoneyComeUp
                wheelViewPopup!!.dismiss()
            }
        })
    }
}
