/*
 * Shows a QR code for a customer-service web address and saves the area holding it as a photo.
 * doBusiness draws the code into imgCode once. Tapping tv_sure renders viewBinding.lin, the code
 * together with its surroundings, into a bitmap and writes it to the shared images collection as a
 * JPEG.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.viewmodel.NoViewModel
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActCustomerBinding
import java.io.FileNotFoundException
import java.io.OutputStream

class CustomerAct : BaseVMActivity<NoViewModel, ActCustomerBinding>() {
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left ->
                finish()
            R.id.tv_sure ->
                saveImage(getBitmapFromView(viewBinding.lin))

        }

    }

    override fun initParms(parms: Bundle?) {

    }

    override fun doBusiness(mContext: Context?) {
        initStatusBar(R.color._f3f3f3)
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = ""
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        QRCodeBitmap()
    }

    /**
     * The bitmap is 200 by 200 pixels. It is only shown and is not kept in a field.
     */
    fun QRCodeBitmap() {
        val bitmap: Bitmap = Utils.createQRCodeBitmap(
            "https://work.weixin.qq.com/kfid/YOUR_KF_ID",
            200, 200, "UTF-8", "H", "1",
            Color.BLACK, Color.WHITE
        )
        viewBinding.imgCode.setImageBitmap(bitmap)
    }

    /**
     * Uses the view's current size. createBitmap throws if the width or height is 0, as it is
     * before the view has been laid out.
     */
    fun getBitmapFromView(view: View): Bitmap {
        var bitmap: Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        var canvas: Canvas= Canvas(bitmap)
        // Lays the view out at the origin so it draws into the bitmap from the top-left corner.
        // requestLayout afterwards lets the normal layout position it again.
        view.layout(0, 0, view.width, view.height)
        view.draw(canvas)
        view.requestLayout()
        return bitmap
    }

    /**
     * Inserts an image row with no metadata, then writes the bitmap as a JPEG at quality 90 into
     * the stream opened for that row.
     */
    fun saveImage(toBitmap: Bitmap) {
        val uri: Uri? = mContext!!.getContentResolver().insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues()
        )
        try {
            val outputStream: OutputStream? = mContext!!.getContentResolver().openOutputStream(uri!!, "rw")
            outputStream.use {
                if (toBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)) {
                    showToast(0, "保存成功")

                } else {
                    showToast(1, "保存失败")


                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            // Removes the row inserted above, so a failed write leaves no empty image entry.
            mContext!!.getContentResolver().delete(uri!!, null, null)
            showToast(1, "保存失败")
        }

    }
}
