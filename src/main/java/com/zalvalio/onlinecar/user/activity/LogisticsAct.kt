/*
 * Shows the courier tracking for one order: the carrier name, the waybill number and a timeline of
 * events. initParms stores the order code from the launch extras, and doBusiness then uses it for
 * the query, so the code must be set before doBusiness runs. The query runs in the view model's
 * coroutine scope, and the results fill the header text views and the list adapter that was
 * created empty just beforehand.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActLogisticsBinding
import com.zalvalio.onlinecar.user.entity.KdsearchByOrderCodeEntity
import com.zalvalio.onlinecar.user.viewmodel.LogisticsViewModel
import kotlinx.coroutines.launch

class LogisticsAct: BaseFullscreenVMActivity<LogisticsViewModel, ActLogisticsBinding>() {

    /**
     * Stays empty when the extras are null or lack "orderCode", and the query is then sent with
     * "".
     */
    private var orderCode:String = ""

    var adapter: CommonAdapter<KdsearchByOrderCodeEntity.DataDTO.ListDTO>? = null

    override fun widgetClick(v: View?) {
        when (v?.id) {
            //退出
            R.id.lin_left -> {
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "物流详情"
        viewBinding.top.linLeft.setOnClickListener(this)

        // The adapter is built before the query starts so that setDatas has a target; if it were
        // still null, the safe call would drop the results silently.
        setAapter(ArrayList())

        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.kdsearchByOrderCode(orderCode)
            dismissProgress()
            // Only code 0 counts as success; any other code shows the server's msg as a toast.
            if (result.code == 0) {
                val data = result.data
                if(data != null){
                    viewBinding.tvCompany.text = data.company
                    viewBinding.tvBillno.text = data.billno
                    // A null or empty list leaves the empty timeline in place.
                    if(data.list != null && data.list.size > 0)
                        adapter?.setDatas(data.list)
                }
            } else {
                showToast(1, result.msg)
            }
        }
    }

    fun setAapter( list:ArrayList<KdsearchByOrderCodeEntity.DataDTO.ListDTO>){
        adapter = object :
            CommonAdapter<KdsearchByOrderCodeEntity.DataDTO.ListDTO>(mContext, R.layout.item_log_info, list) {
            override fun convert(
                holder: ViewHolder?,
                t: KdsearchByOrderCodeEntity.DataDTO.ListDTO?
            ) {
                holder?.getView<View>(R.id.v1)?.setBackgroundResource(R.drawable.shape_ff8f46_y)
                // Both lines are made visible again because recycled holders may still carry a
                // line hidden for an earlier end row.
                visible(holder?.getView(R.id.line_top))
                visible(holder?.getView(R.id.line_bottom))
                holder?.setText(R.id.tv_time,t?.time)
                holder?.setText(R.id.tv_des,t?.context)
                // The first item hides its upper line, the last one its lower line
                if (holder?.adapterPosition == 0) {
                    invisible(holder?.getView(R.id.line_top))
                } else if (holder != null && holder.adapterPosition == adapter?.datas!!.size - 1) {
                    // With three rows, only position 2 reaches this branch. A single row at
                    // position 0 takes the first branch, so it keeps its lower line.
                    invisible(holder?.getView(R.id.line_bottom))
                }
            }
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }

    override fun initParms(parms: Bundle?) {
        parms?.run {
            // A missing key yields "" rather than null.
            orderCode = this.getString("orderCode", "")
        }

    }
}
