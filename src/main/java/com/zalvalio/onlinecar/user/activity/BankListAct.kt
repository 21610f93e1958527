/*
 * Shows a searchable, paged list of banks and returns the bank the user taps to the calling screen
 * as a result. Each request goes through setData, which moves pageNum and stores in refresh
 * whether the reply should replace or extend the list, then asks BankListViewModel for that page.
 * The LiveData observer reads the same refresh and pageNum when the reply arrives.
 * Pull-to-refresh, the search button and the keyboard search action restart at page 1, while
 * load-more asks for the next page.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActBankListBinding
import com.zalvalio.onlinecar.user.entity.BankTypeListEntity1
import com.zalvalio.onlinecar.user.viewmodel.BankListViewModel

class BankListAct : BaseFullscreenVMActivity<BankListViewModel, ActBankListBinding>() {
    //页数
    var pageNum: Int = 1
    //条数
    var pageSize: Int = 20
    //true 为刷新，false 为加载更多
    var refresh: Boolean = true
    /**
     * Search keyword sent with every request. It changes only when the search button or the
     * keyboard search action copies the box text, so typing alone does not filter later refreshes
     * or pages.
     */
    var key: String = ""
    /**
     * Built once by setAapter in doBusiness before any reply can arrive, so the observer always
     * has an adapter to update.
     */
    private var adapter: CommonAdapter<BankTypeListEntity1.Data.DataBean>? = null
    override fun initParms(parms: Bundle?) {
    }

    override fun doBusiness(mContext: Context) {
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.top.linSearch.setOnClickListener(this)
        viewBinding.top.editSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(p0: TextView?, actionId: Int, p2: KeyEvent?): Boolean {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves them to the default handling.
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    key = viewBinding.top.editSearch.text.toString()
                    setData(true)
                    hideKeyboard();
                    true
                } else {
                    false
                }
            }

        })

        // Installs an empty adapter first, so the list exists before the first page loads.
        setAapter(ArrayList())

        viewBinding?.smartRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                setData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setData(false)
            }

        })

        viewModel.BankTypeListEntity1LiveData.observe(this, Observer {
            if (it != null) {
                // Both the refresh and load-more indicators are stopped before the code is
                // checked, so neither spinner stays on, whatever the outcome.
                dismissProgress()
                //结束刷新
                viewBinding?.smartRefresh?.finishRefresh()
                viewBinding?.smartRefresh?.finishLoadMore()
                val data = it.data
                if (it.code == 0) {
                    // A refresh replaces the whole list, and a reply without a list empties it.
                    if (refresh) {
                        if (data != null && data.list != null) {
                            adapter?.setDatas(data.list)
                        } else {
                            adapter?.datas?.clear()
                            adapter?.notifyDataSetChanged()
                        }
                    } else {
                        if (data != null && data.list != null) {
                            // Pages are appended only while fewer items are shown than total. With
                            // pageSize 20 and total 45, pages 1 to 3 give 20, 40 and then 45
                            // items. A fourth load-more finds 45 not below 45, so pageNum goes
                            // back from 4 to 3 and nothing is added.
                            if (adapter?.datas!!.size < data!!.total) {
                                adapter?.addDatas(data.list)
                            } else {
                                pageNum--
                                if (pageNum < 1) {
                                    pageNum = 1
                                }
                            }
                        } else {
                            // An empty page also undoes the increment made by setData, so the next
                            // load-more asks for the same page again.
                            pageNum--
                            if (pageNum < 1) {
                                pageNum = 1
                            }
                        }
                    }
                } else {
                    // On a non-zero code only a load-more rolls back its page; a failed refresh is
                    // already on page 1, and the clamp keeps pageNum at least 1.
                    if (!refresh) {
                        pageNum--
                    }
                    if (pageNum < 1) {
                        pageNum = 1
                    }
                }
            }
        })

        // autoRefresh plays the pull animation and fires onRefresh, so the first page is requested
        // through setData(true).
        showProgress()
        viewBinding?.smartRefresh?.autoRefresh()

    }

    /**
     * Must set pageNum and refresh before the view model call, because the observer reads both
     * later to interpret the reply. A refresh resets to page 1, and a load-more advances by one.
     */
    fun setData(refresh: Boolean) {
        if (refresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        this.refresh = refresh;
        viewModel?.BankcardList(key, pageNum, pageSize);
    }

    fun setAapter(list: ArrayList<BankTypeListEntity1.Data.DataBean>) {
        adapter = object : CommonAdapter<BankTypeListEntity1.Data.DataBean>(mContext, R.layout.item_binding_card, list) {
            override fun convert(holder: ViewHolder?, t: BankTypeListEntity1.Data.DataBean?) {
                if (!TextUtils.isEmpty(t?.bcLogo)) {
                    GlideUtils.load(mContext, t?.bcLogo, holder?.getView(R.id.img_logo))
                }

                holder?.setText(R.id.tv_name, t?.bankName)
                // Tapping a bank hands its name, code and line number back to the caller as
                // RESULT_OK extras and closes this screen.
                holder?.itemView?.setOnClickListener {
                    val intent = Intent()
                    intent.putExtra("bankName", t?.bankName);
                    intent.putExtra("bankCode", t?.bankCode);
                    intent.putExtra("bankLineNo", t?.bankLineNo);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

        }
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = adapter
    }


    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.lin_search -> {
                key = viewBinding.top.editSearch.text.toString()
                setData(true)
            }
        }
    }

    /**
     * 隐藏软键盘
     */
    fun hideKeyboard() {
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 隐藏软键盘
        if (imm.isActive && getCurrentFocus() != null) {
            if (getCurrentFocus()?.getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus()?.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }


}
