/*
 * Shows how a feedback record identified by fbCdoe was handled. The view model loads the record,
 * and the cause, content, reply and comma-separated images are filled in. If the record carries an
 * order code, a second request fetches that order for the summary card. Images sit in a
 * three-column grid through a CommonAdapter whose cells open PreViewAct at the tapped index.
 * fbCdoe comes from the launch bundle in initParms and is the only input.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.ScreenUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.GridSpacingItemDecoration
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActProgressInfoBinding
import com.zalvalio.onlinecar.user.entity.PicBean
import com.zalvalio.onlinecar.user.viewmodel.ProgressInfoViewModel
import kotlinx.coroutines.launch

class ProgressInfoAct : BaseFullscreenVMActivity<ProgressInfoViewModel, ActProgressInfoBinding>() {
    var screenWidth = 0
    var lin_height = 0
    override fun initParms(parms: Bundle?) {
        if (parms != null) {
            // A missing key yields an empty string, and a null bundle leaves fbCdoe at its empty
            // initial value.
            fbCdoe = parms.getString("fbCdoe","")
        }
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left ->
                finish()
        }
    }

    override fun doBusiness(mContext: Context) {
        getViewBinding().top.title.text = "处理结果"
        getViewBinding().top.linLeft.setOnClickListener(this)
        screenWidth = ScreenUtil.getScreenWidth(mContext)
        setGoodsInfo()
        // Cell height is the screen width less two 36 dp margins, split in three. On a 1080 px
        // screen where 36 dp is 108 px, that gives (1080-108-108)/3 = 288.
        lin_height = (screenWidth - Utils.dpToPx(36f) - Utils.dpToPx(36f)) / 3
        // The adapter starts with no data so the grid is wired up before the request returns, and
        // images arrive later through setDatas.
        setPicAapter(null)
        // The progress indicator covers only the feedback request. The order request that follows
        // runs without it.
        getViewModel().viewModelScope.launch {
            showProgress()
            val feedbackview = getViewModel().feedbackview(fbCdoe)
            dismissProgress()
            // Code 0 is treated as success. Any other code shows the response msg as a toast and
            // skips both the feedback and order display.
            if (feedbackview.code == 0) {
                val data = feedbackview.data
                if (data != null) {
                    getViewBinding().tvRefundCause.text = data.fbCause
                    getViewBinding().tvRefundMsg.text = data.fbContent
                    getViewBinding().tvResult.text = data.fbReplyContent

                    if (!TextUtils.isEmpty(data.fbImg)) {
                        var list: ArrayList<PicBean> = ArrayList<PicBean>()
                        // Each comma-separated entry becomes one PicBean with state 0, so "a,b"
                        // yields two pictures, both eligible for preview.
                        val split = data.fbImg.split(",")
                        for (i in split.indices) {
                            list.add(PicBean(0,split[i],false))
                        }
                        Picadapter?.setDatas(list)
                    }
                }

                // Without an order code the coroutine ends here, leaving the feedback fields
                // already filled and the order card empty.
                val orderCode = feedbackview.data?.orderCode ?: return@launch
                val orderviewEntityResponse = getViewModel().orderview(orderCode)
                if (orderviewEntityResponse.code == 0) {
                    val orders = orderviewEntityResponse.data
                    if (orders != null) {
                        // orderType "0" selects the first label, and every other value, including
                        // null, selects the second.
                        getViewBinding().topGoods.tvCateName.text =
                            if ("0" == orders.orderType) "实时单" else "预约单"
                        getViewBinding().topGoods.tvStart.text = orders.placeBeginAddress
                        getViewBinding().topGoods.tvEnd.text = orders.placeEndAddress
                        getViewBinding().topGoods.tvTime.text = "下单时间：" + orders.createTime
                        // The paid amount is preferred. The predicted amount is shown only when
                        // the paid amount is empty or null.
                        if (!TextUtils.isEmpty(orders.orderMoneyShifu)) {
                            getViewBinding().topGoods.tvPrice.text = orders.orderMoneyShifu
                        } else {
                            getViewBinding().topGoods.tvPrice.text = "${orders.orderMoneyPredict}"
                        }
                        GlideUtils.load(mContext, orders.carUserPhoto, getViewBinding().topGoods.img)
                    }
                }

            } else {
                showToast(1, feedbackview.msg)
            }
        }
    }

    /**
     * Rebuilt on every image tap from the adapter's current data before it is handed to
     * PreViewAct.
     */
    var classStyleEntities = ArrayList<String>()
    var Picadapter: CommonAdapter<PicBean>? = null

    fun setPicAapter(list: ArrayList<PicBean>?) {
        Picadapter = object : CommonAdapter<PicBean>(
            mContext,
            R.layout.item_pic,
            list,
        ) {
            override fun convert(holder: ViewHolder?, t: PicBean?) {
                var img: ImageView? = holder?.getView(R.id.img) as ImageView?
                val lin_del: LinearLayout? = holder?.getView(R.id.lin_del) as LinearLayout?
                val img_add: ImageView? = holder?.getView(R.id.img_add) as ImageView?
                val layoutParams: ViewGroup.LayoutParams? = img?.getLayoutParams()
                // The image and the add button both get the height computed in doBusiness, so
                // every cell in a row has the same height.
                layoutParams?.height = lin_height
                img?.setLayoutParams(layoutParams)
                val layoutParams2: ViewGroup.LayoutParams? = img_add?.getLayoutParams()
                layoutParams2?.height = lin_height
                img_add?.setLayoutParams(layoutParams2)
                img_add?.visibility = View.GONE
                lin_del?.visibility = View.GONE

                // Both non-null assertions throw if the context or the item is null.
                GlideUtils.load(mContext!!, t!!.path, img)

                img?.setOnClickListener(View.OnClickListener {
                    classStyleEntities.clear()
                    // Only state 0 items go to the preview list. Every item built in doBusiness
                    // has state 0, so the adapter position matches the index in that list.
                    for (data in Picadapter!!.datas) {
                        if (data.state == 0) { //不显示添加图片
                            classStyleEntities.add(data.path)
                        }
                    }
                    val intent = Intent(mContext, PreViewAct::class.java)
                    intent.putStringArrayListExtra("preview_pic", classStyleEntities)
                    // adapterPosition is read at click time, so it reflects the row's current
                    // place in the adapter.
                    intent.putExtra("position", holder!!.adapterPosition)
                    intent.putExtra("columnNum", "")
                    startActivity(intent)
                })
            }
        }
        getViewBinding().picRecyclerview.layoutManager = GridLayoutManager(mContext, 3)
        // Three columns with 10 dp spacing, matching the three-way split used for lin_height.
        getViewBinding().picRecyclerview.addItemDecoration(
            GridSpacingItemDecoration(
                3, Utils.dpToPx(10.0f), false
            )
        )
        getViewBinding().picRecyclerview.adapter = Picadapter
    }

    var fbCdoe = ""

    fun setGoodsInfo() {
    }
}
