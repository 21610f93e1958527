/*
 * Shows one feedback record, loaded by the order code passed in the launch bundle, and lets the
 * user post a text reply while the record has not yet been answered. doBusiness builds the image
 * grid adapter over an empty list first, then a coroutine loads the record and fills that same
 * list in place. fbCode is set from the loaded record and read by the submit handler, so a reply
 * sent before the load returns carries an empty code. The picking path (addPic, selectPic, addpic)
 * keeps a placeholder entry with state 1 at the end of the grid's data.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.ScreenUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.GridSpacingItemDecoration

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActComplaintInfoBinding
import com.zalvalio.onlinecar.user.engine.GlideEngine
import com.zalvalio.onlinecar.user.entity.FeedbackreplyBody
import com.zalvalio.onlinecar.user.entity.Feedbackview2Entity
import com.zalvalio.onlinecar.user.entity.PicBean
import com.zalvalio.onlinecar.user.popup.PermissionPopup
import com.zalvalio.onlinecar.user.viewmodel.ComplaintInfoViewModel

import kotlinx.coroutines.launch

class ComplaintInfoAct : BaseVMActivity<ComplaintInfoViewModel, ActComplaintInfoBinding>() {
    /**
     * Cell height in pixels, computed once in doBusiness and applied to both image views in every
     * bound row.
     */
    var Lin_height: Int = 0
    var Picadapter: CommonAdapter<PicBean>? = null
    var screenWidth: Int = 0
    var addpic = 0
    var pic_total = 0
    var status = ""
    var orderCode = ""
    /**
     * Both keys default to an empty string, but the bundle itself is asserted non-null, so
     * launching without extras throws.
     */
    override fun initParms(parms: Bundle?) {
        status = parms!!.getString("status", "")
        orderCode = parms.getString("orderCode", "")
    }


    /**
     * Rebuilt on every image tap with the paths of real images (state 0), then passed to the
     * preview screen.
     */
    var classStyleEntities = ArrayList<String>()
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.tv_submit -> {
                var content = viewBinding.edContent.text.toString()
                // Only zero-length text is rejected; whitespace-only content passes this check.
                if (TextUtils.isEmpty(content)) {
                    toasterr("请输入内容")
                    return
                }
                // A result code of 0 counts as success and closes the screen; any other code shows
                // the server message and keeps the typed text.
                viewModel.viewModelScope.launch {
                    showProgress()

                    var body = FeedbackreplyBody()
                    body.fbCdoe = fbCode
                    body.fbReplyContent = content

                    val result = viewModel.feedbackreply(body)
                    dismissProgress()
                    if (result.code == 0) {
                        toast("回复成功")
                        finish()
                    } else {
                        toasterr(result.msg)
                    }
                }


            }
        }
    }

    var handler = Handler()
    override fun doBusiness(mContext: Context?) {

        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "反馈回复"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSubmit.setOnClickListener(this)

        screenWidth = ScreenUtil.getScreenWidth(mContext);
        // Three columns share the width left after 60dp and 30dp are taken off, e.g. 1080px at
        // density 3 gives (1080 - 180 - 90) / 3 = 270px.
        Lin_height =
            (screenWidth - Utils.dpToPx(60f) - Utils.dpToPx(30f)) / 3
        // This list object becomes the adapter's data, so the later clear and fill in the
        // coroutine change what the grid shows once notified.
        var datas = ArrayList<PicBean>()
        setPicAapter(datas)


        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.feedbackview2(orderCode)
            dismissProgress()
            if (result.code == 0) {
                var entity = result.data as Feedbackview2Entity.DataDTO?

                if (entity != null) {
                    GlideUtils.loadCircle(mContext, entity.fbUserHeader, viewBinding.imagePhoto)
                    viewBinding.tvNickname.text = entity.fbUserName
                    viewBinding.tvT1.text = entity.fbCause2
                    viewBinding.tvT2.text = entity.fbContent
                    fbCode = entity.fbCdoe
                    // A status of "2" shows the stored reply read-only and hides the input and
                    // submit button; any other value, null included, shows the input.
                    if ("2" == entity.fbStatus) {
                        gone(viewBinding.edContent)
                        visible(viewBinding.tvDes)
                        gone(viewBinding.tvSubmit)
                        viewBinding.tvDes.text = entity.fbReplyContent
                    } else {
                        visible(viewBinding.edContent)
                        gone(viewBinding.tvDes)
                        visible(viewBinding.tvSubmit)
                    }


                    datas.clear()
                    // fbImg is comma-separated, so "a.jpg,b.jpg" yields two entries with state 0
                    // and no delete button; the grid is only refreshed when the string is
                    // non-empty.
                    if (!TextUtils.isEmpty(entity.fbImg)) {
                        var pic = entity.fbImg
                        val list = pic.split(",")
                        list.forEach {
                            datas.add(PicBean(0, it, false))
                        }
                        Picadapter?.notifyDataSetChanged()
                    }
                }


            }

        }

    }

    var fbCode = ""

    /**
     * Compared against the adapter's full data size, which includes the placeholder entry.
     */
    var max_pic = 10
    fun setPicAapter(list: ArrayList<PicBean>) {
        Picadapter = object :
            CommonAdapter<PicBean>(mContext, R.layout.item_pic, list) {
            override fun convert(
                holder: ViewHolder?,
                t: PicBean?
            ) {
                val img = holder?.getView<ImageView>(R.id.img)
                val lin_del = holder?.getView<LinearLayout>(R.id.lin_del)
                val img_add = holder?.getView<ImageView>(R.id.img_add)
                val layoutParams1 = img?.layoutParams
                layoutParams1?.height = Lin_height
                img?.layoutParams = layoutParams1
                val layoutParams = img_add?.layoutParams
                layoutParams?.height = Lin_height
                img_add?.layoutParams = layoutParams
                // State 1 marks the placeholder cell, which shows only the add image; state 0
                // cells load their path with Glide.
                if (t?.state == 1) {//添加
                    img_add?.visibility = View.VISIBLE
                    img?.visibility = View.GONE
                    lin_del?.visibility = View.GONE
                } else {
                    GlideUtils.load(mContext, t?.path, img)
                    img_add?.visibility = View.GONE
                    img?.visibility = View.VISIBLE
                    // The item is force-unwrapped here, so a null item in the data throws when
                    // bound.
                    if (t!!.isIs_show_del) {
                        lin_del?.visibility = View.VISIBLE
                    } else {
                        lin_del?.visibility = View.GONE
                    }
                }
                holder?.itemView?.setOnClickListener {
                    if (t?.state == 1) {//添加
                        addPic()
                    }
                }
                lin_del?.setOnClickListener {
                    // Removes by the holder's current adapter position rather than by the bound
                    // item.
                    Picadapter?.remove(holder!!.adapterPosition)
                    Picadapter?.notifyDataSetChanged()
                }
                // The preview index is the tapped adapter position, which lines up with the
                // filtered path list while placeholders sit only after real images.
                img?.setOnClickListener {
                    classStyleEntities.clear()
                    Picadapter!!.datas.forEach {
                        if (it.state == 0) {
                            classStyleEntities.add(it.path)
                        }
                    }
                    startActivity(
                        Intent(
                            mContext,
                            PreViewAct::class.java
                        ).putStringArrayListExtra("preview_pic", classStyleEntities)
                            .putExtra("position", holder!!.adapterPosition)
                            .putExtra("columnNum", "")
                    )
                }
            }
        }

        // Three-column vertical grid with 10dp spacing that matches the margins used for
        // Lin_height.
        viewBinding!!.picRecyclerview.layoutManager = GridLayoutManager(mContext, 3)//设置为一个3列的纵向网格布局
        viewBinding!!.picRecyclerview.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                Utils.dpToPx(10f),
                false
            )
        )

        viewBinding!!.picRecyclerview.adapter = Picadapter
    }


    fun addPic() {
        if (Picadapter != null) {
            // With nine images plus the placeholder the size reaches 10, so further picking stops
            // here.
            if (Picadapter!!.datas.size >= max_pic) {
                showToast(1, "图片最多9张")
                return;
            }
        }
        // When all three permissions are already held the picker opens directly; otherwise an
        // explanatory popup asks first, and only a full grant from PermissionX opens the picker,
        // while a denial does nothing.
        if (Utils.hasPermissions(
                mContext!!,
                "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        ) {
            selectPic()
        } else {
            var popup = PermissionPopup(mContext)
            popup.setPopupGravity(Gravity.CENTER)
            popup.showPopupWindow()
            popup.settitle("请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限")
            popup.setcount("我们需要获取您设备的相机、存储功能,用于在上传照片、发布等场景中读取和写入相册和文件内容")
            popup.setOnSure(object : PermissionPopup.OnSure {
                override fun sure() {
                    PermissionX.init(this@ComplaintInfoAct)
                        .permissions(
                            "android.permission.CAMERA",
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        )
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                selectPic()
                            }
                        };
                }
            })


        }
    }

    fun selectPic() {
        // The selection limit is what remains under max_pic, e.g. 3 images plus the placeholder
        // leaves 10 - 4 = 6.
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(max_pic - Picadapter!!.datas.size)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // Stores the size of the latest batch.
                    pic_total = result!!.size
                    for (i in result) {
                        var picUrl = ""
                        // On Android 10 and later the picked path is turned into a file path
                        // through Utils.getRealPathFromUri; on earlier versions it is used as
                        // returned.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            picUrl =
                                Utils.getRealPathFromUri(mContext, Uri.parse(i!!.path))
                        } else {
                            picUrl = i!!.path
                        }
                        addpic(picUrl)
                    }
                    // Scrolls once after the whole batch is added, not after each image.
                    fullScroll()
                }

                override fun onCancel() {
                }
            })
    }


    /**
     * Removes the first placeholder, appends the new image, then appends a fresh placeholder, so
     * the placeholder always ends up last; addpic counts images added this way.
     */
    fun addpic(path: String) {
        var bean = PicBean(0)
        bean.path = path
        if (Picadapter != null) {
            // Drop the existing "add" placeholder so it can be re-appended at the end
            for (it in Picadapter!!.datas) {
                if (it.state == 1) {

                    Picadapter?.datas?.remove(it)
                    break
                }
            }

            Picadapter?.datas?.add(bean)
            Picadapter?.datas?.add(PicBean(1))
            Picadapter?.notifyDataSetChanged()
        }
        addpic++
    }

    fun fullScroll() {
        // The 100ms delay gives the grid time to lay out the new rows before the scroll view jumps
        // to the bottom.
        handler.postDelayed({ viewBinding.nestedscrollview.fullScroll(View.FOCUS_DOWN) }, 100) //使用handler

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending scroll so it cannot run against the views after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }

}
