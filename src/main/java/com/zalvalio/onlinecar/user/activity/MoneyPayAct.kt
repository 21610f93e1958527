/*
 * Runs a payment screen that either buys a card (pay_state 0) or pays for or cancels an existing
 * order (pay_state 1 or 3), with Alipay or WeChat as the method and, for orders, an optional
 * balance deduction. initParms fills the fields from the launching bundle, then doBusiness sets up
 * the layout and loads the user's balance. Tapping confirm asks the view model for a prepay or
 * card order and hands the returned data to the chosen payment SDK. The SDK result is not used to
 * decide success: onResume schedules update(), which asks the server for the status and opens
 * PaySuccessAct on success.
 */
package com.zalvalio.onlinecar.user.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.pk.im.socket.WebSocketManager
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActMoneyPayBinding
import com.zalvalio.onlinecar.user.entity.BankcardListEntity.DataBean.ListBean
import com.zalvalio.onlinecar.user.entity.CardOrdersaveBody
import com.zalvalio.onlinecar.user.viewmodel.MoneyPayViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * pay_state  0：开卡，1：支付  3：取消预约
 */
class MoneyPayAct : BaseFullscreenVMActivity<MoneyPayViewModel, ActMoneyPayBinding>() {
    /**
     * Built in setAdapter; its item click listener reads back its own datas through this field, so
     * it must be assigned before any row is tapped.
     */
    var adapter: CommonAdapter<ListBean>? = null
    /**
     * Replaced on each regToWx call; the broadcast receiver registered there re-registers
     * whichever instance this field holds.
     */
    private var api: IWXAPI? = null
    private var intostate = 0 //0:service 1:history
    /**
     * Read once in initParms; doBusiness, the confirm handler and update() all branch on it, and
     * values other than 0, 1 and 3 fall into the card-purchase path on confirm.
     */
    private var pay_state = 0
    /**
     * Counts onResume calls, so the first resume after creation does not trigger a status check.
     */
    var state = 0

    private var price = ""
    /**
     * Payment method code, "1" for WeChat and "2" for Alipay, as labelled in doBusiness; it starts
     * at "2" to match the Alipay row that doBusiness preselects, and row taps overwrite it.
     */
    var bcCode = "2"
    private var cardCode = ""
    /**
     * Card order number returned by GetcardOrdersave; update() polls cardOrderstate with it when
     * pay_state is 0.
     */
    private var order_no = ""
    private var orderCode = ""
    /**
     * Toggled between "0" and "1" by the lin_dk row and passed to both prepay calls; setData
     * deducts the balance only while it is "0".
     */
    private var isBalance = "0"
    /**
     * Balance text, replaced by personalInfo when the server returns a non-empty userBalance,
     * otherwise left at "0".
     */
    var y_price = "0"
    private var orderMoneyOffline = "0" //线下
    private var orderMoneyOnline = "0" //在线

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.lin_dk -> {
                isBalance = if ("1" == isBalance) {
                    "0"
                } else {
                    "1"
                }
                // Recomputes the displayed deduction and amount due after each toggle.
                setData()
            }
            R.id.tv_sure -> {
                viewModel.viewModelScope.launch {
                    showProgress()
                    // A failed profile fetch stops the flow before any order is created, because
                    // the card path needs result.data.userCode.
                    val result = viewModel.PersonalInfo()
                    if (result.code == 0) {
                    } else {
                        toasterr("获取信息失败,请重新获取")
                        dismissProgress()
                        return@launch
                    }
                    if (pay_state == 3 || pay_state == 1) {
                        // pay_state 1 requests a prepay for ending the order, while 3 uses
                        // orderprepay; both take the chosen method and balance flag.
                        val orderprepayEntity = if (pay_state == 1) {
                            viewModel.endprepay(orderCode, bcCode, "", isBalance)
                        } else {
                            viewModel.orderprepay(orderCode, bcCode, isBalance)
                        }
                        dismissProgress()
                        if (orderprepayEntity.code != 0) {
                            showToast(1, orderprepayEntity.msg)
                            return@launch
                        }
                        // A success response without data ends the flow silently, with the
                        // progress indicator already dismissed.
                        val data = orderprepayEntity.data ?: return@launch
                        if ("1" == bcCode) {
                            // When the server reports the payment as already completed (for
                            // example fully covered by the balance), no SDK is opened and the
                            // status is checked straight away.
                            if (data.isIsCompleted) {
                                update()
                            } else {
                                val appId = data.appid
                                val appId2 = data.appid
                                regToWx(appId)
                                val msgApi = WXAPIFactory.createWXAPI(mContext, data.appid)
                                msgApi.registerApp(data.appid)
                                val request = PayReq()
                                request.appId = appId2
                                request.partnerId = data.partnerid
                                request.prepayId = data.prepayid
                                // The package value is a fixed literal, while every other field of
                                // the WeChat request comes from the server response.
                                request.packageValue = "Sign=WXPay"
                                request.nonceStr = data.noncestr
                                request.timeStamp = data.timestamp
                                request.sign = data.sign
                                Log.i("test15", Gson().toJson(request))
                                msgApi.sendReq(request)
                            }
                        }
                        if ("2" == bcCode) {
                            if (data.isIsCompleted) {
                                update()
                            } else {
                                val payV2 = data.payInfo
                                // payV2 blocks until the Alipay flow returns, so it runs on the IO
                                // dispatcher; the result is only logged, and success is judged
                                // later by update().
                                withContext(Dispatchers.IO) {
                                    val alipay = PayTask(this@MoneyPayAct)
                                    val result = alipay.payV2(payV2, true)
                                    Log.i("test15", "result=$result")
                                }
                            }
                        }
                    } else {
                        //支付
                        val o = CardOrdersaveBody()
                        o.orderCode = cardCode
                        o.usrCode = result.data!!.userCode
                        o.orderStatus = "0"
                        o.cardPrice = price
                        o.cardCount = 1
                        o.payType = bcCode
                        // Creates the card order with a count of 1, status "0", the card price and
                        // the chosen method; the returned prepay data is what the SDK calls below
                        // use.
                        val orderOpen = viewModel.GetcardOrdersave(1, price, cardCode, "0", bcCode, result.data!!.userCode)
                        // order_no is stored even if the response code is non-zero, so update()
                        // always polls the latest returned number.
                        orderOpen.data?.let { order_no = it.orderNo }
                        dismissProgress()
                        if (orderOpen.code == 0) {
                            val bean = orderOpen.data

                            if (bean != null) {
                                if ("1" == bcCode) {
                                    val appId = bean.appid
                                    val appId2 = bean.appid
                                    regToWx(appId)
                                    val msgApi = WXAPIFactory.createWXAPI(mContext, bean.appid)
                                    msgApi.registerApp(bean.appid)
                                    val request = PayReq()
                                    request.appId = appId2
                                    request.partnerId = bean.partnerid
                                    request.prepayId = bean.prepayid
                                    request.packageValue = "Sign=WXPay"
                                    request.nonceStr = bean.noncestr
                                    request.timeStamp = bean.timestamp
                                    request.sign = bean.sign
                                    Log.i("test15", Gson().toJson(request))
                                    msgApi.sendReq(request)
                                }
                                if ("2" == bcCode) {
                                    val payV2 = bean.payInfo
                                    withContext(Dispatchers.IO) {
                                        val alipay = PayTask(this@MoneyPayAct)
                                        val result = alipay.payV2(payV2, true)
                                        Log.i("test15", "result=$result")
                                    }
                                }
                            }
                        } else {
                            showToast(1, orderOpen.msg)
                        }
                        dismissProgress()
                    }
                }
            }
        }
    }

    /**
     * Shows the balance deduction and the amount still to pay. With isBalance "0", y_price "30",
     * orderMoneyOffline "10" and orderMoneyOnline "50": deduction 30.0+10 = 40.0, amount due
     * 50-40.0 = 10.0. With y_price "60" the deduction is 70.0, the difference is -20.0, and the
     * amount due shows "0".
     */
    fun setData() {
        if ("0" == isBalance) {
            viewBinding.imageStatus.setImageResource(R.drawable.ic_sel)
            var amount = 0.0
            // An unparsable price is read as 0.0 here, and the same applies to y_price below.
            try {
                amount = price.toDouble()
            } catch (e: Exception) {
            }
            var y = 0.0
            try {
                y = y_price.toDouble()
            } catch (e: Exception) {
            }
            var m1 = 0.0
            try {
                m1 = orderMoneyOffline.toDouble()
            } catch (e: Exception) {
            }
            val start = BigDecimal(y.toString())
            // orderMoneyOffline and orderMoneyOnline go straight into BigDecimal, so both must be
            // decimal text; initParms defaults them to "0".
            val end = BigDecimal(orderMoneyOffline.toString())
            val amountTmp = start.add(end)

            viewBinding.tvOrderYPrice.text = "¥$amountTmp"

            val lastAmount = BigDecimal(orderMoneyOnline) - BigDecimal(amountTmp.toString()) //抵扣后
            viewBinding.tvOrderPayPrice.text = lastAmount.toString()
            //余额全扣的话
            if (lastAmount.toDouble() < 0.0) {
                viewBinding.tvOrderPayPrice.text = "0"
                viewBinding.tvOrderYPrice.text = "¥$price"
            } else {
                viewBinding.tvOrderPayPrice.text = lastAmount.toString()
            }
        } else {
            // Without the balance, only the offline amount is shown as deducted, e.g. offline "10"
            // and online "50" give ¥10.0 and an amount due of 40.0.
            viewBinding.imageStatus.setImageResource(R.drawable.ic_nor)
            viewBinding.tvOrderYPrice.text = "¥0"
            val amountTmp = BigDecimal("0.0") + BigDecimal(orderMoneyOffline.toString())
            viewBinding.tvOrderYPrice.text = "¥$amountTmp"
            val lastAmount = BigDecimal(orderMoneyOnline) - BigDecimal(amountTmp.toString()) //抵扣后
            viewBinding.tvOrderPayPrice.text = lastAmount.toString()
        }

    }

    /**
     * Creates and registers a WeChat API instance for the app id from the prepay response, then
     * listens for WeChat's refresh broadcast to register it again.
     */
    private fun regToWx(appId: String) {
        api = WXAPIFactory.createWXAPI(this, appId, true)
        api?.registerApp(appId)
        //将应用的appId注册到微信
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                //监听微信启动广播，重新注册到微信
                api!!.registerApp(appId)
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    override fun doBusiness(mContext: Context) {
        // Order payment and cancellation show the order block and the deduction row; card purchase
        // shows the plain payment info instead.
        if (pay_state == 1 || pay_state == 3) {
            viewBinding.top.title.text = "订单支付"
            viewBinding.tvDes.text = "订单待支付金额"
            gone(viewBinding.linPayInfo)
            visible(viewBinding.linDk)
            visible(viewBinding.linOrderInfo)
        } else {
            viewBinding.top.title.text = "金额支付"
            visible(viewBinding.linPayInfo)
            gone(viewBinding.linDk)
            gone(viewBinding.linOrderInfo)
        }
        if (!TextUtils.isEmpty(price)) {
            viewBinding.tvOrderPrice.text = price
            viewBinding.tvPrice.text = price
        }
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.linDk.setOnClickListener(this)
        // Two fixed choices; Alipay (bcType "2") starts selected with state 1, matching bcCode's
        // initial value.
        val list: MutableList<ListBean> = ArrayList()
        val bean = ListBean()
        bean.userName = "支付宝"
        bean.bcType = "2"
        bean.state = 1
        val bean1 = ListBean()
        bean1.userName = "微信"
        bean1.bcType = "1"
        bean1.state = 0
        list.add(bean)
        list.add(bean1)
        setAdapter(list)
        // Loads the balance, which also runs setData for the first time.
        personalInfo()
    }

    /**
     * Fetches the profile to obtain the balance, updates the balance label, and refreshes the
     * computed amounts through setData.
     */
    fun personalInfo() {
        viewModel.viewModelScope.launch {
            viewModel!!.viewModelScope.launch {
                showProgress()
                val result = viewModel?.personalInfo()
                dismissProgress()
                if (result!!.code == 0) {
                    val bean = result.data!!
                    // An empty balance keeps the previous y_price, which is "0" unless an earlier
                    // call replaced it.
                    if (!TextUtils.isEmpty(bean.userBalance)) {
                        y_price = bean.userBalance
                    }
                    viewBinding.tvDYPrice.text = "当前余额：¥$y_price"
                    setData()
                } else {
                    toast(result.msg)
                }
            }
        }
    }

    /**
     * Binds the payment-method rows; selection state lives in each ListBean's state field, with 1
     * meaning selected.
     */
    fun setAdapter(strings: List<ListBean>) {
        adapter = object : CommonAdapter<ListBean>(mContext, R.layout.item_pay, strings) {
            override fun convert(holder: ViewHolder, testBean: ListBean) {
                if ("2" == testBean.bcType) {
                    holder.setImageResource(R.id.img_logo, R.drawable.ic_pay_zfk)
                } else {
                    holder.setImageResource(R.id.img_logo, R.drawable.ic_pay_wx)
                }
                holder.setText(R.id.tv_title, testBean.userName)
                if (testBean.state == 1) {
                    holder.setImageResource(R.id.img, R.drawable.ic_sel)
                } else {
                    holder.setImageResource(R.id.img, R.drawable.ic_nor)
                }
                // Single choice: tapping a row clears every row, marks the tapped one, copies its
                // bcType into bcCode and redraws the whole list.
                holder.itemView.setOnClickListener {
                    for (bean in adapter!!.datas) {
                        bean.state = 0
                    }
                    testBean.state = 1
                    bcCode = testBean.bcType
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // From the second resume onward, which includes coming back from a payment app, a status
        // check runs after 2000 ms; the progress indicator shown here is dismissed by update().
        if (state > 0) {
            showProgress()
            handler.postDelayed({
                update()
            }, 2000)
        }
        state += 1
    }

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity; onDestroy clears its pending callbacks.
     */
    var handler = Handler()

    /**
     * Asks the server whether the payment went through. Card purchases check
     * cardOrderstate(order_no), where "2" means success; orders check orderview(orderCode), where
     * status "6" means paid for pay_state 1 and "0" means cancelled for pay_state 3.
     */
    fun update() {
        //更新状态
        if (pay_state == 0) {
            viewModel.viewModelScope.launch {
                //开
                val result = viewModel.cardOrderstate(order_no)
                if (result.code == 0) {
                    // Any data other than "2" is shown in the failure toast, and the activity
                    // stays open so the user can try again.
                    if ("2" == result.data) {
                        //成功
                        val bundle = Bundle()
                        bundle.putInt("pay_state", pay_state)
                        bundle.putString("price", price)
                        bundle.putString("bcCode", bcCode)
                        startActivity(PaySuccessAct::class.java, bundle)
                    } else {
                        //失败
                        showToast(1, "支付失败-" + result.data)
                    }
                } else {
                    toast(result.msg)
                }
                dismissProgress()
            }
        } else {
            viewModel.viewModelScope.launch {
                val result = viewModel.orderview(orderCode)
                if (result.code == 0) {
                    //支付
                    when (pay_state) {
                        1 -> { //新订单支付或者历史订单支付
                            if ("6" == result.data!!.orderStatus) {

                                //成功
                                WebSocketManager.getInstance().sendOrder()
                                val bundle = Bundle()
                                bundle.putInt("pay_state", pay_state)
                                bundle.putString("price", price)
                                bundle.putString("bcCode", bcCode)
                                bundle.putString("orderCode", orderCode)
                                bundle.putInt("intostate", intostate)
                                startActivity(PaySuccessAct::class.java, bundle)
                                // A result is returned to the caller only when the screen was not
                                // opened from history (intostate 1).
                                if (intostate != 1) {
                                    val intent = Intent()
                                    intent.putExtra("paystate", true)
                                    setResult(Activity.RESULT_OK, intent)
                                }
                                finish()
                            } else {
                                toast("支付失败")
                            }
                        }
                        // Cancellation always sets RESULT_OK with paystate before opening the
                        // success screen and closing.
                        3 -> {
                            //取消订单,刷新界面
                            if ("0" == result.data!!.orderStatus) {

                                //成功
                                val intent = Intent()
                                intent.putExtra("paystate", true)
                                setResult(Activity.RESULT_OK, intent)
                                val bundle = Bundle()
                                bundle.putInt("pay_state", pay_state)
                                bundle.putString("price", price)
                                bundle.putString("bcCode", bcCode)
                                bundle.putString("orderCode", orderCode)
                                startActivity(PaySuccessAct::class.java, bundle)
                                finish()
                            } else {
                                toast("支付失败")
                            }
                        }
                    }
                } else {
                    toast(result.msg)
                }
                // Runs in every branch of the when, including a pay_state with no case, so the
                // indicator from onResume is always dismissed.
                dismissProgress()
            }
        }
    }

    /**
     * Requires a non-null bundle; missing keys fall back to pay_state 0, empty codes and price,
     * and "0" for both order amounts so the BigDecimal parsing in setData succeeds.
     */
    override fun initParms(parms: Bundle?) {
        pay_state = parms!!.getInt("pay_state", 0)
        price = parms!!.getString("price", "")
        cardCode = parms!!.getString("cardCode", "")
        orderCode = parms!!.getString("orderCode", "")
        intostate = parms!!.getInt("intostate", 0)
        orderMoneyOffline = parms!!.getString("orderMoneyOffline", "0")
        orderMoneyOnline = parms!!.getString("orderMoneyOnline", "0")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending delayed update() so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
