/*
 * Shows a list screen of fixed sample rows, each of which opens ProgressInfoAct when tapped.
 * doBusiness sets the title bar, wires the refresh layout and passes two TestBean placeholders to
 * setAapter. setAapter builds the adapter and attaches it to the RecyclerView. The view model type
 * is ProgressQueryViewModel, but nothing in this class calls it, so no data is loaded.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActProgressQueryListBinding
import com.zalvalio.onlinecar.user.entity.TestBean
import com.zalvalio.onlinecar.user.viewmodel.ProgressQueryViewModel

class ProgressQueryListAct : BaseFullscreenVMActivity<ProgressQueryViewModel, ActProgressQueryListBinding>() {

    /**
     * Assigned by setAapter; nothing else in this class reads it.
     */
    private var adapter: CommonAdapter<TestBean>? = null
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->{
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context) {
        getViewBinding().top.title.setText("处理结果查询")
        getViewBinding().top.linLeft.setOnClickListener(this)
        // Each callback only finishes its own indicator, so these gestures never change the rows.
        viewBinding?.smartRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewBinding?.smartRefresh?.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewBinding?.smartRefresh?.finishLoadMore()
            }
        })

        // placeholder rows until real data is loaded
        var list = ArrayList<TestBean>()
        // Two entries give two rows; convert never reads their contents.
        list.add(TestBean())
        list.add(TestBean())
        setAapter(list)
    }

    override fun initParms(parms: Bundle) {
    }

    fun setAapter(list: ArrayList<TestBean>) {
        adapter = object : CommonAdapter<TestBean>(mContext, R.layout.item_my_query, list) {
            // Every row gets the same hard-coded text because t is ignored, so all rows look the
            // same.
            override fun convert(holder: ViewHolder?, t: TestBean?) {
                holder?.setText(R.id.tv_cateName, "预约单")
                holder?.setText(R.id.tv_start, "示例路1号")
                holder?.setText(R.id.tv_end, "样板街2号")
                holder?.setText(R.id.tv_time, "下单时间：2023年9月08日12:00")
                holder?.setText(R.id.tv_price, "25.8")
                holder?.itemView?.setOnClickListener {
                    // No Bundle is passed, unlike in ProgressQueryAct, so ProgressInfoAct gets no
                    // fbCdoe extra from here.
                    _startActivity(ProgressInfoAct::class.java)
                }
            }
        }
        // viewBinding!! throws if the binding is not yet created, so this relies on being called
        // from doBusiness.
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = adapter
    }
}
