/*
 * Shows the driver's own orders in a list that five status tabs filter. `doBusiness` registers for
 * EventBus, builds the tabs, creates an empty adapter and then makes the first fetch. `getData`
 * must run after `setAapter`, because it writes results through the nullable adapter. Selecting a
 * tab sets `orderStatus` and fetches again. Opening a detail or cancel screen sets `into_order`,
 * so `onResume` reloads once on return, and a socket push of type "orderChange" also reloads the
 * current filter.
 */
package com.zalvalio.onlinecar.user.activity

import android.annotation.SuppressLint
import android.content.Context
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
import com.zalvalio.onlinecar.user.databinding.ActMyDriverOrderBinding
import com.zalvalio.onlinecar.user.entity.OrderListBody
import com.zalvalio.onlinecar.user.entity.OrderListEntity
import com.zalvalio.onlinecar.user.entity.OrderPushEntity
import com.zalvalio.onlinecar.user.popup.TipsPopup
import com.zalvalio.onlinecar.user.viewmodel.MyDriverOrderViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 司机订单
 */
class MyDriverOrderAct :
    BaseFullscreenVMActivity<MyDriverOrderViewModel, ActMyDriverOrderBinding>() {

    /**
     * Index of the last selected tab, written in onTabSelected and read only by its status switch.
     */
    private var pos: Int = 0
    /**
     * Filter sent with every list request; the empty string is what the first tab sends, and the
     * other tabs send a status code.
     */
    var orderStatus = ""
    /**
     * The order must match the index switch in onTabSelected: indexes 0 to 4 map to "", "1", "3",
     * "5" and "7".
     */
    private var strlist = arrayOf("全部", "待接驾", "进行中", "待支付", "已完成")
    /**
     * Stays null until setAapter runs; getData reaches it with a safe call, so a result arriving
     * before that would be silently dropped.
     */
    private var adapter: CommonAdapter<OrderListEntity.DataDTO.ListDTO>? = null

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
        }
    }

    override fun initParms(parms: Bundle?) {
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "我的订单"
        viewBinding.top.linLeft.setOnClickListener(this)
        // Paired with unregister in onDestroy; without it, socket pushes never reach the event
        // method.
        EventBus.getDefault().register(this)
        addTab()
        setAapter(arrayListOf())
        getData()
    }

    /**
     * Set before starting a detail, finish or cancel screen, so onResume refetches exactly once
     * when the user comes back.
     */
    var into_order = false

    /**
     * Shows progress, sends the current orderStatus and hides progress before checking the code;
     * code 0 replaces the adapter rows, and any other code toasts msg.
     */
    fun getData() {
        viewModel.viewModelScope.launch {
            showProgress()
            val bodt = OrderListBody()
            bodt.orderStatus = orderStatus

            val ddorderlist = viewModel.ddorderlist(bodt)
            dismissProgress()
            if (ddorderlist.code == 0) {
                val list = ddorderlist.data?.list
                // If data or list is null, this block is skipped and the rows from the previous
                // filter stay on screen.
                list?.run {
                    adapter?.setDatas(this)
                }
            } else {
                showToast(1, ddorderlist.msg)
            }
        }
    }

    /**
     * Builds the single adapter and attaches it to the RecyclerView; doBusiness passes an empty
     * list and getData fills it later.
     */
    fun setAapter(list: java.util.ArrayList<OrderListEntity.DataDTO.ListDTO>) {
        adapter = object :
            CommonAdapter<OrderListEntity.DataDTO.ListDTO>(
                mContext,
                R.layout.item_my_driver_order,
                list
            ) {
            override fun convert(
                holder: ViewHolder?,
                t: OrderListEntity.DataDTO.ListDTO?
            ) {
                // orderType "0" gets the first label; any other value, including null, gets the
                // second.
                holder?.setText(
                    R.id.tv_cateName,
                    if ("0" == t?.orderType) "实时单" else "预约单"
                )
                holder?.setText(R.id.tv_start, t?.placeBeginAddress)
                holder?.setText(R.id.tv_end, t?.placeEndAddress)
                holder?.setText(
                    R.id.tv_time, "下单时间：" +
                            t?.createTime
                )
                // Orders with status "0" or "9" show carUserPhoto; every other status shows
                // userPhoto.
                if ("0" == (t?.orderStatus) ||
                    "9" == (t?.orderStatus)
                ) {
                    GlideUtils.load(
                        mContext,
                        t!!.carUserPhoto,
                        holder?.getView(R.id.img) as ImageView?
                    )
                } else {
                    GlideUtils.load(
                        mContext,
                        t!!.userPhoto,
                        holder?.getView(R.id.img) as ImageView?
                    )
                }
                // Only statuses "6" and "7" drop the estimate wording from the label; both
                // branches show the same orderMoneyDriver value.
                if ("6" == (t.orderStatus) ||
                    "7" == t.orderStatus
                ) {
                    holder?.setText(R.id.t2, "到手价")
                    holder?.setText(R.id.tv_price2, "" + t.orderMoneyDriver)

                } else {
                    holder?.setText(R.id.t2, "到手价(预估)")
                    holder?.setText(R.id.tv_price2, "" + t.orderMoneyDriver)
                }

                // Visibility and text are set on every bind because recycled holders keep state
                // from their previous row.
                holder?.setVisible(R.id.tv_sure, true)
                // Only statuses "7", "5" and "1" get a specific button text; the click handler
                // below acts only on these three, so for any other status the button does nothing.
                when (t.orderStatus) {
                    "7" -> {
                        holder?.setText(R.id.tv_sure, "查看评价")
                    }
                    "5" -> {
                        holder?.setText(R.id.tv_sure, "提醒乘客支付")
                    }
                    "1" -> {
                        holder?.setText(R.id.tv_sure, "取消订单")
                    }
                    else -> {
                        holder?.setText(R.id.tv_sure, "查看详情")
                    }
                }

                (holder?.getView(R.id.tv_sure) as TextView?)?.setOnClickListener {
                    // The listener is replaced on every bind, so it always acts on the order `t`
                    // currently bound to this holder.
                    when (t.orderStatus) {
                        "7" -> {
                            // The extra `state` = 1 is passed only from this button; a row tap
                            // opens the same screen without it.
                            into_order = true
                            startActivity(
                                DriverOrderFinishAct::class.java,
                                Bundle().apply {
                                    putString("orderCode", t.orderCode)
                                    putInt("state", 1)
                                })
                        }
                        "5" -> {
                            // Confirmation popup; on success sure() dismisses it and toasts, while
                            // on failure it stays open and shows the error message.
                            val dialog = TipsPopup(mContext)
                            dialog.popupGravity = Gravity.CENTER
                            dialog.showPopupWindow()
                            dialog.setTitle("确认提醒乘客支付吗?")
                            dialog.setleftTitle("再想想")
                            dialog.setSel(object : TipsPopup.Sel {
                                override fun sure() {
                                    viewModel.viewModelScope.launch {
                                        val remindpay =
                                            viewModel.remindpay(
                                                t.orderCode
                                            )
                                        if (remindpay.code == 0) {
                                            dialog.dismiss()
                                            toast("已提醒乘客支付")
                                        } else {
                                            toasterr(remindpay.msg)
                                        }
                                    }
                                }
                            })
                        }
                        "1" -> {
                            // Cancel flow: confirming calls ddordercancel under a progress
                            // indicator; success sets into_order and opens OrderCancelAct, and
                            // failure toasts msg.
                            val dialog = TipsPopup(mContext)
                            dialog.popupGravity = Gravity.CENTER
                            dialog.showPopupWindow()
                            dialog.setTitle("确认取消订单么?")
                            dialog.setleftTitle("再想想")
                            dialog.setSel(object : TipsPopup.Sel {
                                override fun sure() {
                                    viewModel.viewModelScope.launch {
                                        showProgress()
                                        val res = viewModel.ddordercancel(
                                            t.orderCode
                                        )
                                        dismissProgress()
                                        if (res.code == 0) {
                                            dialog.dismiss()
                                            into_order = true
                                            _startActivity(
                                                OrderCancelAct::class.java)
                                        } else {
                                            showToast(1, res.msg)
                                        }
                                    }
                                    dialog.dismiss()
                                }
                            })
                        }
                    }
                }

                // A row tap picks the screen by status: "4", "5" and "6" open
                // DriverOrderInfoEndAct, "7" opens DriverOrderFinishAct, and anything else opens
                // DriverOrderInfoAct, always passing orderCode.
                holder?.itemView?.setOnClickListener {
                    into_order = true
                   startActivity(
                       when (t.orderStatus) {
                            "4", "5", "6" -> {
                                DriverOrderInfoEndAct::class.java
                            }

                            "7" -> {
                                DriverOrderFinishAct::class.java
                            }

                            else -> {
                                DriverOrderInfoAct::class.java
                            }
                        },
                        Bundle().apply { putString("orderCode", t.orderCode) }
                    )
                }
            }
        }
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = adapter
    }

    /**
     * The listener is attached only after all tabs exist, so TabLayout selecting the first added
     * tab triggers no fetch; doBusiness makes that first fetch itself.
     */
    fun addTab() {
        // 添加 Tab
        for (str in strlist) {
            val tab: TabLayout.Tab = viewBinding!!.tablayout.newTab()
            tab.text = str
            tab.customView = getTabView(str)
            viewBinding!!.tablayout.addTab(tab)
        }
        // The initially selected tab never goes through onTabSelected, so its bold style is
        // applied here by hand.
        updateTabTextView(
            viewBinding!!.tablayout.getTabAt(viewBinding!!.tablayout.selectedTabPosition)!!, true
        )

        viewBinding!!.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Tapping the current tab again does not refetch.
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            @SuppressLint("SuspiciousIndentation")
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Example: tapping the fourth tab (index 3) sets orderStatus to "5" and reloads
                // the list.
                pos = tab!!.position
                updateTabTextView(tab, true)

                when (pos) {
                    0 -> {
                        orderStatus = ""
                    }
                    1 -> {//待接驾
                        orderStatus = "1"
                    }
                    2 -> {//进行中
                        orderStatus = "3"
                    }
                    3 -> {//待支付
                        orderStatus = "5"
                    }

                    4 -> {//'完成',
                        orderStatus = "7"
                    }
                }
                getData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTextView(tab!!, false)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before fetching so that later resumes without navigation do not
        // reload.
        if (into_order) {
            into_order = false
            getData()
        }
    }

    /**
     * Subscribes to every posted event type, then keeps only a SocketEvent whose message is not
     * empty.
     */
    @Subscribe
    fun event(event: Any) {
        if (event is SocketEvent) {
            val message = (event).message
            if (TextUtils.isEmpty(message)) return
            // Runs on the Main dispatcher because getData touches the UI; JSON that fails to parse
            // is swallowed, and any type other than "orderChange" is ignored.
            viewModel.viewModelScope.launch(Dispatchers.Main) {

                try {
                    val fromJson = gson.fromJson(message, OrderPushEntity::class.java)
                    if ("orderChange" == fromJson.type
                    ) {
                        getData()
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Shared parser used by event for each incoming socket message.
     */
    val gson = Gson()
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Inflates the unselected style at 13sp; updateTabTextView(false) restores these same values,
     * so the two must change together.
     */
    private fun getTabView(str: String): View {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.kd_enet_tab_item, null)
        val tv: TextView = view.findViewById(R.id.tab_item_textview)
        tv.text = str
        tv.setTextColor(ContextCompat.getColor(mContext!!,R.color._F9F9FE))
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        return view
    }

    /**
     * 选中回调
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        // Selected tabs become bold, 15sp and the _ffffff color; the text is rewritten from
        // tab.text in both branches.
        if (isSelect) {
            val tv: TextView = tab.customView!!.findViewById(R.id.tab_item_textview)
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            tv.setTextColor(ContextCompat.getColor(mContext!!,R.color._ffffff))
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            tv.text = tab.text
        } else {
            val tv: TextView = tab.customView!!.findViewById(R.id.tab_item_textview)
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            tv.setTextColor(ContextCompat.getColor(mContext!!,R.color._F9F9FE))
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            tv.text = tab.text
        }
    }
}
