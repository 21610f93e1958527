/*
 * Hosts a payment page in a WebView. doBusiness reads the title and url extras and enables zoom,
 * wide viewport and JavaScript. It installs a client that keeps ordinary navigation inside the
 * page and hands weixin: links to the system, then loads the url.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.DefWebviewBinding

class PayWebViewAct : BaseVMActivity<NoViewModel, DefWebviewBinding>() {
    var title = ""
    var url = ""

    override fun initParms(parms: Bundle?) {


    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {

        try {
            // The string template turns a missing extra into the text null rather than an empty
            // string.
            title = "${intent.getStringExtra("title")}"
        } catch (e: Exception) {
        }
        try {
            url = "${intent.getStringExtra("url")}"
        } catch (e: Exception) {
        }
        initStatusBar(R.color._ffffff)
        viewBinding.top.title.text = title
        viewBinding.top.linLeft.setOnClickListener(this)
        changeStatusBarTextImgColor(true)


        val map: HashMap<String, String> = HashMap()
        val ws = viewBinding.x5webview.settings

        // 页面支持缩放
        viewBinding.x5webview.settings.setSupportZoom(true)

        ws.builtInZoomControls = true
        // Wide viewport together with overview mode lays the page out at its declared width and
        // then scales it to fit the screen.
        ws.useWideViewPort = true
        ws.loadWithOverviewMode = true
        ws.defaultTextEncodingName = "utf-8"
        // 开启JavaScript支持
        viewBinding.x5webview.settings.javaScriptEnabled = true
        viewBinding.x5webview.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        viewBinding.x5webview.requestFocus()
        viewBinding.x5webview.setWebViewClient(object : WebViewClient() {
            // Every URL is handled here and true is returned, so the WebView never navigates on
            // its own.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // A weixin: URL is not loaded in the WebView; it is sent as an ACTION_VIEW intent
                // to whichever app handles the scheme, and this screen closes. NEW_TASK starts
                // that app in its own task.
                if (url.startsWith("weixin:")) {
                    //拦截weixin的请求
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                    finish()
                    return true
                } else {
                    view.loadUrl(url)
                }
                return true
            }

            override fun onPageFinished(webView: WebView, s: String) {
                super.onPageFinished(webView, s)
            }
        })

        viewBinding.x5webview.loadUrl(url)

    }

}
