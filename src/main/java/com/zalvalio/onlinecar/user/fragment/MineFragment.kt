/*
 * Shows the signed-in user's profile tab. initData loads the stored identity on a disk-IO
 * executor, then on the main thread sets the header counters and which rows are visible for that
 * identity, and builds the menu list that setAapter binds to the RecyclerView. Two fields gate
 * every click handler: ID, copied from the identity's state, and islogin, which becomes true only
 * after personalInfo gets code 0. onHiddenChanged and onResume refresh the screen. An empty
 * HttpUtils.TOKEN resets it to the logged-out layout; otherwise personalInfo fetches the profile
 * and fills the header. personalInfo reads ID as it stands when its response arrives, so while ID
 * is still -1 none of the identity-specific counters are filled.
 */
package com.zalvalio.onlinecar.user.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.SharePrefUtil
import com.permissionx.guolindev.PermissionX
import com.pk.im.socket.WebSocketManager
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.activity.AddressListAct
import com.zalvalio.onlinecar.user.activity.AgentAct
import com.zalvalio.onlinecar.user.activity.AuthenticationAct
import com.zalvalio.onlinecar.user.activity.AuthenticationSuccessAct
import com.zalvalio.onlinecar.user.activity.AuthenticationSuccessAct1
import com.zalvalio.onlinecar.user.activity.BusinessAuthenticationAct
import com.zalvalio.onlinecar.user.activity.BusinessAuthenticationStatusAct
import com.zalvalio.onlinecar.user.activity.ChangeIdentityAct
import com.zalvalio.onlinecar.user.activity.CustomerServiceAct
import com.zalvalio.onlinecar.user.activity.DriverAuthenticationAct
import com.zalvalio.onlinecar.user.activity.DriverAuthenticationStatusAct
import com.zalvalio.onlinecar.user.activity.FriendsAct
import com.zalvalio.onlinecar.user.activity.IAmAgentAct
import com.zalvalio.onlinecar.user.activity.LoginPhoneAct
import com.zalvalio.onlinecar.user.activity.MemberAct
import com.zalvalio.onlinecar.user.activity.MyBlacklistAct
import com.zalvalio.onlinecar.user.activity.MyCouponAct
import com.zalvalio.onlinecar.user.activity.MyDriverOrderAct
import com.zalvalio.onlinecar.user.activity.MyIntegralAct
import com.zalvalio.onlinecar.user.activity.MyOrderAct
import com.zalvalio.onlinecar.user.activity.MyWalletAct
import com.zalvalio.onlinecar.user.activity.RecommendCodeAct
import com.zalvalio.onlinecar.user.activity.SettingAct
import com.zalvalio.onlinecar.user.activity.SignInAct
import com.zalvalio.onlinecar.user.activity.UpdateInfoAct
import com.zalvalio.onlinecar.user.activity.WebViewAct1
import com.zalvalio.onlinecar.user.databinding.FragmentMineBinding
import com.zalvalio.onlinecar.user.entity.TestBean
import com.zalvalio.onlinecar.user.viewmodel.MineViewModel
import com.yzq.zxinglibrary.android.CaptureActivity
import kotlinx.coroutines.launch

/**
 * Tab fragment whose header and menu depend on ID (1, 2 or 3) and whose navigation depends on
 * islogin. Both handlers, the menu rows' own listeners and widgetClick, send a logged-out user to
 * LoginPhoneAct first.
 */
class MineFragment :
    BaseVMFragment<MineViewModel, FragmentMineBinding>() {
    /**
     * Replaced on every setAapter call. convert reads it back to find the last row, so it must be
     * assigned before any row is bound.
     */
    private var adapter: CommonAdapter<TestBean>? = null

    /**
     * Reads no arguments; newInstance passes no Bundle.
     */
    override fun initParms(parms: Bundle?) {


    }

    companion object {
        @JvmStatic
        fun newInstance(): MineFragment {
            val fragment = MineFragment()
            return fragment
        }
    }

    /**
     * Registers the click targets, then loads the identity in the background and builds the
     * identity-specific header and menu on the main thread.
     */
    override fun initData() {
        getViewBinding()?.top!!.title.text = "我的"
        // Passing this routes every registered view to widgetClick. The top bar and linOrder are
        // asserted non-null here, while the other views use safe calls.
        getViewBinding()?.linOrder!!.setOnClickListener(this)
        getViewBinding()?.lin3!!.setOnClickListener(this)
        getViewBinding()?.lin2?.setOnClickListener(this)
        getViewBinding()?.lin1?.setOnClickListener(this)
        getViewBinding()?.framelayoutLogin?.setOnClickListener(this)
        getViewBinding()?.linWallet?.setOnClickListener(this)
        getViewBinding()?.linKf?.setOnClickListener(this)
        getViewBinding()?.imgHead?.setOnClickListener(this)
        getViewBinding()?.linSet?.setOnClickListener(this)
        getViewBinding()?.imgRecommend?.setOnClickListener(this)
        getViewBinding()?.imgMyScan?.setOnClickListener(this)
        // The scan icon starts hidden. The state 3 branch hides it again, and no branch here shows
        // it.
        getViewBinding()?.imgMyScan?.gone()
        // loadIdentity runs on the diskIO executor, and views are touched only inside the
        // mainThread runnable. If mAppExecutors is null, neither block runs and the menu stays
        // empty.
        MyApplication.instance.mAppExecutors?.diskIO()?.execute {
            val identity = getViewModel()?.loadIdentity()
            MyApplication.instance.mAppExecutors?.mainThread()?.execute(Runnable {
                val list = ArrayList<TestBean>()
                // A null identity builds no list and installs no adapter, and ID stays -1, so the
                // identity-dependent clicks do nothing beyond the login check.
                if (identity != null) {
                    // Copied before any layout work so that the click handlers and personalInfo
                    // see the same identity the menu was built for.
                    ID = identity.state
                    // State 1 shows points, monthly package and coupon counters. They start at "0"
                    // until personalInfo overwrites them, and the order row, view2 and lin2 are
                    // hidden.
                    if (identity.state == 1) {
                        getViewBinding()?.tvTopT1?.text = "0"
                        getViewBinding()?.tvTopT1Des?.text = "我的积分"
                        getViewBinding()?.tvTopT2?.text = "0"
                        getViewBinding()?.tvTopT2Des?.text = "包月套餐"
                        getViewBinding()?.tvTopT3?.text = "0"
                        getViewBinding()?.tvTopT3Des?.text = "优惠劵"
                        getViewBinding()?.linOrder?.gone()
                        getViewBinding()?.view2?.gone()
                        getViewBinding()?.lin2?.gone()
                        list.add(TestBean(1, "身份切换", R.drawable.ic_qh))
                        list.add(TestBean(2, "实名认证", R.drawable.ic_smrz))
                    } else if (identity.state == 2) {
                        getViewBinding()?.tvTopT1?.text = "0"
                        getViewBinding()?.tvTopT1Des?.text = "投诉"
                        getViewBinding()?.tvTopT2?.text = "¥0"
                        getViewBinding()?.tvTopT2Des?.text = "今日奖励"
                        getViewBinding()?.tvTopT3?.text = "¥0"
                        getViewBinding()?.tvTopT3Des?.text = "全部奖励"
                        getViewBinding()?.run {
                            linInfoItem?.gone()
                            linWallet?.gone()
                            view2?.gone()
                            lin2.visible()
                        }
                        list.add(TestBean(1, "身份切换", R.drawable.ic_qh))
                        list.add(TestBean(2, "司机认证", R.drawable.ic_smrz))
                    } else if (identity.state == 3) {
                        getViewBinding()?.run {
                            linMileage?.gone()
                            imgMyScan?.gone()
                            linInfoItem?.gone()
                            linOrder?.gone()
                            linOther?.gone()
                            tvT0?.gone()
                            lin2?.visible()
                        }
                        list.add(TestBean(1, "身份切换", R.drawable.ic_qh))
                        list.add(TestBean(2, "公司认证", R.drawable.ic_smrz))
                    }
                    // Common rows follow the two per-state rows. Traced by id, state 1 gives
                    // 1,2,10,3,5,11,6,8,9 (9 rows), state 2 gives 1,2,10,3,5,11,6,7,8,9 (10 rows)
                    // and state 3 gives 1,2,10,3,5,6,7,8,9 (9 rows). Any other state gets no
                    // per-state rows but still gets 11 and 7, giving 10,3,5,11,6,7,8,9.
                    list.add(TestBean(10, "我的地址", R.drawable.ic_my_dz))
                    list.add(TestBean(3, "我的签到", R.drawable.ic_qd))
                    list.add(TestBean(5, "我的推荐", R.drawable.ic_tj))
                    // The blacklist row (id 11) is left out only for state 3.
                    if (identity.state != 3) {
                        list.add(TestBean(11, "黑名单", R.drawable.ic_my_hmd))
                    }
                    list.add(TestBean(6, "我的好友", R.drawable.ic_hy))
                    // The agent row (id 7) is left out only for state 1.
                    if (identity.state != 1) {
                        list.add(TestBean(7, "我是代理商", R.drawable.ic_dls))
                    }
                    list.add(TestBean(8, "隐私协议", R.drawable.ic_gz))
                    list.add(TestBean(9, "系统设置", R.drawable.ic_sz))
                    // Reached only when identity is non-null, so the adapter and layout manager
                    // are installed only in that case.
                    setAapter(list)
                }
            })
        }
    }

    /**
     * False until personalInfo receives code 0. It is set back to false whenever a refresh finds
     * an empty token.
     */
    private var islogin=false


    /**
     * -1 until the identity loads. Only 1, 2 and 3 select branches anywhere in this class.
     */
    private var ID = -1

    /**
     * Creates a new CommonAdapter over the given list each time it is called and attaches it with
     * a fresh LinearLayoutManager.
     */
    fun setAapter(list: ArrayList<TestBean>) {
        adapter = object : CommonAdapter<TestBean>(
            getMContext(),
            R.layout.item_my_click,
            list
        ) {
            // Binds each TestBean's drawable and title into item_my_click and attaches a click
            // listener that dispatches on the bean's id rather than on its position.
            override fun convert(holder: ViewHolder?, t: TestBean?) {
                holder?.setImageResource(R.id.img, t!!.drawable)
                holder?.setText(R.id.tv_title, t!!.title)
                // The divider is hidden only on the last row. With 9 rows, position 8 equals
                // datas.size - 1 and loses its divider, while positions 0 to 7 keep theirs.
                if (holder != null && holder.adapterPosition == adapter!!.datas.size - 1) {
                    holder?.setVisible(R.id.view, false)
                } else {
                    holder?.setVisible(R.id.view, true)
                }
                holder?.itemView?.setOnClickListener {
                    // Only ids 1, 8 and 9 work without login. Every other id returns after
                    // starting LoginPhoneAct.
                    if (t?.id != 1 && t?.id != 8 && t?.id != 9) {
                        if (!islogin) {
                            _startActivity(LoginPhoneAct::class.java)
                            return@setOnClickListener
                        }
                    }
                    when (t?.id) {
                        1 -> {//身份切换
                            // Always passes state = 1 as the extra, whatever the current ID is.
                            startActivity(Intent(mContext, ChangeIdentityAct::class.java).apply {
                                putExtra("state", 1)
                            })
                        }
                        // Picks the verification flow by ID. An ID outside 1 to 3 makes this row
                        // do nothing.
                        2 -> {//认证
                            if (ID == 1) {
                                // Each request runs in viewModelScope with the progress dialog
                                // shown around the suspend call, so the dialog is dismissed before
                                // the result is inspected.
                                viewModel!!.viewModelScope.launch {
                                    showProgress()
                                    val result = viewModel!!.scFrameUserVipApplyview("2")
                                    dismissProgress()
                                    // Code 0 with a non-empty applyStatus opens the success
                                    // screen. Code 0 with null data or an empty status opens the
                                    // form, and so does code 500. Any other code shows result.msg
                                    // as a toast.
                                    if (result.code == 0) {
                                        if (result.data != null) {
                                            if (!TextUtils.isEmpty(result.data?.applyStatus)) {
                                                _startActivity(AuthenticationSuccessAct::class.java)
                                            } else {
                                                _startActivity(AuthenticationAct::class.java)
                                            }
                                        } else {
                                            _startActivity(AuthenticationAct::class.java)
                                        }
                                    } else if (result.code == 500) {
                                        _startActivity(AuthenticationAct::class.java)
                                    } else {
                                        showToast(1, result.msg)
                                    }
                                }
                            } else if (ID == 2) {
                                // Driver flow uses myCar. Unlike the ID 1 branch, there is no code
                                // 500 case, so 500 falls through to the toast.
                                viewModel!!.viewModelScope.launch {
                                    showProgress()
                                    val result = viewModel!!.myCar()
                                    dismissProgress()
                                    if (result.code == 0) {
                                        if (result.data != null) {
                                            if (!TextUtils.isEmpty(result.data?.applyStatus)) {
                                                _startActivity(DriverAuthenticationStatusAct::class.java)
                                            } else {
                                                _startActivity(DriverAuthenticationAct::class.java)
                                            }
                                        } else {
                                            _startActivity(DriverAuthenticationAct::class.java)
                                        }
                                    } else {
                                        showToast(1, result.msg)
                                    }
                                }
                            } else if (ID == 3) {
                                // Company flow uses companyview. Only whether data is null
                                // matters: null opens the application form, and any non-null data
                                // opens the status screen.
                                viewModel!!.viewModelScope.launch {
                                    showProgress()
                                    val result = viewModel!!.companyview()
                                    dismissProgress()
                                    if (result.code == 0) {
                                        if (result.data == null) {
                                            _startActivity(BusinessAuthenticationAct::class.java)
                                        } else {
                                            _startActivity(BusinessAuthenticationStatusAct::class.java)
                                        }
                                    } else {
                                        showToast(1, result.msg)
                                    }
                                }
                            }
                        }
                        3 -> {//我的签到
                            _startActivity(SignInAct::class.java)
                        }
                        4 -> {//我的积分
                            _startActivity(MyIntegralAct::class.java)
                        }
                        5 -> {//我的推荐
                            _startActivity(RecommendCodeAct::class.java)
                        }
                        6 -> {//我的好友
                            _startActivity(FriendsAct::class.java)
                        }
                        7 -> {//我是代理商
                            // Agent flow queries scFrameUserVipApplyview with "1" instead of "2".
                            // applyStatus "3" opens AgentAct, and any other non-empty status opens
                            // AuthenticationSuccessAct1. An empty status, null data or code 500
                            // opens IAmAgentAct.
                            viewModel!!.viewModelScope.launch {
                                showProgress()
                                val result = viewModel!!.scFrameUserVipApplyview("1")
                                dismissProgress()
                                if (result.code == 0) {
                                    if (result.data != null) {
                                        if (!TextUtils.isEmpty(result.data?.applyStatus)) {
                                            if ("3" == result.data?.applyStatus) {
                                                _startActivity(AgentAct::class.java)
                                            } else {
                                                _startActivity(AuthenticationSuccessAct1::class.java)
                                            }
                                        } else {
                                            _startActivity(IAmAgentAct::class.java)
                                        }
                                    } else {
                                        _startActivity(IAmAgentAct::class.java)
                                    }
                                } else if (result.code == 500) {
                                    _startActivity(IAmAgentAct::class.java)
                                } else {
                                    showToast(1, result.msg)
                                }
                            }
                        }
                        8 -> {//隐私协议
                            // Shows no progress dialog. The text is fetched by a fixed key, and
                            // only code 0 opens WebViewAct1; any other code does nothing visible.
                            viewModel!!.viewModelScope.launch {
                                val result = viewModel!!.viewText("b1139acaaf6611ee9bde00163e242bd1")
                                if (result.code == 0) {
                                    val bundle = Bundle()
                                    bundle.run {
                                        // The returned tMsg is passed under "url", so WebViewAct1
                                        // receives whatever string the server put there.
                                        putString("url",result.data?.tMsg)
                                        putString("title","隐私协议")
                                    }
                                    startActivity(WebViewAct1::class.java,bundle)
                                }
                            }
                        }
                        9 -> {//系统设置
                            _startActivity(SettingAct::class.java)
                        }
                        10 -> {//我的地址
                            _startActivity(AddressListAct::class.java)
                        }
                        11 -> {//我的黑名单
                            _startActivity(MyBlacklistAct::class.java)
                        }
                    }
                }
            }
        }
        // Set after the adapter object exists. The !! means this requires the view binding to
        // still be present when the main-thread runnable runs.
        getViewBinding()!!.recyclerview.layoutManager = LinearLayoutManager(getMContext())
        getViewBinding()!!.recyclerview.adapter = adapter
    }

    /**
     * Handles the header views registered in initData. Every branch first sends a logged-out user
     * to LoginPhoneAct and returns.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.img_recommend -> {//推荐码
                if (!islogin) {
                    _startActivity(LoginPhoneAct::class.java)
                    return
                }
                _startActivity(RecommendCodeAct::class.java)
            }
            R.id.img_head, R.id.framelayout_login -> {//编辑资料
                if (!islogin) {
                    _startActivity(LoginPhoneAct::class.java)
                    return
                }
                _startActivity(UpdateInfoAct::class.java)
            }
            R.id.lin_order -> {//我的订单
                if (!islogin) {
                    _startActivity(LoginPhoneAct::class.java)
                    return
                }
                // Passenger orders for ID 1 and driver orders for ID 2. For ID 3 or -1, the click
                // ends after the login check.
                if (ID == 1) {
                    _startActivity(MyOrderAct::class.java)
                } else if (ID == 2) {
                    _startActivity(MyDriverOrderAct::class.java)
                }
            }
            R.id.lin_set -> {//设置
                if (!islogin) {
                    _startActivity(LoginPhoneAct::class.java)
                    return
                }
                _startActivity(SettingAct::class.java)
            }
            R.id.lin1 -> {//我的积分
                if (!islogin) {
                    _startActivity(LoginPhoneAct::class.java)
                    return
                }
                // The points counter opens MyIntegralAct only for ID 1; for ID 2 the same view
                // shows complaints and does nothing on click.
                if (ID == 1) {
                    _startActivity(MyIntegralAct::class.java)
                }
            }
            R.id.lin3 -> {//优惠卷
                if (!islogin) {
                    _startActivity(LoginPhoneAct::class.java)
                    return
                }
                // Coupons open only for ID 1. For ID 2 this counter shows total reward and has no
                // action.
                if (ID == 1) {
                    _startActivity(MyCouponAct::class.java)
                }
            }
            R.id.lin2 -> {//包月套餐/全部奖励
                if (!islogin) {
                    _startActivity(LoginPhoneAct::class.java)
                    return
                }
                // Opens MemberAct only for ID 1. State 2 makes lin2 visible, but for ID 2 a click
                // ends after the login check.
                if (ID == 1) {
                    _startActivity(MemberAct::class.java)
                }
            }
            R.id.lin_wallet -> {//我的钱包
                if (!islogin) {
                    _startActivity(LoginPhoneAct::class.java)
                    return
                }
                _startActivity(MyWalletAct::class.java)
            }
            R.id.lin_kf -> {//客服中心
                if (!islogin) {
                    _startActivity(LoginPhoneAct::class.java)
                    return
                }
                _startActivity(CustomerServiceAct::class.java)
            }
            R.id.img_my_scan -> {//扫码
                if (!islogin) {
                    _startActivity(LoginPhoneAct::class.java)
                    return
                }
                // Requests camera and both storage permissions together. Only when all are granted
                // does it start CaptureActivity with request code 10000, which onActivityResult
                // matches.
                PermissionX.init(this)
                    .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            startActivityForResult(Intent(getMContext(), CaptureActivity::class.java), 10000)
                        } else {
                            // If any permission is denied, it opens this app's system details page
                            // so the user can grant them there.
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            // Builds a package: URI from the context's package name, which is the
                            // form ACTION_APPLICATION_DETAILS_SETTINGS expects.
                            intent.data = Uri.fromParts("package", mContext!!.packageName, null)
                            // An exception from starting the settings screen is swallowed, leaving
                            // the user on this tab.
                            try {
                                mContext!!.startActivity(intent)
                            } catch (_: Exception) {
                            }
                        }
                    }
            }
        }
    }

    /**
     * Only request code 10000 from the scanner is handled. resultCode is not checked, so any
     * returned Intent has its "codedContent" extra shown as a toast.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (10000 == requestCode) {
            if (data != null) {
                val codedContent = data.getStringExtra("codedContent")
                toast(codedContent!!)
            }
        }
    }

    /**
     * Runs when the tab is shown or hidden. Only showing it triggers a refresh.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Clearing the flag lets later onResume calls refresh too. Until the tab has been
            // shown once through this callback, onResume skips its refresh.
            Onhidden = false
            // An empty token resets the header to the login prompt and clears both SharePrefUtil
            // and HttpUtils. A non-empty token is checked against the server by personalInfo.
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                islogin = false
                getViewBinding()!!.linInfo.gone()
                getViewBinding()!!.tvLogin.visible()
                SharePrefUtil.clear(getMContext())
                HttpUtils.clear()
            } else {
                personalInfo()
            }
        }
    }

    /**
     * Starts true, so onResume does nothing until onHiddenChanged(false) has run at least once.
     */
    var Onhidden = true

    /**
     * Repeats onHiddenChanged's refresh when the fragment resumes, but only after the tab has been
     * shown.
     */
    override fun onResume() {
        super.onResume()
        if (!Onhidden) {
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                islogin = false
                getViewBinding()!!.linInfo.gone()
                getViewBinding()!!.tvLogin.visible()
                SharePrefUtil.clear(getMContext())
                HttpUtils.clear()
            } else {
                personalInfo()
            }
        }
    }

    /**
     * Fetches the profile, marks the user logged in on code 0 and fills the header. For ID 2 it
     * then checks carType in the same coroutine.
     */
    fun personalInfo() {
        viewModel!!.viewModelScope.launch {
            showProgress()
            val result = viewModel?.personalInfo()
            dismissProgress()
            // islogin becomes true on code 0 even if data is null. In that case the header
            // switches to the info layout but keeps its old name and counters.
            if (result!!.code == 0) {
                islogin = true
                getViewBinding()!!.linInfo.visible()
                getViewBinding()!!.tvLogin.gone()
                if (result.data != null) {
                    // Sets the shared WebSocketManager.From field to this user's userCode.
                    WebSocketManager.From = result.data!!.userCode
                    if (!TextUtils.isEmpty(result.data!!.userName)) {
                        getViewBinding()!!.tvName.text = result.data!!.userName
                    } else {
                        getViewBinding()!!.tvName.text = ""
                    }
                    // An empty userPhoto falls back to the bundled avatar drawable, so the head
                    // image is always replaced.
                    if (!TextUtils.isEmpty(result.data!!.userPhoto)) {
                        GlideUtils.loadCircle(
                            getMContext(),
                            result.data!!.userPhoto,
                            getViewBinding()?.imgHead
                        )
                    } else {
                        GlideUtils.loadCircle(
                            getMContext(),
                            R.drawable.avatar,
                            getViewBinding()?.imgHead
                        )
                    }
                    // Empty points or package counts are shown as "0". discountCouponNumber is
                    // copied without that fallback.
                    if (ID == 1) {
                        getViewBinding()!!.tvTopT1.text = if (TextUtils.isEmpty(result.data!!.userIntegral)) "0" else result.data!!.userIntegral;
                        getViewBinding()!!.tvTopT2.text = if (TextUtils.isEmpty(result.data!!.frameCardCount)) "0" else result.data!!.frameCardCount
                        getViewBinding()?.tvTopT3?.text = result.data!!.discountCouponNumber
                    }
                    if (ID == 2) {
                        getViewBinding()?.tvTopT1?.text =
                            if (TextUtils.isEmpty(result.data!!.complainNumber)) "0" else result.data!!.complainNumber
                        getViewBinding()?.tvTopT2?.text =
                            if (TextUtils.isEmpty(result.data!!.toDayMoney)) "0" else result.data!!.toDayMoney
                        getViewBinding()?.tvTopT3?.text =
                            if (TextUtils.isEmpty(result.data!!.countMoney)) "0" else result.data!!.countMoney
                        // The unread badge appears only for a non-empty count other than "0". For
                        // example, "2" shows the badge with 2, while "" or "0" hides it.
                        if (!TextUtils.isEmpty(result.data!!.driverOrderNumber) && "0" != result.data!!.driverOrderNumber) {
                            getViewBinding()!!.linUnread0.visible()
                            getViewBinding()!!.tvT0.text = result.data!!.driverOrderNumber
                        } else {
                            getViewBinding()!!.linUnread0.gone()
                        }
                    }
                    // A second request in its own coroutine. The first entry's dictValue of the
                    // "sc_didi_mileage" dictionary is the divisor that turns mileage into a
                    // percentage.
                    viewModel!!.viewModelScope.launch {
                        val dict = viewModel!!.getDictList("sc_didi_mileage")
                        if (dict.code == 0) {
                            var dictionary = 0.0
                            // With no entries, the divisor stays 0.0.
                            if (dict.data != null && dict.data?.size!! > 0) {
                                dictionary = dict.data!![0].dictValue.toDouble()
                            }
                            // 里程占字典值的百分比作为进度
                            var d=0.0
                            // Passengers use mileage and drivers use driverMileage. For example,
                            // mileage "30" with dictValue "120" gives 30 / 120 * 100 = 25.0, so
                            // progress is 25. A non-numeric value throws NumberFormatException,
                            // which falls to 0.0. Dividing by 0.0 does not throw: 30 / 0.0 is
                            // Infinity, whose toInt() is Int.MAX_VALUE, and 0 / 0.0 is NaN, whose
                            // toInt() is 0.
                            try {
                                d = if (ID == 1) {
                                    (result.data!!.mileage.toDouble() / dictionary) * 100
                                } else if (ID == 2) {
                                    (result.data!!.driverMileage.toDouble() / dictionary) * 100
                                }else{
                                    0.0
                                }
                            } catch (_: Exception) {
                                d=0.0
                            }
                            // toInt() drops the fraction, so 33.9 becomes 33.
                            getViewBinding()!!.progressBarText.progress=d.toInt()
                        }
                    }
                }
            }
            // Runs after the profile block whatever the profile code was. A carType of "0" shows
            // the wallet row and its divider, and any other value hides them.
            if (ID == 2) {
                val s = viewModel!!.carType()
                Log.i("test20", "s=" + s.code)
                if (s.code == 0) {
                    if ("0" == s.data) {
                        getViewBinding()?.linWallet?.visible()
                        getViewBinding()?.view2?.visible()
                    } else {
                        getViewBinding()?.linWallet?.gone()
                        getViewBinding()?.view2?.gone()
                    }
                }
            }
        }
    }

    /**
     * Fetches the coupon list with two empty arguments. For ID 1 it writes the list's size into
     * the third counter.
     */
    fun yhj() {
        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.Yhqlist("", "")
            if (result.code == 0) {
                result.data?.run {
                    if (this.list != null) {
                        if (ID == 1) {
                            // Concatenating with "" turns the size into text; for example, 3
                            // coupons show "3".
                            getViewBinding()?.tvTopT3?.text = "" + list.size
                        }
                    }
                }
            }
        }
    }
}
