/*
 * Shows a start screen and, after a delay, sends the user to the screen that fits their saved
 * account. doBusiness asks GuideViewModel for banners, picks the start image, then calls into().
 * into() waits two seconds, reads the saved user and identity on the disk IO executor, and opens
 * one of three main activities or ChangeIdentityAct. With no logged-in user it shows LeadPopup on
 * the main thread instead, and its callbacks lead on to the guide or a web page. onDestroy clears
 * the handler so a pending delayed runnable is dropped.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActStartPageBinding
import com.zalvalio.onlinecar.user.entity.BannerEntity
import com.zalvalio.onlinecar.user.entity.ViewTextEntity
import com.zalvalio.onlinecar.user.popup.LeadPopup
import com.zalvalio.onlinecar.user.viewmodel.GuideViewModel
import kotlinx.coroutines.launch

class StartPageAct : BaseFullscreenVMActivity<GuideViewModel, ActStartPageBinding>() {


    /**
     * Created during construction with no looper argument, so it posts to the thread that builds
     * the activity; into() and onDestroy both use it.
     */
    private val handler = Handler()

    override fun doBusiness(mContext: Context) {
        viewModel.viewModelScope.launch {
            // The banner data is untyped, so it is checked to be a List before any item is cast to
            // BannerEntity.DataDTO.
            viewModel.bannerbanner().data.let {
                if (it is List<*>) {
                    // Only a list with at least four banners uses a remote image, and that image
                    // is always the first one: 4 items shows item 0's bimg, while 3 items falls
                    // back to ic_start.
                    if (it.size >= 4) {
                        GlideUtils.load(
                            mContext, (it[0] as BannerEntity.DataDTO).bimg, viewBinding.saveImageMatrix
                        )
                    } else {
                        GlideUtils.load(mContext, R.drawable.ic_start, viewBinding.saveImageMatrix)
                    }
                } else {
                    GlideUtils.load(mContext, R.drawable.ic_start, viewBinding.saveImageMatrix)
                }
            }
            // Runs in the same coroutine right after the image load is requested, so the delay
            // starts once the banner call has returned.
            into()
        }

    }


    fun into() {
        handler.postDelayed({
            // The user and identity lookups run on the disk IO executor. If mAppExecutors or its
            // disk executor is null, the ?. chain skips the whole routing and this page stays on
            // screen.
            MyApplication.instance.mAppExecutors?.diskIO()?.execute {
                val user = viewModel.load()
//如果用户不为空
                if (user != null && user.state == 1) {
                    val userIdentity = viewModel.loadIdentity()
                    if(userIdentity!=null){
                        // Identity states 1, 2 and 3 each open their main activity and close this
                        // page. Any other state matches no branch and leaves this page open.
                        when (userIdentity.state) {
                            1 -> {
                                _startActivity(MainAct::class.java)
                                finish()
                            }

                            2 -> {
                                _startActivity(MainDriverAct::class.java)
                                finish()
                            }

                            3 -> {
                                _startActivity(MainCompanyAct::class.java)
                                finish()
                            }
                        }
                    }else{
                        _startActivity(ChangeIdentityAct::class.java)
                        finish()
                    }
                } else {
                    // The popup touches views, so it is built on the main-thread executor rather
                    // than on the disk thread.
                    MyApplication.instance.mAppExecutors?.mainThread()?.execute {
                        LeadPopup(mContext).apply {
                            setPopupGravity(Gravity.CENTER)
                            showPopupWindow()
                            setcount()
                            // sure continues to GuideAct. edit only closes this page. ys and fw
                            // load text from the server and open it in WebViewAct1.
                            setOnSure(object : LeadPopup.OnSure {
                                override fun sure() {
                                    _startActivity(GuideAct::class.java)
                                    finish()
                                }

                                override fun edit() {
                                    finish()
                                }

                                override fun ys() {
                                    viewModel.viewModelScope.launch {
                                        val result =
                                            viewModel.viewText("b1139acaaf6611ee9bde00163e242bd1")
                                        // Only a zero result code opens the web page, passing the
                                        // entry's tMsg as "url". Any other code does nothing, and
                                        // the popup stays.
                                        if (result.code == 0) {
                                            val bundle = Bundle()
                                            bundle.putString("url", (result.data as ViewTextEntity.DataBean?)?.tMsg)
                                            bundle.putString("title", "用户隐私政策")
                                            startActivity(WebViewAct1::class.java, bundle)
                                        }
                                    }
                                }

                                override fun fw() {
                                    viewModel.viewModelScope.launch {
                                        val result =
                                            viewModel.viewText("b1139acaaf6611ee9bde00163e242bd1")
                                        if (result.code == 0) {
                                            val bundle = Bundle()
                                            bundle.putString("url", (result.data as ViewTextEntity.DataBean?)?.tMsg)
                                            bundle.putString("title", "用户隐私政策")
                                            startActivity(WebViewAct1::class.java, bundle)
                                        }
                                    }
                                }
                            })
                        }
                    }
                }
            }
        }, 2000)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removing every pending message drops the two-second routing runnable if the page is
        // destroyed before it fires.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
    }
}
