/*
 * Shows the details of one finished order: its addresses, time, fee breakdown, the other party's
 * contact and any star review left for it. Loading starts once the view is set up: getData fetches
 * the order, and only after that reply returns does it fetch the review, whose three star scores
 * are drawn by the three setStar methods. The phone, chat and blacklist buttons use the
 * counterpart's number, code, name and photo that getData stores in fields. An EventBus
 * subscription reloads the screen when a socket push reports a change to this same order, and it
 * is removed in onDestroy.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils

import com.google.gson.Gson
import com.pk.im.entity.ChatInfoBean
import com.pk.im.entity.SocketBody
import com.pk.im.event.SocketEvent
import com.pk.im.socket.WebSocketManager
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActDriverOrderFinishBinding
import com.zalvalio.onlinecar.user.entity.OrderPushEntity
import com.zalvalio.onlinecar.user.popup.TipsPopup
import com.zalvalio.onlinecar.user.viewmodel.DriverOrderInfoViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DriverOrderFinishAct : BaseFullscreenVMActivity<DriverOrderInfoViewModel, ActDriverOrderFinishBinding>() {

    /**
     * Key for every order and review request and for matching socket pushes; it is set only in
     * initParms, so it stays empty if no bundle arrives.
     */
    var orderCode = ""
    var state =0
    /**
     * Filled from the order's userMobile by getData; until then the dialer opens with an empty
     * number.
     */
    private var tel = ""
    var tophoto = ""
    /**
     * Counterpart code used as the chat recipient and the blacklist target; it stays empty until
     * an order with a non-empty userCode has loaded.
     */
    var toCode = ""
    var toname = ""
    //创建解析器
    val gson: Gson = Gson()
    /**
     * One click handler shared by the four views registered in doBusiness; views with any other id
     * are ignored.
     */
    override fun widgetClick(v: View?) {
        when(v?.id) {
            R.id.lin_left->{
                finish()
            }
            R.id.img_phone->{//打求电话
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed here.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel"))
                startActivity(intent)
            }
            R.id.img_chat->{//跳转到聊天界面
                // The sender side of the chat comes from a fresh personal-info request for the
                // logged-in user, and the recipient side from the fields getData filled. If that
                // request returns a non-zero code, nothing opens and no message is shown.
                viewModel!!.viewModelScope.launch {
                    showProgress()
                    val result = viewModel!!.personalInfo()
                    dismissProgress()
                    if (result.code == 0){
                        val temp = ChatInfoBean()
                        temp.from = result.data!!.userCode
                        temp.to = toCode
                        temp.fromname = result.data!!.userName
                        temp.fromphoto = result.data!!.userPhoto
                        temp.tophoto = tophoto
                        temp.toname = toname

                        val bundle = Bundle()
                        bundle.putSerializable("info", temp)
                        startActivity(ChatAct::class.java, bundle)
                    }
                }
            }
            R.id.tv_add->{
//                加入黑名单
                val popup = TipsPopup(mContext)
                popup.setPopupGravity(Gravity.CENTER)
                popup.showPopupWindow()
                popup.setTitle("确认加入黑名单么?")
                popup.setleftTitle("再想想")
                popup.setSel(object : TipsPopup.Sel{
                    override fun sure() {
                        viewModel.viewModelScope.launch {
                            showProgress()
                            val result = viewModel.blacklistadd(toCode)
                            dismissProgress()
                            if (result.code == 0){
                                popup.dismiss()
                            }else{
                                toasterr(result.msg)
                            }
                        }
                    }
                })
            }
        }
    }

    override fun doBusiness(mContext: Context) {
        viewBinding.top.title.text = "订单详情"
        // Registration is paired with the unregister in onDestroy; without it, the event method
        // would never receive socket pushes.
        EventBus.getDefault().register(this)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.imgPhone.setOnClickListener(this)
        viewBinding.imgChat.setOnClickListener(this)
        viewBinding.tvAdd.setOnClickListener(this)

        // Reads orderCode, so initParms must already have run by this point.
        getData()
    }

    /**
     * Runs at start and again on each matching orderChange push. The review request is launched
     * inside the order coroutine after the order reply returns, so it runs whether the order
     * request succeeded or failed.
     */
    fun getData(){
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.orderview(orderCode)
            dismissProgress()
            if (result.code == 0){
                // The declaration text is fetched again on every successful order load, even when
                // data is null.
                setDse(viewBinding.tvDeclare)
                if (result.data != null){
                    val data = result.data
                    // The category label appears only when orderType is exactly "1"; any other
                    // value, including null, hides it.
                    if ("1"==data!!.orderType)
                        visible(viewBinding.tvCateName)
                    else
                        gone(viewBinding.tvCateName)

                    // These assignments write shared WebSocketManager properties, so the socket
                    // code sees this order and its counterpart, replacing whatever another screen
                    // set before.
                    WebSocketManager.To = data.userCode
                    WebSocketManager.orderCode = orderCode

                    tel = data.userMobile

                    viewBinding.tvUserName.text = data.userName
                    // When userCode is empty, the previous chat and blacklist targets are kept
                    // instead of being cleared.
                    if (!TextUtils.isEmpty(data.userCode)) {
                        toCode = data.userCode
                        tophoto = data.userPhoto
                        toname = data.userName
                    }
                    GlideUtils.loadCircle(mContext,data.userPhoto,viewBinding.imageUserPhoto)
                    viewBinding.tvPlaceBeginAddress.text = data.placeBeginAddress
                    viewBinding.tvPlaceEndAddress.text = data.placeEndAddress
                    viewBinding.tvTime.text = data.createTime
                    viewBinding.tvPrice.text = data.orderMoneyShifu+""
                    // Every fee is appended on its own. An empty fee is shown as "0".
                    viewBinding.tvDes.text = "转运费：￥"+data.orderMoneyMileage+" 抬楼费："+
                            (if(TextUtils.isEmpty(data.orderMoneyComeUp)) "0" else data.orderMoneyComeUp)+
                            "  服务费：￥"+(if(TextUtils.isEmpty(data.orderMoneyService)) "0" else data.orderMoneyService)+
                            "  优惠券：￥"+(if(TextUtils.isEmpty(data.orderMoneyYouhui)) "0" else data.orderMoneyYouhui)
                    viewBinding.tvPriceDriver.text = data.orderMoneyDriver
                }
            }else{
                showToast(1, result.msg)
            }
            viewModel.viewModelScope.launch {
                val result = viewModel.orderreview(orderCode)
                if (result.code == 0){
                    // The review block is shown only when the short comment is non-empty. The
                    // stars below are still updated when it is hidden.
                    if (result.data != null && !TextUtils.isEmpty(result.data!!.reMsg)){
                        visible(viewBinding.linPj)
                    }else{
                        gone(viewBinding.linPj)
                    }
                    if (result.data != null){
                        viewBinding.tvReMsg.text = "短评："+if (TextUtils.isEmpty(result.data!!.reMsg)) "" else result.data!!.reMsg
                        var s1 = 0
                        // A missing or non-integer score, such as "4.5", makes toInt throw, so the
                        // score stays 0 and every star is grey; "4" lights stars 1 to 4.
                        try {
                            s1 = result.data!!.starResponse.toInt()
                        }catch (e:Exception){}
                        setStar(s1)
                        var s2 = 0
                        try {
                            s2 = result.data!!.starAttitude.toInt()
                        }catch (e:Exception){}
                        setStar10(s2)
                        var s3 = 0
                        try {
                            s3 = result.data!!.starSpeciality.toInt()
                        }catch (e:Exception){}
                        setStar11(s3)
                    }
                }else {
                    // A failed review request hides the block and leaves the stars and comment as
                    // they were.
                    gone(viewBinding.linPj)
                }
            }
        }
    }

    /**
     * Puts the label of the first entry in the "sc_didi_text" dictionary into tv. An empty list, a
     * null view or a failed request leaves the text unchanged.
     */
    fun setDse(tv:TextView?){
        viewModel.viewModelScope.launch {
            val result = viewModel.getDictList("sc_didi_text")
            if (result.code == 0){
                if (result.data != null && result.data!!.size > 0 && tv != null){
                    tv.text = result.data!!.get(0).dictLabel
                }
            }
        }
    }

    //评级 response
    fun setStar(pos:Int):Unit{
        // All five stars are reset to grey first, so a lower score after a reload clears stars
        // that were lit before; any value outside 1 to 5 leaves all five grey.
        viewBinding.imgStar1.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar2.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar3.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar4.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar5.setImageResource(R.drawable.ic_pf_nor)
        when(pos){
            1-> viewBinding.imgStar1.setImageResource(R.drawable.ic_pf)
            2-> {
                viewBinding.imgStar1.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar2.setImageResource(R.drawable.ic_pf)
            }
            3-> {
                viewBinding.imgStar1.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar2.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar3.setImageResource(R.drawable.ic_pf)
            }
            4-> {
                viewBinding.imgStar1.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar2.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar3.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar4.setImageResource(R.drawable.ic_pf)
            }
            5-> {
                viewBinding.imgStar1.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar2.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar3.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar4.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar5.setImageResource(R.drawable.ic_pf)
            }
        }
    }

    //评级 attitude
    fun setStar10(pos:Int):Unit{
        // Same reset-then-fill rule as setStar, applied to the second row of star views, which
        // shows the attitude score.
        viewBinding.imgStar10.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar20.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar30.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar40.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar50.setImageResource(R.drawable.ic_pf_nor)
        when(pos){
            1-> viewBinding.imgStar10.setImageResource(R.drawable.ic_pf)
            2-> {
                viewBinding.imgStar10.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar20.setImageResource(R.drawable.ic_pf)
            }
            3-> {
                viewBinding.imgStar10.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar20.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar30.setImageResource(R.drawable.ic_pf)
            }
            4-> {
                viewBinding.imgStar10.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar20.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar30.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar40.setImageResource(R.drawable.ic_pf)
            }
            5-> {
                viewBinding.imgStar10.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar20.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar30.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar40.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar50.setImageResource(R.drawable.ic_pf)
            }
        }
    }

    //评级 specialty
    fun setStar11(pos:Int):Unit{
        // Same reset-then-fill rule as setStar, applied to the third row of star views, which
        // shows the speciality score.
        viewBinding.imgStar11.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar21.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar31.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar41.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar51.setImageResource(R.drawable.ic_pf_nor)
        when(pos){
            1-> viewBinding.imgStar11.setImageResource(R.drawable.ic_pf)
            2-> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf)
            }
            3-> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar31.setImageResource(R.drawable.ic_pf)
            }
            4-> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar31.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar41.setImageResource(R.drawable.ic_pf)
            }
            5-> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar31.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar41.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar51.setImageResource(R.drawable.ic_pf)
            }
        }
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread, so the parsing and
     * reload are moved into a coroutine on Main.
     */
    @Subscribe
    fun event(event: Any) {
        if (event is SocketEvent) {
            val message = event.message
            if (TextUtils.isEmpty(message)) {
                return
            }
            //启动协程
            viewModel.viewModelScope.launch (Dispatchers.Main){
                try {
                    // The push is parsed twice: the outer JSON gives type and text, and text is
                    // itself a JSON string holding the orderCode. Any parse failure, or a null
                    // text, is swallowed by the catch and the push is ignored.
                    val pushEntity = gson.fromJson(message, OrderPushEntity::class.java)
                    val textDTO = gson.fromJson(pushEntity.text, SocketBody.TextDTO::class.java)
                    // Only an orderChange push for the order on screen triggers a reload; pushes
                    // for other orders or of other types are ignored.
                    if ("orderChange"==pushEntity.type && textDTO.orderCode==orderCode){
                        getData()
                    }
                }catch (e:Exception) {
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, EventBus would keep a reference to the destroyed activity and keep
        // delivering pushes to it.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Missing keys fall back to an empty orderCode and a state of 0. A null bundle leaves both
     * fields at their initial values.
     */
    override fun initParms(parms: Bundle?) {
        if (parms != null){
            orderCode = parms.getString("orderCode","")
            state = parms.getInt("state",0)
        }
    }

}
