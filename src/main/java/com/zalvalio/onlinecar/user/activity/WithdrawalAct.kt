/*
 * Lets the user withdraw their balance through one of two channels, Alipay or WeChat. Each resume
 * reloads personal info to get the balance and the bound openid. A two-row list records the chosen
 * channel in bcCode. The confirm button checks for a non-zero integer amount and then does one of
 * three things: it starts WeChat authorization, shows a confirm popup that posts the withdrawal,
 * or opens ZfbTxAct with the amount. After authorization, onNewIntent receives an openId and
 * continues using the amount saved in moneyNum, so moneyNum must be set before regToWx runs.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActWithdrawalBinding
import com.zalvalio.onlinecar.user.entity.BankcardListEntity
import com.zalvalio.onlinecar.user.entity.VipTixian2Body
import com.zalvalio.onlinecar.user.popup.TipsPopup
import com.zalvalio.onlinecar.user.utils.NetworkUtil
import com.zalvalio.onlinecar.user.viewmodel.WithdrawalViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch

class WithdrawalAct : BaseFullscreenVMActivity<WithdrawalViewModel, ActWithdrawalBinding>() {

    /**
     * Available balance shown in tvPrice; it is set from userBalance in personal info or from a
     * matching account entry, and the "all" button copies its integer part into the amount field.
     */
    var ky = 0.0
    var bzj = 0.0
    /**
     * "2" means Alipay and "1" means WeChat; the default "2" matches the list row that starts with
     * state 1.
     */
    var bcCode = "2"
    var userCode = ""
    var userOpenidApp = ""
    /**
     * Kept as a field so the amount survives the WeChat authorization round trip and onNewIntent
     * can reuse it.
     */
    var moneyNum = 0
    var adapter: CommonAdapter<BankcardListEntity.DataBean.ListBean>? = null
    private var api: IWXAPI? = null

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            R.id.tv_all -> {
                // toInt truncates, so a balance of 123.75 becomes "123", which the integer parse
                // on confirm accepts.
                viewBinding.edPrice.setText("${ky.toInt()}")
                // Moves the cursor to the end of the inserted text.
                viewBinding.edPrice.setSelection(viewBinding.edPrice.text.toString().length)
            }

            R.id.tv_sure -> {
                val price = viewBinding.edPrice.text.toString()
                if (TextUtils.isEmpty(price)) {
                    showToast(1, "请输入金额")
                    return
                }
                // Parsing is integer-only, so input like "12.5" or "abc" fails and leaves 0.
                // Any zero result stops here with a message.
                moneyNum = 0
                try {
                    moneyNum = price.toInt()
                } catch (e: java.lang.Exception) {
                }
                if (moneyNum == 0) {
                    showToast(1, "请输入金额")
                    return
                }
                // For WeChat, an account with no bound openid must authorize first; with a bound
                // one, the request goes out with an empty openId.
                if ("1" == bcCode) {
                    if (TextUtils.isEmpty(userOpenidApp)) {//未绑定微信
                        regToWx()
                    } else {
                        wxTx(moneyNum,"")
                    }
                } else {
                    // Alipay hands the amount to ZfbTxAct as a string, and no request is sent from
                    // this screen.
                    var bundle = Bundle()
                    bundle.putString("moneyNum", moneyNum.toString())
                    startActivity(ZfbTxAct::class.java, bundle)
                }
            }
        }
    }

    private fun regToWx() {
        // The API object is created and registered once, then reused by later authorization
        // attempts.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
            api!!.registerApp("YOUR_WECHAT_APP_ID")

        }
        // Without the WeChat client installed, only a toast is shown and no withdrawal starts.
        if (!api!!.isWXAppInstalled) {
            toast("您的设备未安装微信客户端")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact"
        req.state = "none"
        api!!.sendReq(req)
    }

    //微信授权后带回openId,继续提现
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see this result instead of the
        // launch intent.
        setIntent(intent)
        val openId = intent.getStringExtra("openId")
        if (!TextUtils.isEmpty(openId)) {
            // Uses the amount saved when confirm was tapped, not a fresh read of the input field.
            wxTx(moneyNum,openId!!)
        }
    }

    fun wxTx(moneyNum: Int,openId: String){
        val json = VipTixian2Body().apply {
            this.moneyNum = "$moneyNum"
            // The openId is attached only when the account has no bound openid; otherwise the body
            // carries just the amount.
            if (TextUtils.isEmpty(userOpenidApp)) this.openId = openId
        }
        // The request goes out only when the popup's confirm is tapped; on an error code the popup
        // stays open, so the user can retry.
        val popup2 = TipsPopup(mContext)
        popup2.popupGravity = Gravity.CENTER
        popup2.showPopupWindow()
        popup2.setTitle("确认提现到微信吗?")
        popup2.setRightTitle("确认")
        popup2.setSel {
            viewModel.viewModelScope.launch {
                showProgress()
                val result = viewModel.vipTixian2(json)
                dismissProgress()
                // Success here only closes the popup; the activity itself stays open.
                if (result.code == 0) {
                    popup2.dismiss()
                } else {
                    toasterr(result.msg)
                }
            }
        }
    }


    override fun doBusiness(mContext: Context) {
        viewBinding.top.title.text = "提现"
        NetworkUtil.LoginID = 3
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.tvAll.setOnClickListener(this)
        // On success, shows the server's data message when present and closes the screen; on
        // failure, shows the error message.
        viewModel.vipTixianLiveData.observe(this, Observer {
            if (it != null) {
                dismissProgress()
                if (it.code == 0) {
                    if (it.data != null) {
                        toast(it.data.msg)
                    }
                    finish()
                } else {
                    showToast(1, it.msg)
                }
            }
        })
        // Scans the entries by ptCode: one code feeds ky and another feeds bzj. A later match
        // overwrites an earlier one, and a blank acAmt keeps the previous value.
        viewModel.accountEntityLiveData.observe(this, Observer {
            if (it != null) {
                dismissProgress()
                if (it.code == 0) {
                    val list = it.data
                    if (list != null) {
                        for (b in list) {
                            if ("970A2815C53F4D30939438A8B83F1A02" == b.ptCode) {
                                if (!TextUtils.isEmpty(b.acAmt)) {
                                    ky = b.acAmt.toDouble()
                                }
                            }
                            if ("1202763432698138624" == b.ptCode) {
                                if (!TextUtils.isEmpty(b.acAmt)) {
                                    bzj = b.acAmt.toDouble()
                                }
                            }
                        }
                        viewBinding.tvPrice.text = Utils.toDouble(ky.toString())
                    }
                }
            }
        })

        // Fixed channel list, with Alipay preselected through state 1 to match the default bcCode.
        val list: MutableList<BankcardListEntity.DataBean.ListBean> = mutableListOf()
        list.add(BankcardListEntity.DataBean.ListBean().apply {
            userName = "支付宝"
            bcType = "2"
            state = 1
        })
        list.add(BankcardListEntity.DataBean.ListBean().apply {
            userName = "微信"
            bcType = "1"
            state = 0
        })
        setAdapter(list)
    }

    /**
     * 提现方式列表
     */
    fun setAdapter(beans: List<BankcardListEntity.DataBean.ListBean>) {
        adapter = object :
            CommonAdapter<BankcardListEntity.DataBean.ListBean>(mContext, R.layout.item_pay, beans) {
            override fun convert(
                holder: ViewHolder,
                testBean: BankcardListEntity.DataBean.ListBean
            ) {
                if ("2" == testBean.bcType) {
                    holder.setImageResource(R.id.img_logo, R.drawable.ic_pay_zfk)
                } else {
                    holder.setImageResource(R.id.img_logo, R.drawable.ic_pay_wx)
                }
                holder.setText(R.id.tv_title, testBean.userName)
                if (testBean.state == 1) {
                    holder.setImageResource(R.id.img, R.drawable.ic_sel)
                } else {
                    holder.setImageResource(R.id.img, R.drawable.ic_nor)
                }
                // A tap clears every row's state, marks the tapped row and copies its bcType into
                // bcCode. It then redraws the whole list, so exactly one row shows the selected
                // icon.
                holder.itemView.setOnClickListener {
                    for (b in adapter!!.datas) {
                        b.state = 0
                    }
                    testBean.state = 1
                    bcCode = testBean.bcType
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // The balance and openid are reloaded on every resume, including returns from ZfbTxAct or
        // the WeChat client.
        viewModel.viewModelScope.launch {
            viewModel.viewModelScope.launch {
                showProgress()
                val result = viewModel.personalInfo()
                dismissProgress()
                if (result.code == 0) {
                    val data = result.data!!
                    this@WithdrawalAct.userCode = data.userCode
                    // A null or empty openid is stored as "", so the confirm handler takes the
                    // authorization path.
                    if (!TextUtils.isEmpty(data.userOpenidApp)) {
                        userOpenidApp = data.userOpenidApp
                    } else {
                        userOpenidApp = ""
                    }
                    // If the balance does not parse, ky keeps its old value, while the text view
                    // still shows the raw string.
                    try {
                        ky = data.userBalance.toDouble()
                    } catch (e: java.lang.Exception) {
                    }
                    viewBinding.tvPrice.text = data.userBalance
                }
            }
        }
    }

    override fun initParms(parms: Bundle) {
        // Read from the launch extras with a default of 0; nothing else in this class reads it.
        pay_state = parms.getInt("pay_state", 0)
    }

    var pay_state = 0
}
