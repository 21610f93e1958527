/*
 * Runs a driving-behaviour feedback form: the user picks a reason from a server dictionary, types
 * content and attaches uploaded photos, then submits everything in one request. Reason codes come
 * from `viewModel.getDictList` and are shown in a `WheelViewPopup`. Photos are picked with
 * `PictureSelector` and each one is uploaded on its own with Retrofit. Each returned URL is added
 * to a three-column grid adapter whose first tile is the "add" button. On submit, the fields are
 * checked in order, the uploaded URLs are joined into one comma-separated string, and
 * `viewModel.feedbackadd` sends the result.
 */
package com.zalvalio.onlinecar.user.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.popup.WheelViewPopup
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
import com.zalvalio.onlinecar.user.databinding.ActDrivingFeedbackBinding
import com.zalvalio.onlinecar.user.engine.GlideEngine
import com.zalvalio.onlinecar.user.entity.DictListEntity
import com.zalvalio.onlinecar.user.entity.FeedbackAddBody
import com.zalvalio.onlinecar.user.entity.PicBean
import com.zalvalio.onlinecar.user.entity.UploadFileEntity
import com.zalvalio.onlinecar.user.popup.PermissionPopup
import com.zalvalio.onlinecar.user.viewmodel.DrivingFeedbackViewModel

import java.io.File

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call
import retrofit2.Callback

/**
 * The fields below are shared between the grid adapter, the picker callback and the upload
 * callbacks, so they must stay consistent with the adapter's list.
 */
class DrivingFeedbackAct : BaseFullscreenVMActivity<DrivingFeedbackViewModel, ActDrivingFeedbackBinding>() {
    var ScreenWidth = 0
    var Lin_height = 0
    /**
     * Holds the selected item's dictValue, not the visible label; it stays empty until a label
     * matching a dictionary entry is chosen.
     */
    var fbCause = "" //反馈原因
    var orderCode = ""
    var classStyleEntities =
        ArrayList<String>() //用于预览时用的集合
    /**
     * Kept so a label picked in the wheel can be mapped back to its dictValue.
     */
    var datalist: List<DictListEntity.DataBean>? = null
    var Picadapter: CommonAdapter<PicBean>? = null
    /**
     * addpic counts upload callbacks that have finished for the current batch, and pic_total is
     * that batch's size; both are reset on each picker result.
     */
    var addpic = 0
    var pic_total = 0
    /**
     * Counts grid tiles including the "+" tile, so at most 9 photos fit.
     */
    var max_pic = 10
    /**
     * Only used as the label shown when the wheel returns an empty choice.
     */
    private val reasonList = ArrayList<String>()
    /**
     * Only used to delay scrolling; its pending callbacks are cleared in onDestroy.
     */
    private var handler = Handler()
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.lin_reason -> {
                //反馈原因
                viewModel.viewModelScope.launch {
                    showProgress()
                    // Fetched again on every tap; the item labels feed the wheel and the full
                    // entries are kept in datalist.
                    val resultObj = viewModel.getDictList("sc_didi_fb_cause")
                    dismissProgress()
                    if (resultObj.code == 0) {
                        datalist = resultObj.data
                        val list = ArrayList<String>()
                        resultObj.data?.forEach { item ->
                            list.add(item.dictLabel)
                        }
                        showWheelview(list)
                    } else {
                        showToast(1, resultObj.msg)
                    }
                }
            }
            R.id.tv_sure -> {
                // Checks run in order (reason, content, photos), and the first failure shows a
                // toast and stops the submit.
                if (TextUtils.isEmpty(fbCause)) {
                    showToast(1, "请选择反馈原因")
                    return
                }
                val edTitle = viewBinding.edTitle.text.toString()
                if (TextUtils.isEmpty(edTitle)) {
                    showToast(1, "请输入反馈内容")
                    return
                }
                var fbImg = ""
                if (Picadapter != null) {
                    // Joins the paths of uploaded tiles (state 0), skipping the "+" tile; for
                    // example, tiles "+", "a", "b" build "a,b," and then the trailing comma is
                    // dropped to give "a,b".
                    val sb = java.lang.StringBuffer()
                    Picadapter?.datas?.forEach {
                        if (it.state == 0) {
                            sb.append(it.path).append(",")
                        }
                    }
                    if (sb.length > 1) {
                        fbImg = sb.deleteCharAt(sb.length - 1).toString()
                    }
                }

                if (TextUtils.isEmpty(fbImg)) {
                    showToast(1, "请上传反馈取证图片")
                    return
                }
                viewModel.viewModelScope.launch {
                    showProgress()
                    val feedbackaddBody = FeedbackAddBody()
                    feedbackaddBody.fbCause=fbCause
                    feedbackaddBody.fbContent=edTitle
                    feedbackaddBody.fbImg=fbImg
                    // orderCode is optional, so an empty value leaves the body's field unset.
                    if(!TextUtils.isEmpty(orderCode)){
                        feedbackaddBody.orderCode=orderCode
                    }
                    val resultObj = viewModel.feedbackadd(feedbackaddBody)
                    dismissProgress()
                    if (resultObj.code == 0) {
                        toast("提交成功")
                        finish()
                    } else {
                        showToast(1, resultObj.msg)
                    }
                }
            }
        }
    }

    override fun initParms(parms: Bundle?) {
        parms?.let {
            // Defaults to an empty string when the extra is missing, which is what the submit
            // check relies on.
            orderCode=it.getString("orderCode","")
        }
    }


    override fun doBusiness(mContext: Context) {
        viewBinding.top.title.text = "驾驶行为反馈"
        changeStatusBarTextImgColor(true)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.linReason.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        // These placeholder labels are not dictionary entries, so the fallback label never sets
        // fbCause.
        reasonList.add("原因一")
        reasonList.add("原因二")
        reasonList.add("原因三")
        viewBinding.edTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only displays the current length against 200.
                if (TextUtils.isEmpty(s)) {
                    viewBinding.tvSize.text = "0/200"
                } else {
                    viewBinding.tvSize.text = "${s?.let { s.length }}" + "/200"
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        //设置图片显示控件
        ScreenWidth = ScreenUtil.getScreenWidth(mContext)
        // Tile height is one third of the screen width minus two 40dp margins; for example, 1080px
        // at 3x density gives (1080 − 120 − 120) / 3 = 280px.
        Lin_height = (ScreenWidth - Utils.dpToPx(40f) - Utils.dpToPx(40f)) / 3
        val data: ArrayList<PicBean> = java.util.ArrayList<PicBean>()
        //添加+号
        data.add(PicBean(1))
        setPicAapter(data)
    }

    /**
     * Shows the wheel, and on a pick shows the label, turns its text black, finds the matching
     * dictionary entry for fbCause and then closes the popup.
     */
    fun showWheelview(list: List<String>) {
        var wheelViewPopup = WheelViewPopup(mContext!!, list)
        wheelViewPopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        wheelViewPopup.showPopupWindow()
        wheelViewPopup.setData()
        wheelViewPopup.setWheelViewClick(object : WheelViewPopup.WheelViewClick {
            override fun click(data: String?) {
                if (TextUtils.isEmpty(data)) {
                    // An empty pick falls back to reasonList[0], which matches no dictionary
                    // label, so fbCause keeps its previous value.
                    viewBinding.tvReason.text = reasonList.get(0)
                } else {
                    viewBinding.tvReason.text = data
                }
                viewBinding.tvReason.setTextColor(ContextCompat.getColor(mContext!!,R.color._000000))
                val tvReason = viewBinding.tvReason.text.toString()
                datalist?.let {
                    for (item in it) {
                        // Matching is by exact label text, and the first match wins.
                        if (tvReason == item.dictLabel) {
                            fbCause = item.dictValue
                            break
                        }
                    }
                }
                wheelViewPopup.dismiss()
            }
        })
    }

    //设置展示相片adapter
    fun setPicAapter(list: ArrayList<PicBean>) {
        // Each tile is sized to Lin_height and switches between the add icon (state 1) and the
        // loaded photo with its delete button (state 0).
        Picadapter = object : CommonAdapter<PicBean>(mContext, R.layout.item_pic, list) {
            override fun convert(holder: ViewHolder?, t: PicBean?) {
                val img = holder?.getView<ImageView>(R.id.img)
                val lin_del = holder?.getView<LinearLayout>(R.id.lin_del)
                val img_add = holder?.getView<ImageView>(R.id.img_add)
                var params = img?.layoutParams
                params?.height = Lin_height
                img?.setLayoutParams(params)
                params = img_add?.getLayoutParams()
                params?.height = Lin_height
                img_add?.setLayoutParams(params)
                if (t?.state == 1) {
                    //显示添加图标
                    img_add?.setVisibility(View.VISIBLE)
                    img?.setVisibility(View.GONE)
                    lin_del?.setVisibility(View.GONE)
                } else {
                    GlideUtils.load(mContext, t?.path, img)
                    img_add?.setVisibility(View.GONE)
                    img?.setVisibility(View.VISIBLE)
                    lin_del?.setVisibility(View.VISIBLE)
                }
                // Only the add tile reacts to a whole-item click, and opening the picker goes
                // through addPic's limit and permission checks.
                holder?.itemView?.setOnClickListener { v ->
                    //添加照片点击
                    if (t?.state == 1) {
                        addPic()
                    }
                }
                lin_del?.setOnClickListener { v ->
                    Picadapter?.remove(holder!!.adapterPosition)
                    Picadapter?.notifyDataSetChanged()
                }
                img?.setOnClickListener { v ->
                    //预览图片添加数据
                    classStyleEntities.clear()
                    Picadapter!!.datas.forEach {
                        if (it.state == 0) {
                            classStyleEntities.add(it.path)
                        }
                    }
                    var intent = Intent(mContext, PreViewAct::class.java)
                    intent.putStringArrayListExtra(
                        "preview_pic",
                        classStyleEntities
                    )
                    // Subtracting 1 skips the add tile at index 0, so the grid position maps to
                    // the same photo's index in the preview list.
                    intent.putExtra("position", holder!!.getAdapterPosition() - 1)
                    intent.putExtra("columnNum", "")
                    startActivity(intent)
                }
            }
        }
        // Three columns with 10dp spacing, which matches the one-third width used for Lin_height.
        viewBinding.picRecyclerview.layoutManager = GridLayoutManager(mContext, 3)
        viewBinding.picRecyclerview.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                Utils.dpToPx(10f),
                false
            )
        )
        viewBinding.picRecyclerview.adapter = Picadapter
    }

    fun addPic() {
        // The size includes the add tile, so 10 entries means 9 photos, which matches the toast.
        if (Picadapter?.datas!=null && Picadapter?.datas!!.size >= max_pic) {
            showToast(1, "图片最多9张")
            return
        }
        // Goes straight to the picker only when camera and both storage permissions are already
        // held; otherwise an explanation popup comes first.
        if (Utils.hasPermissions(
                mContext!!,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            selectPic()
        } else {
            val popup = PermissionPopup(mContext)
            popup.popupGravity = Gravity.CENTER
            popup.showPopupWindow()
            popup.settitle("请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限")
            popup.setcount("我们需要获取您设备的相机、存储功能,用于在上传照片、发布等场景中读取和写入相册和文件内容")
            popup.setOnSure(object : PermissionPopup.OnSure {
                override fun sure() {
                    PermissionX.init(this@DrivingFeedbackAct)
                        .permissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                selectPic()
                            }
                        }
                }
            })
        }
    }

    fun selectPic() {
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(max_pic-Picadapter!!.datas.size)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(list: ArrayList<LocalMedia>?) {
                    // Resetting the counters here means every batch is tracked on its own by the
                    // upload callbacks.
                    addpic = 0
                    pic_total = list!!.size
                    list.forEach {
                        var path = ""
                        // On API 29 and above, the selected media path is parsed as a Uri and
                        // turned into a file path before upload.
                        if (Build.VERSION.SDK_INT >= 29) {
                            path = Utils.getRealPathFromUri(mContext, Uri.parse(it.getPath()))
                        } else {
                            path = it.getPath()
                        }
                        addpic(path)
                    }
                    fullScroll()
                }

                override fun onCancel() {}
            })
    }

    /**
     * Uploads one file as multipart field "file"; each upload finishes independently, so tiles
     * appear in the order responses arrive, not the order they were picked.
     */
    fun addpic(path: String) {
        val file = File(path)
        val requestFile: RequestBody = file.asRequestBody("application/octet-stream".toMediaType())
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        HttpUtils.tocApi.filetoAliyunOSS1(body).enqueue(object :
            Callback<UploadFileEntity> {
            override fun onResponse(
                call: Call<UploadFileEntity>,
                response: retrofit2.Response<UploadFileEntity>
            ) {
                // A tile is added only when the response succeeds and carries data; any other
                // outcome still counts as done.
                if (response.isSuccessful && response.body() != null && response.body()!!.data != null) {
                    val picBean = PicBean(0)
                    // All three outcomes update the shared counter and adapter under the same
                    // class-level lock.
                    synchronized(DrivingFeedbackAct::class) {
                        picBean.path = response.body()!!.data.url
                        if (Picadapter != null) {
                            Picadapter?.datas?.add(picBean)
                            Picadapter?.notifyDataSetChanged()
                        }
                        addpic++
                        if (addpic >= pic_total) {
                            dismissProgress()
                        }
                    }
                } else {
                    synchronized(DrivingFeedbackAct::class) {
                        addpic++
                        if (addpic >= pic_total) {
                            dismissProgress()
                        }
                    }
                }
            }

            // A network failure drops that photo without any message and only advances the
            // counter.
            override fun onFailure(call: Call<UploadFileEntity>, t: Throwable) {
                synchronized(DrivingFeedbackAct::class) {
                    addpic++
                    if (addpic >= pic_total) {
                        dismissProgress()
                    }
                }
            }
        })
    }

    //滚动到最底部
    fun fullScroll() {
        // Scrolls the outer scroll view to the bottom after 100ms, so that the pending layout can
        // settle first.
        handler.postDelayed(object : Runnable {
            override fun run() {
                viewBinding.nestedscrollview.fullScroll(View.FOCUS_DOWN)
            }
        }, 100)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending scroll so it cannot reach the view binding after the activity is
        // destroyed.
        handler?.let {
            it.removeCallbacksAndMessages(null)
        }
    }
}
