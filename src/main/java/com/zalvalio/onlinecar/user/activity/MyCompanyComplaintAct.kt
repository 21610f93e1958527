/*
 * Shows a two-tab list of complaints, "待处理" and "已完成", with an optional keyword search; every load
 * goes through the view model's complainlist call. doBusiness builds the tabs, hooks up the search
 * box and installs an empty adapter. After that, three things call getData: each resume, each tab
 * selection and each accepted search. getData reads the shared fields orderStatus and address and
 * pushes the returned rows into adapter. If adapter is still null when results arrive, the rows
 * are dropped.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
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
import com.zalvalio.onlinecar.user.entity.ComplainlistEntity
import com.zalvalio.onlinecar.user.viewmodel.MyCompanyComplaintViewModel

import kotlinx.coroutines.launch

class MyCompanyComplaintAct : BaseFullscreenVMActivity<MyCompanyComplaintViewModel,ActMyDriverOrderBinding>(){

    private var adapter: CommonAdapter<ComplainlistEntity.DataDTO.ListDTO>? =null
    /**
     * Only records the tab index. The value sent to the server is orderStatus.
     */
    private var pos =0;//选项卡下标
    /**
     * "1" for the first tab and "2" for the second, set in onTabSelected. convert also reads it to
     * choose the row button label.
     */
    var orderStatus ="1"//订单状态
    /**
     * Search keyword sent with every request. Once set, it is kept for later tab switches and
     * resumes.
     */
    var address=""
    /**
     * The order of this array fixes tab positions 0 and 1, which onTabSelected maps to status
     * values.
     */
    private var strlist = arrayOf("待处理","已完成")

    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->{
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text="投诉列表"
        viewBinding.top.linLeft.setOnClickListener(this)
        addTab()
        // Reacts to the IME send action or a hardware Enter key. It returns true for both key down
        // and key up, so both are consumed, but only the up event or a null IME event runs the
        // search.
        viewBinding.topSearch.edContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                if(event == null || event.action == KeyEvent.ACTION_UP) {
                    Hidekeyboard()
                    address = viewBinding.topSearch.edContent.text.toString()
                    // address has already been overwritten at this point. An empty entry therefore
                    // shows a toast, and the next resume or tab switch loads with an empty
                    // keyword.
                    if (TextUtils.isEmpty(address)) {
                        toasterr("请输入关键字")
                        return@setOnEditorActionListener true
                    }
                    try {
                        getData()
                    } catch (e: Exception) {
                    }
                }
                return@setOnEditorActionListener true
            }
            false
        }

        // Creates the adapter with an empty list so getData has a target to fill.
        setAapter(arrayListOf())

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the foreground, using the current orderStatus and address.
        getData()
    }
    fun getData() {
        // The progress indicator wraps the suspended request. It is dismissed before the result is
        // checked, whether the request succeeds or fails.
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.complainlist(orderStatus,address)
            dismissProgress()
            // A code of 0 means success. A null list leaves the previous rows on screen, and any
            // other code shows result.msg.
            if (result.code == 0) {
                val list = result.data?.list
                if(null != list) {
                    adapter?.setDatas(list)
                }
            } else {
                showToast(1, result.msg)
            }
        }
    }

    fun setAapter(list: ArrayList<ComplainlistEntity.DataDTO.ListDTO>){
        adapter =object : CommonAdapter<ComplainlistEntity.DataDTO.ListDTO>(
            mContext, R.layout.item_my_company_order, list
        ) {
            override fun convert(holder: ViewHolder?, t: ComplainlistEntity.DataDTO.ListDTO?){
                // An orderType of "0" is labelled a real-time order. Anything else, including
                // null, is labelled a reservation.
                holder?.setText(R.id.tv_cateName, if("0" == t?.orderType) "实时单" else "预约单")

                //加载乘车人头像
                if("0" != t?.orderStatus && "9" != t?.orderStatus) {
                    GlideUtils.load(
                        mContext,
                        t!!.userPhoto,
                        holder?.getView<ImageView>(R.id.img)
                    )
                } else {
                    holder?.getView<ImageView>(R.id.img)?.setImageDrawable(null)
                }
                holder?.setText(R.id.tv_start, t?.placeBeginAddress)
                holder?.setText(R.id.tv_end, t?.placeEndAddress)
                holder?.setText(R.id.tv_time, "下单时间："+ t?.createTime)
                holder?.setText(R.id.tv_user_price, t?.orderMoneyShifu)
                holder?.setText(R.id.tv_driver_price, t?.orderMoneyDriver)
                // The label follows the tab the activity is currently showing, not the row's own
                // status.
                if(orderStatus == "1")  holder?.setText(R.id.tv_sure, "去处理")
                else holder?.setText(R.id.tv_sure, "查 看")

                // Opens ComplaintInfoAct with the row's status and orderCode.
                holder?.itemView?.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("status", t!!.status)
                    bundle.putString("orderCode", t.orderCode)
                    startActivity(ComplaintInfoAct::class.java, bundle)
                }
            }
        }
        viewBinding!!.recyclerview.layoutManager =
            LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = adapter
    }


    /** 添加tab **/
    fun addTab() {
        for (item in strlist) {
            val tab = viewBinding!!.tablayout.newTab()
            // The text is also set on the tab itself because updateTabTextView copies tab.text
            // back into the custom view.
            tab.text = item
            tab.customView = getTabView(item)
            viewBinding!!.tablayout.addTab(tab)
        }
        // TabLayout selects the first tab added, but this listener is attached afterwards and
        // never hears that selection. The initial tab is therefore styled as selected here by
        // hand.
        updateTabTextView(viewBinding!!.tablayout.getTabAt(viewBinding!!.tablayout.selectedTabPosition) as TabLayout.Tab, true)
        viewBinding!!.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                pos = tab!!.position
                updateTabTextView(tab, true)
                // Any position other than 0 or 1 keeps the previous status.
                when(pos){
                    0 ->{orderStatus = "1"}
                    1 ->{orderStatus = "2"}
                }
                getData()
            }


            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTextView(tab!!, false)
            }
        })
    }

    private fun getTabView(str: String): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.kd_enet_tab_item, null)
        val textView: TextView = view.findViewById<View>(R.id.tab_item_textview) as TextView
        textView.text = str
        // Unselected style, 13sp in _F9F9FE, matching the false branch of updateTabTextView.
        textView.setTextColor(ContextCompat.getColor(mContext!!, R.color._F9F9FE))

        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
        return view
    }
    /**
     * Switches the custom view between selected (bold, 15sp, _ffffff) and unselected (normal,
     * 13sp, _F9F9FE).
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        if (isSelect) {
            val textView2: TextView = tab.customView!!.findViewById<View>(R.id.tab_item_textview) as TextView
            textView2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            textView2.setTextColor(ContextCompat.getColor(mContext!!, R.color._ffffff))
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
            textView2.text = tab.text
        } else {
            val textView2: TextView = tab.customView!!.findViewById<View>(R.id.tab_item_textview) as TextView
            textView2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            textView2.setTextColor(ContextCompat.getColor(mContext!!, R.color._F9F9FE))
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
            textView2.text = tab.text
        }
    }

    /**
     * No extras are read from the starting intent.
     */
    override fun initParms(parms: Bundle?) {

    }

}
