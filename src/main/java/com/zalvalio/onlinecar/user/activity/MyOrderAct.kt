/*
 * Shows the user's orders in a tabbed, filterable RecyclerView and routes each order to the action
 * its status allows. doBusiness builds the tabs, installs an empty adapter and loads the first
 * page. Every later reload goes through getData, which sends the current orderStatus filter to
 * MyOrderViewModel.orderlist and replaces the adapter's rows. A tab change, a returned address or
 * payment result, a successful cancellation, a socket "orderChange" push and returning from an
 * order screen all trigger that reload. The orderCode field carries the chosen order from
 * updateEndAddress to onActivityResult.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.pk.im.event.SocketEvent
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActMyOrderBinding
import com.zalvalio.onlinecar.user.entity.OrderListBody
import com.zalvalio.onlinecar.user.entity.OrderListEntity
import com.zalvalio.onlinecar.user.entity.OrderPushEntity
import com.zalvalio.onlinecar.user.entity.OrderendAddrBody
import com.zalvalio.onlinecar.user.popup.TipsPopup
import com.zalvalio.onlinecar.user.viewmodel.MyOrderViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MyOrderAct : BaseFullscreenVMActivity<MyOrderViewModel, ActMyOrderBinding>() {
    /**
     * Set when an order, evaluation or rating screen is opened. onResume reloads once and clears
     * it, so coming back shows fresh statuses without reloading on every resume.
     */
    var into_orderinfo = false
    private var adapter: CommonAdapter<OrderListEntity.DataDTO.ListDTO>? = null
    /**
     * Index of the selected tab. It is written and read only in onTabSelected, where it picks the
     * filter.
     */
    private var pos = 0
    /**
     * Filter sent with every list request: an empty string for the first tab, otherwise the status
     * code chosen in onTabSelected.
     */
    var orderStatus = ""
    /**
     * Request code for the destination picker, matched in onActivityResult.
     */
    private var RequestCode_End = 11

    /**
     * Request code for MoneyPayAct. A result whose paystate is true triggers a reload.
     */
    var RequestCode_Order_Success = 13

    /**
     * Tab labels in display order. Their indexes are the positions mapped to status codes in
     * onTabSelected, so reordering them means changing that mapping as well.
     */
    private val strlist = arrayOf(
        "全部",
        "待接单",
        "进行中",
        "待支付",
        "已完成",
        "待评价"
    )

    override fun initParms(parms: Bundle?) {

    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context) {
        viewBinding.top.title.text = "我的订单"
        // Regist EventBus
        EventBus.getDefault().register(this)

        viewBinding.top.linLeft.setOnClickListener(this)
        // Tabs come first so the initially selected tab gets its bold style. The adapter must
        // exist before getData, because getData writes through adapter?.setDatas and a null
        // adapter would drop the result.
        addTab()
        setAapter(ArrayList())
        getData()
    }

    override fun onResume() {
        super.onResume()
        if (into_orderinfo) {
            getData()
            into_orderinfo = false
        }
    }

    fun getData() {
        // The request runs in viewModelScope, so it is tied to the ViewModel's lifetime. The
        // progress dialog covers only the suspend call.
        viewModel.viewModelScope.launch {

            showProgress()
            val body = OrderListBody()
            body.orderStatus = orderStatus
            val result = viewModel.orderlist(body)
            dismissProgress()
            // A code of 0 means success. A null data or list leaves the current rows unchanged.
            if (result.code == 0) {
                result.data?.let {
                    it.list?.let {
                        adapter?.setDatas(it)
                    }
                }

            } else {
                showToast(1, result.msg)
            }
        }
    }


    /**
     * Builds the single adapter used by the list. The passed list is only its initial data; later
     * data arrives through setDatas.
     */
    fun setAapter(list: ArrayList<OrderListEntity.DataDTO.ListDTO>) {

        adapter = object : CommonAdapter<OrderListEntity.DataDTO.ListDTO>(
            mContext,
            R.layout.item_my_order,
            list
        ) {
            // Runs on every bind. All click listeners are reattached here, so each one captures
            // the row's current t.
            override fun convert(holder: ViewHolder?,
                                 t: OrderListEntity.DataDTO.ListDTO?) {
                // An orderType of "0" gets the real-time label. Any other value, including null,
                // gets the reservation label.
                holder?.setText(R.id.tv_cateName,
                    if ("0".equals(t?.orderType))
                        "实时单"
                    else
                        "预约单"
                )

                holder?.setText(R.id.tv_start, t?.placeBeginAddress)
                holder?.setText(R.id.tv_end, t?.placeEndAddress)

                holder?.setText(R.id.tv_time, "下单时间：${t?.createTime}")
                holder?.setText(R.id.tv_price, "${t?.orderMoneyPredict}")
                // Statuses "0" and "9" show userPhoto. Every other status shows carUserPhoto.
                if ("0".equals(t?.orderStatus) || "9".equals(t?.orderStatus)) {
                    GlideUtils.load(mContext, t!!.userPhoto, holder?.getView(R.id.img)
                            as ImageView?)
                } else {
                    GlideUtils.load(mContext, t!!.carUserPhoto, holder?.getView(R.id.img)
                            as ImageView?)
                }

                // Visibility is reset before the when because holders are recycled. Without this
                // reset, a row bound after a status-"8" row would keep the left button visible.
                holder?.setVisible(R.id.tv_sure, true)
                holder?.setVisible(R.id.tv_left, false)
                // For example, statuses "1", "2" and "3" all show the change-destination label.
                // Statuses "4", "7" and "9" fall to else and hide the button.
                when (t.orderStatus) {
                    "0" -> {
                        holder?.setText(R.id.tv_sure, "取消订单")
                    }
                    "1" -> {
                        holder?.setText(R.id.tv_sure, "更换目的地")
                    }
                    "2" -> {
                        holder?.setText(R.id.tv_sure, "更换目的地")
                    }
                    "3" -> {
                        holder?.setText(R.id.tv_sure, "更换目的地")
                    }
                    "5" -> {//待支付
                        holder?.setText(R.id.tv_sure, "去支付")
                    }
                    "6" -> {//待评价
                        holder?.setText(R.id.tv_sure, "评价司机")
                    }
                    "8" -> {
                        holder?.setText(R.id.tv_sure, "支付订金")
                        holder?.setText(R.id.tv_left, "取消订单")
                        holder?.setVisible(R.id.tv_left, true)
                    }
                    else ->{
                        holder?.setVisible(R.id.tv_sure, false)
                    }
                }

                holder?.itemView?.setOnClickListener {
                    into_orderinfo = true


                    // Statuses "6" and "7" open UserOrderEvaluateAct; all others open
                    // UserOrderInfoAct. Both receive only orderCode.
                    if ("6".equals(t.orderStatus) || "7".equals(t.orderStatus)) {
                        val bundle = Bundle()
                        bundle.putString("orderCode", t.orderCode)
                        startActivity(UserOrderEvaluateAct::class.java, bundle)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("orderCode", t.orderCode)
                        startActivity(UserOrderInfoAct::class.java, bundle)
                    }
                }

                (holder?.getView(R.id.tv_left) as TextView?)?.run {
                    this.setOnClickListener(View.OnClickListener {
                        // The left button is made visible only for status "8", and this check
                        // repeats that condition.
                        if (t.orderStatus == "8") { //8订金
                            ordercancel(t.orderCode)
                        }
                    })
                }
                (holder?.getView(R.id.tv_sure) as TextView?)?.run {
                    // This branch mirrors the label when above, so both must change together when
                    // a status is added. A status without a branch does nothing, which matches its
                    // hidden button.
                    this.setOnClickListener(View.OnClickListener {
                        when (t.orderStatus) {
                            "0" -> {
                                ordercancel(t.orderCode)
                            }
                            "1" -> {
                                updateEndAddress(t.orderCode)
                            }
                            "2" -> {
                                updateEndAddress(t.orderCode)
                            }
                            "3" -> {
                                updateEndAddress(t.orderCode)
                            }

                            "5" -> {//待支付
                                // Final payment uses pay_state 1 with orderMoneyEnd as the price.
                                // The deposit branch below uses pay_state 3 with orderMoneyFirst.
                                // Both report back under RequestCode_Order_Success.
                                val bundle = Bundle()
                                bundle.putInt("pay_state", 1)
                                bundle.putString("price", t.orderMoneyEnd)
                                bundle.putString("orderCode", t.orderCode)
                                bundle.putString("orderMoneyOffline", "${t.orderMoneyOffline2}")
                                bundle.putString("orderMoneyOnline", "${t.orderMoneyOnline2}")
                                _startActivityForResult(
                                    MoneyPayAct::class.java,
                                    bundle,
                                    RequestCode_Order_Success
                                )
                            }
                            "6" -> { //待评价
                                // Unlike the payment branches, this one relies on onResume rather
                                // than a result to refresh the list.
                                into_orderinfo = true
                                val bundle = Bundle()
                                bundle.putString("orderCode", t.orderCode)
                                startActivity(Evaluate1Act::class.java, bundle)

                            }
                            "8" -> { //支付订金
                                val bundle = Bundle()
                                bundle.putInt("pay_state", 3)
                                bundle.putString("price", "${t.orderMoneyFirst}")
                                bundle.putString("orderMoneyOffline", "${t.orderMoneyOffline}")
                                bundle.putString("orderMoneyOnline", "${t.orderMoneyOnline}")

                                bundle.putString("orderCode", t.orderCode)
                                _startActivityForResult(
                                    MoneyPayAct::class.java,
                                    bundle,
                                    RequestCode_Order_Success
                                )
                            }
                        }
                    })
                }
            }

        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }

    /**
     * Set by updateEndAddress and read later in onActivityResult. Only one destination change can
     * be pending at a time, and a newer choice overwrites it.
     */
    var orderCode = ""
    fun updateEndAddress(myorderCode: String) {
        orderCode = myorderCode
        val bundle = Bundle()
        bundle.putInt("address_status", 1) //1目的地
        _startActivityForResult(SearchAddressAct1::class.java, bundle, RequestCode_End)

    }

    /**
     * The orderCode parameter shadows the field of the same name. The popup is dismissed only on
     * success; on failure it stays open and a toast shows the server message.
     */
    fun ordercancel(orderCode: String) {
        val popup = TipsPopup(mContext)
        popup.popupGravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
        popup.showPopupWindow()
        popup.setTitle("确认取消订单吗?")
        popup.setSel(object : TipsPopup.Sel {
            override fun sure() {
                viewModel.viewModelScope.launch {
                    showProgress()
                    val result = viewModel.ordercancel(orderCode)
                    dismissProgress()
                    if (result.code == 0) {
                        popup.dismiss()
                        getData()

                    } else {
                        showToast(1, result.msg)
                    }
                }
            }
        })
    }

    /**
     * Used only to parse socket push messages in event.
     */
    val gson = Gson()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A picker or payment screen that returns no intent is ignored, so neither branch below
        // runs.
        if (data == null)
            return

        if (RequestCode_End == requestCode) { //目的地
            val address: String? = data.getStringExtra("address")
            // A missing coordinate defaults to 0.0.
            val latitude: Double = data.getDoubleExtra("latitude", 0.0)
            val longitude: Double = data.getDoubleExtra("longitude", 0.0)
            val code = data.getStringExtra("code")

            viewModel.viewModelScope.launch {
                showProgress()
                val body = OrderendAddrBody()
                body.orderCode = orderCode
                body.placeEndAreaCode = code
                body.placeEndAddress = address
                // Latitude goes to GpsX and longitude to GpsY, both as decimal strings; for
                // example, 31.23 becomes "31.23".
                body.placeEndGpsX = latitude.toString()
                body.placeEndGpsY = longitude.toString()
                val result = viewModel.orderendAddr(body)
                dismissProgress()
                if (result.code == 0) {
                    getData()
                } else {
                    showToast(1, result.msg)
                }
            }
        }
        if (RequestCode_Order_Success == requestCode) { //返回支付状态
            // When paystate is false or missing, the list is not reloaded.
            val paystate = data.getBooleanExtra("paystate", false)
            if (paystate) {
                getData()
            }
        }
    }

    fun addTab() {
        for (str in strlist) {
            val tab: TabLayout.Tab = viewBinding.tablayout.newTab()
            tab.text = str
            tab.customView = getTabView(str)
            viewBinding.tablayout.addTab(tab)
        }

        // TabLayout selects the first added tab before the listener below exists, so that
        // selection never reaches onTabSelected. Its bold style is therefore applied here by hand.
        val tab = viewBinding.tablayout.getTabAt(viewBinding.tablayout.selectedTabPosition)
        updateTabTextView(tab!!, true)

        viewBinding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                pos = tab.position
                updateTabTextView(tab, true)
                // For example, tab index 4 sends "7" and tab index 5 sends "6", so the last two
                // tabs filter in the reverse order of those codes.
                when (pos) {
                    0 -> orderStatus = ""
                    1 -> orderStatus = "0"
                    2 -> orderStatus = "3"
                    3 -> orderStatus = "5"
                    4 -> orderStatus = "7"
                    5 -> orderStatus = "6"
                }
                getData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            // Tapping the current tab again does not reload the list.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Applies the unselected style: 13sp text in the _F9F9FE colour. updateTabTextView later finds
     * tab_item_textview inside this same layout.
     */
    private fun getTabView(str: String): View {
        val v =
            LayoutInflater.from(mContext).inflate(R.layout.kd_enet_tab_item, null)
        val textView = v.findViewById<TextView>(R.id.tab_item_textview)
        textView.text = str
        textView.setTextColor(ContextCompat.getColor(mContext!!,
            R.color._F9F9FE)
        )
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        return v
    }

    /**
     * Switches a tab between the selected style (bold, 15sp, _ffffff) and the unselected one
     * (normal, 13sp, _F9F9FE). The customView!! requires tabs created by addTab.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        if (isSelect) {
            val mtabView: View = tab.customView!!
            val item_tab_textview: TextView = mtabView.findViewById(R.id.tab_item_textview)
            item_tab_textview.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            item_tab_textview.setTextColor(ContextCompat.getColor(mContext!!,
                R.color._ffffff
            ))
            item_tab_textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            item_tab_textview.text = tab.text
        } else {
            val mtabView: View = tab.customView!!
            val item_tab_textview: TextView = mtabView.findViewById(R.id.tab_item_textview)
            item_tab_textview.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            item_tab_textview.setTextColor(ContextCompat.getColor(mContext!!,
                R.color._F9F9FE
            ))
            item_tab_textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            item_tab_textview.text = tab.text
        }
    }

    /**
     * Because the parameter type is Any, this subscriber receives every posted event and keeps
     * only SocketEvent. EventBus's default mode delivers on the posting thread, so the work is
     * moved to the main thread below.
     */
    @Subscribe
    fun event(event: Any) {
        if (event is SocketEvent) {
            val message = event.message
            if (TextUtils.isEmpty(message)) {
                return
            }
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                try {
                    val orderPush = gson.fromJson<OrderPushEntity>(message,
                        OrderPushEntity::class.java)
                    // Only pushes whose type is "orderChange" trigger a reload. Messages of other
                    // types are parsed and then dropped.
                    if ("orderChange".equals(orderPush.type)) {
                            getData()
                    }
                } catch (e: Exception) {}
            }
        }
    }

    /**
     * Unregistering here balances the register call in doBusiness, so events stop reaching this
     * activity after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Unregist EventBus
        EventBus.getDefault().unregister(this)
    }
}
