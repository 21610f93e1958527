/*
 * Lists a company's orders in a RecyclerView, filtered by an order status code and an optional
 * start-address keyword, both sent to the view model's companycarlist call. doBusiness wires the
 * back button and search field, builds the two status tabs and then hides the tab bar, installs an
 * empty adapter, and triggers the first load. getData is the single loader: the search action and
 * every tab selection set a filter field and then call it. Tapping a row opens CompanyOrderInfoAct
 * with the row entity and a derived status number.
 */
package com.zalvalio.onlinecar.user.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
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
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActMyDriverOrderBinding
import com.zalvalio.onlinecar.user.entity.CompanyOrderListEntity
import com.zalvalio.onlinecar.user.viewmodel.MyCompanyOrderViewModel

import kotlinx.coroutines.launch

class MyCompanyOrderAct : BaseFullscreenVMActivity<MyCompanyOrderViewModel, ActMyDriverOrderBinding>() {
    /**
     * Tab captions in tab order; index 0 maps to orderStatus "4" and index 1 to "5" in
     * onTabSelected.
     */
    private var strlist = arrayOf("进行中", "已完成")
    private var pos = 0
    var orderStatus ="5"   //	4进行中  5已完成
    var place_begin_address="" //	起点地址(用来搜索)
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
        }
    }
    private var adapter: CommonAdapter<CompanyOrderListEntity.DataDTO.ListDTO>? = null
    override fun initParms(parms: Bundle?) {}
    override fun doBusiness(mContext: Context) {
        viewBinding.top.title.text = "订单管理"
        viewBinding.top.linLeft.setOnClickListener(this)

        viewBinding.topSearch.edContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // 判断是否是发送键或回车键
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Only the ACTION_UP event or a call with a null event (soft keyboard action)
                    // starts a search.
                    if (event == null || event.action == KeyEvent.ACTION_UP) {
                        Hidekeyboard()
                        place_begin_address = viewBinding.topSearch.edContent.text.toString()
                        // An empty keyword shows a toast and skips loading, but
                        // place_begin_address is already cleared, so a later tab switch reloads
                        // without the keyword.
                        if (TextUtils.isEmpty(place_begin_address)) {
                            toasterr("请输入关键字")
                            return true
                        } else {
                            try {
                                getData()
                            } catch (e: Exception) {
                            }
                        }
                    }
                    return true
                }
                return false
            }
        })

        addTab()
        gone(viewBinding.tablayout)
        val list= arrayListOf<CompanyOrderListEntity.DataDTO.ListDTO>()
        // The adapter must exist before getData runs, because getData hands results to
        // adapter?.setDatas and would drop them if the adapter were still null.
        setAapter(null)
        getData()

    }

    fun getData(){
        // The request runs in the view model's scope, so it is tied to the view model's lifecycle
        // rather than to this click handler.
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.companycarlist(orderStatus,place_begin_address)
            dismissProgress()
            // A code of 0 means success; a null list leaves the rows already shown in place, and
            // any other code shows the server message instead.
            if (result.code == 0) {
                if (result.data?.list!=null) {
                    adapter?.setDatas(result.data?.list)
                }
            } else {
                showToast(1,result.msg)
            }
        }
    }


    fun setAapter(list: ArrayList<CompanyOrderListEntity.DataDTO.ListDTO>?) {
        //设置列表
        adapter =
            object : CommonAdapter<CompanyOrderListEntity.DataDTO.ListDTO>(mContext, R.layout.item_my_company_order,list) {
                @SuppressLint("SetTextI18n")
                override fun convert(holder: ViewHolder?, t: CompanyOrderListEntity.DataDTO.ListDTO?) {
                    // Each bound item is assumed non-null; a null entry throws here.
                    GlideUtils.load(mContext, t!!.userPhoto, holder?.getView<ImageView>(R.id.img))
                    // An orderType of "0" is labelled a real-time order, and every other value,
                    // including null, falls to the reservation label.
                    holder?.setText(R.id.tv_cateName, if("0"==t.orderType) "实时单"  else "预约单")
                    holder?.setText(R.id.tv_start,  t.placeBeginAddress)
                    holder?.setText(R.id.tv_end,  t.placeEndAddress)
                    holder?.setText(R.id.tv_time,  "下单时间："+t.createTime)
                    holder?.setText(R.id.tv_user_price,  t.orderMoneyShifu)
                    holder?.setText(R.id.tv_driver_price,  t.orderMoneyDriver)
                    holder?.setText(R.id.tv_sure,  "订单详情")
                    holder?.itemView?.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putSerializable("info", t)
                        // Collapses the raw status for the detail screen, for example "6" or "7"
                        // gives 1, "9" gives 2, and "4", "5" or null gives 0.
                        bundle.putInt("order_status", when (t.orderStatus) { "6", "7" -> 1; "9" -> 2; else -> 0 })
                        startActivity(CompanyOrderInfoAct::class.java, bundle)
                    }
                }
            }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }

    @SuppressLint("Range")
    fun addTab() {
        for (str in strlist) {
            val tab = viewBinding.tablayout.newTab()
            tab.text = str
            tab.customView = getTabView(str)
            viewBinding.tablayout.addTab(tab)
        }
        //这里可以设置默认选择一个
        updateTabTextView(viewBinding.tablayout.getTabAt(viewBinding.tablayout.selectedTabPosition)!!, true)
        viewBinding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            @SuppressLint("Range")
            override fun onTabSelected(tab: TabLayout.Tab) {
                // pos mirrors the selected tab index and decides which status string is sent on
                // the next getData.
                pos = tab.position
                updateTabTextView(tab, true)
                when (pos) {
                    0->{
                        orderStatus ="4"
                    }
                    1->{
                        orderStatus ="5"
                    }
                }
                getData()
            }

            @SuppressLint("Range")
            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * Inflated with a null parent so the tab layout can attach and size it; the starting style
     * matches the unselected style in updateTabTextView.
     */
    private fun getTabView(str: String): View {
        val view = LayoutInflater.from(mContext).inflate(
            R.layout.kd_enet_tab_item,
            null
        )
        val textView = view.findViewById<View>(R.id.tab_item_textview) as TextView
        textView.text=str
        textView.setTextColor(ContextCompat.getColor(mContext!!, R.color._F9F9FE))
        textView.textSize = 13f
        return view
    }

    @SuppressLint("Range")
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        if (isSelect) {
            // Relies on every tab having the custom view set in addTab; a tab without one would
            // throw on the non-null assertion.
            val textView = tab.customView!!.findViewById<View>(R.id.tab_item_textview) as TextView
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textView.setTextColor(ContextCompat.getColor(mContext!!, R.color._ffffff))
            textView.textSize = 15f
            // The caption is copied back from tab.text, so the custom view shows the same label as
            // the tab itself.
            textView.text=tab.text
        } else {
            val textView = tab.customView!!.findViewById<View>(R.id.tab_item_textview) as TextView
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            textView.setTextColor(ContextCompat.getColor(mContext!!, R.color._F9F9FE))
            textView.textSize = 13f
            textView.text=tab.text
        }
    }
}
