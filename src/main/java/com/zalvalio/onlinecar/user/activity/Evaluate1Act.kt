/*
 * Lets the user rate one order on three five-star rows and a required text comment, then submit
 * the review. initParms reads the order code from the launch Bundle, and doBusiness wires the
 * click listeners and loads the order so the person's photo, name and car line can be shown. Star
 * taps pass through widgetClick to setStar, setStar10 or setStar11, which store the score as a
 * string and redraw that row. The submit button packs the three scores and the text into an
 * OrderreviewAddBody; on success it sends a socket notice and closes the screen.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.util.GlideUtils
import com.pk.im.socket.WebSocketManager
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActEvaluate1Binding
import com.zalvalio.onlinecar.user.entity.OrderreviewAddBody
import com.zalvalio.onlinecar.user.viewmodel.EvaluateViewModel
import kotlinx.coroutines.launch

//司机评价
class Evaluate1Act : BaseVMActivity<EvaluateViewModel, ActEvaluate1Binding>() {

    var state = 0
    /**
     * The three scores start at "5" and are kept as strings, so a row the user never taps is
     * submitted as 5.
     */
    var starResponse: String = "5"
    var starSpeciality: String = "5"
    var starAttitude: String = "5"
    var orderCode: String = ""

    /**
     * A null Bundle leaves every field at its default, and a missing key gives "" or 0, so the
     * order code can reach the network calls empty.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            orderCode = it.getString("orderCode","")
            state = it.getInt("state",0)
        }
    }

    /**
     * Each star row maps to one score: img_star1–5 go to starResponse, img_star10–50 to
     * starAttitude, and img_star11–51 to starSpeciality. The number passed on is the star's
     * position in its row.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            R.id.img_star1 -> {
                setStar(1)
            }

            R.id.img_star2 -> {
                setStar(2)
            }

            R.id.img_star3 -> {
                setStar(3)
            }

            R.id.img_star4 -> {
                setStar(4)

            }

            R.id.img_star5 -> {
                setStar(5)
            }

            R.id.img_star10 -> {
                setStar10(1)
            }

            R.id.img_star20 -> {
                setStar10(2)

            }

            R.id.img_star30 -> {
                setStar10(3)
            }

            R.id.img_star40 -> {
                setStar10(4)
            }

            R.id.img_star50 -> {
                setStar10(5)
            }

            R.id.img_star11 -> {
                setStar11(1)
            }

            R.id.img_star21 -> {
                setStar11(2)
            }

            R.id.img_star31 -> {
                setStar11(3)
            }

            R.id.img_star41 -> {
                setStar11(4)
            }

            R.id.img_star51 -> {
                setStar11(5)
            }

            R.id.tv_sure -> {
                val s = viewBinding.edContent.text.toString()
                // TextUtils.isEmpty only rejects an empty string, so a comment made of spaces
                // still passes and is submitted.
                if (TextUtils.isEmpty(s)) {
                    showToast(1, "请输入评价内容")
                    return
                }

                // dismissProgress runs before the result is checked, so the progress dialog closes
                // on both the success and the error branch.
                viewModel.viewModelScope.launch {
                    showProgress()
                    // Each submit builds a new body from the current field values, so a star
                    // tapped after a failed attempt is included in the retry.
                    val body = OrderreviewAddBody()
                    body.orderCode = orderCode
                    body.starResponse = starResponse
                    body.starAttitude = starAttitude
                    body.starSpeciality = starSpeciality
                    body.reMsg = s
                    val result = viewModel.orderreviewadd(body)
                    dismissProgress()

                    // Only code 0 counts as success. On any other code the screen stays open and
                    // shows the server's message, so the user can submit again.
                    if (result.code == 0) {
                        WebSocketManager.getInstance().sendOrder()
                        toast("提交成功")
                        finish()
                    } else {
                        showToast(1, result.msg)
                    }
                }


            }
        }
    }

    /**
     * The activity is the single click listener for the back button, all fifteen stars and the
     * submit button, and widgetClick tells them apart by view id.
     */
    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "服务评价"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.imgStar1.setOnClickListener(this)
        viewBinding.imgStar2.setOnClickListener(this)
        viewBinding.imgStar3.setOnClickListener(this)
        viewBinding.imgStar4.setOnClickListener(this)
        viewBinding.imgStar5.setOnClickListener(this)

        viewBinding.imgStar10.setOnClickListener(this)
        viewBinding.imgStar20.setOnClickListener(this)
        viewBinding.imgStar30.setOnClickListener(this)
        viewBinding.imgStar40.setOnClickListener(this)
        viewBinding.imgStar50.setOnClickListener(this)

        viewBinding.imgStar11.setOnClickListener(this)
        viewBinding.imgStar21.setOnClickListener(this)
        viewBinding.imgStar31.setOnClickListener(this)
        viewBinding.imgStar41.setOnClickListener(this)
        viewBinding.imgStar51.setOnClickListener(this)

        viewBinding.tvSure.setOnClickListener(this)
        // Returning false means the listener does not consume the editor action, so the keyboard's
        // default handling still runs.
        viewBinding.edContent.setOnEditorActionListener(
                TextView.OnEditorActionListener { v, actionID, msg ->
                    false
                })


        //获取订单信息
        viewModel.viewModelScope.launch {
            showProgress()
            // The order details are requested once, when the screen is set up, using whatever
            // order code initParms stored.
            val result = viewModel.orderview(orderCode)
            dismissProgress()

            if (result.code == 0) {
                val data = result.data
                // If the call succeeds but carries no data, the header fields keep their layout
                // values and no message is shown.
                data?.run {
                    //用户信息
                    GlideUtils.loadCircle(mContext!!, carUserPhoto, viewBinding.imagePhoto)
                    viewBinding.tvName.text = carUserName
                    // The car line joins the values with spaces and adds 单 at the end; for
                    // example, carNumber "A123", starFull "4.9" and 120 orders display as "A123
                    // 4.9 120单".
                    viewBinding.tvCar.text = "" + carNumber + " " + starFull + " " + getOrderNumber + "单"
                }

            } else {
                showToast(1, result.msg)
            }
        }
    }

    /**
     * Only ACTION_DOWN is checked, so the keyboard hides as soon as a touch starts. The event is
     * always passed on to super, so the touched view still gets the touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lands outside its
     * bounds in window coordinates. The comparisons are strict, so a touch exactly on an edge
     * counts as outside. For example, with left 40 and width 600, right is 640, so a touch at x
     * 700 returns true.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * A null token means there is no window to close a keyboard for, so the call is skipped.
     */
    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val manger = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manger.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }


    /**
     * Every star in the row is reset to the empty icon first, so lowering the rating clears the
     * higher stars. Then stars 1 through pos are filled. For example, pos 3 stores "3" and fills
     * stars 1–3, leaving stars 4–5 empty. A pos outside 1–5 still stores the value but leaves the
     * whole row empty.
     */
    fun setStar(pos: Int) {
        starResponse = pos.toString()
        viewBinding.imgStar1.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar2.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar3.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar4.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar5.setImageResource(R.drawable.ic_pf_nor)

        when (pos) {
            1 -> {
                viewBinding.imgStar1.setImageResource(R.drawable.ic_pf)
            }
            2 -> {
                viewBinding.imgStar1.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar2.setImageResource(R.drawable.ic_pf)
            }
            3 -> {
                viewBinding.imgStar1.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar2.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar3.setImageResource(R.drawable.ic_pf)

            }
            4 -> {
                viewBinding.imgStar1.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar2.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar3.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar4.setImageResource(R.drawable.ic_pf)

            }
            5 -> {
                viewBinding.imgStar1.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar2.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar3.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar4.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar5.setImageResource(R.drawable.ic_pf)
            }
        }


    }

    /**
     * Works the same way as setStar, but for the img_star10–50 row, and stores the result in
     * starAttitude.
     */
    fun setStar10(pos: Int) {
        starAttitude = pos.toString()
        viewBinding.imgStar10.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar20.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar30.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar40.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar50.setImageResource(R.drawable.ic_pf_nor)

        when (pos) {
            1 -> {
                viewBinding.imgStar10.setImageResource(R.drawable.ic_pf)
            }
            2 -> {
                viewBinding.imgStar10.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar20.setImageResource(R.drawable.ic_pf)
            }
            3 -> {
                viewBinding.imgStar10.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar20.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar30.setImageResource(R.drawable.ic_pf)

            }
            4 -> {
                viewBinding.imgStar10.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar20.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar30.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar40.setImageResource(R.drawable.ic_pf)

            }
            5 -> {
                viewBinding.imgStar10.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar20.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar30.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar40.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar50.setImageResource(R.drawable.ic_pf)
            }
        }


    }

    /**
     * Works the same way as setStar, but for the img_star11–51 row, and stores the result in
     * starSpeciality.
     */
    fun setStar11(pos: Int) {
        starSpeciality = pos.toString()
        viewBinding.imgStar11.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar21.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar31.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar41.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar51.setImageResource(R.drawable.ic_pf_nor)

        when (pos) {
            1 -> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf)
            }
            2 -> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf)
            }
            3 -> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar31.setImageResource(R.drawable.ic_pf)

            }
            4 -> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar31.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar41.setImageResource(R.drawable.ic_pf)

            }
            5 -> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar31.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar41.setImageResource(R.drawable.ic_pf)
                viewBinding.imgStar51.setImageResource(R.drawable.ic_pf)
            }
        }


    }
}
