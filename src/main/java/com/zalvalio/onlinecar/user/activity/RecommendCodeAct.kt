/*
 * Shows the user's referral screen and lets them share a registration link that carries their user
 * code. doBusiness wires the click handlers and creates the IWXAPI, then requests personal info
 * from the view model in a coroutine. The result fills the nickname, avatar and VIP badge, stores
 * code and Nickname, and then draws the QR code. shareWx and QRCodeBitmap both read code, so
 * either one produces a link with an empty parent id until the info request has succeeded.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActRecommendCodeBinding
import com.zalvalio.onlinecar.user.entity.PersonalInfoEntity
import com.zalvalio.onlinecar.user.utils.ShareUtil
import com.zalvalio.onlinecar.user.viewmodel.RecommendCodeViewModel
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch

class RecommendCodeAct : BaseFullscreenVMActivity<RecommendCodeViewModel, ActRecommendCodeBinding>()  {
    override fun initParms(parms: Bundle?) {
    }


    /**
     * Set from userCode when personal info loads; it stays empty if the request fails or returns
     * no data.
     */
    var code: String=""

    /**
     * Written only when userName is non-empty, so the share title otherwise keeps the initial
     * empty value.
     */
    var Nickname: String=""
     /**
      * Handles clicks for the views registered in doBusiness: back closes the screen and the share
      * button sends to WeChat.
      */
     override fun widgetClick(v : View?) {
         when(v?.id){
             R.id.lin_left->finish()
             R.id.tv_share->{
                 shareWx()
             }
         }
     }

    /**
     * Created in doBusiness, so that method must run before shareWx.
     */
    private  var api: IWXAPI ? = null

    /**
     * Side length in pixels of the square thumbnail attached to the share message.
     */
    private  val THUMB_SIZE = 150
    fun shareWx() {
        //WXWebpageObject对象来构造链接分享消息
        val webpage = WXWebpageObject()
        webpage.webpageUrl = "https://register.example/wx/#/pages/index/register?userType=1&parentId="+code

        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(webpage)
        msg.title = "您的好友"+Nickname+"正在使用${resources.getString(R.string.app_name)}APP预约服务，快来一起使用吧"
        msg.description ="";
//设置缩略图
        val thumb = BitmapFactory.decodeResource(resources, R.drawable.ic_logo)
        val thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true)
        // The full-size decoded logo is no longer needed once the 150x150 copy exists, so its
        // pixel memory is released here.
        thumb.recycle()
        msg.thumbData = ShareUtil.bmpToByteArray(thumbBmp, true)
//构造一个Req
        val req = SendMessageToWX.Req()
        req.transaction = ShareUtil.buildTransaction("webpage") //transaction字段用于唯一标识一个请求
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession //分享类型，  WXSceneTimeline ：分享到朋友圈。 WXSceneSession  ：分享给朋友，WXSceneFavorite    ：添加到微信收藏
        //调用api接口发送数据到微信
        api!!.sendReq(req)
        Log.i("test20","shareWx")
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text="我的推荐"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvShare.setOnClickListener(this)
        // The third argument of createWXAPI turns signature checking off.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        // The progress indicator is dismissed right after the suspend call returns, before the
        // result is inspected, so it closes on every result code.
        viewModel!!.viewModelScope.launch {
                showProgress()
//                나의 추천
                var result=viewModel.personalInfo()
                dismissProgress()
              // Only code 0 is handled; any other code leaves the fields at their defaults and
              // shows no message.
              when(result.code ){
                  0->{

                      if(result.data != null){
                          code = (result.data as PersonalInfoEntity.DataBean).userCode
                          if(!TextUtils.isEmpty((result.data as PersonalInfoEntity.DataBean).userName )){
                              Nickname = (result.data as PersonalInfoEntity.DataBean).userName
                              viewBinding.tvNickname.setText( (result.data as PersonalInfoEntity.DataBean).userName)
                          }else{
                              viewBinding.tvNickname.setText( "")
                          }
                          if(!TextUtils.isEmpty((result.data as PersonalInfoEntity.DataBean).userPhoto )){
                              GlideUtils.loadCircle(mContext, (result.data as PersonalInfoEntity.DataBean).userPhoto,viewBinding.imgHead)
                          }else{
                              // A missing photo falls back to the bundled default avatar, so the
                              // image never keeps a stale picture.
                              GlideUtils.loadCircle(mContext, R.drawable.default_avatar,viewBinding?.imgHead)
                          }
                          // A non-empty expireDate alone decides the badge; INVISIBLE keeps its
                          // layout space when it is hidden.
                          if(!TextUtils.isEmpty((result.data as PersonalInfoEntity.DataBean).expireDate )){
                              visible(viewBinding.imgVip)
                          }else{
                              invisible(viewBinding.imgVip)

                          }

                      }
                     // Runs even when data is null, and then encodes the link with whatever code
                     // already holds.
                     QRCodeBitmap()

                  }
              }
        }
    }
    fun QRCodeBitmap() {// 일반 QR 코드 만들기 1번째 인자 = baseUrl, 2번째 3번째 =width,height
        // Encodes the same URL that shareWx sends, so scanning the code and opening the shared
        // link lead to the same page.
        val qrCodeBitmap = Utils.createQRCodeBitmap("https://register.example/wx/#/pages/index/register?userType=1&parentId="+code, 250, 250, "UTF-8", "H", "1", -0x1000000, -0x1)
        viewBinding.imgCode.setImageBitmap(qrCodeBitmap)

    }
}
