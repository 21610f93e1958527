/*
 * Shows one order's details and reacts to its buttons. getData loads the order and its invoice
 * through the view model and fills the layout. It also fills the fields that the click handlers
 * read later, so a tap made before the first load finishes sees empty strings and zero. The
 * activity registers with EventBus in doBusiness and unregisters in onDestroy. A socket message of
 * type "orderChange" for this orderCode reloads the page, and each load also writes this order's
 * driver code and order code into WebSocketManager.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils

import com.google.gson.Gson
import com.pk.im.entity.ChatInfoBean
import com.pk.im.entity.SocketBody
import com.pk.im.event.SocketEvent
import com.pk.im.socket.WebSocketManager
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActUserOrderEvaluateBinding
import com.zalvalio.onlinecar.user.entity.OrderPushEntity
import com.zalvalio.onlinecar.user.entity.OrderviewEntity
import com.zalvalio.onlinecar.user.entity.ScEcomInvoiceEntity
import com.zalvalio.onlinecar.user.popup.TipsPopup
import com.zalvalio.onlinecar.user.viewmodel.DriverOrderInfoViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 订单
 */
class UserOrderEvaluateAct : BaseFullscreenVMActivity<DriverOrderInfoViewModel, ActUserOrderEvaluateBinding>() {

    private var orderCode = ""
    private var tel = ""
    var orderno = ""
    var price = ""
    var photo = ""

    var tophoto = ""
    var toCode = ""
    var toname = ""
    var carUserCode = ""

    override fun initParms(parms: Bundle?) {
        // The !! throws if the screen opens with no extras. If the extras lack the key, orderCode
        // becomes "", and both requests in getData are sent with it.
        orderCode = parms!!.getString("orderCode","")
    }

    /**
     * Only getData sets this, and only when the invoice request returns code 0. For any other code
     * it keeps its previous value.
     */
    var invoiceState = 0 // 发票状态  0 去开发票 1 发票详情

    /**
     * This holds the parsed orderStatus. A value of 6 shows the evaluate button, 7 shows the
     * invoice button, and any other value closes the screen in getData.
     */
    var orderStatus = 0 //订单状态
    override fun widgetClick(v: View?) {

        when (v?.id) {

            R.id.tv_left -> {
                // getData shows tv_left only for status 6, and this check matches it. Any other
                // status makes the tap do nothing.
                if (orderStatus == 6){
                    val bundle = Bundle()
                    bundle.putInt("state", 1)
                    bundle.putString("orderCode", orderCode)
                    startActivity(Evaluate1Act::class.java, bundle)
                }

            }

            R.id.tv_right -> {
                // When invoiceState is 1, info holds the invoice loaded by getData. Otherwise the
                // order fields that getData copied are passed on for a new invoice request.
                if (invoiceState == 1){
                    val bundle = Bundle()
                    bundle.putSerializable("info", info)
                    startActivity(InvocingSuccessAct::class.java, bundle)
                }else{
                    val bundle = Bundle()
                    bundle.putString("orderCode", orderCode)
                    bundle.putString("orderno", orderno)

                    bundle.putString("price", price)
                    bundle.putString("photo", photo)
                    startActivity(InvoicingAct::class.java, bundle)
                }



            }

            R.id.image_photo -> {
                // carUserCode stays empty until driver() has run with order data, so a tap before
                // that is ignored.
                if (TextUtils.isEmpty(carUserCode)){
                    return
                }
                val bundle = Bundle()
                bundle.putString("userCode", carUserCode)

                startActivity(EvaluateInfoAct::class.java, bundle)
            }

            R.id.img_chat -> {
                // The sender's details are fetched again on every chat tap, while the recipient's
                // come from getData. If the code is not 0, nothing opens and no message is shown.
                viewModel!!.viewModelScope.launch {
                    showProgress()
                    val personal = viewModel!!.personalInfo()
                    dismissProgress()
                    if (personal.code == 0) {
                        val info = ChatInfoBean()
                        info.from = personal.data!!.userCode
                        info.to = toCode
                        info.fromname = personal.data!!.userName
                        info.fromphoto = personal.data!!.userPhoto
                        info.tophoto = tophoto
                        info.toname = toname

                        val bundle = Bundle()
                        bundle.putSerializable("info", info)
                        startActivity(ChatAct::class.java, bundle)
                    }
                }

            }

            R.id.img_phone -> {
                // tel keeps "" or its previous value when the order has no mobile, so the dialer
                // may open with an empty number.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel"))
                startActivity(intent)
            }

            R.id.lin_left -> {
                finish()
            }

            R.id.tv_add -> {
                val popup = TipsPopup(mContext)
                popup.setPopupGravity(Gravity.CENTER)
                popup.showPopupWindow()
                popup.setTitle("确认加入黑名单么?")
                popup.setleftTitle("再想想")
                // On confirm, the driver is added to the blacklist. The popup closes only on code
                // 0; otherwise the error text is shown and the popup stays open.
                popup.setSel(object :TipsPopup.Sel {
                    override fun sure() {
                        viewModel.viewModelScope.launch {
                            showProgress()
                            val addList = viewModel.blacklistadd(carUserCode)
                            dismissProgress()
                            if (addList.code == 0) {
                                popup.dismiss()
                            } else {
                                toasterr(addList.msg)
                            }
                        }

                    }
                })
            }

        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "订单详情"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.imgPhone.setOnClickListener(this)
        viewBinding.imgChat.setOnClickListener(this)
        // This registration must pair with the unregister in onDestroy, so that event() receives
        // socket messages only while the screen exists.
        EventBus.getDefault().register(this)
        viewBinding.tvLeft.setOnClickListener(this)
        viewBinding.tvRight.setOnClickListener(this)
        viewBinding.imagePhoto.setOnClickListener(this)
        viewBinding.tvAdd.setOnClickListener(this)

    }

    override fun onResume() {
        super.onResume()
        // Loading on every resume refreshes the status and the invoice button after coming back
        // from the evaluation or invoicing screens.
        getData()
    }

    fun getData() {
        viewModel.viewModelScope.launch {
            showProgress()
            // Both requests run one after the other in this coroutine. The invoice result is used
            // only when the order request returns code 0.
            val order =  viewModel.orderview(orderCode)

            val info =  viewModel.ScEcomInvoice(orderCode)
            dismissProgress()
            if (order.code == 0){
                order.data?.let {
                    driver(it)
                    // The chat recipient fields change only when carUserCode is non-empty, so an
                    // empty value keeps the previous recipient.
                    if (!TextUtils.isEmpty(it.carUserCode)){
                        toCode = it.carUserCode
                        tophoto = it.carUserPhoto
                        toname = it.carUserName
                    }
                    if (it.orderType == "1"){
                        visible(viewBinding.tvCateName)
                    }else{
                        gone(viewBinding.tvCateName)
                    }
                    WebSocketManager.To = it.carUserCode
                    WebSocketManager.orderCode = orderCode
                    orderno = it.orderno
                    price = it.orderMoneyShifu
                    photo = it.carUserPhoto
                    // An empty starFull shows "0".
                    viewBinding.tvServiceScore.text = if (TextUtils.isEmpty(it.starFull)) "0" else it.starFull
                    viewBinding.tvNumber.text = it.getOrderNumber
                    viewBinding.tvStartAddress.text = it.placeBeginAddress
                    viewBinding.tvEndAddress.text = it.placeEndAddress
                    viewBinding.tvDate.text = it.createTime
                    viewBinding.tvPriceTotal.text = it.orderMoneyShifu
                    // Empty fee parts show as "0". For example, an empty orderMoneyComeUp gives
                    // "抬楼费：0". orderMoneyMileage is inserted as it is, with no default.
                    viewBinding.tvDes.text = "转运费：￥${it.orderMoneyMileage}"+" 抬楼费："+(if (TextUtils.isEmpty(it.orderMoneyComeUp))"0" else it.orderMoneyComeUp)+"  服务费：￥"+(if (TextUtils.isEmpty(it.orderMoneyService))"0" else it.orderMoneyService)+"  优惠券：￥"+(if (TextUtils.isEmpty(it.orderMoneyYouhui)) "0" else it.orderMoneyYouhui)
                    // toInt throws on a non-numeric status, which ends this coroutine before the
                    // buttons and invoice state are set.
                    orderStatus = it.orderStatus.toInt()
                    setDse(viewBinding.tvDeclare)
                    // For status 6 only tv_left is made visible here. For status 7, tv_left is
                    // hidden and tv_right is shown.
                    if (it!!.orderStatus.toInt() == 6){
                        visible(viewBinding.tvLeft)
                        viewBinding.tvLeft.text = "评价司机"
                    }else if (it!!.orderStatus.toInt() == 7){
                        gone(viewBinding.tvLeft)
                        visible(viewBinding.tvRight)
                    }else{
                        toast("订单数据异常")
                        finish()
                    }

                    // A non-empty invoiceType3 means an invoice exists, so the button opens its
                    // details. Null data or an empty type means the button offers a new invoice.
                    if (info.code == 0){
                        if (info.data != null ){
                            if (!TextUtils.isEmpty(info.data!!.invoiceType3)){
                                //显示发票信息
                                this@UserOrderEvaluateAct.info = info.data
                                invoiceState = 1
                                viewBinding.tvRight.text = "查看发票"

                            }else{
                                invoiceState = 0
                                viewBinding.tvRight.text = "申请开票"

                            }
                        }else{
                            invoiceState = 0
                            viewBinding.tvRight.text = "申请开票"

                        }



                    }
                }
            }else{
                showToast(1,order.msg)
            }

        }
    }

    var info: ScEcomInvoiceEntity.DataDTO?= null

    /**
     * This reads the "sc_didi_text" dictionary and shows the first label. It runs in its own
     * coroutine, outside the progress dialog, and leaves the text unchanged on an error or an
     * empty list.
     */
    fun setDse(tv: TextView?){
        viewModel.viewModelScope.launch {
            val dictList = viewModel.getDictList("sc_didi_text")
            if (dictList.code == 0){
                dictList.data?.let {
                    if (it.size > 0 && tv!=null){
                        tv?.text = it[0].dictLabel
                    }
                }
            }
        }

    }

    /**
     * This fills the driver header. tel keeps its previous value when the order has no mobile,
     * while carUserCode is always overwritten.
     */
    fun driver(orderinfo: OrderviewEntity.DataDTO?){

        if (orderinfo!=null){
            if (!TextUtils.isEmpty(orderinfo.carUserMobile)) {
                tel = orderinfo.carUserMobile
            }
            carUserCode = orderinfo.carUserCode
            viewBinding.topName.text = orderinfo.carUserName
            viewBinding.tvNickname.text = orderinfo.carModel + " " + orderinfo.carNumber
            GlideUtils.loadCircle(mContext, orderinfo.carUserPhoto, viewBinding.imagePhoto)
        }


    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    val gson = Gson()
    /**
     * The subscriber accepts any event and only acts on SocketEvent, ignoring empty messages.
     */
    @Subscribe
    fun event(event: Any) {
        if (event is SocketEvent) {
            val message = (event as SocketEvent).getMessage()
            if (TextUtils.isEmpty(message)) return
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                try {
                    // The message is parsed in two steps: first the outer push, then its text
                    // field as a second JSON object. Any parse failure, or a null text reaching
                    // the !!, is caught and ignored.
                    val orderPush = gson.fromJson(message, OrderPushEntity::class.java)
                    val text = gson.fromJson(orderPush.text, SocketBody.TextDTO::class.java)
                    when (orderPush.type) {
                        "orderChange" -> {

                            // Only an orderChange message for the order shown on this screen
                            // triggers a reload.
                            if (text!!.orderCode == orderCode) {
                                getData()
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }


        }
    }


}
