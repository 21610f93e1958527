/*
 * Full-screen image viewer that reads a list of image strings, a start index and an optional title
 * from the intent, and pages through them in a banner with an "n/total" counter. The banner is
 * built hidden. A Handler reveals it 300 ms later on the requested page, and onDestroy drops that
 * pending work. ProgressInfoAct opens it with the "preview_pic", "position" and "columnNum"
 * extras.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.view.ImageBannerViewHolder
import cn.pk.mylibrary.viewmodel.NoViewModel
import cn.pk.mylibrary.widget.convenientbanner.holder.CBViewHolderCreator
import cn.pk.mylibrary.widget.convenientbanner.holder.Holder
import cn.pk.mylibrary.widget.convenientbanner.listener.OnItemClickListener
import cn.pk.mylibrary.widget.convenientbanner.listener.OnPageChangeListener
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActPreviewBinding

class PreViewAct : BaseFullscreenVMActivity<NoViewModel, ActPreviewBinding>() {
    var position = 0 //当前点击查看下标值
    var columnNum = ""
    @get:JvmName("getTitle_2")
    var title = ""
    var handler: Handler? = null

    override fun initParms(parms: Bundle?) {

    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left ->
                finish()
        }
    }

    override fun doBusiness(mContext: Context) {
        getViewBinding().title.text = "图片"
        getViewBinding().linLeft.setOnClickListener(this)

        // If the list extra is absent, a toast is shown and initBanner is never reached, so the
        // banner stays unset.
        var list = intent.getStringArrayListExtra("preview_pic") //全部图片数据集合
        position = intent.getIntExtra("position", 0) //当前点击查看下标值
        columnNum =
            "${intent.getStringExtra("columnNum")}" //当前栏目id(区别当前所在栏目)
        try {
            title = "${intent.getStringExtra("title")}"
        } catch (e: Exception) {

        }
        // The template turns a missing extra into the text "null", so that text is rejected along
        // with empty. The default title then stays.
        if (!TextUtils.isEmpty(title) && title != "null") {
            getViewBinding().title.text = title
        }
        if (list == null) {
            toasterr("获取图片失败")
            return
        }
        initBanner(list)
    }

    fun initBanner(picList: ArrayList<String>) {
        // The banner stays hidden until the delayed runnable below has moved it to the requested
        // page.
        getViewBinding().banner.visibility = View.GONE
        getViewBinding().banner.setPages(object : CBViewHolderCreator {
            override fun getLayoutId(): Int {
                return cn.pk.mylibrary.R.layout.item_banner_image
            }

            override fun createHolder(itemView: View): Holder<String> {
                return ImageBannerViewHolder(itemView, this@PreViewAct)
            }

        }, picList).setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {

            }
        })
        getViewBinding().banner.setOnPageChangeListener(object : OnPageChangeListener {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                }

                override fun onPageSelected(index: Int) {
                    // The index is zero-based and shown one-based, so index 2 of 5 pictures reads
                    // "3/5".
                    getViewBinding().tvNum.text = "${index + 1}/${picList.size}"

                }

            })

        if (picList.size == 1) {
            //如果只有一张图片，则不需要循环显示
            getViewBinding().banner.setCanLoop(false)
        }
        getViewBinding().banner.stopTurning()
        // A no-argument Handler posts to the thread that creates it, here the one running
        // doBusiness. After 300 ms it sets the counter and jumps to position without animation, so
        // position 0 with 4 pictures shows "1/4".
        handler = Handler()
        handler!!.postDelayed({
            getViewBinding().tvNum.text = "${position + 1}/${picList.size}"
            getViewBinding().banner.setCurrentItem(position, false)
            getViewBinding().banner.visibility = View.VISIBLE
        }, 300)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing every pending callback stops the delayed runnable from touching the binding
        // after the activity is destroyed.
        if (handler != null) {
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }
    }
}
