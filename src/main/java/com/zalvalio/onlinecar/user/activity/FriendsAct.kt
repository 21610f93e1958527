/*
 * Shows a paged friends list with pull-to-refresh and load-more. doBusiness installs an empty
 * adapter, sends both refresh-layout callbacks to setData, then calls autoRefresh so the first
 * page loads. setData moves pageNum, stores the request kind in Refresh, and asks the view model
 * for that page in a coroutine. A refresh replaces the adapter's rows and a load-more appends
 * them. When a load-more brings nothing new or fails, pageNum steps back so the next attempt asks
 * for the same page again.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActFriendsBinding
import com.zalvalio.onlinecar.user.entity.PagelistEntity
import com.zalvalio.onlinecar.user.viewmodel.FriendsViewModel

import kotlinx.coroutines.launch

class FriendsAct : BaseFullscreenVMActivity<FriendsViewModel, ActFriendsBinding>() {

    private var adapter: CommonAdapter<PagelistEntity.DataBean.ListBean>? = null

    /*** 分页  */
    var pageNum = 1

    /*** 分页  */
    var pageSize = 15
    /**
     * Kind of the latest request, true for refresh; the response handler reads this field, not
     * setData's parameter.
     */
    var Refresh = true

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
        viewBinding?.top?.title?.text = "我的好友"

        viewBinding?.top?.linLeft?.setOnClickListener(this)

        // The adapter has to exist before autoRefresh below triggers setData.
        setAapter(arrayListOf())

        viewBinding?.smartRefresh?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                setData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setData(false)
            }
        });
        ///请求数据
        viewBinding?.smartRefresh?.autoRefresh()
    }


    /***
     * 请求数据
     */
    fun setData(refresh: Boolean) {
        // A refresh restarts at page 1; a load-more asks for the next page, so after pages 1 and 2
        // pageNum becomes 3.
        if (refresh) {
            pageNum = 1
        } else {
            pageNum++
        }
        //记录请求类型
        Refresh = refresh
        viewModel.viewModelScope.launch {
            val pagelistEntity = viewModel?.pagelist(pageNum, pageSize)
            pagelistEntity?.let {
                // Both indicators are stopped for any non-null response, whatever its code.
                viewBinding?.smartRefresh?.finishRefresh()
                viewBinding?.smartRefresh?.finishLoadMore()
                //成功
                if (it.code == 0) {
                    //加载更多
                    if (!Refresh) {
                        // A load-more adds nothing if the body has no list or the adapter already
                        // holds total rows; with 30 shown and total 30, pageNum goes from 3 back
                        // to 2.
                        if (it.data == null || it.data!!.list == null || adapter!!.getDatas().size >= it.data!!.total) {
                            // Clamped so the page never drops below 1.
                            if (--pageNum < 1) {
                                pageNum = 1
                            }
                        } else {
                            adapter?.addDatas(it.data!!.list)
                        }
                    } else {
                        // A refresh with no list empties the rows so old entries are not left on
                        // screen.
                        if (it.data == null || it.data!!.list == null) {
                            adapter?.getDatas()?.clear()
                            adapter?.notifyDataSetChanged()
                        } else {
                            adapter?.setDatas(it.data!!.list)
                        }
                    }
                } else if (!Refresh) {
                    if (--pageNum < 1) {
                        pageNum = 1
                    }
                }
            }
        }
    }

    fun setAapter(list: ArrayList<PagelistEntity.DataBean.ListBean>) {
        adapter = object : CommonAdapter<PagelistEntity.DataBean.ListBean>(
            mContext, R.layout.item_friends, list
        ) {
            // A blank join time leaves only the label, a missing age shows "0", and the VIP badge
            // shows only when userLevel2 is not empty.
            override fun convert(holder: ViewHolder?, t: PagelistEntity.DataBean.ListBean?) {
                holder?.setText(R.id.tv_name, t?.userName2)
                if (TextUtils.isEmpty(t?.createTime)) {
                    holder?.setText(R.id.tv_time, "加入时间：")
                } else {
                    holder?.setText(R.id.tv_time, "加入时间：" + t?.createTime)
                }
                holder?.setText(R.id.tv_age, if (TextUtils.isEmpty(t?.userAge2)) "0" else t?.userAge2)
                holder?.setVisible(R.id.img_vip, !TextUtils.isEmpty(t?.userLevel2))

                GlideUtils.loadCircle(
                    mContext, t?.userHeader2, holder?.getView(R.id.img_head)
                )
            }
        }
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = adapter
    }
}
