/*
 * Shows one points-shop item passed in the "info" extra and lets the user redeem it. Tapping the
 * confirm button orders at once when addrCode is set. Otherwise it opens AddressListAct with state
 * 1 and request code AddressCode, and onActivityResult takes the returned code and orders. When
 * the view model's address-list LiveData emits, its first default address fills addrCode. exchange
 * sends a one-unit order to that address and opens ExchangeSuccessAct on code 0.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils

import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActGoodsInfoBinding
import com.zalvalio.onlinecar.user.entity.AddrlistEntity
import com.zalvalio.onlinecar.user.entity.ExchangeOrderBody
import com.zalvalio.onlinecar.user.entity.PointsGoodsEntity
import com.zalvalio.onlinecar.user.viewmodel.GoodsInfoViewModel

import kotlinx.coroutines.launch

class GoodsInfoAct : BaseFullscreenVMActivity<GoodsInfoViewModel, ActGoodsInfoBinding>() {
    /**
     * Stays null when no extras bundle arrives, and then the detail views are left unfilled.
     */
    var goodsbean: PointsGoodsEntity.DataDTO.ListDTO? = null

    /**
     * Empty means no address is chosen; the confirm button uses this to choose between picking an
     * address and ordering.
     */
    private var addrCode = "";

    override fun initParms(parms: Bundle?) {
        parms?.let {
            // The item shown here also supplies the gcode that exchange sends.
            goodsbean = it.getSerializable("info") as PointsGoodsEntity.DataDTO.ListDTO
        }
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            R.id.tv_sure -> {
                //立即兑换
                if (TextUtils.isEmpty(addrCode)) {
                    //如果没有收获地址，则跳到收货地址中
                    val bundle = Bundle()
                    bundle.putInt("state", 1)
                    // AddressCode lets onActivityResult recognise this reply.
                    _startActivityForResult(AddressListAct::class.java, bundle, AddressCode)
                } else {
                    exchange()
                }
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)


        goodsbean?.let {
            viewBinding.tvTitle.text = goodsbean?.gname
            viewBinding.tvContent.text =
                if (TextUtils.isEmpty(goodsbean?.gmsg)) "" else goodsbean?.gmsg
            viewBinding.tvJf.text = "积分" + goodsbean?.goutPrice

            // The brand label is always shown; a missing brand leaves its second line empty.
            viewBinding.t1.text = "品牌:\n" + if (!TextUtils.isEmpty(goodsbean?.brandName)) {
                goodsbean?.brandName
            } else {
                ""
            }

            GlideUtils.load(mContext, goodsbean?.gimg, viewBinding.img)
        }

        viewModel.AddrlistEntityLiveData.observe(this, object : Observer<AddrlistEntity?> {
            override fun onChanged(t: AddrlistEntity?) {
                t?.let {
                    // The progress indicator is hidden for any non-null value, whether it
                    // succeeded or not.
                    dismissProgress()
                    if (it.code == 0) {
                        it.data?.list?.let { datas ->
                            for (addr in datas) {
                                //判断是否默认地址
                                if (addr.isDefault == 1) {
                                    //设置 选中地址
                                    addrCode = addr.addrCode
                                    break
                                }
                            }
                        }
                    } else {
                        toast(it.msg)
                    }
                }
            }

        })
    }

    /**
     * 返回码
     */
    var AddressCode = 12

    override fun onResume() {
        super.onResume()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode) {

            // Only an OK reply to this request sets the address, and the order is then placed
            // without another tap.
            if (AddressCode == requestCode) {
                //获取到地址，开始兑换
                addrCode = data!!.getStringExtra("addrCode").toString()
                exchange()
            }
        }
    }

    /** Orders one of this item, shipped to addrCode. */
    private fun exchange() {
        viewModel.viewModelScope.launch {
            //发起兑换
            showProgress()
            // Quantity is always "1", sent as text.
            val body = ExchangeOrderBody()
            body.gOrderCount = "1"
            body.gcode = goodsbean?.gcode
            body.addressCode = addrCode
            val resultBean = viewModel.exchangeOrder(body)
            dismissProgress()
            //成功
            if (resultBean.code == 0) {
                _startActivity(ExchangeSuccessAct::class.java)
                toast("兑换成功")
            } else {
                showToast(1, resultBean.msg)
            }
        }
    }
}
