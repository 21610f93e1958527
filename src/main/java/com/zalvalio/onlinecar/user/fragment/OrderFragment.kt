/*
 * Shows the user's orders in a six-tab list, where each tab maps to an order-status filter and
 * getData loads the filtered list through MyOrderViewModel into a CommonAdapter on the
 * RecyclerView. Each row's status picks its price field, photo and action buttons, and those
 * buttons open detail, evaluation, payment or address-search screens, or cancel the order after a
 * confirm popup. Results from the address search and payment screens come back through
 * onActivityResult, which either sends the new destination or reloads the list. The mutable fields
 * orderStatus and orderCode carry the current filter and the order being edited between these
 * steps.
 */
package com.zalvalio.onlinecar.user.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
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
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.GlideUtils
import com.google.android.material.tabs.TabLayout
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.activity.Evaluate1Act
import com.zalvalio.onlinecar.user.activity.MoneyPayAct
import com.zalvalio.onlinecar.user.activity.SearchAddressAct1
import com.zalvalio.onlinecar.user.activity.UserOrderEvaluateAct
import com.zalvalio.onlinecar.user.activity.UserOrderInfoAct
import com.zalvalio.onlinecar.user.databinding.FragmentOrderBinding
import com.zalvalio.onlinecar.user.entity.OrderListBody
import com.zalvalio.onlinecar.user.entity.OrderListEntity
import com.zalvalio.onlinecar.user.entity.OrderendAddrBody
import com.zalvalio.onlinecar.user.popup.TipsPopup
import com.zalvalio.onlinecar.user.viewmodel.MyOrderViewModel
import kotlinx.coroutines.launch

/****
 * 我的订单
 */
class OrderFragment : BaseVMFragment<MyOrderViewModel, FragmentOrderBinding>() {
    private var adapter: CommonAdapter<OrderListEntity.DataDTO.ListDTO>? = null

    private var into_orderinfo=false

    override fun initParms(parms: Bundle?) {

    }


    /**
     * The order matters here: addTab registers the filter listener, and setAapter creates an empty
     * adapter so that getData's result has somewhere to go. The first load uses orderStatus "",
     * which is the "全部" tab.
     */
    override fun initData() {
        viewBinding!!.top.title.text = "订单"
        addTab()
        setAapter(ArrayList())
        getData()

    }

    /**
     * This is the status filter sent with each list request, where "" means all orders. It is
     * rewritten by the tab listener and compared against in getData to drop stale responses.
     */
    var orderStatus: String = ""

    /**
     * This is the position of the last tab passed to onTabSelected, and its value chooses the
     * filter.
     */
    private var pos = 0


    /**
     * The list reloads on every resume, so changes made in the detail, payment or evaluation
     * screens show up when the user comes back.
     */
    override fun onResume() {
        super.onResume()

            getData()

    }

    /**
     * The filter is copied before the suspending call so the response can be matched to the tab
     * that asked for it.
     */
    fun getData(){
        viewModel!!.viewModelScope.launch {
            showProgress()
            var body= OrderListBody()
            val requestStatus = orderStatus
            body.orderStatus=requestStatus
            val result = viewModel!!.orderlist(body)
            dismissProgress()
            // If the tab changed while the request was running, the response is thrown away. For
            // example, if the user switches from "全部" to "待接单", orderStatus becomes "0" and the
            // earlier "" response is dropped, so it cannot overwrite the newer list. The progress
            // indicator is dismissed either way.
            if (requestStatus != orderStatus) return@launch
            if (result.code == 0) {
                if (result.data != null) {
                    var data: OrderListEntity.DataDTO? =result.data
                    // When list is null, the adapter keeps whatever rows it already showed.
                    if (data!!.list != null) {
                        adapter?.setDatas(data!!.list!!)
                    }
                }
            } else {
                // Every failure shows a toast except the "请登录系统" message, which is suppressed.
                if(!"请登录系统".equals(result.msg)) {
                    showToast(1, result.msg)
                }
            }
        }
    }

    /**
     * This request code tags the destination-search launch, and onActivityResult matches on it.
     */
    private val RequestCode_End = 11

    /**
     * The label order must match the position-to-status mapping in onTabSelected.
     */
    private val strlist =
        arrayOf("全部", "待接单", "进行中", "待支付", "已完成", "待评价")

    /**
     * Builds the adapter, whose convert method binds one order per row, and attaches it with a
     * vertical LinearLayoutManager. The list passed in is only the initial content; later loads
     * replace it through setDatas.
     */
    fun setAapter(list: ArrayList<OrderListEntity.DataDTO.ListDTO>) {
        adapter = object : CommonAdapter<OrderListEntity.DataDTO.ListDTO>(
            this.mContext,
            R.layout.item_my_order, list!!
        ) {
            override fun convert(holder: ViewHolder?, item: OrderListEntity.DataDTO.ListDTO?) {
                // An orderType of "0" is labelled a real-time order, and any other value,
                // including null, is labelled a reservation.
                holder?.setText(R.id.tv_cateName, if ("0"==item?.orderType) "实时单" else "预约单")

                holder?.setText(R.id.tv_start, item?.placeBeginAddress)
                holder?.setText(R.id.tv_end, item?.placeEndAddress)

                holder?.setText(R.id.tv_time, "下单时间：" + item?.createTime)

                // Statuses 6 and 7 show the actual charged amount, orderMoneyShifu, and every
                // other status shows the predicted amount.
                if("6"==item?.orderStatus||"7"==item?.orderStatus){
                    holder?.setText(R.id.tv_price, "" + item?.orderMoneyShifu)
                }else{
                    holder?.setText(R.id.tv_price, "" + item?.orderMoneyPredict)

                }
                // Statuses 0 and 9 load the user's photo and all others load carUserPhoto. item!!
                // throws if the row item is null.
                if("0"==item?.orderStatus|| "9"==item?.orderStatus) {
                    GlideUtils.load(this.mContext, item!!.userPhoto, holder?.getView(R.id.img) as ImageView?)
                }else{
                    GlideUtils.load(this.mContext,item!!.carUserPhoto, holder?.getView(R.id.img) as ImageView?)
                }

                // Holders are recycled, so both buttons are reset on every bind. Without this, a
                // row reused after a status-8 order would keep showing tv_left.
                holder?.setVisible(R.id.tv_sure,true)
                holder?.setVisible(R.id.tv_left,false)
                // The status picks the main button label: 0 cancels, 1 to 3 change the
                // destination, 5 pays, 6 evaluates and 8 pays a deposit. Any other status, such as
                // 4, 7 or 9, hides the button.
                when(item?.orderStatus){
                    "0"->   holder?.setText(R.id.tv_sure, "取消订单")

                    "1"-> holder?.setText(R.id.tv_sure, "更换目的地")

                    "2"->   holder?.setText(R.id.tv_sure, "更换目的地")

                    "3"->   holder?.setText(R.id.tv_sure, "更换目的地")

                    "5"->   holder?.setText(R.id.tv_sure, "去支付")

                    "6"->   holder?.setText(R.id.tv_sure, "评价司机")

                    "8"->{
                        holder?.setText(R.id.tv_sure, "支付订金")
                        holder?.setText(R.id.tv_left, "取消订单")
                        holder?.setVisible(R.id.tv_left,true)
                    }

                    else->    holder?.setVisible(R.id.tv_sure,false)
                }

                // Tapping a row opens UserOrderEvaluateAct for statuses 6 and 7 and
                // UserOrderInfoAct for every other status, passing only orderCode.
                holder?.itemView?.setOnClickListener {
                    into_orderinfo=true
                    if("6"==item?.orderStatus||"7"==item?.orderStatus){
                        val bundle = Bundle()
                        bundle.putString("orderCode", item?.orderCode)
                        startActivity(
                            UserOrderEvaluateAct::class.java,
                            bundle
                        )
                    }else{
                        val bundle = Bundle()
                        bundle.putString("orderCode", item?.orderCode)
                        startActivity(
                            UserOrderInfoAct::class.java,
                            bundle
                        )
                    }

                }


                (holder?.getView(R.id.tv_left) as TextView?)?.setOnClickListener {
                    // tv_left is only made visible for status 8, where it cancels the order.
                    if("8"==item?.orderStatus){
                        ordercancel(item!!.orderCode)
                    }
                }

                (holder?.getView(R.id.tv_sure) as TextView?)?.setOnClickListener {
                    // This dispatch mirrors the label table above. Statuses without a branch do
                    // nothing, and their button is hidden anyway.
                    when(item?.orderStatus){
                        "0"-> ordercancel(item!!.orderCode)
                        "1"-> updateEndAddress(item!!.orderCode)
                        "2"-> updateEndAddress(item!!.orderCode)
                        "3"-> updateEndAddress(item!!.orderCode)
                        "5"-> {
                            // Status 5 pays the final amount with pay_state 1 and uses the
                            // "2"-suffixed online and offline fields. RequestCode_Order_Success
                            // routes the result back to onActivityResult.
                            var bundle = Bundle()
                            bundle.putInt("pay_state", 1)
                            bundle.putString("price", item?.orderMoneyEnd)
                            bundle.putString("orderCode", item!!.orderCode)
                            bundle.putString("orderMoneyOffline", "" + item.orderMoneyOffline2)
                            bundle.putString("orderMoneyOnline", "" + item.orderMoneyOnline2)
                            _startActivityForResult(
                                MoneyPayAct::class.java,
                                bundle,
                                RequestCode_Order_Success

                            )
                        }
                        "6"->{
                            into_orderinfo=true
                            val bundle = Bundle()
                            bundle.putString("orderCode", item!!.orderCode)
                            startActivity(
                                Evaluate1Act::class.java,
                                bundle
                            )
                        }
                        "8"->{
                            // Status 8 pays the deposit, orderMoneyFirst, with pay_state 3 and
                            // uses the unsuffixed online and offline fields instead.
                            var bundle = Bundle()
                            bundle.putInt("pay_state", 3)
                            bundle.putString("price", "" + item?.orderMoneyFirst)
                            bundle.putString("orderCode", item!!.orderCode)
                            bundle.putString("orderMoneyOffline", "" + item.orderMoneyOffline)
                            bundle.putString("orderMoneyOnline", "" + item.orderMoneyOnline)
                            _startActivityForResult(
                                MoneyPayAct::class.java,
                                bundle,
                                RequestCode_Order_Success

                            )

                        }
                    }
                }

            }
        }
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = adapter
    }


    /**
     * This holds the order whose destination is being changed, from updateEndAddress until the
     * search result arrives. A second call before the result comes back overwrites it.
     */
    var orderCode:String=""
    /**
     * Saves the order code, then opens the address search with address_status 1 and
     * RequestCode_End, so the chosen address comes back to onActivityResult.
     */
    fun updateEndAddress(myorderCode:String){
        orderCode=myorderCode
        var bundle = Bundle()
        bundle.putInt("address_status", 1)
        _startActivityForResult(SearchAddressAct1::class.java, bundle, RequestCode_End)
    }


     /**
      * The popup is shown first, and its title and callback are set afterwards. On confirm it
      * calls the cancel API. It is dismissed and the list reloaded only on success; on failure it
      * stays open with a toast, so the user can try again.
      */
     fun ordercancel(orderCode:String){
        var popup= TipsPopup(mContext)
         popup.setPopupGravity(Gravity.CENTER)
         popup.showPopupWindow()
         popup.setTitle("确认取消订单吗?")
         popup.setSel(object : TipsPopup.Sel {
            override fun sure() {
                viewModel!!.viewModelScope.launch {
                    showProgress()
                    val result = viewModel!!.ordercancel(orderCode)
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
     * This request code tags both payment launches, for status 5 and status 8.
     */
    private var RequestCode_Order_Success=13

    /**
     * A null result intent ends handling, so backing out of search or payment without data changes
     * nothing. resultCode is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultIntent)

        if (resultIntent == null) {
            return
        }

        if (RequestCode_End == requestCode) {
            val address = resultIntent.getStringExtra("address")
            val latitude =
                resultIntent.getDoubleExtra("latitude", 0.0)
            val longitude =
                resultIntent.getDoubleExtra("longitude", 0.0)
            val code = resultIntent.getStringExtra("code")
            viewModel!!.viewModelScope.launch {
                showProgress()
                var body= OrderendAddrBody()
                body.orderCode=orderCode
                body.placeEndAreaCode=code
                body.placeEndAddress=address
                // Latitude is sent as placeEndGpsX and longitude as placeEndGpsY.
                body.placeEndGpsX=latitude.toString()
                body.placeEndGpsY=longitude.toString()

                val result = viewModel!!.orderendAddr(body)
                dismissProgress()
                if (result.code == 0) {
                    getData()
                } else {
                    showToast(1, result.msg)
                }
            }
        }

        if (RequestCode_Order_Success == requestCode) {
            // The list reloads only when the payment screen reports paystate true.
            val paystate = resultIntent.getBooleanExtra("paystate", false)
            if (paystate) {
                getData()
            }
        }
    }



    /**
     * Each label gets a custom view from getTabView, which updateTabTextView later restyles.
     */
    fun addTab() {
        for (i in strlist.indices) {
            val tab = viewBinding!!.tablayout.newTab()
            tab.text = strlist[i]
            tab.customView = getTabView(strlist[i])
            viewBinding!!.tablayout.addTab(tab)

        }
        // The listener is attached only after the tabs are added, so the initial selection never
        // reaches onTabSelected. The selected tab is styled by hand here.
        val tab = viewBinding!!.tablayout.getTabAt(viewBinding!!.tablayout.selectedTabPosition)

        updateTabTextView(tab!!, true)
        viewBinding!!.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                pos = tab.position
                updateTabTextView(tab, true)
                // Tab position selects the order status filter
                when (pos) {
                    // For example, tab 4 ("已完成") filters on "7", tab 5 ("待评价") filters on "6", and
                    // tab 0 clears the filter.
                    0 ->orderStatus = ""
                    1 -> orderStatus = "0"
                    2 ->orderStatus = "3"

                    3 ->orderStatus = "5"
                    4 ->orderStatus = "7"

                    5 ->orderStatus = "6"


                }
                // Every new selection triggers a fetch, and getData discards responses from the
                // previous filter.
                getData()
            }


            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)

            }


            // Reselecting the current tab does not reload.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }


    /**
     * 绘制Tab的View
     *
     * @param tabName Tab名称
     */
    private fun getTabView(tabName: String): View {
        // The view is inflated with no parent because TabLayout attaches it once it is set as the
        // tab's customView.
        val v: View = LayoutInflater.from(mContext).inflate(R.layout.kd_enet_tab_item, null) as View
        val tv_tab_item_text1 = v.findViewById<TextView>(R.id.tab_item_textview)
        tv_tab_item_text1.text=tabName
        tv_tab_item_text1.setTextColor(ContextCompat.getColor(mContext!!, R.color._F9F9FE))
        tv_tab_item_text1.textSize=13f
        return v
    }

    /**
     * The selected style is bold, white and 15sp; the unselected style is normal, _F9F9FE and
     * 13sp, which matches getTabView's initial look. This needs a customView set by getTabView, or
     * the !! throws.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        if (isSelect) {
            val textView = tab.customView!!.findViewById<TextView>(R.id.tab_item_textview)
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textView.setTextColor(ContextCompat.getColor(mContext!!, R.color._ffffff))
            textView.textSize=15f
            textView.text=tab.text
        } else {
            val textView = tab.customView!!.findViewById<TextView>(R.id.tab_item_textview)
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            textView.setTextColor(ContextCompat.getColor(mContext!!, R.color._F9F9FE))
            textView.textSize=13f
            textView.text=tab.text
        }

    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): OrderFragment {
            val fragment = OrderFragment()
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
