/*
 * Screen that reads a title and a string from the intent. It shows the title in the top bar, where
 * a back button closes the screen, and renders the string as HTML in a text view.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View

import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActHtmlBinding

/**
 * The title getter is renamed for the JVM so it does not clash with Activity.getTitle(), which
 * returns CharSequence.
 */
class WebViewAct1 : BaseVMActivity<NoViewModel, ActHtmlBinding>() {
    /***
     * 页面标题
     */
    @get:JvmName("getTitle_2")
    var title: String = ""
    /***
     * 页面链接
     */
    var url: String = ""
    var str: String =
        "<!--版权声明：试题（含题干、答案、解析）由学科网授权提供，受版权保护--><div class=\\\"qml-stem\\\" data-copyright=\\\"xkw.com-1704955646-105041704416420600-ngDeumvL1cqWm1_Opi2syVv-RnlD6ZX9Vrme9yIVZsKk5DrSr2i9EfHprxZS0uYz\\\"><p style=\\\"text-align: left;\\\"><span style=\\\"font-family: 宋体;\\\">—</span><span style=\\\"font-family: 'Times New Roman';\\\">___________ her name? (<span style=\\\"font-family: 'Times New Roman'\\\" qml-space-size=\\\"4\\\">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</span>)</span></p ><p style=\\\"text-align: left;\\\"><span style=\\\"font-family: 宋体;\\\">—</span><span style=\\\"font-family: 'Times New Roman';\\\">Her name is Lily.</span></p ><div class=\\\" qml-og\\\"><table class=\\\"qml-og\\\" style=\\\"width:100%\\\"><tr><td>A.&nbsp;<span class=\\\"qml-op\\\"><span style=\\\"font-family: 'Times New Roman';\\\">What’s</span></span></td><td>B.&nbsp;<span class=\\\"qml-op\\\"><span style=\\\"font-family: 'Times New Roman';\\\">Who’s</span></span></td><td colspan=\\\"1\\\">C.&nbsp;<span class=\\\"qml-op\\\"><span style=\\\"font-family: 'Times New Roman';\\\">Where’s</span></span></td></tr></table></div></div>"

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }


    override fun doBusiness(mContext: Context?) {
        try {
            // A missing extra gives null, and null.toString() returns the text null instead of
            // throwing, so this catch is not reached in that case.
            title = intent.getStringExtra("title").toString()
        } catch (e: Exception) {

        }
        try {
            url = intent.getStringExtra("url").toString()
        } catch (e: Exception) {

        }
        initStatusBar(R.color._ffffff)
        viewBinding.top.title.setText(title)
        // The activity is the click listener, so taps arrive in widgetClick, where lin_left
        // finishes the screen.
        viewBinding.top.linLeft.setOnClickListener(this)
        changeStatusBarTextImgColor(true)
     
               // The url extra is parsed as HTML and shown as styled text in tvDes. It is not
               // loaded as a web page.
               viewBinding.tvDes.setText(Html.fromHtml(url))
    }

    override fun initParms(parms: Bundle?) {


    }



}
