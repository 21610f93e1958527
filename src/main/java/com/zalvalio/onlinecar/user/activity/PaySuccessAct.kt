/*
 * Shows a payment or withdrawal result chosen by the pay_state extra and decides where to go next.
 * The confirm button, the top back button and the system back key all route through go().
 * initParms reads the extras, and doBusiness sets the texts for states 0, 1, 3 and 4. go() either
 * finishes, opens the order evaluation screen, or, for state 0, loads the stored identity on the
 * disk IO executor and opens the main screen that matches its state.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseVMActivity

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActPaySuccessBinding
import com.zalvalio.onlinecar.user.entity.IdentityEntity
import com.zalvalio.onlinecar.user.event.ExitEvent
import com.zalvalio.onlinecar.user.viewmodel.GuideViewModel

import org.greenrobot.eventbus.EventBus

class PaySuccessAct : BaseVMActivity<GuideViewModel, ActPaySuccessBinding>() {
    private var type = 0
    private var pay_state = 0
    public var orderCode = ""
    public var intostate = 0

    /**
     * Requires a non-null bundle; absent keys fall back to 0 or an empty string.
     */
    override fun initParms(parms: Bundle?) {
        type = parms!!.getInt("type", 0)
        pay_state = parms.getInt("pay_state", 0)
        orderCode = parms.getString("orderCode", "")
        intostate = parms.getInt("intostate", 0)
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.tv_sure -> {
                go()
            }
            R.id.lin_left -> {
                go()
            }
        }

    }

    fun go() {
        if (pay_state == 4) {//提现
            finish()
            return
        }
        if (pay_state == 3) {
            finish()
            return
        }
        if (pay_state == 1) {

            // With intostate 1 the user is sent to rate the order named by orderCode, and an
            // ExitEvent is posted so screens subscribed to it can close.
            if (intostate == 1) {
                var bundle = Bundle()
                bundle.putString("orderCode", orderCode)
                startActivity(UserOrderEvaluateAct::class.java, bundle)
                EventBus.getDefault().post(ExitEvent())
                finish()
            } else {
                finish()

            }
        }
        if (pay_state == 0) {

            // The identity lookup runs on the disk IO executor rather than the main thread. State
            // 2 opens MainDriverAct, 3 opens MainCompanyAct and 1 opens MainAct; a null identity
            // or any other state leaves this screen open.
            MyApplication.instance.mAppExecutors?.diskIO()?.execute {
                var identityBean: IdentityEntity? =
                    viewModel.loadIdentity()
                if (identityBean != null) {
                    when (identityBean.state) {
                        2 -> {
                            _startActivity(MainDriverAct::class.java)
                            finish()
                        }
                        3 -> {
                            _startActivity(MainCompanyAct::class.java)
                            finish()
                        }
                        1 -> {
                            _startActivity(MainAct::class.java)
                            finish()

                        }
                    }
                }

            }
        } else {
            finish()
        }
    }

    override fun doBusiness(mContext: Context?) {
        initStatusBar(R.color._F0EFEF)
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "支付结果"
        // States 1 and 3 relabel the button as order details, state 0 keeps the layout's button
        // text, and an unlisted state keeps all the layout texts.
        if (pay_state == 3) {
            viewBinding.tvState.text = "已成功支付"
            viewBinding.tvDes.text = "支付成功"
            viewBinding.tvSure.text = "订单详情"
        }
        if (pay_state == 1) {
            viewBinding.tvState.text = "已成功支付"
            viewBinding.tvDes.text = "支付成功"
            viewBinding.tvSure.text = "订单详情"
        }
        if (pay_state == 0) {
            viewBinding.tvState.text = "已成功支付"
            viewBinding.tvDes.text = "支付成功"
        }
        if (pay_state == 4) {//提现
            viewBinding.top.title.text = "提现结果"
            viewBinding.tvState.text = "提现成功"
            viewBinding.tvDes.text = "已提现成功"
        }
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
    }


    override fun onBackPressedSupport() {
        go()
    }
}
