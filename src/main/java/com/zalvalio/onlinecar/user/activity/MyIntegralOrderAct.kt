/*
 * Shows the user's points-redemption orders in a list, filtered by tabs. On start, doBusiness
 * builds the tabs, attaches an empty adapter and loads the first filter. Selecting a tab stores
 * its index in orderStatus and calls getData again. getData asks the view model for the orders and
 * swaps the result into the adapter. Each row's buttons open logistics, confirm receipt (then
 * reload) or open the order detail screen.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.TypedValue.COMPLEX_UNIT_SP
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

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActMyIntegralOrderBinding
import com.zalvalio.onlinecar.user.entity.PointsordersEntity
import com.zalvalio.onlinecar.user.popup.TipsPopup
import com.zalvalio.onlinecar.user.viewmodel.MyIntegralOrderViewModel

import kotlinx.coroutines.launch

class MyIntegralOrderAct : BaseFullscreenVMActivity<MyIntegralOrderViewModel, ActMyIntegralOrderBinding>() {
    /**
     * Status filter sent to pointsorders. Its values 0 to 3 match the tab index, so the order of
     * strlist decides which status each tab requests.
     */
    private var orderStatus = 0
    /**
     * Position of the last selected tab, set in onTabSelected.
     */
    private var pos: Int = 0
    /**
     * Created once in setAapter with an empty list. Later loads replace its rows through setDatas
     * rather than building a new adapter.
     */
    private var adapter: CommonAdapter<PointsordersEntity.DataDTO.ListDTO>? = null

    /**
     * Tab labels in position order. Position 0 shows every order; positions 1 to 3 are the
     * statuses listed in getData's comment.
     */
    private var strlist = arrayOf("全部", "待发货", "待收货", "已完成")

    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding!!.top.title.text = "我的订单"
        viewBinding!!.top.linLeft.setOnClickListener(this)

        // Tabs come first because updateTabTextView needs their custom views. getData then needs
        // the adapter, so setAapter runs before it.
        addTab()

        setAapter(arrayListOf())

        getData()
    }

    /**
     * 获取数据
     *
     * 0.全部(0) 1.待发货(1) 2.待收货（2） 3.已完成 (3)
     */
    fun getData() {
        viewModel.viewModelScope.launch {
            showProgress()
            // Asks for page 1 with a size of 200 and does not fetch further pages. Any orders past
            // the first 200 are not shown.
            val result = viewModel.pointsorders(1, 200, orderStatus)
            dismissProgress()
            // When code is 0 but the list is null, the adapter keeps the rows it already had.
            if (result.code == 0) {
                if (result?.data?.list != null) {
                    adapter?.setDatas(result?.data!!.list!!)
                }

            } else {
                showToast(1, result.msg)
            }
        }
    }

    fun setAapter(list: ArrayList<PointsordersEntity.DataDTO.ListDTO>) {
        adapter = object : CommonAdapter<PointsordersEntity.DataDTO.ListDTO>(mContext, R.layout.item_goods_order, list) {
            override fun convert(holder: ViewHolder?, t: PointsordersEntity.DataDTO.ListDTO?) {

                // Only the first entry of ordersDetailList fills the image, name and price fields.
                // Both price texts use that entry's orderPrice.
                t?.ordersDetailList?.get(0)?.let {
                    GlideUtils.load(mContext, it.gimg, holder?.getView<ImageView>(R.id.image))
                    holder?.setText(R.id.tv_gname, it.gname)
                    holder?.setText(R.id.tv_jf, "积分" + it.orderPrice)
                    holder?.setText(R.id.tv_gj, "共计：" + it.orderPrice + "积分")
                }

                val tvT1 = holder?.getView<TextView>(R.id.tv_bottom_t1)
                val tvT2 = holder?.getView<TextView>(R.id.tv_bottom_t2)
                Log.i("test15", "orderStatus=" + t?.orderStatus)
                // Status 2 (awaiting receipt) is the only case that shows the two bottom buttons.
                // Statuses 1 and 3 hide them.
                when (t?.orderStatus) {
                    1->{
                        //待发货
                        gone(tvT1)
                        gone(tvT2)
                    }
                    2->{
                        //待收货
                        visible(tvT1)
                        visible(tvT2)
                        tvT2?.text="确认收货"
                    }
                    3->{
                        //已完成
                        gone(tvT1)
                        gone(tvT2)
                    }
                }

                // Opens logistics, passing the order's orderno under the key "orderCode".
                tvT1?.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("orderCode", t?.orderno)
                    startActivity(LogisticsAct::class.java, bundle)
                }
                tvT2?.setOnClickListener {
                    //弹窗  确认收货
                    var popup = TipsPopup(mContext)
                    popup.setPopupGravity(Gravity.CENTER)
                    popup.showPopupWindow()
                    popup.setTitle("确认收货吗?")
                    popup.setleftTitle("再想想")
                    popup.setSel(object : TipsPopup.Sel {
                        override fun sure() {
                            viewModel.viewModelScope.launch {
                                showProgress()
                                // Confirms receipt using orderCode, not orderno. The popup stays
                                // open if the call fails.
                                val result = viewModel.pointsordersfinsh(t!!.orderCode!!)
                                dismissProgress()
                                if (result.code == 0) {
                                    popup.dismiss()
                                    // Reloads with the current orderStatus, so the confirmed order
                                    // moves out of or changes within the shown list.
                                    getData()
                                } else {
                                    showToast(1, result.msg)
                                }
                            }
                        }

                    })
                }


                // Tapping a row opens the order detail screen with orderCode under the key "id".
                holder?.itemView?.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("id", t?.orderCode)
                    startActivity(OrderGoodsInfoAct::class.java, bundle)
                }
            }
        }
        viewBinding!!.apply {
            recyclerview.layoutManager = LinearLayoutManager(mContext)
            recyclerview.adapter = adapter
        }
    }

    fun addTab() {
        for (s in strlist) {
            val tab = viewBinding!!.tablayout.newTab()
            tab.text = s
            tab.customView = getTabView(s)
            viewBinding!!.tablayout.addTab(tab)
        }

        // The first added tab is already selected before the listener below is attached. Its
        // selected styling therefore has to be applied here by hand.
        updateTabTextView(viewBinding!!.tablayout.getTabAt(viewBinding!!.tablayout.selectedTabPosition)!!, true)

        viewBinding!!.tablayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabReselected(tab: Tab?) {
            }

            override fun onTabSelected(tab: Tab) {
                pos = tab.position
                updateTabTextView(tab, true)
                // The position is copied straight into orderStatus. For example, tapping the third
                // tab (position 2) sets orderStatus to 2, and getData then requests status 2.
                when (pos) {
                    0 -> {
                        orderStatus = 0
                    }

                    1 -> {
                        orderStatus = 1
                    }

                    2 -> {
                        orderStatus = 2
                    }

                    3 -> {
                        orderStatus = 3
                    }
                }
                getData()

            }

            override fun onTabUnselected(tab: Tab) {
                updateTabTextView(tab, false)
            }
        })
    }

    private fun getTabView(str: String): View {
        // Returns a tab view styled as unselected: 13sp text in color _F9F9FE. updateTabTextView
        // reverses this on selection.
        val view = LayoutInflater.from(mContext).inflate(R.layout.kd_enet_tab_item, null)
        val textview = view.findViewById<TextView>(R.id.tab_item_textview)
        textview.text = str
        textview.setTextColor(ContextCompat.getColor(mContext!!, R.color._F9F9FE))
        textview.setTextSize(COMPLEX_UNIT_SP, 13f)
        return view
    }

    /**
     * Toggles the tab between selected (bold, 15sp, _ffffff) and unselected (normal, 13sp,
     * _F9F9FE). It re-applies tab.text each time. It requires the custom view set in addTab.
     */
    private fun updateTabTextView(tab: Tab, isSelect: Boolean) {
        if (isSelect) {
            val view = tab.customView!!
            val textview = view.findViewById<TextView>(R.id.tab_item_textview)
            textview.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textview.setTextColor(ContextCompat.getColor(mContext!!, R.color._ffffff))
            textview.setTextSize(COMPLEX_UNIT_SP, 15f)
            textview.text = tab.text
        } else {
            val view = tab.customView!!
            val textview = view.findViewById<TextView>(R.id.tab_item_textview)
            textview.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            textview.setTextColor(ContextCompat.getColor(mContext!!, R.color._F9F9FE))
            textview.setTextSize(COMPLEX_UNIT_SP, 13f)
            textview.text = tab.text
        }
    }

}
