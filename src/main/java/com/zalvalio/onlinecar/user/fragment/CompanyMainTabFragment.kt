/*
 * Builds a company home tab with a header filled from a view-model request, two three-column icon
 * grids that open other screens, pull-to-refresh, a scan button and a location permission prompt.
 * initData wires the header, the refresh listener and both grids, then calls Permission and
 * getData. getData runs again on pull-to-refresh, when the fragment is shown again through
 * onHiddenChanged, and on every resume once Onhidden has been cleared. widgetClick asks for camera
 * and storage permissions before opening the scanner. onActivityResult shows the scanned text when
 * request code 10000 comes back.
 */
package com.zalvalio.onlinecar.user.fragment

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import com.permissionx.guolindev.PermissionX
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.activity.CustomerServiceAct
import com.zalvalio.onlinecar.user.activity.DriverManagementAct
import com.zalvalio.onlinecar.user.activity.MyCompanyComplaintAct
import com.zalvalio.onlinecar.user.activity.MyCompanyOrderAct
import com.zalvalio.onlinecar.user.activity.MyWalletAct
import com.zalvalio.onlinecar.user.activity.UserManagementAct
import com.zalvalio.onlinecar.user.databinding.FragmentCompanyMainTabBinding
import com.zalvalio.onlinecar.user.entity.TestBean
import com.zalvalio.onlinecar.user.popup.PermissionPopup
import com.zalvalio.onlinecar.user.popup.PermissionPopup.OnSure
import com.zalvalio.onlinecar.user.utils.NetworkUtil
import com.zalvalio.onlinecar.user.viewmodel.MainTabViewModel
import com.yzq.zxinglibrary.android.CaptureActivity
import kotlinx.coroutines.launch

class CompanyMainTabFragment : BaseVMFragment<MainTabViewModel?, FragmentCompanyMainTabBinding>() {
    private var adapter: CommonAdapter<TestBean>? = null
    private var adapterother: CommonAdapter<TestBean>? = null
    /**
     * Starts true and is set false only in onHiddenChanged when the fragment is shown. Until then
     * onResume does not refetch, so the first load comes from initData alone.
     */
    var Onhidden = true
    override fun initParms(parms: Bundle?) {}
    override fun initData() {
         getViewBinding()?.top?.leftTitle?.visibility= View.GONE
        getViewBinding()?.top?.rightImg1?.let { invisible(it) }
        getViewBinding()?.top?.rightImg2?.setImageResource(R.drawable.ic_scan_w)
        getViewBinding()?.top?.rightImg2?.setOnClickListener(this)
        gone(getViewBinding()?.top?.rightImg2)
        getViewBinding()?.smartRefresh?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The refresh header is closed at once, before getData's request finishes. From
                // then on the progress dialog shown by getData marks the load.
                getViewBinding()?.smartRefresh?.finishRefresh()
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more only closes the footer and fetches nothing, because the page has a
                // fixed set of content.
                getViewBinding()?.smartRefresh?.finishLoadMore()
            }
        })
        // The ids drive click routing in setAapter: 1 opens user management, 2 opens driver
        // management and 3 opens company orders.
        var list = ArrayList<TestBean>()
        list.add(TestBean(1, "用户管理", R.drawable.ic_yh))
        list.add(TestBean(2, "司机管理", R.drawable.ic_sj))
        list.add(TestBean(3, "订单管理", R.drawable.ic_my_order))
        setAapter(list)
        var listother = ArrayList<TestBean>()
        // Ids restart at 1 because each grid has its own when block. Here 1 opens customer service
        // and 2 opens complaints.
        listother.add(TestBean(1, "我的客服", R.drawable.ic_my_kg))
        listother.add(TestBean(2, "投诉与反馈", R.drawable.ic_my_su))
        setAapterOther(listother)
        Permission()
        getData()
    }

    fun getData() {
        // The coroutine runs in the view model's scope and suspends in getindex until the response
        // arrives. dismissProgress runs right after getindex returns, before the code check, so
        // the dialog closes for any returned result.
        viewModel!!.viewModelScope.launch{
            showProgress()
            val bean = viewModel!!.getindex()
            dismissProgress()
            // Only code 0 updates the header. Any other code, or null data, leaves the values from
            // the last successful load on screen.
            if (bean.code == 0) {
                bean.data?.apply {
                    GlideUtils.loadCircle(mContext, userPhoto,getViewBinding()!!.imagePhoto)
                    getViewBinding()?.tvName?.text=companyName
                    getViewBinding()?.tvOrderNumber?.text= orderNumber
                    getViewBinding()?.tvMoneySum?.text= moneySum
                    getViewBinding()?.tvCarNumber?.text= carNumber
                    getViewBinding()?.tvLoginTime?.text= date
                }
            }
        }
    }

    fun setAapter(list: ArrayList<TestBean>) {
        adapter = object : CommonAdapter<TestBean> (
            mContext, R.layout.item_agent_icon, list
        ){
            override fun convert(holder: ViewHolder?, t: TestBean?) {
                holder?.setText(R.id.tv_title, t?.title)
                holder?.setImageResource(R.id.img, t!!.drawable)
                // The divider is hidden for the last position or for an id that is a multiple of
                // 3. With ids 1, 2, 3 at positions 0, 1, 2, item 3 is both last and divisible by
                // 3, so only items 1 and 2 keep their divider.
                if (holder!=null  &&(holder.getAdapterPosition() == list.size - 1) || t!!.id % 3 == 0) {
                    holder?.setVisible(R.id.view, false)
                } else {
                    holder?.setVisible(R.id.view, true)
                }
                holder?.itemView?.setOnClickListener(OnClickListener {
                    // Clicks are routed by the tile id, not the position. An id with no branch
                    // does nothing.
                    when (t?.id) {
                        1 -> {
                            _startActivity(
                                UserManagementAct::class.java
                            )
                        }
                        2 -> {
                            _startActivity(
                                DriverManagementAct::class.java
                            )
                        }
                        3 -> {
                            _startActivity(
                                MyCompanyOrderAct::class.java
                            )
                        }
                        4 -> {
                            _startActivity(
                                MyWalletAct::class.java
                            )
                        }
                    }
                })
            }
        }
        // Three columns match the id % 3 rule above, so with ids numbered 1, 2, 3 in order, the
        // third tile of each row loses its divider.
        getViewBinding()!!.recyclerview.layoutManager = GridLayoutManager(mContext, 3)
        getViewBinding()!!.recyclerview.adapter = adapter
    }

    fun setAapterOther(list: ArrayList<TestBean>) {
        adapterother = object : CommonAdapter<TestBean> (
            mContext, R.layout.item_agent_icon, list
        ){
            override fun convert(holder: ViewHolder?, t: TestBean?) {
                holder?.setText(R.id.tv_title, t?.title)
                holder?.setImageResource(R.id.img, t!!.drawable)
                // Same divider rule as the first grid. With ids 1 and 2, item 2 sits at the last
                // position 1 and hides its divider, while item 1 keeps it.
                if (  (holder!=null  && (holder.getAdapterPosition() == list.size - 1)) || t!!.id % 3 == 0) {
                    holder?.setVisible(R.id.view, false)
                } else {
                    holder?.setVisible(R.id.view, true)
                }
                holder?.itemView?.setOnClickListener(OnClickListener {
                    when (t?.id) {
                        1 -> {
                            _startActivity(
                                CustomerServiceAct::class.java
                            )
                        }
                        2 -> {
                            _startActivity(
                                MyCompanyComplaintAct::class.java
                            )
                        }

                    }
                })
            }
        }
        getViewBinding()!!.recyclerviewOther.layoutManager =
            GridLayoutManager(mContext, 3)
        getViewBinding()!!.recyclerviewOther.adapter = adapterother
    }

    /**
     * 权限弹窗
     * 定位权限判断
     */
    fun Permission() {
        // The prompt is skipped when HttpUtils.TOKEN is empty, and also when both location
        // permissions are already granted.
        if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
            return
        }
        if (Utils.hasPermissions(mContext!!, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)) {
            return
        }
        // The NetworkUtil.Permissionstate counter is raised before the popup is shown. While it
        // stays above zero, later calls from onHiddenChanged return here without showing the popup
        // again.
        if (NetworkUtil.Permissionstate > 0) return
        NetworkUtil.Permissionstate++
        val mPermissionPopup =
            PermissionPopup(mContext)
        mPermissionPopup.popupGravity = Gravity.CENTER
        mPermissionPopup.showPopupWindow()
        mPermissionPopup.settitle("请允许" + resources.getString(R.string.app_name) + "使用定位权限")
        mPermissionPopup.setcount("需要获取您设备的定位功能,用于提供实时路线规划和上传、发布等场景中读取定位信息")
        // The system permission request is made only after the user confirms in the popup. The
        // result is only logged when everything is granted, and nothing else is done with it.
        mPermissionPopup.setOnSure(object : OnSure {
            override fun sure() {
                PermissionX.init(this@CompanyMainTabFragment)
                    .permissions(
                        ACCESS_FINE_LOCATION,
                        ACCESS_COARSE_LOCATION
                    )
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            Log.i("test15", "allGranted=$allGranted")
                        }
                    }
            }
        })
    }

    override fun widgetClick(v: View?) {
        // The scanner starts with request code 10000 only when camera and both storage permissions
        // are all granted. If any is refused, the app's system settings page opens instead so the
        // user can grant them there. Any exception from starting that screen is caught and
        // dropped.
        if (v?.id == R.id.right_img2) {
            PermissionX.init(this)
                .permissions(
                    CAMERA,
                    READ_EXTERNAL_STORAGE,
                    WRITE_EXTERNAL_STORAGE
                )
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        startActivityForResult(Intent(mContext, CaptureActivity::class.java), 10000)
                    } else {
                        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.fromParts("package", mContext!!.packageName, null)
                        try {
                            mContext!!.startActivity(intent)
                        } catch (ignored: Exception) {
                        }
                    }
                }
        }
    }

    /**
     * When the fragment is shown again, this re-checks the location prompt and reloads the header.
     * Clearing Onhidden here lets later onResume calls reload as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.i("test15", "hidden=$hidden")
        if (!hidden) {
            Onhidden = false
            Permission()
            getData()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!Onhidden) {
            getData()
        }
    }

    /**
     * Only request code 10000 with a non-null result intent is handled. The scanned text is read
     * from the codedContent extra and shown as a toast, and resultCode is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (10000 == requestCode && data != null) {
            val content = data.getStringExtra("codedContent")
            toast(content!!)
        }
    }

    /**
     * newInstance passes no arguments, which matches initParms reading nothing from its bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance()=CompanyMainTabFragment()
    }
}
