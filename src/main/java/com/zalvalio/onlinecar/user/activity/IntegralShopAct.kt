/*
 * Lists goods that can be redeemed for points in a two-column grid. doBusiness first attaches an
 * empty adapter, then loads the goods through IntegralShopViewModel and swaps them into that same
 * adapter. Tapping a cell opens GoodsInfoAct with the tapped item passed as a Serializable extra.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.GridSpacingItemDecoration
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActIntegralShopBinding
import com.zalvalio.onlinecar.user.entity.PointsGoodsEntity
import com.zalvalio.onlinecar.user.viewmodel.IntegralShopViewModel
import kotlinx.coroutines.launch

class IntegralShopAct : BaseVMActivity<IntegralShopViewModel, ActIntegralShopBinding>() {
    /**
     * Created only in setAdapter. It is kept so the network result can replace its data later
     * without rebuilding the list.
     */
    private var adapter: CommonAdapter<PointsGoodsEntity.DataDTO.ListDTO>? = null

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
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "积分兑换"
        viewBinding.top.linLeft.setOnClickListener(this)
        // Attaches an empty grid before the request starts, so the list exists while loading. It
        // stays empty if the request fails.
        setAdapter(ArrayList())
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.pointsGoods()
            dismissProgress()
            if (result.code == 0) {
                if (result.data != null) {
                    val data = result.data as PointsGoodsEntity.DataDTO
                    // A null list leaves the grid empty. Otherwise setDatas replaces the
                    // placeholder empty list.
                    data.list?.let { adapter?.setDatas(it) }
                }
            } else
                showToast(1, result.msg)
        }
    }

     /**
      * Builds the adapter, layout manager and spacing decoration in one go. doBusiness calls it
      * once, before any data arrives.
      */
     fun setAdapter(beans: List<PointsGoodsEntity.DataDTO.ListDTO>) {
        adapter = object : CommonAdapter<PointsGoodsEntity.DataDTO.ListDTO>(mContext, R.layout.item_shop_goods, beans) {
            override fun convert(holder: ViewHolder, t: PointsGoodsEntity.DataDTO.ListDTO) {
                GlideUtils.load(mContext, t.gimg, holder.getView(R.id.image))
                // The price is the yuan sign followed by goutPrice as-is, so a goutPrice of 12.5
                // shows "￥12.5".
                holder.setText(R.id.tv_price, "￥" + t.goutPrice)
                holder.setText(R.id.tv_name, t.gname)
                // The listener is set again on every bind, so a recycled cell always opens the
                // item it currently shows, not the one it showed before.
                holder.itemView?.setOnClickListener {
                    val bundle = Bundle()
                    // The whole item is passed under the key "info", so the detail screen gets it
                    // without another request.
                    bundle.putSerializable("info",t)
                    startActivity(GoodsInfoAct::class.java,bundle)
                }
            }
        }
        // Two columns, matching the span count given to GridSpacingItemDecoration. The 10dp gap is
        // converted to pixels first.
        viewBinding.recyclerview.layoutManager = GridLayoutManager(mContext,2)
        viewBinding.recyclerview.addItemDecoration(GridSpacingItemDecoration(2,
            Utils.dpToPx(10F), false))
        viewBinding.recyclerview.adapter = adapter
    }
}
