/*
 * Builds the message screen once the viewmodel reports the user's identity state. It then fills
 * strlist with tab labels and makes one tab and one ConversationFragment page per label. It links
 * tab and page selection both ways and stores two fixed conversation entries. State 3 gives
 * passenger and driver tabs with the tab bar shown and back hidden. Any other state gives only the
 * passenger tab and a back button that finishes the activity. The EventBus registration in
 * initData is paired with unregistration in onDestroyView.
 */
package com.zalvalio.onlinecar.user.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.pk.mylibrary.base.BaseVMFragment
import com.google.android.material.tabs.TabLayout
import com.pk.im.entity.ConversationInfo
import com.pk.im.event.MessageEvent
import com.zalvalio.onlinecar.user.databinding.FragmentMessageBinding
import com.zalvalio.onlinecar.user.viewmodel.MessageViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MessageFragment : BaseVMFragment<MessageViewModel, FragmentMessageBinding>() {
    /**
     * Tab labels. addTab and initAdapterFragment both walk this list in order, so tab i and page i
     * always match.
     */
    private var strlist = ArrayList<String>()
    internal var conversationInfoList = ArrayList<ConversationInfo>()
    var fragments: ArrayList<Fragment>? = ArrayList()

    companion object {
        @JvmStatic
        fun newInstance() = MessageFragment()
    }

    override fun initParms(parms: Bundle?) {
    }

    override fun initData() {
        viewBinding!!.top.title.text = "消息"
        EventBus.getDefault().register(this)
        viewModel!!.viewModelScope.launch {
            // The !! means a null identity throws inside this coroutine before any tab or page is
            // built.
            val state = (viewModel!! as MessageViewModel).loadIdentity()!!.state
            if (state == 3) {
                strlist.add("乘客")
                strlist.add("司机")
                viewBinding!!.tablayout.visible()
                viewBinding!!.top.linLeft.invisible()

            } else {
                strlist.add("乘客")
                viewBinding!!.tablayout.gone()
                viewBinding!!.top.linLeft.visible()
                viewBinding!!.top.linLeft.setOnClickListener { requireActivity().finish() }
            }
            // Tabs, pages and listeners are built only after strlist is filled for the identity
            // state; building them earlier would yield an empty pager.
            addTab()
            val info =
                ConversationInfo(1, "客服小李", "此处为部分消息内容...", 2L)
            val info1 =
                ConversationInfo(2, "小云", "此处为部分消息内容...", 1L)
            initAdapterFragment()
            OnTabSelectedListener()
            conversationInfoList.add(info)
            conversationInfoList.add(info1)
            // Both calls run in one coroutine, so insterConversationInfo starts only after
            // deleteAllConversationInfo returns.
            viewModel!!.viewModelScope.launch {
                (viewModel!!.deleteAllConversationInfo())
                (viewModel!!.insterConversationInfo(conversationInfoList))
            }
        }
    }

    fun addTab() {
        //添加tab
        for (str in strlist) {
            viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText(str))
        }
    }

    //配置适配器
    fun initAdapterFragment() {
        for (str in strlist) {
            fragments!!.add(ConversationFragment.newInstance(str)!!)
        }
        // With the limit equal to the page count (1 or 2), no page is dropped while the other is
        // shown.
        viewBinding!!.viewpager2.offscreenPageLimit = strlist.size
        val fragmentAdapter =
            AdapterFragmentPager(this, strlist.size, fragments!!)
        viewBinding!!.viewpager2.adapter = fragmentAdapter
        viewBinding!!.viewpager2.offscreenPageLimit = strlist.size
        // Swiping is off, so pages change only through tab selection or setCurrentItem.
        viewBinding!!.viewpager2.isUserInputEnabled = false
    }

    /**
     * 绑定联动
     */
    fun OnTabSelectedListener() {
        // Tab to page and page to tab: each listener moves the other widget to the same position.
        viewBinding!!.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewBinding!!.viewpager2.setCurrentItem(tab!!.position, true)
                Log.i("test", "tablayout" + tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        viewBinding!!.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewBinding!!.tablayout.getTabAt(position)?.select()
                Log.i("test", "viewpager2" + position)
            }
        })
    }

    //注册EventBus 事件
    @Subscribe
    fun event(event: MessageEvent) {
        // The event is only logged.
        Log.i("test22", "event=" + event.message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        if (fragments != null) {
            fragments!!.clear()
        }
        // A new view runs initData again, which fills the tabs and conversations anew.
        strlist.clear()
        conversationInfoList.clear()
    }

    override fun widgetClick(v: View?) {

    }

    /**
     * Returns the prebuilt fragments by position. itemsCount must not exceed fragments.size, or
     * createFragment throws IndexOutOfBoundsException.
     */
    class AdapterFragmentPager(
        fragment: Fragment,
        val itemsCount: Int,
        var fragments: ArrayList<Fragment>
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return itemsCount
        }


        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

    }

}
