/*
 * Shows a small centered popup with a message and two buttons, taking its text and an order code
 * from intent extras. Cancel only closes it. Confirm opens UserOrderInfoAct with the order code
 * unless NetworkUtil.into_order_info is set, and closes the popup in both cases.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.utils.NetworkUtil

class PopupAct : AppCompatActivity(), View.OnClickListener {
    var message = ""
    var orderCode = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero resource ids turn off the open animation, so the popup appears at once.
        overridePendingTransition(0, 0)
        title = ""
        try {
            message = intent.getStringExtra("message") ?: ""
        } catch (e: Exception) {

        }
        // A missing or empty "message" extra falls back to a fixed default text.
        if (TextUtils.isEmpty(message)) {
            message = "司机提醒您支付费用"
        }
        // The template turns a missing extra into the text "null", and that text is what gets
        // forwarded as orderCode.
        orderCode = "${intent.getStringExtra("orderCode")}"
        setContentView(R.layout.popup_tips)
        setWindowSize()
        findViewById<TextView>(R.id.tv_top_title).text = message
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            // When NetworkUtil.into_order_info is true, confirm only closes the popup without
            // starting UserOrderInfoAct.
            if (!NetworkUtil.into_order_info) {
                val intent = Intent(this, UserOrderInfoAct::class.java)
                val bundle = Bundle()
                bundle.putString("orderCode", orderCode)
                intent.putExtras(bundle)
                this.startActivity(intent)
                finish()
            } else {
                finish()
            }

        }

    }

    private fun setWindowSize() {
        var attributes: WindowManager.LayoutParams = window.attributes
        // The width is 95% of the screen, so 1080 pixels give 1026. The height follows the
        // content.
        attributes.width = (resources.displayMetrics.widthPixels * 0.95f).toInt()
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.CENTER
        window.attributes = attributes

    }

    override fun onClick(p0: View?) {
    }

}
