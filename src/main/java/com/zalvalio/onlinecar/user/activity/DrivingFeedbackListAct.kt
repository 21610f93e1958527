/*
 * Shows a pull-to-refresh list of orders and lets the user open a driving-behaviour feedback form
 * for one of them. doBusiness sets up the title bar, the refresh listener and an empty adapter,
 * then starts a refresh that calls getData. getData loads orders through the view model and hands
 * them to the adapter. Tapping a row asks the view model whether feedback already exists for that
 * order code, and only opens DrivingFeedbackAct when it does not.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActProgressQueryListBinding
import com.zalvalio.onlinecar.user.entity.OrderListBody
import com.zalvalio.onlinecar.user.entity.OrderListEntity
import com.zalvalio.onlinecar.user.viewmodel.ProgressQueryViewModel
import kotlinx.coroutines.launch

/**
 * 驾驶行为反馈
 */
class DrivingFeedbackListAct : BaseFullscreenVMActivity<ProgressQueryViewModel, ActProgressQueryListBinding>() {

    /**
     * Built once in setAapter; getData writes new rows through it, so it must exist before the
     * first refresh finishes.
     */
    private var adapter: CommonAdapter<OrderListEntity.DataDTO.ListDTO>? = null
    var orderStatus = "0"
    val list = arrayListOf<OrderListEntity.DataDTO.ListDTO>()

    override fun initParms(parms: Bundle?) {

    }

    override fun widgetClick(v: View?) {

        when (v?.id) {
            R.id.lin_left -> finish()
        }

    }


    override fun doBusiness(mContext: Context?) {

        getViewBinding().top.title.text = "驾驶行为反馈"
        getViewBinding().top.linLeft.setOnClickListener(this)

        getViewBinding()?.smartRefresh?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getData()
            }

            // Load-more ends at once without a request, so the list only ever holds what one
            // refresh returned.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getViewBinding()?.smartRefresh?.finishLoadMore();
            }
        })

        val beans = arrayListOf<OrderListEntity.DataDTO.ListDTO>()


        //adapter初始化适配
        setAapter(beans)

        // The first load goes through onRefresh, so it follows the same path as a manual
        // pull-down.
        getViewBinding()?.smartRefresh?.autoRefresh();

    }


    fun getData() {
        list.clear()
        viewModel.viewModelScope.launch {
            showProgress()
            var body = OrderListBody()
            // Every refresh sends the same fixed status filter.
            body.orderStatus = "51"
            var result = viewModel.orderlist(body)
            // Progress and the refresh spinner are closed before the result code is checked, so
            // they end on both success and error.
            dismissProgress()

            getViewBinding()?.smartRefresh?.finishRefresh();

            if (result.code == 0) {
                // A null data or list leaves the rows already in the adapter unchanged.
                result?.data?.list?.run {
                    adapter?.setDatas(this)
                }

            } else {
                showToast(1, result.msg)
            }
        }

    }

    fun setAapter(list: ArrayList<OrderListEntity.DataDTO.ListDTO>) {
        adapter = object :
            CommonAdapter<OrderListEntity.DataDTO.ListDTO>(
                mContext, R.layout.item_my_query, list
            ) {
            override fun convert(
                holder: ViewHolder?,
                t: OrderListEntity.DataDTO.ListDTO?
            ) {

                //设置详细内容
                holder?.setText(R.id.tv_cateName, if ("0" == t?.orderType) "实时单" else "预约单")
                holder?.setText(R.id.tv_start, t?.placeBeginAddress)
                holder?.setText(R.id.tv_end, t?.placeEndAddress)
                holder?.setText(R.id.tv_time, "下单时间：" + t?.createTime)
                holder?.setText(R.id.tv_price, "" + t?.orderMoneyPredict)
                holder?.setText(
                    R.id.tv_sure, "反馈"
                )

                // Status "0" or "9" loads userPhoto, and any other status loads carUserPhoto into
                // the same image view.
                if ("0" == t?.orderStatus
                    || "9" == t?.orderStatus
                ) {
                    GlideUtils.load(mContext, t!!.userPhoto, holder?.getView(R.id.img) as ImageView?)
                } else {
                    GlideUtils.load(
                        mContext, t!!.carUserPhoto,
                        holder?.getView(R.id.img) as ImageView?
                    )
                }

                //item的点击
                holder?.itemView?.setOnClickListener {

                    // Each tap starts its own coroutine, so every tap sends its own check request.
                    viewModel.viewModelScope.launch {
                        showProgress()
                        var result = viewModel.getfeedback(t!!.orderCode)
                        dismissProgress()

                        if (result.code == 0) {
                            // A data value of "1" means feedback was already submitted, so the
                            // user gets a toast instead of the form.
                            if("1"==result?.data){
                                toasterr("您的反馈申请已提交，无需重复申请")
                            }else{
                                var bundle = Bundle()
                                // The order code is passed under the key "orderCode" for the
                                // feedback screen to read.
                                bundle.putString("orderCode", t?.orderCode)
                                startActivity(DrivingFeedbackAct::class.java, bundle)
                            }

                        } else {
                            toasterr(result.msg)
                        }
                    }
                }
            }

        };
        getViewBinding()!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        getViewBinding()!!.recyclerview.adapter = adapter

    }
}
