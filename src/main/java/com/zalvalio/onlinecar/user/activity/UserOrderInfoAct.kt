/*
 * Shows one ride order to the passenger and lets them act on it, rebuilding the whole screen from
 * an integer order status. The bundle read in initParms picks the entry path in doBusiness. Status
 * -1 draws an empty booking form, -2 uses an order entity passed in the bundle, and any other
 * status loads the order through orderInfo, which sets coordinates, chat peer and routeIndex
 * before calling initview. initview recreates the map, inflates a detail panel for the status and
 * places start and end markers. Except when booking, it also asks AMapNavi for driving routes,
 * whose success callback draws, highlights and frames them. Child screen results, socket pushes,
 * cancellation and payment all end in orderInfo or resetting, which fetch the order again and
 * redraw everything.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.amap.api.maps.AMap
import com.amap.api.maps.AMapException
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapCarInfo
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviPath
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.navi.view.RouteOverLay
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.google.gson.Gson
import com.pk.im.entity.ChatInfoBean
import com.pk.im.entity.SocketBody
import com.pk.im.event.SocketEvent
import com.pk.im.socket.WebSocketManager
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActUserOrderInfoBinding
import com.zalvalio.onlinecar.user.entity.GetMoneyBody
import com.zalvalio.onlinecar.user.entity.OrderAddBody
import com.zalvalio.onlinecar.user.entity.OrderPushEntity
import com.zalvalio.onlinecar.user.entity.OrderendAddrBody
import com.zalvalio.onlinecar.user.entity.OrderviewEntity
import com.zalvalio.onlinecar.user.event.ExitEvent
import com.zalvalio.onlinecar.user.popup.TipsPopup
import com.zalvalio.onlinecar.user.popup.TripPopup
import com.zalvalio.onlinecar.user.utils.NetworkUtil
import com.zalvalio.onlinecar.user.utils.ShareUtil
import com.zalvalio.onlinecar.user.viewmodel.DriverOrderInfoViewModel
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import java.util.Calendar

/**
 * Activity that is both the click listener for its bound views and the AMapNavi listener whose
 * route callbacks draw on the map it owns. Mutable fields carry state between methods:
 * coordinates, order_status, the booking form's address and price values, and map objects that
 * initview tears down and recreates on every reload.
 */
class UserOrderInfoAct : BaseFullscreenVMActivity<DriverOrderInfoViewModel, ActUserOrderInfoBinding>(), AMapNaviListener {
  /**
   * Dispatches clicks from the views registered in doBusiness. tv_pay is registered there too but
   * has no branch here; in the booking status initview gives it its own listener.
   */
  override fun widgetClick(v: View?) {
    when (v?.id) {
      R.id.lin_left -> {
        finish()
      }
      R.id.img_chat -> {
        // Loads the passenger's own profile for the sender side of the chat. The receiver fields
        // toCode, tophoto and toname come from the last orderInfo result and stay empty if that
        // result had no driver code.
        viewModel.viewModelScope.launch {
          showProgress()
          val result = viewModel.personalInfo()
          dismissProgress()
          // Only a code of 0 opens the chat; any other code just closes the progress dialog
          // without a message.
          if (result.code == 0) {
            val bean = ChatInfoBean()
            bean.from = result.data!!.userCode
            bean.to = toCode
            bean.fromname = result.data!!.userName
            bean.fromphoto = result.data!!.userPhoto
            bean.tophoto = tophoto
            bean.setToname(toname)
            val bundle = Bundle()
            bundle.putSerializable("info", bean)
            startActivity(ChatAct::class.java, bundle)
          }
        }

      }
      R.id.image_photo -> {
        // carUserCode is filled only by driver(), so in statuses that never show a driver the
        // photo click does nothing.
        if (TextUtils.isEmpty(carUserCode)) {
          return
        }
        val bundle = Bundle()
        bundle.putString("userCode", carUserCode)
        startActivity(EvaluateInfoAct::class.java, bundle)
      }
      R.id.tv_bottom_t1 -> {
        // The first bottom button has two meanings. In statuses 1, 2 and 3 it changes the
        // destination, matching the label set in initview. In any other status, such as 4 and 5
        // where initview relabels it, it opens a chat with customer service.
        if (order_status != 3 && order_status != 2 && order_status != 1) {
          viewModel.viewModelScope.launch {
            showProgress()
            //联系客服
            val companyResult = viewModel.companyview(orderCode)
            val infoResult = viewModel.personalInfo()

            dismissProgress()
            // companyview and personalInfo run one after the other in the coroutine, and both must
            // return code 0; a single error toast covers either failure.
            if (infoResult.code == 0 && companyResult.code == 0) {
              val bean = ChatInfoBean()
              bean.from = infoResult.data!!.userCode
              bean.to = companyResult.data!!.userCode
              bean.fromname = infoResult.data!!.userName
              bean.fromphoto = infoResult.data!!.userPhoto
              bean.tophoto = companyResult.data!!.userPhoto
              bean.setToname("客服")
              val bundle = Bundle()
              bundle.putSerializable("info", bean)
              startActivity(ChatAct::class.java, bundle)
            } else {
              toasterr("网络错误")
            }
          }

        } else {
          val bundle = Bundle()
          bundle.putInt("address_status", 1)
          // The chosen address returns to onActivityResult under RequestCode_Update_End, which
          // posts the new destination for this orderCode to the server.
          _startActivityForResult(SearchAddressAct1::class.java, bundle, RequestCode_Update_End)
        }
      }
      R.id.tv_bottom_t2 -> {
        // Builds a shareable web map link from the current start and end fields. The __r part
        // lists latitude before longitude, while saddr and daddr list longitude first. Until an
        // order or a booking address has set them, the fields are 0.0.
        val s =
          "https://m.amap.com/navigation/carmap/__r=" + start_latitude + "," + start_longitude + ",起点," + end_latitude + "," + end_longitude + ",终点,0,0,0,,,&src=app_share&callapp=0&saddr=" + start_longitude + "," + start_latitude + ",起点&daddr=" + end_longitude + "," + end_latitude + ",终点&sort=dist"
        // The share title joins the app name with carUserName and carNumber, which driver() fills;
        // in statuses without a driver both are empty strings.
        val shareTitle = "我正在使用" + mContext!!.resources.getString(R.string.app_name) + "，车主：" + carUserName + "，车牌号：" + carNumber
        var popup = TripPopup(mContext)
        popup.setTitle(shareTitle)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        // Only the popup's confirm sends the WeChat request, and it sends an empty description.
        popup.setSel(object : TripPopup.Sel {
          override fun sure() {
            shareWx(s, shareTitle, "")
            popup.dismiss()
          }
        })
      }
      R.id.tv_bottom_t3 -> {
        val bundle = Bundle()
        bundle.putDouble("start_latitude", start_latitude)
        bundle.putDouble("start_longitude", start_longitude)
        bundle.putDouble("end_latitude", end_latitude)
        bundle.putDouble("end_longitude", end_longitude)
        // Passes the current routeIndex so the route screen can mark the selection; the choice
        // comes back under RequestCode_Route.
        bundle.putInt("routeIndex", routeIndex)
        bundle.putString("orderCode", orderCode)
        _startActivityForResult(SelectionRouteAct::class.java, bundle, RequestCode_Route)
      }
      R.id.tv_bottom_t4 -> {
        _startActivity(CallPoliceAct::class.java)
      }
      R.id.img_phone -> {
        // Opens the dialer rather than placing a call, so no call permission is involved. tel is
        // overwritten by driver() only with a non-empty mobile number, so otherwise it keeps its
        // earlier value.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)))
      }
      R.id.tv_add -> {
        // Chooses whom to blacklist. For status -2 it is the passenger code from the bundle's
        // orderinfo, and for every other status the driver code. code stays empty if orderinfo is
        // null or has no user code, and the request is still sent with it.
        var code = ""
        if (order_status == -2) {
          if (orderinfo != null)
            if (!TextUtils.isEmpty(orderinfo!!.userCode))
              code = orderinfo!!.userCode
        } else
          code = carUserCode
        var popup = TipsPopup(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        popup.setTitle("确认加入黑名单么?")
        popup.setleftTitle("再想想")
        popup.setSel(object : TipsPopup.Sel {
          override fun sure() {
            viewModel.viewModelScope.launch {
              popup.dismiss()
              // Success and error alike are reported by showing the result's msg.
              val result = viewModel.blacklistadd(code)
              toast(result.msg)
            }
          }
        })
      }
    }
  }


  /**
   * Recreated by every initview call after the previous instance is destroyed; onSaveInstanceState
   * and onDestroy act on whichever instance is current.
   */
  var  MapView: MapView?=null
  private var mAmap: AMap? = null
  private var mUiSettings: UiSettings? = null
  private var mStartMarker: Marker? = null
  private var mEndMarker: Marker? = null
  private var myLocationStyle: MyLocationStyle? = null
  /**
   * Start and end as navigation points. initview and onActivityResult rebuild them from the
   * latitude and longitude fields, and initAMapNavi puts them into the route request.
   */
  private var startLatlng: NaviLatLng? = null
  private var endLatlng: NaviLatLng? = null
  private var mAMapNavi: AMapNavi? = null
  /**
   * Position among the drawn routes chosen on the route screen. orderInfo overwrites it with the
   * server's routeIndex whenever that string is non-empty.
   */
  private var routeIndex = 0
  /**
   * Trip coordinates, where 0.0 means not set yet. initAMapNavi skips route calculation while
   * either latitude is below 1.
   */
  private var start_latitude = 0.0
  private var start_longitude = 0.0
  private var end_latitude = 0.0
  private var end_longitude = 0.0
  /**
   * Holds the bundle received in initParms, not the one given to onCreate; initview passes it to
   * each new MapView's onCreate.
   */
  private var SavedInstanceState:Bundle?=null
  /**
   * Request codes must stay distinct because onActivityResult tests each one in a separate if.
   */
  private val RequestCode_Route = 16
  /**
   * Edge length in pixels of the square thumbnail attached to a WeChat share.
   */
  private val THUMB_SIZE = 150
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  var orderinfo: OrderviewEntity.DataDTO? = null
  /**
   * parms is forced non-null. order_status defaults to 0 and orderCode to an empty string when
   * absent.
   */
  override fun initParms(parms: Bundle?) {
    SavedInstanceState=parms
    order_status = parms!!.getInt("order_status", 0)
    orderCode = parms.getString("orderCode", "")!!
    if (order_status == -2) {
      // A missing or wrongly typed orderinfo is swallowed here, leaving the field null.
      try {
        orderinfo = parms.getSerializable("orderinfo") as OrderviewEntity.DataDTO
      }catch (e:Exception){

      }
    }
  }
  /**
   * Order key used by every server call on this screen and by event() to filter socket pushes;
   * empty for the booking form.
   */
  var orderCode = ""

  var popup: TipsPopup? = null
  /**
   * Integer status that selects the layout in initview and the meaning of several buttons. It
   * comes from the parameters, then is replaced by the server's orderStatus in orderInfo or by the
   * passed entity's status for -2.
   */
  private var order_status = 0

  private val RequestCode_Start = 10
  private val RequestCode_End = 11
  private val RequestCode_Update_End = 12
  var RequestCode_Order_Success = 13
  /**
   * Booking form state filled from the address screen results. GpsX holds the latitude and GpsY
   * the longitude, both as strings. tvPay requires all eight values to be non-empty before it
   * creates an order.
   */
  private var placeBeginAreaCode = ""
  private var placeBeginAddress = ""
  private var placeBeginGpsX = ""
  private var placeBeginGpsY = ""
  private var placeEndAreaCode = ""
  private var placeEndAddress = ""
  private var placeEndGpsX = ""
  private var placeEndGpsY = ""
  /**
   * Pickup time chosen in TimePicker and formatted by Utils.getTime1. While it is empty, both
   * getMoney and order creation stop early.
   */
  var start_time_need = ""

  override fun doBusiness(mContext: Context?) {
    // The WeChat API object created here is forced non-null later in shareWx, so sharing depends
    // on doBusiness having run.
    api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
    viewBinding.top.title.text = "订单详情"
    // Global flag raised while this screen is alive and cleared in onDestroy.
    NetworkUtil.into_order_info = true
    // Paired with the unregister in onDestroy; posted events arrive in event().
    EventBus.getDefault().register(this)
    viewBinding.imgChat.setOnClickListener(this)
    viewBinding.top.linLeft.setOnClickListener(this)
    viewBinding.tvBottomT1.setOnClickListener(this)
    viewBinding.tvBottomT2.setOnClickListener(this)
    viewBinding.tvBottomT3.setOnClickListener(this)
    viewBinding.tvBottomT4.setOnClickListener(this)
    viewBinding.imgPhone.setOnClickListener(this)
    viewBinding.tvPay.setOnClickListener(this)
    viewBinding.imagePhoto.setOnClickListener(this)
    viewBinding.tvAdd.setOnClickListener(this)
    // Three entry paths. -1 draws the booking form with no order behind it. -2 takes coordinates
    // and status from the passed entity without a network call. Every other status loads the order
    // from the server first.
    if (order_status == -1)//预约下单
    {
      viewBinding.top.title.text = "预约下单"
      initview(null)
    } else if (order_status == -2) {
      start_latitude = orderinfo!!.placeBeginGpsX.toDouble()
      start_longitude = orderinfo!!.placeBeginGpsY.toDouble()
      end_latitude = orderinfo!!.placeEndGpsX.toDouble()
      end_longitude = orderinfo!!.placeEndGpsY.toDouble()
      // The entity's own status replaces -2 here. initview therefore lays out that status, and it
      // shows the grab-order panel only if the entity's status is itself -2.
      order_status = orderinfo!!.orderStatus.toInt()
      Log.i("test20", Gson().toJson(orderinfo))
      initview(orderinfo)
    } else {
      orderInfo()
    }

  }

  private var api: IWXAPI? = null
  /**
   * Views from the inflated detail panel, kept as fields so onActivityResult, TimePicker and
   * getMoney can update them. The address views are reassigned by several status branches.
   * tv_date, tv_price and tv_price2 are assigned only in the -1 branch, because the other branches
   * declare local views with the same names.
   */
  var tv_start_address: TextView? = null
  var tv_end_address: TextView? = null
  var lin_start_address: LinearLayout? = null
  var lin_end_address: LinearLayout? = null
  var tv_date: TextView? = null
  var tv_price: TextView? = null
  var tv_price2: TextView? = null

  /**
   * 分享到微信好友
   */
  fun shareWx(webpageUrl: String, title: String, description: String) {
    /** 1. 初始化一个WXWebpageObject对象   */
    val webpage = WXWebpageObject()
    webpage.webpageUrl = webpageUrl

    //2. 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
    val msg = WXMediaMessage(webpage)
    msg.title = title
    msg.description = description
    // The logo is decoded at full size and scaled with filtering to a THUMB_SIZE square. The
    // original is recycled right after scaling because only the thumbnail is sent.
    val bmp = BitmapFactory.decodeResource(resources, R.drawable.ic_logo)
    val thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true)
    bmp.recycle()
    // WeChat takes the thumbnail as bytes in thumbData.
    msg.thumbData = ShareUtil.bmpToByteArray(thumbBmp, true)

    /**
     * 3. 构造一个Req
     */
    val req = SendMessageToWX.Req()
    req.transaction = ShareUtil.buildTransaction("webpage")  //transaction字段用于唯一标识一个请求
    req.message = msg

    /**
     * 调用api接口，发送数据到微信
     */
    req.scene = SendMessageToWX.Req.WXSceneSession  //表示发送给朋友
    // api comes from doBusiness; the log line after this only records that the request was handed
    // to the API.
    api!!.sendReq(req)
    Log.i("test20","shareWx")
  }

  /**
   * Fills the header with the signed-in passenger, for statuses that have no driver to show. The
   * blacklist button is hidden because the header shows no one else.
   */
  fun person() {
    gone(viewBinding.tvAdd)
    viewModel.viewModelScope.launch {
      val result = viewModel.personalInfo()
      if (result.code == 0) {
        val userInfo = result.data
        if (userInfo != null) {
          viewBinding.topName.text = "发单人"
          viewBinding.tvNickname.text = userInfo.userName
          GlideUtils.loadCircle(mContext, userInfo.userPhoto, viewBinding.imagePhoto)
        }
      } else {
        showToast(1, result.msg)
      }
    }
  }

  /**
   * Driver and chat peer data. tel, carUserName, carNumber and carUserCode come from driver();
   * toCode, tophoto and toname come from orderInfo.
   */
  private var  tel = ""
  var carUserName = ""
  var carNumber = ""
  var tophoto = ""
  var toCode = ""
  var toname = ""
  var carUserCode = ""
  /**
   * Fills the header, plus the fields used by chat, share and the phone button, with the assigned
   * driver, and shows the blacklist button. A null entity changes nothing except making that
   * button visible.
   */
  fun driver(orderinfo: OrderviewEntity.DataDTO?) {
    visible(viewBinding.tvAdd)
    if (orderinfo != null) {
      if (!TextUtils.isEmpty(orderinfo.carUserMobile))
        tel = orderinfo.carUserMobile
      carUserName = orderinfo.carUserName
      carUserCode = orderinfo.carUserCode
      carNumber = orderinfo.carNumber
      viewBinding.topName.text = orderinfo.carUserName
      viewBinding.tvNickname.text = orderinfo.carModel + " " + orderinfo.carNumber
      GlideUtils.loadCircle(mContext, orderinfo.carUserPhoto, viewBinding.imagePhoto)
    }
  }

  /**
   * Rebuilds the whole screen for the current order_status from orderinfo, which is null for the
   * booking form. Old panels, start and end markers, the circle, the hidden countdown marker and
   * the info window are all dropped. A fresh MapView is then created before any branch adds it to
   * a container, so a reload does not stack maps or markers.
   */
  fun initview(orderinfo: OrderviewEntity.DataDTO?) {
    startLatlng = NaviLatLng(start_latitude, start_longitude)
    endLatlng = NaviLatLng(end_latitude, end_longitude)
    viewBinding.linInfo.removeAllViews()
    viewBinding.framelayoutBgMap.removeAllViews()
    viewBinding.framelayoutMap.removeAllViews()
    if (mEndMarker != null)
      mEndMarker!!.remove()
    if (mStartMarker != null)
      mStartMarker!!.remove()
    if (circle != null)
      circle!!.remove()
    CustomMarker?.remove()
    CustomMarker = null
    infoWindow = null
    // The old map is destroyed before the new one replaces it. infoWindow is cleared so that
    // setInfoWindowAdapter registers its adapter again on the new map.
    MapView?.onDestroy()
    MapView = MapView(mContext)
    MapView!!.onCreate(SavedInstanceState)
    mAmap = MapView!!.map
    val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
    MapView!!.layoutParams = params
    // Default label for the first bottom button. Statuses 4 and 5 relabel it, matching the branch
    // in widgetClick.
    viewBinding.tvBottomT1.text = "更改目的地"
    if (order_status == 4 || order_status == 5)
      gone(viewBinding.tvBottomT3)
    else
      visible(viewBinding.tvBottomT3)

    // The navigation shortcut appears only when the entity's status string is 3. Its click passes
    // the end point as the destination and the begin point as the origin.
    if ("3" == orderinfo?.orderStatus) {
      visible(viewBinding.tvNavi)
    } else {
      gone(viewBinding.tvNavi)
    }
    viewBinding.tvNavi.setOnClickListener {
      val bundle = Bundle()
      if ("3" == orderinfo?.orderStatus) {
        bundle.putDouble("tolatitude", orderinfo!!.placeEndGpsX.toDouble())
        bundle.putDouble("tolongitude", orderinfo.placeEndGpsY.toDouble())
        bundle.putDouble("latitude", orderinfo.placeBeginGpsX.toDouble())
        bundle.putDouble("longitude", orderinfo.placeBeginGpsY.toDouble())
      }
      startActivity(RouteCalculateActivity::class.java, bundle)
    }
    // Order type label: hidden when the type is empty or orderinfo is null, one label for type 1
    // and the other label for any other value.
    if (TextUtils.isEmpty(orderinfo?.orderType)) {
      gone(viewBinding.tvCateName)
    } else if ("1" == orderinfo?.orderType) {
      visible(viewBinding.tvCateName)
      viewBinding.tvCateName.setText("预约单")
    } else {
      visible(viewBinding.tvCateName)
      viewBinding.tvCateName.setText("实时单")
    }
    // Status 0, where this button becomes the cancel action, gets the white background with accent
    // text; every other status gets the filled style with white text.
    if (order_status == 0) {
      viewBinding.tvBottomSure.setBackgroundResource(cn.pk.mylibrary.R.drawable.shape_ffffff_30)
      viewBinding.tvBottomSure.setTextColor(ContextCompat.getColor(mContext!!, R.color._142EDD))
    } else {
      viewBinding.tvBottomSure.setBackgroundResource(R.drawable.shape_142edd_y)
      viewBinding.tvBottomSure.setTextColor(ContextCompat.getColor(mContext!!, R.color._ffffff))
    }

    // Each branch inflates one detail panel into linInfo, toggles the shared header and bottom
    // areas, and adds the MapView to a container. That container is framelayoutMap for statuses -2
    // and -1 and framelayoutBgMap for the other statuses that draw. Statuses 6 and 7 draw nothing
    // and hand over to the evaluation screen.
    when (order_status) {
      -2    //抢单
      -> {
        gone(viewBinding.linUserInfo)
        // Grab-order panel: the header shows the order's sender, and the price shown is the
        // driver's amount, orderMoneyDriver.
        val contentView = layoutInflater.inflate(R.layout.include_order_reservation, null)
        setDse(contentView.findViewById(R.id.tv_declare))
        lin_start_address = contentView.findViewById(R.id.lin_start_address)
        tv_start_address = contentView.findViewById(R.id.tv_start_address)
        lin_end_address = contentView.findViewById(R.id.lin_end_address)
        tv_end_address = contentView.findViewById(R.id.tv_end_address)

        // These locals shadow the tv_date and tv_price fields, so getMoney and TimePicker never
        // write into this panel.
        val tv_date = contentView.findViewById<TextView>(R.id.tv_date)
        val tv_price = contentView.findViewById<TextView>(R.id.tv_price)
        val tv_price2 = contentView.findViewById<TextView>(R.id.tv_price2)
        val lin_c_price= contentView.findViewById<LinearLayout>(R.id.lin_c_price)
        gone(lin_c_price)
        val lin_deposit = contentView.findViewById<LinearLayout>(R.id.lin_deposit)
        gone(viewBinding.tvAdd)
        gone(viewBinding.imgChat)
        gone(viewBinding.imgPhone)
        visible(viewBinding.linUserInfo)
        viewBinding.linInfo.addView(contentView)
        gone(viewBinding.tvPay)
        gone(viewBinding.linBottom)
        visible(viewBinding.framelayoutMap)
        gone(viewBinding.framelayoutBgMap)
        gone(viewBinding.linBottomPay)
        visible(viewBinding.tvSure)
        viewBinding.framelayoutMap.addView(MapView)

        if (orderinfo != null) {
          viewBinding.topName.text = "发单人"
          viewBinding.tvNickname.text = orderinfo.userName
          GlideUtils.loadCircle(mContext, orderinfo.userPhoto, viewBinding.imagePhoto)
          tv_start_address!!.text = orderinfo.placeBeginAddress
          tv_end_address!!.text = orderinfo.placeEndAddress
          tv_date.text = orderinfo.startTimeNeed
          tv_price.text = "" + orderinfo.orderMoneyDriver
          tv_price2.text = "" + (if (!TextUtils.isEmpty(orderinfo.orderMoneyFirst)) orderinfo.orderMoneyFirst else "")
          // Type 0 hides the deposit rows and the notice; any other type, including an empty one,
          // shows them.
          if ("0" == orderinfo.orderType) {
            gone(lin_deposit)
            gone(viewBinding.tvDes)
            gone(contentView.findViewById(R.id.lin_dj))
          } else {
            visible(lin_deposit)
            visible(viewBinding.tvDes)
            visible(contentView.findViewById(R.id.lin_dj))
          }
        }
        // Confirming dismisses the popup and then hands orderinfo and that same popup to
        // acceptOrder inside a coroutine.
        viewBinding.tvSure.setOnClickListener {
          val popup = TipsPopup(mContext)
          popup.setPopupGravity(Gravity.CENTER)
          popup.showPopupWindow()
          popup.setTitle("确认接单吗？")
          popup.setRightTitle("确认")
          popup.setSel(object : TipsPopup.Sel {
            override fun sure() {
              viewModel.viewModelScope.launch {
                popup.dismiss()
                acceptOrder(orderinfo, popup)
              }
            }
          })
        }
      }
      -1 //预约下单
      -> {
        // Booking form: no order exists yet, so orderinfo is null and the price block below is
        // skipped. Prices arrive later through getMoney.
        person()
        gone(viewBinding.linUserInfo)
        val contentView = layoutInflater.inflate(R.layout.include_order_reservation, null)
        setDse(contentView.findViewById(R.id.tv_declare))
        lin_start_address = contentView.findViewById(R.id.lin_start_address)
        tv_start_address = contentView.findViewById(R.id.tv_start_address)
        lin_end_address = contentView.findViewById(R.id.lin_end_address)
        tv_end_address = contentView.findViewById(R.id.tv_end_address)
        // These assignments go to the fields, not to locals, so TimePicker and getMoney write into
        // this panel.
        tv_date = contentView.findViewById(R.id.tv_date)
        tv_price = contentView.findViewById(R.id.tv_price)
        tv_price2 = contentView.findViewById(R.id.tv_price2)
        val tv_orderMoneyYouhui = contentView.findViewById<TextView>(R.id.tv_orderMoneyYouhui)
        val lin_c_price= contentView.findViewById<LinearLayout>(R.id.lin_c_price)
        gone(lin_c_price)
        val view_h = contentView.findViewById<View>(R.id.view_h)
        val lin_orderMoneyActual= contentView.findViewById<LinearLayout>(R.id.lin_orderMoneyActual)
        val tv_price_orderMoneyActual = contentView.findViewById<TextView>(R.id.tv_price_orderMoneyActual)
        // lin_up_time is shown only if the inflated layout contains it.
        val time =contentView.findViewById<LinearLayout>(R.id.lin_up_time)
        if(time!=null){
          visible(time)
        }
        val lin_time = contentView.findViewById<LinearLayout>(R.id.lin_date)
        gone(viewBinding.tvCateName)
        gone(viewBinding.imgChat)
        gone(viewBinding.imgPhone)
        visible(viewBinding.linUserInfo)
        viewBinding.linInfo.addView(contentView)
        visible(viewBinding.tvPay)
        gone(viewBinding.linBottom)
        visible(viewBinding.framelayoutMap)
        gone(viewBinding.framelayoutBgMap)
        gone(viewBinding.linBottomPay)
        viewBinding.framelayoutMap.addView(MapView)
        if (orderinfo != null) {
          if (!TextUtils.isEmpty(orderinfo.orderMoneyYouhui)) {
            visible(tv_orderMoneyYouhui)
            tv_orderMoneyYouhui.text="本单可减"+orderinfo.orderMoneyYouhui+"元"
          }else{
            gone(tv_orderMoneyYouhui)
          }
          if (!TextUtils.isEmpty(orderinfo.orderMoneyActual)){
            visible(view_h)
            contentView.findViewById<TextView>(R.id.tv_tes).setTextColor(ContextCompat.getColor(mContext!!, R.color._999999))
            tv_price?.setTextColor(ContextCompat.getColor(mContext!!, R.color._999999))
            visible(lin_orderMoneyActual)
            tv_price_orderMoneyActual.text=orderinfo.orderMoneyActual
          }else{
            gone(view_h)
            contentView.findViewById<TextView>(R.id.tv_tes).setTextColor(ContextCompat.getColor(mContext!!, R.color._755EF1))
            tv_price?.setTextColor(ContextCompat.getColor(mContext!!, R.color._755EF1))
            invisible(lin_orderMoneyActual)
          }
        }
        // The start and end pickers return through onActivityResult with RequestCode_Start and
        // RequestCode_End. That handler fills the place fields and recomputes the route and the
        // price.
        lin_start_address!!.setOnClickListener {
          val bundle = Bundle()
          bundle.putInt("address_status", 0)
          _startActivityForResult(SearchAddressAct1::class.java, bundle, RequestCode_Start)
        }
        lin_end_address!!.setOnClickListener {
          val bundle = Bundle()
          bundle.putInt("address_status", 1)
          _startActivityForResult(SearchAddressAct1::class.java, bundle, RequestCode_End)
        }
        // Both the date row and the date text open the same picker.
        lin_time.setOnClickListener {
          TimePicker()
        }
        tv_date?.setOnClickListener {
          TimePicker()
        }

        // Replaces the click listener set in doBusiness. The checks run in the order start,
        // destination, time and stop at the first one missing. Only then is an order of type 1
        // built from the form fields and passed to orderAdd in a coroutine.
        viewBinding.tvPay.setOnClickListener {
          if (TextUtils.isEmpty(placeBeginAreaCode) || TextUtils.isEmpty(placeBeginAddress) || TextUtils.isEmpty(
              placeBeginGpsX
            ) || TextUtils.isEmpty(placeBeginGpsY)
          ) {
            showToast(1, "请先设置上地点")
            return@setOnClickListener
          }
          if (TextUtils.isEmpty(placeEndAreaCode) || TextUtils.isEmpty(placeEndAddress) || TextUtils.isEmpty(
              placeEndGpsX
            ) || TextUtils.isEmpty(placeEndGpsY)
          ) {
            showToast(1, "请输入目的地")
            return@setOnClickListener
          }
          if (TextUtils.isEmpty(start_time_need)) {
            showToast(1, "请选择上车时间")
            return@setOnClickListener
          }
          val bodyb = OrderAddBody()
          bodyb.orderType = "1"
          bodyb.placeBeginAreaCode = placeBeginAreaCode
          bodyb.placeBeginAddress = placeBeginAddress
          bodyb.placeBeginGpsX = placeBeginGpsX
          bodyb.placeBeginGpsY = placeBeginGpsY
          bodyb.placeEndAreaCode = placeEndAreaCode
          bodyb.placeEndAddress = placeEndAddress
          bodyb.placeEndGpsX = placeEndGpsX
          bodyb.placeEndGpsY = placeEndGpsY
          bodyb.startTimeNeed = start_time_need
          Log.i("test20", Gson().toJson(bodyb))
          viewModel.viewModelScope.launch {
            orderAdd(bodyb)
          }
        }
      }
      0 //等待用车
      -> {
        // Waiting for a car: the passenger's own profile, the map behind the panel and a single
        // button wired to ordercancel.
        person()
        val contentView = layoutInflater.inflate(R.layout.include_order_wait, null)
        setDse(contentView.findViewById(R.id.tv_declare))
        lin_start_address = contentView.findViewById(R.id.lin_start_address)
        tv_start_address = contentView.findViewById(R.id.tv_start_address)
        lin_end_address = contentView.findViewById(R.id.lin_end_address)
        tv_end_address = contentView.findViewById(R.id.tv_end_address)
        val tv_date = contentView.findViewById<TextView>(R.id.tv_date)
        val tv_orderMoneyYouhui = contentView.findViewById<TextView>(R.id.tv_orderMoneyYouhui)
        val lin_cancel = contentView.findViewById<LinearLayout>(R.id.lin_cancel)
        lin_cancel.visibility=View.GONE
        val tv_price = contentView.findViewById<TextView>(R.id.tv_price)
        val tv_price2 = contentView.findViewById<TextView>(R.id.tv_price2)
        var view_h = contentView.findViewById<View>(R.id.view_h)

        val lin_orderMoneyActual= contentView.findViewById<LinearLayout>(R.id.lin_orderMoneyActual)
        val tv_price_orderMoneyActual = contentView.findViewById<TextView>(R.id.tv_price_orderMoneyActual)
        // The deposit row is hidden only for type 0. A null orderinfo compares unequal and so
        // shows it. lin_up_time is shown only for type 1, and only if the layout has it.
        if ("0" == orderinfo?.orderType)
          gone(contentView.findViewById(R.id.lin_dj))
        else
          visible(contentView.findViewById(R.id.lin_dj))

        if ("1" == orderinfo?.orderType){
          val time =contentView.findViewById<LinearLayout>(R.id.lin_up_time)
          if(time!=null){
            visible(time)
          }
        } else{
          val time =contentView.findViewById<LinearLayout>(R.id.lin_up_time)
          if(time!=null){
            gone(time)
          }
        }

        if (orderinfo != null) {
          tv_start_address!!.text = orderinfo.placeBeginAddress
          tv_end_address!!.text = orderinfo.placeEndAddress
          // Shows the predicted price, the deposit (empty when missing) and a discount line only
          // when orderMoneyYouhui is non-empty.
          tv_price.text = "" + orderinfo.orderMoneyPredict
          tv_date.text = orderinfo.startTimeNeed
          tv_price2.text = "" + (if (!TextUtils.isEmpty(orderinfo.orderMoneyFirst)) orderinfo.orderMoneyFirst else "")
          if (!TextUtils.isEmpty(orderinfo.orderMoneyYouhui)) {
            visible(tv_orderMoneyYouhui)
            tv_orderMoneyYouhui.text="本单可减"+orderinfo.orderMoneyYouhui+"元"
          }else{
            gone(tv_orderMoneyYouhui)
          }
          // When an actual amount exists, the predicted price and its label turn grey and the
          // actual amount row is shown. Otherwise that row is made invisible, so its space is
          // kept, and the predicted price uses the accent color.
          if (!TextUtils.isEmpty(orderinfo.orderMoneyActual)){
            visible(view_h)
            if(tv_price!=null)
              tv_price.setTextColor(ContextCompat.getColor(mContext!!, R.color._999999))
            val tv_tes = contentView.findViewById<TextView>(R.id.tv_tes)
            if(tv_tes!=null)
              tv_tes.setTextColor(ContextCompat.getColor(mContext!!, R.color._999999))
            visible(lin_orderMoneyActual)
            tv_price_orderMoneyActual.text=orderinfo.orderMoneyActual
          }else{
            gone(view_h)
            val tv_tes = contentView.findViewById<TextView>(R.id.tv_tes)
            if(tv_tes!=null)
              tv_tes.setTextColor(ContextCompat.getColor(mContext!!, R.color._755EF1))
            if(tv_price!=null)
              tv_price.setTextColor(ContextCompat.getColor(mContext!!, R.color._755EF1))
            invisible(lin_orderMoneyActual)
          }
        }
        gone(viewBinding.linUserInfo)
        viewBinding.linInfo.addView(contentView)
        gone(viewBinding.tvPay)
        gone(viewBinding.tvDes)
        gone(viewBinding.framelayoutMap)
        visible(viewBinding.linBottom)
        gone(viewBinding.linButton)
        viewBinding.tvBottomDes.text = "正在为您全力调配车辆\n不需用车可点击【取消用车】"
        viewBinding.tvBottomSure.text = "取消用车"
        visible(viewBinding.tvBottomSure)
        gone(viewBinding.linBottomPay)
        visible(viewBinding.framelayoutBgMap)
        viewBinding.framelayoutBgMap.addView(MapView)
        viewBinding.tvBottomSure.setOnClickListener {
          ordercancel()
        }
      }
      1 //等待出发
      ->{
        // Statuses 1 to 4 share the pickup panel and differ only in their texts. Status 1 shows
        // minutes and distance to the driver. Status 2 replaces the minutes with an arrival notice
        // and hides the distance. Status 3 shows time and distance to the destination. Status 4
        // shows arrival and clears the distance.
        driver(orderinfo)
        val contentView = layoutInflater.inflate(R.layout.include_order_wait_pickup, null)
        setDse(contentView.findViewById(R.id.tv_declare))
        contentView.findViewById<TextView>(R.id.tv_t1).text = "约" + orderinfo?.minutes + "分钟"
        contentView.findViewById<TextView>(R.id.tv_t2).text = "约" + orderinfo?.distance + "公里"
        contentView.findViewById<TextView>(R.id.tv_t3_des).text = "司机距离你"
        val tv_service_score = contentView.findViewById<TextView>(R.id.tv_service_score)
        val tv_Number = contentView.findViewById<TextView>(R.id.tv_Number)
        val tv_orderMoneyYouhui =  contentView.findViewById<TextView>(R.id.tv_orderMoneyYouhui)
        visible(viewBinding.linUserInfo)
        viewBinding.linInfo.addView(contentView)
        gone(viewBinding.tvPay)
        gone(viewBinding.tvDes)
        gone(viewBinding.framelayoutMap)
        visible(viewBinding.linBottom)
        visible(viewBinding.linButton)
        viewBinding.tvBottomDes.text = "司机离你还有" + orderinfo?.minutes + "分钟，请尽快到达上车点"
        viewBinding.tvBottomDes.gravity = Gravity.CENTER_HORIZONTAL
        gone(viewBinding.tvBottomSure)
        gone(viewBinding.linBottomPay)
        visible(viewBinding.framelayoutBgMap)
        viewBinding.framelayoutBgMap.addView(MapView)

        if (orderinfo != null) {
          // An empty starFull rating is shown as 0; the order number comes from getOrderNumber.
          tv_service_score.text = if (TextUtils.isEmpty(orderinfo.starFull)) "0" else orderinfo.starFull
          tv_Number.text = orderinfo.getOrderNumber
        }
      }
      2 //司机到达上车点
      ->{
        driver(orderinfo)
        val contentView = layoutInflater.inflate(R.layout.include_order_wait_pickup, null)
        setDse(contentView.findViewById(R.id.tv_declare))
        contentView.findViewById<TextView>(R.id.tv_t1).text = "约" + orderinfo?.minutes + "分钟"
        contentView.findViewById<TextView>(R.id.tv_t2).text = "约" + orderinfo?.distance + "公里"
        contentView.findViewById<TextView>(R.id.tv_t3_des).text = "司机距离你"
        // Overwrites the minutes text set just above with the arrival notice.
        contentView.findViewById<TextView>(R.id.tv_t1).text = "司机已到达上车点"
        val tv_orderMoneyYouhui =  contentView.findViewById<TextView>(R.id.tv_orderMoneyYouhui)
        val tv_service_score = contentView.findViewById<TextView>(R.id.tv_service_score)
        val tv_Number = contentView.findViewById<TextView>(R.id.tv_Number)
        invisible(contentView.findViewById(R.id.tv_t2))
        visible(viewBinding.linUserInfo)
        viewBinding.linInfo.addView(contentView)
        gone(viewBinding.tvPay)
        gone(viewBinding.tvDes)
        gone(viewBinding.framelayoutMap)
        visible(viewBinding.linBottom)
        visible(viewBinding.linButton)
        viewBinding.tvBottomDes.text = "司机已到达上车点，请尽快到达上车点"
        viewBinding.tvBottomDes.gravity = Gravity.CENTER_HORIZONTAL
        gone(viewBinding.tvBottomSure)
        gone(viewBinding.linBottomPay)
        visible(viewBinding.framelayoutBgMap)
        viewBinding.framelayoutBgMap.addView(MapView)

        if (orderinfo != null) {
          tv_service_score.text = if (TextUtils.isEmpty(orderinfo.starFull)) "0" else orderinfo.starFull
          tv_Number.text = orderinfo.getOrderNumber
        }
      }
      3 //行程中
      ->{
        driver(orderinfo)
        val contentView = layoutInflater.inflate(R.layout.include_order_wait_pickup, null)
        setDse(contentView.findViewById(R.id.tv_declare))
        contentView.findViewById<TextView>(R.id.tv_t1).text = "约" + orderinfo?.minutes + "分钟"
        contentView.findViewById<TextView>(R.id.tv_t2).text = "约" + orderinfo?.distance + "公里"
        contentView.findViewById<TextView>(R.id.tv_t3_des).text = "距离目的地"
        val tv_service_score = contentView.findViewById<TextView>(R.id.tv_service_score)
        val tv_Number = contentView.findViewById<TextView>(R.id.tv_Number)
        val tv_orderMoneyYouhui =  contentView.findViewById<TextView>(R.id.tv_orderMoneyYouhui)
        visible(viewBinding.linUserInfo)
        viewBinding.linInfo.addView(contentView)
        gone(viewBinding.tvPay)
        gone(viewBinding.tvDes)
        gone(viewBinding.framelayoutMap)
        visible(viewBinding.linBottom)
        visible(viewBinding.linButton)
        viewBinding.tvBottomDes.text = "正在前往目的地"
        viewBinding.tvBottomDes.gravity = Gravity.CENTER_HORIZONTAL
        gone(viewBinding.tvBottomSure)
        gone(viewBinding.linBottomPay)
        visible(viewBinding.framelayoutBgMap)
        viewBinding.framelayoutBgMap.addView(MapView)

        if (orderinfo != null) {
          tv_service_score.text = if (TextUtils.isEmpty(orderinfo.starFull)) "0" else orderinfo.starFull
          tv_Number.text = orderinfo.getOrderNumber
        }
      }
      4 //到达目的地
      ->{
        driver(orderinfo)
        val contentView = layoutInflater.inflate(R.layout.include_order_wait_pickup, null)
        setDse(contentView.findViewById(R.id.tv_declare))
        contentView.findViewById<TextView>(R.id.tv_t1).text = "约" + orderinfo?.minutes + "分钟"
        contentView.findViewById<TextView>(R.id.tv_t2).text = ""
        contentView.findViewById<TextView>(R.id.tv_t3_des).text = "距离目的地"
        contentView.findViewById<TextView>(R.id.tv_t1).text = "已到达目的地"

        val tv_service_score = contentView.findViewById<TextView>(R.id.tv_service_score)
        val tv_Number = contentView.findViewById<TextView>(R.id.tv_Number)
        val tv_orderMoneyYouhui =  contentView.findViewById<TextView>(R.id.tv_orderMoneyYouhui)
        visible(viewBinding.linUserInfo)
        viewBinding.linInfo.addView(contentView)
        gone(viewBinding.tvDes)
        gone(viewBinding.tvPay)
        visible(viewBinding.linBottom)
        visible(viewBinding.linButton)
        viewBinding.tvBottomDes.gravity = Gravity.LEFT
        viewBinding.tvBottomDes.text = "司机已到达目的地"
        viewBinding.tvBottomDes.gravity = Gravity.CENTER_HORIZONTAL
        gone(viewBinding.tvBottomSure)
        // Relabels the first button. widgetClick treats status 4 as outside 1 to 3 and so opens
        // the customer service chat.
        viewBinding.tvBottomT1.text = "联系客服"
        gone(viewBinding.linBottomPay)
        visible(viewBinding.framelayoutBgMap)
        viewBinding.framelayoutBgMap.addView(MapView)

        if (orderinfo != null) {
          tv_service_score.text = if (TextUtils.isEmpty(orderinfo.starFull)) "0" else orderinfo.starFull
          tv_Number.text = orderinfo.getOrderNumber
        }
      }
      5 //待支付
      ->{
        // Pending payment: shows the fare breakdown and a pay button that opens MoneyPayAct with
        // pay_state 1. Its result returns under RequestCode_Order_Success.
        driver(orderinfo)
        val contentView = layoutInflater.inflate(R.layout.include_order_driver_trip, null)
        setDse(contentView.findViewById(R.id.tv_declare))
        val tv_service_score = contentView.findViewById<TextView>(R.id.tv_service_score)
        val tv_Number = contentView.findViewById<TextView>(R.id.tv_Number)
        val tv_price = contentView.findViewById<TextView>(R.id.tv_price)
        val tv_des = contentView.findViewById<TextView>(R.id.tv_des)
        val tv_orderMoneyYouhui =  contentView.findViewById<TextView>(R.id.tv_orderMoneyYouhui)
        visible(viewBinding.linUserInfo)
        viewBinding.linInfo.addView(contentView)
        visible(viewBinding.linBottom)
        visible(viewBinding.linButton)
        gone(viewBinding.tvDes)
        gone(viewBinding.tvPay)
        viewBinding.tvBottomDes.gravity = Gravity.LEFT
        viewBinding.tvBottomDes.text = "已到达目的地，请及时支付\n乘车费用~"
        visible(viewBinding.tvBottomSure)
        gone(viewBinding.linBottomPay)
        viewBinding.tvBottomSure.text = "去支付"
        viewBinding.tvBottomT1.text = "联系客服"
        visible(viewBinding.framelayoutBgMap)
        viewBinding.framelayoutBgMap.addView(MapView)

        // The price sent is orderMoneyEnd, and the offline and online amounts are the ...2
        // variants. The deposit payment in status 8 uses orderMoneyFirst and the plain variants
        // instead.
        viewBinding.tvBottomSure.setOnClickListener {
          val bundle = Bundle()
          bundle.putInt("pay_state",1)
          bundle.putString("price", orderinfo?.orderMoneyEnd)
          bundle.putInt("intostate",1)
          bundle.putString("orderMoneyOffline", "" + orderinfo!!.orderMoneyOffline2)
          bundle.putString("orderMoneyOnline", "" + orderinfo.orderMoneyOnline2)
          bundle.putString("orderCode", orderinfo?.orderCode)
          _startActivityForResult(MoneyPayAct::class.java, bundle, RequestCode_Order_Success)

        }

        if (orderinfo != null) {
          tv_service_score.text = if (TextUtils.isEmpty(orderinfo.starFull)) "0" else orderinfo.starFull
          tv_Number.text = orderinfo.getOrderNumber
          // The large price shows orderMoneyShifu, and the line below breaks it down.
          tv_price.text = orderinfo.orderMoneyShifu
          // Nested conditions cut the text short at the first empty part. With mileage 30, come-up
          // 10, service 5 and an empty coupon it reads 转运费：￥30 抬楼费：10  服务费：￥5  优惠券：￥0. With an
          // empty come-up fee it stops at 抬楼费：0, and the service and coupon parts are left out.
          val str = "转运费：￥" + orderinfo.orderMoneyMileage + " 抬楼费：" + (if (!TextUtils.isEmpty(orderinfo.orderMoneyComeUp))
            orderinfo.orderMoneyComeUp + "  服务费：￥" + (if (!TextUtils.isEmpty(orderinfo.orderMoneyService))
              orderinfo.orderMoneyService + "  优惠券：￥" + (if (!TextUtils.isEmpty(orderinfo.orderMoneyYouhui))
                orderinfo.orderMoneyYouhui
              else
                "0")
            else
              "0")
          else
            "0")
          tv_des.text = str
        }
      }
      // Finished statuses 6 and 7 open the evaluation screen for this orderCode and close this
      // one. initview still continues after the when and adds markers to the new map.
      6
      ->{
        val bundle = Bundle()
        bundle.putString("orderCode", orderCode)
        startActivity(UserOrderEvaluateAct::class.java, bundle)
        finish()
      }
      7
      ->{
        val bundle = Bundle()
        bundle.putString("orderCode", orderCode)
        startActivity(UserOrderEvaluateAct::class.java, bundle)
        finish()
      }

      8//待付定金
      -> {
        // Awaiting deposit: the same reservation panel as booking but read-only, with two bottom
        // buttons. The left one cancels the order and the right one pays the deposit.
        person()
        gone(viewBinding.linUserInfo)
        val contentView = layoutInflater.inflate(R.layout.include_order_reservation, null)
        setDse(contentView.findViewById(R.id.tv_declare))
        lin_start_address = contentView.findViewById(R.id.lin_start_address)
        tv_start_address = contentView.findViewById(R.id.tv_start_address)
        lin_end_address = contentView.findViewById(R.id.lin_end_address)
        tv_end_address = contentView.findViewById(R.id.tv_end_address)
        val tv_date = contentView.findViewById<TextView>(R.id.tv_date)
        val tv_price = contentView.findViewById<TextView>(R.id.tv_price)
        val tv_price2 = contentView.findViewById<TextView>(R.id.tv_price2)
        val tv_orderMoneyYouhui = contentView.findViewById<TextView>(R.id.tv_orderMoneyYouhui)
        val lin_c_price= contentView.findViewById<LinearLayout>(R.id.lin_c_price)
        gone(lin_c_price)
        val view_h = contentView.findViewById<View>(R.id.view_h)
        val lin_orderMoneyActual= contentView.findViewById<LinearLayout>(R.id.lin_orderMoneyActual)
        val tv_price_orderMoneyActual = contentView.findViewById<TextView>(R.id.tv_price_orderMoneyActual)
        if ("0" == orderinfo?.orderType)
          gone(contentView.findViewById(R.id.lin_dj))
        else
          visible(contentView.findViewById(R.id.lin_dj))

        if ("1" == orderinfo?.orderType){
          val time =contentView.findViewById<LinearLayout>(R.id.lin_up_time)
          if(time!=null){
            visible(time)
          }
        } else{
          val time =contentView.findViewById<LinearLayout>(R.id.lin_up_time)
          if(time!=null){
            gone(time)
          }
        }
        if (orderinfo != null) {
          tv_start_address!!.text = orderinfo.placeBeginAddress
          tv_end_address!!.text = orderinfo.placeEndAddress
          tv_date.text = orderinfo.startTimeNeed
          tv_price.text = "" + orderinfo.orderMoneyPredict
          tv_price2.text = "" + (if (!TextUtils.isEmpty(orderinfo.orderMoneyFirst)) orderinfo.orderMoneyFirst else "")
          if (!TextUtils.isEmpty(orderinfo.orderMoneyYouhui)) {
            visible(tv_orderMoneyYouhui)
            tv_orderMoneyYouhui.text="本单可减"+orderinfo.orderMoneyYouhui+"元"
          }else{
            gone(tv_orderMoneyYouhui)
          }
          if (!TextUtils.isEmpty(orderinfo.orderMoneyActual)){
            visible(view_h)
            contentView.findViewById<TextView>(R.id.tv_tes).setTextColor(ContextCompat.getColor(mContext!!, R.color._999999))
            tv_price?.setTextColor(ContextCompat.getColor(mContext!!, R.color._999999))
            visible(lin_orderMoneyActual)
            tv_price_orderMoneyActual.text=orderinfo.orderMoneyActual
          }else{
            gone(view_h)
            contentView.findViewById<TextView>(R.id.tv_tes).setTextColor(ContextCompat.getColor(mContext!!, R.color._755EF1))
            tv_price?.setTextColor(ContextCompat.getColor(mContext!!, R.color._755EF1))
            invisible(lin_orderMoneyActual)
          }
        }
        gone(viewBinding.imgChat)
        gone(viewBinding.imgPhone)
        visible(viewBinding.linUserInfo)
        viewBinding.linInfo.addView(contentView)
        gone(viewBinding.tvPay)
        gone(viewBinding.tvDes)
        visible(viewBinding.linBottom)
        gone(viewBinding.linButton)
        gone(viewBinding.tvBottomSure)
        gone(viewBinding.framelayoutMap)
        visible(viewBinding.framelayoutBgMap)
        visible(viewBinding.linBottomPay)
        viewBinding.tvBottomDes.text = "支付定金后师傅才能接单哦\n不需要用车可点击【取消用车】"
        viewBinding.framelayoutBgMap.addView(MapView)
        viewBinding.tvBottomLeft.setOnClickListener {
          ordercancel()
        }
        // The deposit payment uses pay_state 3 with orderMoneyFirst as the price. Success returns
        // under RequestCode_Order_Success, like the fare payment.
        viewBinding.tvBottomRight.setOnClickListener {
          val bundle = Bundle()
          bundle.putInt("pay_state", 3)
          bundle.putString("price", "" + orderinfo?.orderMoneyFirst)
          bundle.putString("orderCode", orderinfo!!.orderCode)
          bundle.putString("orderMoneyOffline", "" + orderinfo.orderMoneyOffline)
          bundle.putString("orderMoneyOnline", "" + orderinfo.orderMoneyOnline)
          _startActivityForResult(MoneyPayAct::class.java, bundle, RequestCode_Order_Success)
        }
      }

      9 //取消预约单
      ->{
        // Cancelled reservation: a read-only wait panel with its cancel row shown, and the whole
        // bottom bar hidden.
        person()
        val contentView = layoutInflater.inflate(R.layout.include_order_wait, null)
        setDse(contentView.findViewById(R.id.tv_declare))
        lin_start_address = contentView.findViewById(R.id.lin_start_address)
        tv_start_address = contentView.findViewById(R.id.tv_start_address)
        lin_end_address = contentView.findViewById(R.id.lin_end_address)
        tv_end_address = contentView.findViewById(R.id.tv_end_address)
        val tv_price = contentView.findViewById<TextView>(R.id.tv_price)
        val tv_price2 = contentView.findViewById<TextView>(R.id.tv_price2)
        val tv_des = contentView.findViewById<TextView>(R.id.tv_des)
        val tv_date = contentView.findViewById<TextView>(R.id.tv_date)
        val tv_orderMoneyYouhui = contentView.findViewById<TextView>(R.id.tv_orderMoneyYouhui)
        val lin_cancel = contentView.findViewById<LinearLayout>(R.id.lin_cancel)
        lin_cancel.visibility=View.VISIBLE
        val view_h = contentView.findViewById<View>(R.id.view_h)
        val lin_orderMoneyActual= contentView.findViewById<LinearLayout>(R.id.lin_orderMoneyActual)
        val tv_price_orderMoneyActual = contentView.findViewById<TextView>(R.id.tv_price_orderMoneyActual)
        if ("0" == orderinfo?.orderType)
          gone(contentView.findViewById(R.id.lin_dj))
        else
          visible(contentView.findViewById(R.id.lin_dj))

        if ("1" == orderinfo?.orderType){
          val time =contentView.findViewById<LinearLayout>(R.id.lin_up_time)
          if(time!=null){
            visible(time)
          }
        } else{
          val time =contentView.findViewById<LinearLayout>(R.id.lin_up_time)
          if(time!=null){
            gone(time)
          }
        }
        gone(viewBinding.linUserInfo)
        viewBinding.linInfo.addView(contentView)
        gone(viewBinding.tvPay)
        gone(viewBinding.tvDes)
        gone(viewBinding.framelayoutMap)
        gone(viewBinding.linBottom)
        gone(viewBinding.linButton)
        gone(viewBinding.linBottomPay)
        visible(viewBinding.tvBottomSure)
        visible(viewBinding.framelayoutBgMap)
        viewBinding.framelayoutBgMap.addView(MapView)
        Log.i("test20","order_user_cancel")
        if (orderinfo != null) {
          tv_start_address!!.text = orderinfo.placeBeginAddress
          tv_end_address!!.text = orderinfo.placeEndAddress
          tv_price.text = "" + orderinfo.orderMoneyPredict
          Log.i("test20","orderMoneyFirst="+orderinfo.orderMoneyFirst)
          tv_price2.text = "" + (if (!TextUtils.isEmpty(orderinfo.orderMoneyFirst)) orderinfo.orderMoneyFirst else "")
          tv_date.text=orderinfo.startTimeNeed
          if (!TextUtils.isEmpty(orderinfo.orderMoneyYouhui)) {
            visible(tv_orderMoneyYouhui)
            tv_orderMoneyYouhui.text="本单可减"+orderinfo.orderMoneyYouhui+"元"
          }else{
            gone(tv_orderMoneyYouhui)
          }
          if (!TextUtils.isEmpty(orderinfo.orderMoneyActual)){
            visible(view_h)
            if(contentView.findViewById<TextView>(R.id.tv_tes)!=null)
              contentView.findViewById<TextView>(R.id.tv_tes).setTextColor(ContextCompat.getColor(mContext!!, R.color._999999))
            if( tv_price!=null)
              tv_price.setTextColor(ContextCompat.getColor(mContext!!, R.color._999999))
            visible(lin_orderMoneyActual)
            tv_price_orderMoneyActual.text=orderinfo.orderMoneyActual
          }else{
            gone(view_h)
            if(contentView.findViewById<TextView>(R.id.tv_tes)!=null)
              contentView.findViewById<TextView>(R.id.tv_tes).setTextColor(ContextCompat.getColor(mContext!!, R.color._755EF1))
            if( tv_price!=null)
              tv_price.setTextColor(ContextCompat.getColor(mContext!!, R.color._755EF1))
            invisible(lin_orderMoneyActual)
          }
        }
        // Reads the dictionary entry sc_didi_minutes and puts its first value into the cancel
        // note. An empty list shows 0, and a failed request leaves the text unchanged. toInt
        // throws if the value is not an integer.
        viewModel.viewModelScope.launch {
          val result = viewModel.getDictList("sc_didi_minutes")
          if (result.code == 0) {
            var d = 0
            if (result.data != null && result.data!!.size > 0) {
              d = result.data!![0].dictValue.toInt()
            }
            tv_des.text = "订单已取消，里程-" + d
          }
        }
      }
    }
    // After the branch every status gets the same map setup: UI settings, start and end markers at
    // the coordinate fields, and a circle with a radius of 1000 meters.
    UiSetting()
    mStartMarker = mAmap!!.addMarker(
      MarkerOptions().position(LatLng(start_latitude, start_longitude)).icon(
        BitmapDescriptorFactory.fromBitmap(
          BitmapFactory.decodeResource(
            this.resources,
            R.drawable.start
          )
        )
      )
    )
    mEndMarker = mAmap!!.addMarker(
      MarkerOptions().position(LatLng(end_latitude, end_longitude)).icon(
        BitmapDescriptorFactory.fromBitmap(
          BitmapFactory.decodeResource(
            resources,
            R.drawable.end
          )
        )
      )
    )
    // The circle is created without a center. The location listener moves it onto the user in
    // every status except -1.
    circle = mAmap!!.addCircle(
      CircleOptions()
        .radius(1000.0)
        .strokeColor(Color.parseColor("#4D374FE7"))
        .fillColor(Color.parseColor("#4D374FE7"))
        .strokeWidth(0f)
    )
    // Booking only needs the user's location. Other statuses also calculate routes and register
    // the info window adapter used by the countdown marker.
    if (order_status == -1) {
      setLocation()
    } else {
      initAMapNavi()
      setInfoWindowAdapter()
      setLocation()
    }

  }

  /**
   * Loads the dictionary entry sc_didi_text and puts its first label into the given view. Nothing
   * changes if the request fails, the list is empty or the view is null.
   */
  fun setDse(tv:TextView?){
    viewModel.viewModelScope.launch {
      val result = viewModel.getDictList("sc_didi_text")
      if (result.code == 0) {
        if (result.data != null ) {
          if(  result.data!!.size > 0)
            tv?.text = result.data!![0].dictLabel
        }
      }
    }
  }

  /**
   * Asks for confirmation and then cancels orderCode. Success reloads the order through resetting,
   * so the screen moves to its new status; failure shows the server message.
   */
  fun ordercancel() {
    var popup = TipsPopup(mContext)
    popup.setPopupGravity(Gravity.CENTER)
    popup.showPopupWindow()
    popup.setTitle("确认取消订单吗?")
    popup.setSel(object : TipsPopup.Sel {
      override fun sure() {
        viewModel.viewModelScope.launch {
          popup.dismiss()
          val result = viewModel.ordercancel(orderCode)
          if (result.code == 0) {
            resetting()
          } else {
            showToast(1, result.msg)
          }
        }
      }
    })
  }

  var pvTime: TimePickerBuilder? = null
  /**
   * Opens a picker ranging from one minute after now to one year ahead, with fields from year to
   * minute and no seconds. The callback still rejects a time that has already passed, because the
   * lower bound was fixed when the picker opened and the user may confirm later.
   */
  fun TimePicker() {
        val selectedDate = Calendar.getInstance()
        selectedDate.add(Calendar.MINUTE, 1)
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, 1)
        //时间选择器
        TimePickerBuilder(
          this
        ) { date, v ->
          if (System.currentTimeMillis() > date!!.time) {
            toasterr("上车时间应大于当前时间")
            return@TimePickerBuilder
          }
          // Stores the formatted time, shows it in the booking panel's tv_date and tries to price
          // the trip. getMoney returns early until both area codes are set.
          start_time_need = Utils.getTime1(date)
          tv_date?.text = start_time_need
          getMoney()
        }.setOutSideCancelable(false)
          .setType(booleanArrayOf(true, true, true, true, true, false))
          .setRangDate(selectedDate, endDate)
          .build()
          .show()
  }

  /**
   * Latest position from the location listener; runable moves the countdown marker here.
   */
  var lat: LatLng? = null
  var circle: Circle? = null
  /**
   * Set after the first camera move in booking, and never cleared here, so recreating the map does
   * not move the camera again.
   */
  var first = false
  /**
   * Hides the scale bar, zoom buttons and compass; called from initview for each new MapView.
   */
  fun UiSetting() {
    mUiSettings = mAmap!!.uiSettings
    mUiSettings?.setLogoPosition(2) //设置logo位置
    mUiSettings?.setZoomPosition(2) //设置缩放按钮的位置
    mUiSettings?.isScaleControlsEnabled = false //不显示比例尺
    mUiSettings?.setZoomControlsEnabled(false) //不显示缩放按钮
    mUiSettings?.isCompassEnabled = false //不显示指南针
  }

  /**
   * Removes every drawn overlay from the map before emptying the array, so a new calculation does
   * not leave old lines behind.
   */
  private fun clearRoute() {
    val size = routeOverlays.size()
    for (i in 0 until size) {
      routeOverlays.valueAt(i).removeFromMap()
    }
    routeOverlays.clear()
  }
   /**
    * Drawn routes keyed by AMapNavi route id. SparseArray keeps its keys in ascending order, and
    * the positions used in changeRoute follow that order.
    */
   private val routeOverlays: SparseArray<RouteOverLay> = SparseArray()

  /**
   * Formats seconds as HH:MM:SS. For example, 3725 gives hour 1 as 01, minute 3725 % 3600 / 60 = 2
   * as 02 and second 5 as 05, so 01:02:05. Null or negative input gives 00:00:00, and 100 or more
   * hours prints every digit.
   */
  fun secondConvertHourMinSecond(second: Long?): String {
    return if (second != null && second >= 0) {
      var hours = ""
      var minutes = ""
      var seconds = ""
      var hour = second / 3600
      if (hour > 0) {
        hours = if (hour < 10) "0$hour" else "" + hour
        hours += ":"
      } else {
        hours = "00" + ":"
      }
      var minute = second % 3600 / 60
      minutes = if (minute < 10) "0$minute" else "" + minute
      minutes += ":"
      var second1 = second % 60
      seconds = if (second1 < 10) "0$second1" else "" + second1
      hours + minutes + seconds
    } else {
      "00:00:00"
    }
  }

  /**
   * Countdown tick. It shows the remaining time as the hidden marker's info window at the latest
   * location, then either stops or runs again in a second, and counts down after deciding.
   */
  private val runable: Runnable = object : Runnable {
    override fun run() {
      val element = secondConvertHourMinSecond( max_time)
       if (CustomMarker != null) {
         if (lat != null) {
           CustomMarker!!.position = lat
           CustomMarker!!.title = element
           CustomMarker!!.showInfoWindow()
         }
      }
      // With max_time at 10, the first tick shows 00:00:10 and the tick that shows 00:00:00 stops
      // reposting, leaving the counter at -1.
      if (max_time <= 0) {
        handler_marker.removeCallbacksAndMessages(null)
      } else {
        handler_marker.postDelayed(this, 1000)
      }
      max_time--
    }
  }
  /**
   * Seconds left on the countdown. It starts at 10 and is not reset anywhere here, so after it
   * runs out a later setLocation shows 00:00:00 once and stops.
   */
  private var max_time = 10L
  private val handler_marker = Handler()
  /**
   * Starts the countdown one second later, turns on the location layer and listens for position
   * updates. In booking the camera jumps to the first fix at zoom 15, once per activity. In other
   * statuses each fix moves the circle, and the first one creates the hidden countdown marker.
   */
  fun setLocation() {
    handler_marker.removeCallbacksAndMessages(null)
    handler_marker.postDelayed(runable, 1000)
     myLocationStyle = MyLocationStyle()
    mAmap!!.setMyLocationStyle( myLocationStyle!!.myLocationType(5))
    mAmap!!.uiSettings.isMyLocationButtonEnabled = true
    mAmap!!.isMyLocationEnabled = true
    mAmap!!.setOnMyLocationChangeListener { location ->
      if (location != null) {
        lat = LatLng(location.latitude, location.longitude)
        if (order_status == -1) {
          // 预约下单时只在首次定位移动视角
          if (!first) {
            mAmap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(lat, 15f))
            first = true
          }
        } else {
          circle?.center = lat
          if (CustomMarker == null)
            addCustomMarker()
        }
      } else {
        // A null location shows a failure toast on every such update.
        toast("定位失败")
      }
    }
  }

  /**
   * Single inflated view reused for every info window. initview sets it to null so the next map
   * gets the adapter again.
   */
  var infoWindow: View? = null
  /**
   * Registers an adapter that draws marker titles in a custom layout instead of the default
   * window.
   */
  fun setInfoWindowAdapter() {
    if (mAmap == null) {
      return
    }
    // The adapter is registered only until the info window view has been inflated once for the
    // current map; after that this returns at once.
    if (infoWindow != null) {
      return
    }
    mAmap!!.setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
      override fun getInfoWindow(marker: Marker): View {
        if (infoWindow == null)
          infoWindow =
            LayoutInflater.from(mContext).inflate(R.layout.amap_info_window1, null)
        render(marker, infoWindow);
        return infoWindow!!;
      }
      override fun getInfoContents(marker: Marker): View? {
        return null;
      }
    });
  }

  /**
   * Invisible marker whose info window carries the countdown; created on the first location fix
   * and removed in initview.
   */
  var CustomMarker: Marker? = null
  /**
   * Copies the marker's title, which is the countdown text set by runable, into the layout.
   */
  private fun render(marker: Marker, infoWindow: View?) {
    val title = infoWindow!!.findViewById<TextView>(R.id.title)
    val snippet = infoWindow.findViewById<TextView>(R.id.snippet)
    title.text = marker.title
  }

  /**
   * Adds a marker with alpha 0 so that only its info window shows. runable moves it to the latest
   * location each second.
   */
  fun addCustomMarker() {
    if (mAmap == null) {
      return
    }
    val options = MarkerOptions()
    options.icon(BitmapDescriptorFactory.fromResource(R.drawable.app_icon_end_point))
    options.draggable(false)
    CustomMarker = mAmap!!.addMarker(options)
    CustomMarker?.setAlpha(0f)
  }

  /**
   * Starts a driving route calculation from startLatlng to endLatlng. It returns while either
   * latitude is below 1, as with the 0.0 default before an address is chosen. The listener is
   * added on every call, and the result arrives in onCalculateRouteSuccess or
   * onCalculateRouteFailure.
   */
  fun initAMapNavi() {
    if (start_latitude < 1||end_latitude < 1) {
      return
    }
    try {
      mAMapNavi = AMapNavi.getInstance(applicationContext)
      mAMapNavi?.addAMapNaviListener(this)
    } catch (e: AMapException) {
      e.printStackTrace()
    }
    // The lists are rebuilt with exactly one start and one end. wayList stays empty, so the route
    // has no waypoints.
    startList.clear()
    startList.add(startLatlng!!)
    endList.clear()
    endList.add(endLatlng!!)
    clearRoute()
    if (mAMapNavi != null) {
      val carInfo = AMapCarInfo()
      carInfo.isRestriction = false
      // Vehicle restriction rules are switched off for the calculation; 10 is the route strategy
      // passed to AMapNavi.
      mAMapNavi!!.setCarInfo(carInfo)
      mAMapNavi!!.calculateDriveRoute( startList,endList, wayList, 10)
    }
  }

  /**
   * Draws one path without traffic coloring and records it under its route id. If drawing throws,
   * the error is swallowed and that id is simply absent from routeOverlays.
   */
  private fun drawRoutes(routeId: Int, path: AMapNaviPath) {
    try {
      val lay = RouteOverLay(mAmap, path, this)
      lay.setTrafficLine(false)
      lay.addToMap()
      routeOverlays.put(routeId, lay)
    } catch (e: Exception) {
    }
  }

  /**
   * Frames both endpoints with 120 pixels of padding on each side after 500 ms. For statuses 0 and
   * 9, whose map sits behind the panel, a 300 pixel vertical scroll follows at 600 ms, so it
   * applies to the view that was just framed.
   */
  fun UpdateFactory() {
    var bounds = getLatLngBounds()
    if (handler != null) {
      handler.postDelayed( {
        mAmap?.moveCamera(
          CameraUpdateFactory.newLatLngBoundsRect(
            bounds,
            120,
            120,
            120,
            120
          )
        )
      },500)
    }
    if(order_status==0||order_status==9){
      if (handler != null) {
        handler.postDelayed( {
          mAmap?.moveCamera(
            CameraUpdateFactory.scrollBy(
              0f,
              -300f
            )
          )
        },600)
      }
    }
  }

  /**
   * Smallest box containing the start and end points.
   */
  protected fun getLatLngBounds(): LatLngBounds {
    val b = LatLngBounds.builder()
    b.include(LatLng(start_latitude, start_longitude))
    b.include(LatLng(end_latitude, end_longitude))
    return b.build()
  }

  /**
   * Highlights the chosen route on the map and tells AMapNavi to use it.
   */
  fun changeRoute() {
    val size =  routeOverlays.size()
    if (size == 1) {
      mAMapNavi!!.selectRouteId(routeOverlays.keyAt(0)) //锁定当前选择的路线
      return
    }
    // routeIndex is a position among the drawn routes, not a route id. keyAt maps it to the id. An
    // index not below the number of overlays falls back to the first route.
    val routeId:Int  = routeOverlays.keyAt(if (routeIndex < size) routeIndex else 0)
    val routesize =  routeOverlays.size()
    // For example, routes drawn under ids 12, 13 and 14 with routeIndex 1 first dim all three to
    // 0.4. Id 13 then goes to full opacity on the next zindex and is selected.
    for (i in 0 until routesize) {
      val key: Int =  routeOverlays.keyAt(i)
      routeOverlays.get(key).setTransparency(0.4f)
    }
    // 突出显示选中的路线
    val ro: RouteOverLay? = routeOverlays.get(routeId)
    if (ro != null) {
      ro.setTransparency(1f)
      ro.setZindex(zindex++)
    }
    mAMapNavi!!.selectRouteId(routeId)
  }
  /**
   * Grows with every highlight, so the newest selected route is drawn above routes highlighted
   * earlier.
   */
  private var zindex=1
  override fun onCalculateRouteFailure(result: AMapCalcRouteResult?) {
    // Shows the error code from the result object; the Int overload further down does nothing.
    toast("计算路线失败，errorcode＝" + result?.errorCode)
  }

  /**
   * Looks up each returned id in naviPaths and draws the paths found, then highlights one
   * according to routeIndex and frames the endpoints. Any exception, including a null result or
   * navigator, ends the whole step without a message.
   */
  override fun onCalculateRouteSuccess(aMapCalcRouteResult: AMapCalcRouteResult?) {
    try {
      routeOverlays.clear()
      val routeids = aMapCalcRouteResult!!.routeid
      val paths =mAMapNavi!!.naviPaths
      val routeidLength = routeids.size
      for (i in 0 until routeidLength) {
        val path = paths[routeids[i]]
        if (path != null) {
          drawRoutes(routeids[i], path)
        }
      }
      changeRoute()
      UpdateFactory()
    } catch (e: Exception) {
    }
  }
  private val startList = ArrayList<NaviLatLng>()
  private val wayList = ArrayList<NaviLatLng>()
  private val endList = ArrayList<NaviLatLng>()
  override fun onResume() {
    super.onResume()
  }

  override fun onPause() {
    super.onPause()
  }

  /**
   * The MapView saves its own state along with the activity's.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    MapView?.onSaveInstanceState(outState)
  }

  override fun onStart() {
    super.onStart()
  }

  /**
   * Clears the screen flag, drops the EventBus registration and the navi listener, and destroys
   * the current MapView.
   */
  override fun onDestroy() {
    super.onDestroy()
    NetworkUtil.into_order_info = false
    EventBus.getDefault().unregister(this)
    mAMapNavi?.removeAMapNaviListener(this)
    if (MapView != null)
      MapView!!.onDestroy()
  }

  /**
   * Fetches the order and applies it in a fixed order: socket target and chat peer, coordinates,
   * status and routeIndex, then initview, which reads all of them. A non-zero code shows the
   * message and leaves the screen as it was, and null data does nothing.
   */
  fun orderInfo() {
    viewModel.viewModelScope.launch {
      showProgress()
      val result = viewModel.orderview(orderCode)
      dismissProgress()
      if (result.code == 0) {
        if (result.data != null) {
          // WebSocketManager's static orderCode and To are shared with the socket layer; To
          // changes only when a driver code is present.
          WebSocketManager.orderCode = orderCode
          if (!TextUtils.isEmpty(result.data!!.carUserCode)) {
            WebSocketManager.To = result.data!!.carUserCode
          }
          if (!TextUtils.isEmpty(result.data!!.carUserCode)) {
            toCode = result.data!!.carUserCode
            tophoto = result.data!!.carUserPhoto
            toname = result.data!!.carUserName
          }

          start_latitude = result.data!!.placeBeginGpsX.toDouble()
          start_longitude = result.data!!.placeBeginGpsY.toDouble()
          end_latitude = result.data!!.placeEndGpsX.toDouble()
          end_longitude = result.data!!.placeEndGpsY.toDouble()
          order_status = result.data!!.orderStatus.toInt()
          result.data!!.distance
          result.data!!.minutes
          result.data!!.placeLength
          // The server's routeIndex replaces any local choice only when the string is non-empty.
          if (!TextUtils.isEmpty(result.data!!.routeIndex))
            routeIndex = result.data!!.routeIndex.toInt()
          result.data!!.orderStatus
          initview(result.data)
        }
      } else {
        showToast(1, result.msg)
      }
    }
  }
  /**
   * Handles each child result in its own if block keyed by request code. The scan result, code
   * 10000, is read before the null check. Every other code needs data and returns silently without
   * it, as when the child closes with no result.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (10000 == requestCode) {
      if (data != null) {
        // 处理扫描结果（在界面上显示）
        val codedContent = data.getStringExtra("codedContent")!!
        toast(codedContent)
      }
    }
    if (data == null) {
      return
    }
    // A picked start updates the fields and the booking form, then tries a route (skipped until
    // the end latitude is at least 1) and a price (skipped until the time and both area codes
    // exist).
    if (RequestCode_Start == requestCode) {
      val address = data.getStringExtra("address")
      start_latitude = data.getDoubleExtra("latitude", 0.0)
      val code = data.getStringExtra("code")
      start_longitude = data.getDoubleExtra("longitude", 0.0)
      startLatlng = NaviLatLng(start_latitude, start_longitude)
      tv_start_address?.text = address
      placeBeginAreaCode = if (TextUtils.isEmpty(code)) "" else code!!
      placeBeginAddress = if (TextUtils.isEmpty(address)) "" else address!!
      placeBeginGpsX = start_latitude.toString()
      placeBeginGpsY = start_longitude.toString()
      initAMapNavi()
      getMoney()
    }
    // A picked end mirrors the start case, feeding the end fields, endLatlng and the same route
    // and price attempts.
    if (RequestCode_End == requestCode) {
      val address = data.getStringExtra("address")
      end_latitude = data.getDoubleExtra("latitude", 0.0)
      end_longitude = data.getDoubleExtra("longitude", 0.0)
      endLatlng = NaviLatLng(end_latitude, end_longitude)
      val code = data.getStringExtra("code")
      tv_end_address?.text = address
      placeEndAreaCode = if (TextUtils.isEmpty(code)) "" else code!!
      placeEndAddress = if (TextUtils.isEmpty(address)) "" else address!!
      placeEndGpsX = end_latitude.toString()
      placeEndGpsY = end_longitude.toString()
      initAMapNavi()
      getMoney()
    }
    // Changing the destination of an existing order goes to the server. On success the socket is
    // notified and the order reloaded, which redraws the route to the new end.
    if (RequestCode_Update_End == requestCode) {

      val address = data.getStringExtra("address")
      val latitude = data.getDoubleExtra("latitude", 0.0)
      val longitude = data.getDoubleExtra("longitude", 0.0)
      val code = data.getStringExtra("code")
      val bodyb = OrderendAddrBody()
      bodyb.orderCode = orderCode
      bodyb.placeEndAreaCode = code
      bodyb.placeEndAddress = address
      bodyb.placeEndGpsX = latitude.toString()
      bodyb.placeEndGpsY = longitude.toString()
      viewModel.viewModelScope.launch {
        showProgress()
        val result = viewModel.orderendAddr(bodyb)
        dismissProgress()
        if (result.code == 0) {
          WebSocketManager.getInstance().sendOrder()
          orderInfo()
        } else {
          showToast(1, result.msg)
        }
      }

    }
    // Only a true paystate triggers a reload, 800 ms later.
    if (RequestCode_Order_Success == requestCode) {
      if (data.getBooleanExtra("paystate", false)) {
        viewBinding.top.title.text = "订单详情"
        handler.postDelayed({
          resetting()
        },800)
      }
    }
    // A different route index is stored and the order reloaded after 800 ms. orderInfo replaces
    // the index again if the server returns a non-empty routeIndex.
    if (RequestCode_Route == requestCode) {
      val newRouteIndex = data.getIntExtra("routeIndex", 0)
      Log.i("test15","Index="+newRouteIndex)
      Log.i("test15","routeIndex="+routeIndex)
      if (newRouteIndex != routeIndex) {
        toast("正在切换路线")
        routeIndex=newRouteIndex
        handler.postDelayed({
          resetting()
        },800)
      }
    }
  }

  /**
   * Prices the booking form once the time, start area and end area all exist, writing into the
   * tv_price and tv_price2 fields from the -1 panel. Errors and null data leave the prices
   * unchanged.
   */
  fun getMoney() {
    if (TextUtils.isEmpty(start_time_need))
      return
    if (TextUtils.isEmpty(placeBeginAreaCode))
      return
    if (TextUtils.isEmpty(placeEndAreaCode))
      return
    viewModel.viewModelScope.launch {
      val body = GetMoneyBody()
      body.placeBeginAreaCode = placeBeginAreaCode
      body.placeBeginAddress = placeBeginAddress
      body.placeBeginGpsX = placeBeginGpsX
      body.placeBeginGpsY = placeBeginGpsY
      body.placeEndAreaCode = placeEndAreaCode
      body.placeEndAddress = placeEndAddress
      body.placeEndGpsX = placeEndGpsX
      body.placeEndGpsY = placeEndGpsY
      body.startTimeNeed = start_time_need
      val result = viewModel.getMoney(body)
      if (result.code == 0) {
        if (result.data != null) {
          tv_price?.text = "" + result.data!!.orderMoneyPredict
          tv_price2?.text = "" + result.data!!.orderMoneyFirst
        }
      }
    }
  }
   /**
    * Clears route state and detaches the navi listener before reloading. The reload ends in
    * initview, whose initAMapNavi adds the listener again, so this path leaves a single
    * registration.
    */
   fun resetting() {
     routeOverlays.clear()
     startList.clear()
     wayList.clear()
     endList.clear()
     if (mAMapNavi != null)
       mAMapNavi!!.removeAMapNaviListener(this)
     orderInfo()
  }

  /**
   * Shared parser for socket messages in event().
   */
  val gson = Gson()

  /**
   * EventBus handler for every event type. ExitEvent closes the screen. A SocketEvent whose
   * message is an orderChange push for this orderCode reloads the order, and its text field is
   * JSON that is parsed a second time. Malformed messages are ignored.
   */
  @Subscribe
  fun event(o: Any) {
    if (o is ExitEvent) {
      finish()
    }
    if (o is SocketEvent) {
      val message = o.message
      Log.i("test23", "str=$message")
      if (TextUtils.isEmpty(message))
        return
      viewModel.viewModelScope.launch(Dispatchers.Main) {
        try {
          val bean = gson.fromJson(message, OrderPushEntity::class.java)
          val text = gson.fromJson(bean.text, SocketBody.TextDTO::class.java)
          if ("orderChange" == bean.type) {
            if (text.orderCode == orderCode) {
              resetting()
            }
          }
        } catch (e: Exception) {
        }
      }

    }
  }
  /**
   * Handler created on the activity's thread, used for delayed camera moves and reloads; the
   * countdown uses handler_marker instead.
   */
  var handler: Handler = Handler()
  /**
   * The remaining AMapNaviListener callbacks are empty because the interface requires them; this
   * class never calls startNavi and only calculates and draws routes.
   */
  override fun hideCross() {
  }
  override fun showCross(cross: AMapNaviCross?) {
  }
  override fun hideLaneInfo() {
  }
  override fun showLaneInfo(laneInfo: AMapLaneInfo?) {
  }
  override fun showLaneInfo(laneInfos: Array<AMapLaneInfo>, laneBackgroundInfo: ByteArray, laneRecommendedInfo: ByteArray) {
  }
  override fun onCalculateRouteFailure(errorCode: Int) {
  }
  override fun onLocationChange(location: AMapNaviLocation?) {
  }
  override fun onGetNavigationText(type: Int, text: String?) {
  }
  override fun onGetNavigationText(text: String?) {
  }
  override fun onEndEmulatorNavi() {
  }
  override fun onArriveDestination() {
  }
  override fun updateCameraInfo(aMapCameraInfos: Array<AMapNaviCameraInfo>) {
  }
  override fun onServiceAreaUpdate(amapServiceAreaInfos: Array<AMapServiceAreaInfo>) {
  }
  override fun showModeCross(aMapModelCross: AMapModelCross?) {
  }
  override fun hideModeCross() {
  }
  override fun updateIntervalCameraInfo(
    aMapNaviCameraInfo: AMapNaviCameraInfo,
    aMapNaviCameraInfo1: AMapNaviCameraInfo,
    i: Int
  ) {
  }
  override fun onTrafficStatusUpdate() {
  }
  override fun onReCalculateRouteForYaw() {
  }
  override fun onReCalculateRouteForTrafficJam() {
  }
  override fun onArrivedWayPoint(wayID: Int) {
  }
  override fun onInitNaviSuccess() {
  }
  override fun notifyParallelRoad(i: Int) {
  }
  override fun onNaviInfoUpdate(naviInfo: NaviInfo?) {
  }
  override fun onGpsOpenStatus(enabled: Boolean) {
  }

  override fun updateAimlessModeStatistics(p0: AimLessModeStat?) {
  }

  override fun updateAimlessModeCongestionInfo(p0: AimLessModeCongestionInfo?) {
  }

  override fun onStartNavi(p0: Int) {
  }

  override fun OnUpdateTrafficFacility(infos: Array<AMapNaviTrafficFacilityInfo>) {
  }
  override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfo: AMapNaviTrafficFacilityInfo?) {
  }
  override fun onPlayRing(p0: Int) {
  }
  /**
   * Route results are handled by the AMapCalcRouteResult overload above; this IntArray overload
   * does nothing.
   */
  override fun onCalculateRouteSuccess(routeIds: IntArray) {
  }
  override fun onGpsSignalWeak(p0: Boolean) {
  }
  override fun onInitNaviFailure() {
  }
  override fun onNaviRouteNotify(aMapNaviRouteNotifyData: AMapNaviRouteNotifyData?) {
  }

  fun addCircle() {
  }
}
