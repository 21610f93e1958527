/*
 * Shows a paged list of friend conversations with pull-to-refresh and load-more, and opens a chat
 * screen when a row is tapped. initData builds an empty adapter and wires the refresh layout, and
 * onResume starts an automatic refresh that reaches setData(true). setData picks the list request
 * from the identity's state, then replaces or appends adapter rows and keeps pageNum in step with
 * what was actually loaded. A row tap fetches the user's own profile and combines it with the
 * row's owner and friend fields into a ChatInfoBean for ChatAct.
 */
package com.zalvalio.onlinecar.user.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.TimeUtils

import com.pk.im.R
import com.pk.im.entity.ChatInfoBean
import com.pk.im.entity.ConversationInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.onlinecar.user.activity.ChatAct
import com.zalvalio.onlinecar.user.databinding.FragmentConversationBinding
import com.zalvalio.onlinecar.user.entity.FriendlistEntity
import com.zalvalio.onlinecar.user.entity.PersonalInfoEntity
import com.zalvalio.onlinecar.user.viewmodel.ConversationViewModel

import java.util.ArrayList

import kotlinx.coroutines.launch

class ConversationFragment : BaseVMFragment<ConversationViewModel, FragmentConversationBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(str: String) = ConversationFragment().apply {
            val bundle = Bundle()
            bundle.putString("str", str)
            arguments = bundle
        }
    }

    override fun initParms(parms: Bundle?) {
        parms?.let {
            str = it.getString("str", "")
        }
    }

    /**
     * Only used in setData, where an exact match against a fixed literal sends flag 1 to the
     * company list request, and any other value sends 0.
     */
    var str: String = ""

    private var adapter: CommonAdapter<FriendlistEntity.DataDTO.RowsDTO>? = null

    /**
     * 消息集合
     */
    private var conversationInfoList: ArrayList<ConversationInfo> =
        arrayListOf<ConversationInfo>()

    override fun initData() {
        setadapter(null)

        viewBinding?.run {
            smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    setData(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    setData(false)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()

        // autoRefresh calls onRefresh after 300 ms, so every resume reloads from page 1 and
        // replaces the rows.
        viewBinding?.smartRefresh?.autoRefresh(300)
    }

    /**
     * One-based page index: refresh resets it to 1, and load-more increments it before the request
     * and steps it back when nothing new arrives.
     */
    var pageNum = 1
    var pageSize = 20

    fun setData(refresh:Boolean){
        if(refresh){
            pageNum = 1
        }else{
            pageNum++
        }
        viewModel!!.viewModelScope.launch {
            val mDentity = viewModel!!.loadIdentity()
            // state 3 loads the company friend list, anything else the normal one
            val result = when (mDentity!!.state) {
                3 -> {
                    viewModel!!.companyfriendlist(
                        pageSize,
                        pageNum, if ("乘客" == str) 1 else 0
                    )

                }
                else -> {
                    viewModel!!.friendlist(
                        pageSize,
                        pageNum, if (mDentity.state == 1) 1 else 0
                    )
                }
            }
            result.let {
                viewBinding?.smartRefresh?.finishRefresh()
                viewBinding?.smartRefresh?.finishLoadMore()
                // A failed load-more rolls the page back, so a failed request for page 2 leaves
                // pageNum at 1 and the next load-more asks for page 2 again. A failed refresh
                // keeps the old rows.
                if (it.code != 0 && !refresh && pageNum > 1) pageNum--
                if (it.code == 0) {
                    if(refresh){
                        val list = (it.data as FriendlistEntity.DataDTO?)?.rows

                        if (list != null) {
                            adapter?.setDatas(list)
                        } else {
                            adapter?.datas?.clear()
                            adapter?.notifyDataSetChanged()
                        }
                    }else {

                        val list = (it.data as FriendlistEntity.DataDTO?)
                        if (list != null && list?.rows != null) {
                            // If the adapter already holds at least total rows, the fetched rows
                            // are dropped and the page is rolled back. For example, with total 20
                            // and 20 rows shown, load-more moves pageNum to 2, the request still
                            // runs, and pageNum returns to 1.
                            if(adapter?.datas!!.size>=list.total){

                                pageNum--
                                if(pageNum<1){
                                    pageNum = 1
                                }
                               return@launch
                            }
                            adapter?.addDatas(list.rows)
                        }
                        else{
                            // Null data or null rows count as an empty page, so the increment is
                            // undone and clamped at 1.
                            pageNum--
                            if(pageNum<1){
                                pageNum = 1
                            }
                        }
                    }

                }

            }

        }
    }

    /**
     * The parameter shadows the field of the same name, and initData passes null, so the adapter
     * starts with no rows until setData fills it.
     */
    fun setadapter(conversationInfoList: ArrayList<FriendlistEntity.DataDTO.RowsDTO>?) {
        adapter = object : CommonAdapter<FriendlistEntity.DataDTO.RowsDTO>(
            mContext, R.layout.item_conversation
            , conversationInfoList
        ) {

            override fun convert(holder: ViewHolder?, t: FriendlistEntity.DataDTO.RowsDTO?) {
                holder?.setText(R.id.tv_title, t!!.friend_name)
                holder?.setText(R.id.tv_lastmessage, t!!.lastMessage)
                // Shows the row's createTime, not the time of its last message.
                holder?.setText(R.id.tv_time, TimeUtils.formatFriendly(t!!.createTime))


                GlideUtils.loadCircle(
                    mContext,
                    t!!.friend_photo,
                    holder?.getView(R.id.img_head) as ImageView
                )
                holder?.getView<TextView>(R.id.tv_del)?.let {
                    it.setOnClickListener {
                        // Shows the row's adapter position as a toast.
                        toast(holder?.adapterPosition.toString() + "")

                    }

                }
                holder?.getView<LinearLayout>(R.id.lin_info)?.let {
                    it.setOnClickListener {
                        // The profile request runs in the view model's scope, with a progress
                        // dialog around it, and the chat opens only when the result code is 0.
                        viewModel!!.viewModelScope.launch {
                            showProgress()
                            val result = viewModel!!.personalInfo()
                            dismissProgress()
                            if (result.code == 0) {
                                val chatBean = ChatInfoBean()
                                chatBean.from = (t?.owner)
                                chatBean.to = (t?.friend)

                                (result.data as PersonalInfoEntity.DataBean).let {
                                    chatBean.fromname = (it?.userName)
                                    chatBean.fromphoto = (it?.userPhoto)
                                }
                                chatBean.tophoto = (t?.friend_photo)
                                chatBean.toname = (t?.friend_name)

                                val b = Bundle()
                                b.putSerializable("info", chatBean)
                                startActivity(ChatAct::class.java, b)
                            }
                        }
                    }

                }

            }

        }
        // Needs viewBinding to be set already, which is why initData calls this method before it
        // wires the refresh listener.
        viewBinding!!.recyclerview.setHasFixedSize(true)
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = adapter
    }

    override fun widgetClick(v: View?) {
    }
}
