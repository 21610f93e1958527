/*
 * Shows the orders a driver can take, loaded page by page through FindOrderViewModel and shown in
 * a RecyclerView, with the device's start position and an optional sort sent with each request.
 * Each time the fragment becomes visible, onHiddenChanged calls Permission(). That either takes
 * one location fix in initLocation and then loads page 1, or loads page 1 straight away. getData
 * builds the request from fields the fragment shares: pageNum, the placeBegin values,
 * orderByColumn and isAsc. It fills the adapter and then calls show(), which checks the user's
 * driver status and may open a prompt. Row taps open order details or accept an order, and the two
 * sort tabs change the sort and reload. The into_order flag makes onResume reload page 1 after
 * some launched screens return.
 */
package com.zalvalio.onlinecar.user.fragment

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.TimeUtils
import cn.pk.mylibrary.util.Utils
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.permissionx.guolindev.PermissionX
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.activity.DriverAuthenticationAct
import com.zalvalio.onlinecar.user.activity.RobSuccessAct
import com.zalvalio.onlinecar.user.activity.UserOrderInfoAct
import com.zalvalio.onlinecar.user.databinding.FragmentFindOrderBinding
import com.zalvalio.onlinecar.user.entity.DdorderlistBody
import com.zalvalio.onlinecar.user.entity.DdorderlistEntity
import com.zalvalio.onlinecar.user.entity.MyCarEntity
import com.zalvalio.onlinecar.user.entity.OrderviewEntity
import com.zalvalio.onlinecar.user.popup.DistancePopup
import com.zalvalio.onlinecar.user.popup.PermissionPopup
import com.zalvalio.onlinecar.user.popup.TipsPopup
import com.zalvalio.onlinecar.user.utils.NetworkUtil
import com.zalvalio.onlinecar.user.viewmodel.FindOrderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 说明：找单
 */
class FindOrderFragment : BaseVMFragment<FindOrderViewModel, FragmentFindOrderBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = FindOrderFragment()
    }

    /**
     * Created with an empty list by setAapter in initData. getData then replaces its rows on a
     * refresh or appends them on load-more. It is null before initData, so the safe calls in
     * getData do nothing until then.
     */
    private var adapter: CommonAdapter<DdorderlistEntity.DataDTO.ListDTO>? = null
    /**
     * Set to true just before opening order details or the driver application screen. onResume
     * reads it to reload page 1 once the user comes back.
     */
    var into_order = false

    override fun initParms(parms: Bundle?) {


    }

    /**
     * Nothing is loaded here. The first request comes from Permission() when the fragment is
     * shown. The fragment itself is the click listener for both sort tabs, and widgetClick handles
     * their ids.
     */
    override fun initData() {
        getViewBinding()?.top?.linLeft?.visibility = View.INVISIBLE
        getViewBinding()?.top?.title?.text = "找订单"

        getViewBinding()!!.constraint1.setOnClickListener(this)
        getViewBinding()!!.constraint2.setOnClickListener(this)

        //刷新控件
        getViewBinding()?.smartRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getData(false)
            }
        })

        val list: ArrayList<DdorderlistEntity.DataDTO.ListDTO> = arrayListOf()
        setAapter(list)
    }

    // 申请定位权限后开始定位
    fun Permission() {
        if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
            return
        }
        if (Utils.hasPermissions(
                mContext!!,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            initLocation()
        } else {
            // Any positive value skips the explanation popup and the permission request. This file
            // only reads Permissionstate and never sets it.
            if (NetworkUtil.Permissionstate > 0) {//直接加载数据
                getData(true)
                return
            }
            val popup: PermissionPopup = PermissionPopup(mContext)
            popup.popupGravity = Gravity.CENTER
            popup.showPopupWindow()
            popup.settitle("请允许" + resources.getString(R.string.app_name) + "使用定位权限")
            popup.setcount("需要获取您设备的定位功能,用于提供实时路线规划和上传、发布等场景中读取定位信息")
            popup.setOnSure(object : PermissionPopup.OnSure {
                override fun sure() {
                    PermissionX.init(this@FindOrderFragment)
                        .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                initLocation()
                            } else {
                                getData(true)
                            }
                        }
                }
            })
        }
    }

    /**
     * At most one client is held at a time. initLocation stops and destroys the old one before it
     * builds a new one, and onDestroyView stops and destroys the last one.
     */
    private var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * The progress shown here is dismissed by getData once the list request returns, because both
     * listener branches end in getData(true). With isOnceLocation set, each call delivers one
     * result, so each call leads to exactly one page-1 load.
     */
    fun initLocation() {
        showProgress()
        //初始化定位参数
        mLocationOption = AMapLocationClientOption()
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationOption!!.isOnceLocation = true//单次定位
        mLocationOption!!.isOnceLocationLatest = true
        // The old client is released before it is replaced, so an earlier client cannot deliver a
        // second callback and start a second load.
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(mContext)
        mLocationClient!!.setLocationOption(mLocationOption)
        mLocationClient!!.setLocationListener(object : AMapLocationListener {
            // Both branches post their work to Dispatchers.Main, so the view updates and getData
            // run on the main thread whatever thread delivers the callback.
            override fun onLocationChanged(amapLocation: AMapLocation?) {
                // errorCode 0 is success. A failure is logged and the list loads without new
                // location fields.
                if (amapLocation != null && amapLocation.errorCode == 0) {
                    viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                        // These values persist in the fields. A later failed fix reloads with the
                        // last successful position, not with empty values.
                        placeBeginAreaCode = amapLocation.adCode
                        placeBeginAddress = amapLocation.address
                        // GpsX holds the latitude and GpsY the longitude, as decimal strings, so a
                        // latitude of 39.9 is sent as "39.9".
                        placeBeginGpsX = amapLocation.latitude.toString()
                        placeBeginGpsY = amapLocation.longitude.toString()
                        getViewBinding()?.topSearch?.tvCity?.text = amapLocation.city
                        getViewBinding()?.localCity?.tvAddress?.text = "当前位置  " + amapLocation.address
                        getData(true)
                    }
                } else {
                    // When amapLocation is null, the safe calls turn this into the text "null:
                    // null".
                    val str = "" + amapLocation?.errorCode + ": " + amapLocation?.errorInfo
                    Log.i("test15", str)
                    viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                        getData(true)
                    }
                }
            }
        })
        mLocationClient!!.startLocation()
    }


    var Onhidden = true
    /**
     * Hiding the fragment only logs. Each time it is shown again, the permission, location and
     * page-1 load sequence runs, so switching back to this tab refreshes the list.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        val str = "hidden=" + hidden;
        Log.i("test15", str)
        if (!hidden) {
            Onhidden = false
            Permission()
        }
    }

    /**
     * Runs after list responses, so any prompt here can reappear on each refresh. Prompts appear
     * only when the myCar call returns code 0. A non-empty applyStatus other than "0", "1" or "5"
     * shows nothing. "5" offers to resubmit the application. "0" or "1" says the application is
     * under review. Null data or an empty status offers to apply.
     */
    fun show() {
        if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
            return
        }
        viewModel!!.viewModelScope.launch {
            //判断用户是否是司机
            val result = viewModel!!.myCar()
            if (result.code == 0) {
                // A status of "2" passes all three checks, is not "5", and so shows no popup. A
                // status of "1" fails this check and reaches the else branch.
                if (result.data != null && !TextUtils.isEmpty((result.data as MyCarEntity.DataDTO?)?.applyStatus) && "0" != (result.data as MyCarEntity.DataDTO?)?.applyStatus && "1" != (result.data as MyCarEntity.DataDTO?)?.applyStatus) {
                    if ("5" == (result.data as MyCarEntity.DataDTO?)?.applyStatus) {//审核未通过
                        //提示重新提交司机认证
                        val popup: TipsPopup = TipsPopup(mContext)
                        popup.popupGravity = Gravity.CENTER
                        popup.showPopupWindow()
                        popup.setTitle("您提交的司机认证未通过审核,是否重新提交")
                        popup.setSel(object : TipsPopup.Sel {
                            override fun sure() {
                                _startActivity(DriverAuthenticationAct::class.java)
                                popup.dismiss()
                            }
                        })
                        popup.setSelCancle(object : TipsPopup.SelCancle {
                            override fun cancle() {

                            }
                        })
                    }
                } else {
                    //提示司机认证状态
                    val popup: TipsPopup = TipsPopup(mContext)
                    popup.popupGravity = Gravity.CENTER
                    popup.showPopupWindow()
                    // Reached when data is null, the status is empty, or the status is "0" or "1".
                    // Only "0" and "1" get the under-review text.
                    if (result.data != null && ("0" == (result.data as MyCarEntity.DataDTO?)?.applyStatus || "1" == (result.data as MyCarEntity.DataDTO?)?.applyStatus)) {
                        popup.setTitle("您提交的司机认证审核中,请耐心等待")
                        popup.setSel(object : TipsPopup.Sel {
                            override fun sure() {
                                popup.dismiss()
                            }
                        })
                        popup.setSelCancle(object : TipsPopup.SelCancle {
                            override fun cancle() {

                            }
                        })
                    } else {
                        popup.setTitle("您还不是司机,是否申请成为司机？")
                        popup.setSel(object : TipsPopup.Sel {
                            override fun sure() {
                                // Set so that coming back from the application screen reloads the
                                // order list in onResume.
                                into_order = true
                                _startActivity(DriverAuthenticationAct::class.java)
                                popup.dismiss()
                            }
                        })
                        popup.setSelCancle(object : TipsPopup.SelCancle {
                            override fun cancle() {

                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Page numbers start at 1. A load-more request sends the next page with the same fixed
     * pageSize of 20.
     */
    var pageNum = 1
    var pageSize = 20
    /**
     * These start empty and are filled only by a successful location fix in initLocation. Until
     * then, requests send empty start values.
     */
    var placeBeginAreaCode = ""
    var placeBeginAddress = ""
    var placeBeginGpsX = ""
    var placeBeginGpsY = ""
    /**
     * While this is empty, neither sort field goes into the request. The sort tabs set it to
     * "distance" or "order_money_predict", with isAsc as "asc" or "desc".
     */
    var orderByColumn = ""
    var isAsc = "asc"

    //刷新请求
    fun getData(isRefresh: Boolean) {
        // A refresh restarts at page 1. A load-more advances pageNum before the request is sent,
        // and steps it back when the request returns a non-zero code.
        if (isRefresh) {
            pageNum = 1
        } else {
            pageNum++
        }

        // This runs in the view model's scope, not the view's, so it can finish after the view is
        // gone. The safe calls on getViewBinding() cover that case.
        viewModel!!.viewModelScope.launch {
            val body: DdorderlistBody = DdorderlistBody()
            body.placeBeginAreaCode = placeBeginAreaCode
            body.placeBeginAddress = placeBeginAddress
            body.placeBeginGpsX = placeBeginGpsX
            body.placeBeginGpsY = placeBeginGpsY
            if (!TextUtils.isEmpty(orderByColumn)) {
                body.orderByColumn = orderByColumn
                body.isAsc = isAsc
            }
            body.pageNum = pageNum
            body.pageSize = pageSize

            val result = viewModel!!.ddorderlist(body)
            // Both indicators are finished every time, whichever gesture started the request. The
            // progress may have been shown by initLocation.
            getViewBinding()?.smartRefresh?.finishRefresh()//结束刷新
            getViewBinding()?.smartRefresh?.finishLoadMore()//结束加载更多
            dismissProgress()

            if (result.code == 0) {
                val addAll: List<DdorderlistEntity.DataDTO.ListDTO>? = result.data?.list
                if (addAll != null) {
                    if (isRefresh) {
                        adapter?.setDatas(addAll)
                    } else {
                        // The size is checked before this page is appended. With a total of 45 and
                        // 40 rows shown, a page of 5 is added to make 45. The next load-more finds
                        // 45 >= 45 and returns without adding rows and without calling show().
                        val pos = adapter!!.datas.size
                        if (pos >= result.data!!.total) return@launch
                        adapter?.addDatas(addAll)
                    }

                }
            } else if (isRefresh) {
                adapter?.clearDatas()
            } else {
                pageNum--
            }
            // Skipped only by the early return on a load-more past the total.
            show()
        }

    }

    /**
     * Builds the row adapter and attaches it with a vertical layout. convert sets new click
     * listeners on every bind, so each listener captures the order shown in that row.
     */
    fun setAapter(list: ArrayList<DdorderlistEntity.DataDTO.ListDTO>) {
        adapter = object : CommonAdapter<DdorderlistEntity.DataDTO.ListDTO>(mContext, R.layout.item_find_order, list) {
            override fun convert(holder: ViewHolder?, t: DdorderlistEntity.DataDTO.ListDTO?) {
                // The tag is hidden explicitly for other order types because a recycled row would
                // otherwise keep the tag from an earlier bind.
                if ("1" == t?.orderType) {
                    holder?.setVisible(R.id.tv_cateName, true)
                    holder?.setText(R.id.tv_cateName, "预约单")
                } else {
                    holder?.setVisible(R.id.tv_cateName, false)
                }
                holder?.setText(R.id.tv_time, TimeUtils.formatFriendly(t?.createTime))

                GlideUtils.loadCircle(mContext, t?.userPhoto, holder?.getView(R.id.image_photo) as ImageView?)
                holder?.setText(R.id.tv_start, t?.placeBeginAddress)
                holder?.setText(R.id.tv_end, t?.placeEndAddress)
                // Kotlin turns a null value into "null" here. A distance of 3.2 shows as "3.2km",
                // and a null distance shows as "nullkm".
                holder?.setText(R.id.tv_price, t?.orderMoneyDriver.toString() + "")
                holder?.setText(R.id.tv_distance, t?.distance.toString() + "km")



                // Copies the list row into a detail object with orderStatus "-2". It passes that
                // object as a Serializable under "orderinfo" and the status -2 as an int under
                // "order_status".
                holder?.itemView?.setOnClickListener {
                    into_order = true
                    //跳转到订单详情
                    val orderviewEntity: OrderviewEntity.DataDTO = OrderviewEntity.DataDTO()
                    orderviewEntity.placeBeginGpsX = t!!.placeBeginGpsX
                    orderviewEntity.placeBeginGpsY = t!!.placeBeginGpsY
                    orderviewEntity.placeEndGpsX = t!!.placeEndGpsX
                    orderviewEntity.placeEndGpsY = t!!.placeEndGpsY
                    orderviewEntity.orderStatus = "-2"
                    orderviewEntity.orderMoneyDriver = t!!.orderMoneyDriver
                    orderviewEntity.startTimeNeed = t!!.startTimeNeed
                    orderviewEntity.orderMoneyPredict = t!!.orderMoneyPredict
                    orderviewEntity.orderMoneyFirst = t!!.orderMoneyFirst
                    orderviewEntity.orderType = t!!.orderType
                    orderviewEntity.distance = t!!.distance
                    orderviewEntity.placeBeginAddress = t!!.placeBeginAddress
                    orderviewEntity.placeEndAddress = t!!.placeEndAddress
                    orderviewEntity.userPhoto = t!!.userPhoto
                    orderviewEntity.orderCode = t!!.orderCode
                    orderviewEntity.userName = t!!.userName
                    orderviewEntity.userPhoto = t!!.userPhoto
                    val bundle = Bundle()
                    bundle.putInt("order_status", -2)
                    bundle.putSerializable("orderinfo", orderviewEntity)
                    startActivity(UserOrderInfoAct::class.java, bundle)
                }
                // The accept button asks for confirmation first. On confirm it calls acceptorder
                // with this row's orderCode. On success it reloads page 1, opens RobSuccessAct
                // with the orderCode and closes the popup. On failure it shows the server message
                // and leaves the popup open so the user can try again.
                val img_rob = holder?.getView(R.id.img_rob) as ImageView?
                img_rob?.setOnClickListener {
                    //弹窗确认是否接单
                    val popup: TipsPopup = TipsPopup(mContext)
                    popup.popupGravity = Gravity.CENTER
                    popup.showPopupWindow()
                    popup.setTitle("确认接单吗？")
                    popup.setRightTitle("确认")
                    popup.setSel {
                        //接单
                        viewModel!!.viewModelScope.launch {
                            showProgress()
                            val result = viewModel!!.acceptorder(t!!.orderCode)
                            dismissProgress()
                            // into_order is not set on this path because page 1 is already being
                            // reloaded here.
                            if (result.code == 0) {
                                getData(true)
                                //跳转到接单成功页
                                val bundle: Bundle = Bundle()
                                bundle.putString("orderCode", t!!.orderCode)
                                startActivity(RobSuccessAct::class.java, bundle)
                                popup.dismiss()
                            } else {
                                showToast(1, result.msg)
                            }
                        }
                    }
                }
            }
        }
        getViewBinding()!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        getViewBinding()!!.recyclerview.adapter = adapter
    }

    /**
     * The flag is cleared before the load, so one return from a launched screen causes one reload.
     */
    override fun onResume() {
        super.onResume()
        if (into_order) {
            into_order = false
            getData(true)
        }
    }

    /**
     * Index of the last sort tab tapped. It is set here but not read elsewhere in this file.
     */
    var top_pos = 0
    /**
     * The selected option in each sort popup, where -1 means none. Choosing one resets the other
     * to -1, so only one popup shows a selection, which matches the single orderByColumn.
     */
    private var distance_pos = -1
    private var price_pos = -1
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.constraint1 -> {
                top_pos = 0
                setSelData(0)
                val popup: DistancePopup = DistancePopup(mContext)
                popup.popupGravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                popup.showPopupWindow(getViewBinding()?.view)
                popup.setTitle("按距离筛选")
                val list: ArrayList<String> = arrayListOf()
                list.add("从低到高")
                list.add("从高到底")
                popup.setadapter(list, distance_pos)
                popup.setSel(object : DistancePopup.Sel {
                    override fun sure(title: String?, pos: Int) {
                        orderByColumn = "distance"
                        // Option 0 sorts ascending and any other index sorts descending. The popup
                        // lists two options.
                        if (pos == 0) {
                            isAsc = "asc"
                        } else {
                            isAsc = "desc"
                        }
                        price_pos = -1
                        distance_pos = pos
                        //刷新数据
                        getData(true)
                        popup.dismiss()
                    }

                })
            }

            R.id.constraint2 -> {
                top_pos = 1
                setSelData(1)
                val popup: DistancePopup = DistancePopup(mContext)
                popup.popupGravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                popup.showPopupWindow(getViewBinding()?.view)
                popup.setTitle("按价格筛选")
                val list: ArrayList<String> = arrayListOf()
                list.add("从低到高")
                list.add("从高到底")
                popup.setadapter(list, price_pos)
                popup.setSel(object : DistancePopup.Sel {
                    override fun sure(title: String?, pos: Int) {
                        orderByColumn = "order_money_predict"
                        if (pos == 0) {
                            isAsc = "asc"
                        } else {
                            isAsc = "desc"
                        }
                        distance_pos = -1
                        price_pos = pos
                        //刷新数据
                        getData(true)
                        popup.dismiss()
                    }

                })
            }
        }
    }

    /**
     * Resets all three tabs to the unselected look, then highlights the one at pos. A pos outside
     * 0 to 2 leaves every tab unselected. This file only passes 0 and 1.
     */
    fun setSelData(pos: Int) {
        getViewBinding()!!.constraint1.setBackgroundResource(R.drawable.shape_white_y)
        getViewBinding()!!.constraint2.setBackgroundResource(R.drawable.shape_white_y)
        getViewBinding()!!.constraint3.setBackgroundResource(R.drawable.shape_white_y)

        getViewBinding()!!.t1.setTextColor(ContextCompat.getColor(mContext!!, R.color._999999))
        getViewBinding()!!.t2.setTextColor(ContextCompat.getColor(mContext!!, R.color._999999))
        getViewBinding()!!.t3.setTextColor(ContextCompat.getColor(mContext!!, R.color._999999))

        getViewBinding()!!.img1.setImageResource(R.drawable.ic_x_h)
        getViewBinding()!!.img2.setImageResource(R.drawable.ic_x_h)
        getViewBinding()!!.img3.setImageResource(R.drawable.ic_x_h)

        when (pos) {
            0 -> {
                getViewBinding()!!.constraint1.setBackgroundResource(R.drawable.selector_btn_y)
                getViewBinding()!!.t1.setTextColor(ContextCompat.getColor(mContext!!, R.color._ffffff))
                getViewBinding()!!.img1.setImageResource(R.drawable.ic_x_w)
            }

            1 -> {
                getViewBinding()!!.constraint2.setBackgroundResource(R.drawable.selector_btn_y)
                getViewBinding()!!.t2.setTextColor(ContextCompat.getColor(mContext!!, R.color._ffffff))
                getViewBinding()!!.img2.setImageResource(R.drawable.ic_x_w)
            }

            2 -> {
                getViewBinding()!!.constraint3.setBackgroundResource(R.drawable.selector_btn_y)
                getViewBinding()!!.t3.setTextColor(ContextCompat.getColor(mContext!!, R.color._ffffff))
                getViewBinding()!!.img3.setImageResource(R.drawable.ic_x_w)
            }

        }
    }


    /**
     * Stops and releases the location client here so a pending fix does not update views or start
     * a load after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        //关闭定位
        val str = "onDestroyView"
        Log.i("test15", str)
        mLocationClient?.stopLocation()

        //回收
        mLocationClient?.onDestroy()
    }

}
