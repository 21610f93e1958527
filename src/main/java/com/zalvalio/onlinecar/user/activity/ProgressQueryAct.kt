/*
 * Shows a list of feedback records fetched through ProgressQueryViewModel.feedbacklist, and opens
 * ProgressInfoAct for a tapped record. doBusiness sets up the title bar and refresh layout,
 * installs an empty adapter through setAapter, and then launches a coroutine in the view model's
 * scope. That coroutine shows a progress dialog, waits for the list and hands it to the adapter.
 * Results reach the screen only through the adapter field, so setAapter runs before the launch; a
 * non-zero result code shows the server message as a toast instead.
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
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActProgressQueryBinding
import com.zalvalio.onlinecar.user.entity.FeedbackEntity
import com.zalvalio.onlinecar.user.viewmodel.ProgressQueryViewModel
import kotlinx.coroutines.launch

class ProgressQueryAct : BaseFullscreenVMActivity<ProgressQueryViewModel, ActProgressQueryBinding>() {

    /**
     * Null until setAapter runs; the coroutine in doBusiness delivers fetched rows through it with
     * a null-safe call.
     */
    private var adapter: CommonAdapter<FeedbackEntity.DataDTO.ListDTO>? = null
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->{
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context) {
        getViewBinding().top.title.setText("处理进度查询")
        getViewBinding().top.linLeft.setOnClickListener(this)
        // Both callbacks end their indicator at once, so pulling neither reloads nor pages the
        // list.
        viewBinding?.smartRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewBinding?.smartRefresh?.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewBinding?.smartRefresh?.finishLoadMore()
            }
        })

        // Starts with an empty list so the RecyclerView has an adapter before the request returns.
        setAapter(ArrayList<FeedbackEntity.DataDTO.ListDTO>())

        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.feedbacklist()
            dismissProgress()
            // Only code 0 counts as success; a null data or null list leaves the empty list on
            // screen.
            if (result.code == 0) {
                result.data?.let {
                    it.list?.let {
                        adapter?.setDatas(it)
                    }
                }
            } else {
                showToast(1, result?.msg)
            }
        }
    }

    override fun initParms(parms: Bundle) {
    }

    fun setAapter(list: ArrayList<FeedbackEntity.DataDTO.ListDTO>) {
        adapter = object : CommonAdapter<FeedbackEntity.DataDTO.ListDTO>(mContext, R.layout.item_progress, list) {
            override fun convert(holder: ViewHolder?, t: FeedbackEntity.DataDTO.ListDTO?) {
                // Comparing the literal first means a null record or a null fbStatus falls to the
                // else branch and shows the second label.
                if("1" == t?.fbStatus){
                    holder?.setText(R.id.tv_status,"待处理")
                }else{
                    holder?.setText(R.id.tv_status,"已处理")
                }
                holder?.setText(R.id.tv_name, t?.carUserName)
                holder?.setText(R.id.tv_des, t?.fbCause)
                holder?.setText(R.id.tv_time, t?.fbTime)
                holder?.itemView?.setOnClickListener {
                    val bundle = Bundle()
                    // ProgressInfoAct receives this record's fbCdoe under the key "fbCdoe"; a null
                    // value is stored as null.
                    bundle.putString("fbCdoe",t?.fbCdoe)
                    startActivity(ProgressInfoAct::class.java,bundle)
                }
            }


        }
        // viewBinding!! throws if the binding does not exist yet, which is why setAapter is called
        // from doBusiness.
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = adapter
    }
}
