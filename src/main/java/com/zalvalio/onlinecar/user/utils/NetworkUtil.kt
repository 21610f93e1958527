package com.zalvalio.onlinecar.user.utils

import android.os.Bundle
import android.os.Handler
import android.os.Message

import okhttp3.OkHttpClient
import okhttp3.Request

import java.io.IOException

/**
 * Flags the screens share, and the GET helper of the WeChat sign-in.
 */
object NetworkUtil {
    /** Who started a WeChat authorisation: 1 LoginAct, 2 LoginPhoneAct, 3 WithdrawalAct. */
    @JvmField
    var LoginID = 0

    /** Set while a chat screen is open, so no chat notification pops up. */
    @JvmField
    var into_chat = false

    /** Set while UserOrderInfoAct is open. */
    @JvmField
    var into_order_info = false

    /** Counts the location permission requests of the home tabs. */
    @JvmField
    var Permissionstate = 0

    /** Counts the location service checks of the home tabs. */
    @JvmField
    var PermissionSystemstate = 0

    private val client by lazy { OkHttpClient() }

    /**
     * GETs [url] on a background thread and sends [handler] a message [what] whose data holds the
     * body under "result". Nothing is sent when the request fails.
     */
    @JvmStatic
    fun sendWxAPI(handler: Handler?, url: String, what: Int) {
        Thread {
            try {
                val body = client.newCall(Request.Builder().url(url).build()).execute().use { it.body?.string() }
                val message = Message.obtain()
                message.what = what
                message.data = Bundle().apply { putString("result", body) }
                handler?.sendMessage(message)
            } catch (e: IOException) {
            }
        }.start()
    }
}
