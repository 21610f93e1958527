/*
 * Shows the user's points balance and a list of point records, with links to an exchange order
 * screen and a points shop. doBusiness sets up the header, routes clicks to widgetClick and
 * installs an empty list adapter. Each onResume runs a coroutine that loads personal info for the
 * balance, then loads the record list and passes it to that adapter. adapter?.setDatas does
 * nothing if setAdapter has not run yet.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActMyIntegralBinding
import com.zalvalio.onlinecar.user.engine.ListData2Entity
import com.zalvalio.onlinecar.user.viewmodel.MyIntegralViewModel
import kotlinx.coroutines.launch

class MyIntegralAct : BaseFullscreenVMActivity<MyIntegralViewModel, ActMyIntegralBinding>() {



    override fun initParms(parms: Bundle?) {


    }

    override fun doBusiness(mContext: Context?) {
        viewBinding?.top?.title?.text = "我的积分"
        visible(viewBinding.top.linRight)
        viewBinding.top.rightTitle.setTextColor(ContextCompat.getColor(mContext!!, R.color._ffffff))
        viewBinding.top.rightTitle.text = "兑换订单"
        // The header's left item, the right title and tv_shop all register this activity as
        // listener, so every click goes through widgetClick.
        viewBinding?.top?.linLeft?.setOnClickListener(this)
        viewBinding.top.rightTitle.setOnClickListener(this)
        viewBinding.tvShop.setOnClickListener(this)
        // The list starts empty so the RecyclerView has an adapter before data arrives; onResume
        // fills it later through setDatas.
        setAdapter(arrayListOf())
    }


    override fun widgetClick(v: View?) {
        v?.run {
            when(id){
                R.id.lin_left->{
                    finish()
                }
                R.id.right_title->{
                    _startActivity(MyIntegralOrderAct::class.java)
                }
                R.id.tv_shop->{
                    _startActivity(IntegralShopAct::class.java)
                }
            }
        }
    }
    /**
     * Runs on every return to this screen, so the balance and records reload after coming back
     * from the order or shop screens.
     */
    override fun onResume() {
        super.onResume()
        // The two requests run one after the other; the record request starts only once personal
        // info has returned.
        viewModel!!.viewModelScope.launch {
            showProgress()
            val response = viewModel.personalInfo() //个人信息
            dismissProgress()
            if (response!!.code == 0) {
                // TextUtils.isEmpty is true for both null and "", so a missing balance is shown as
                // "0".
                viewBinding.tvUserBalance.text = if(TextUtils.isEmpty(response.data!!.userIntegral)) "0" else response.data!!.userIntegral
            } else {
                showToast(1, response.msg)
            }
            // 账户积分明细
            val account2 =  viewModel.listData2("C16A6148CA284EDE9A80F75DC3352DE5")
            if (account2!!.code == 0) {
                // If the code is not 0 or any part of the chain is null, nothing happens and the
                // rows already shown stay.
                account2.data?.account?.list?.run {
                    adapter?.setDatas(this)
                }
            }
        }
    }

    private var adapter: CommonAdapter<ListData2Entity.DataBean.AccountBean.AccountInfo>? = null
    fun setAdapter(beans: List<ListData2Entity.DataBean.AccountBean.AccountInfo>) {
        adapter = object : CommonAdapter<ListData2Entity.DataBean.AccountBean.AccountInfo>(
            mContext,
            R.layout.item_integral,
            beans
        ) {
            // Binds one record to one row of item_integral.
            override fun convert(
                holder: ViewHolder,
                t: ListData2Entity.DataBean.AccountBean.AccountInfo
            ) {
                // When cname is null or empty, tv_title's text is not changed.
                if (!TextUtils.isEmpty(t.cname)) {
                    holder.setText(
                        R.id.tv_title,
                        t.cname
                    )
                }
                holder.setText(
                    R.id.tv_price,
                    t.acMoney
                )
                holder.setText(
                    R.id.tv_time,
                    t.createTime
                )
            }
        }
        viewBinding.recyclerview.layoutManager =
            LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }


}
