package com.zalvalio.onlinecar.user.utils

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

/**
 * Helpers for WeChat share requests.
 */
object ShareUtil {

    /**
     * The bitmap as PNG bytes (the thumbnail of a share); recycles it when needRecycle is set.
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        return output.toByteArray()
    }

    /**
     * A request's unique transaction id: the type followed by the current time.
     */
    fun buildTransaction(type: String?): String =
        if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
}
