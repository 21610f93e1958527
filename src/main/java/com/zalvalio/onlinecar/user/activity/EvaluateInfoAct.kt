/*
 * Shows the evaluation list for the userCode taken from the launch bundle. doBusiness sets up the
 * header and installs an empty adapter first. It then calls viewModel.driverlist on the view
 * model's coroutine scope and passes the returned list to that adapter. Each row draws three lines
 * of rating icons, with counts parsed from string fields. A touch outside the focused EditText
 * hides the soft keyboard.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActEvaluateInfoBinding
import com.zalvalio.onlinecar.user.entity.DriverListEntity
import com.zalvalio.onlinecar.user.viewmodel.EvaluateViewModel

import kotlinx.coroutines.launch

class EvaluateInfoAct :
    BaseFullscreenVMActivity<EvaluateViewModel, ActEvaluateInfoBinding>() {
    /**
     * Stays empty when the bundle is null or has no "userCode" key, and it is sent unchanged to
     * driverlist.
     */
    var userCode: String = ""
    /**
     * Null until setAapter runs, so later calls go through safe calls.
     */
    private var adapter: CommonAdapter<DriverListEntity.DataDTO.ListDTO>? = null
    override fun initParms(parms: Bundle?) {
        parms?.apply {
            userCode = getString("userCode", "")
        }

    }

    override fun widgetClick(v: View?) {
        val clickId: Int? = v?.id
        when (clickId) {
            R.id.lin_left -> {
                finish()
            }
        }

    }

    override fun doBusiness(mContext: Context) {
        viewBinding.top.apply {
            title.text = "评价详情"
            linLeft.setOnClickListener(this@EvaluateInfoAct)
        }
        // Binds an empty list up front so the RecyclerView has an adapter before the request
        // returns; setDatas then replaces its contents.
        setAapter(arrayListOf())
        viewModel.viewModelScope.launch {
            showProgress()
            val res = viewModel.driverlist(userCode)
            dismissProgress()
            // Only code 0 counts as success; a null data or list then leaves the empty list in
            // place, and any other code shows res.msg.
            if (res.code == 0) {
                res.data?.list?.let {
                    adapter?.setDatas(it)
                }
            } else {
                toasterr(res.msg)
            }
        }
    }

    fun setAapter(list: ArrayList<DriverListEntity.DataDTO.ListDTO>) {
        adapter = object : CommonAdapter<DriverListEntity.DataDTO.ListDTO>(
            mContext,
            R.layout.item_evaluate_info,
            list
        ) {
            // driverName holds the whole list entry, not just a name.
            override fun convert(
                holder: ViewHolder?,
                driverName: DriverListEntity.DataDTO.ListDTO?

            ) {
                GlideUtils.loadCircle(
                    mContext, driverName?.userHeader,
                    holder?.getView<ImageView>(R.id.image_photo)
                )
                holder?.setText(R.id.tv_name, driverName?.userName)
                holder?.setText(R.id.tv_date, driverName?.createTime)
                holder?.setText(R.id.tv_des, driverName?.reMsg)

                // Any failure falls back to 5 icons: a null field makes !! throw, and text that is
                // not a whole number makes toInt throw. For example "3" gives 3, while "4.5" or
                // null gives 5. A negative number gives no icons because the loop range is empty.
                var value = try {
                    driverName?.starResponse!!.toInt()
                } catch (e: Exception) {
                    5
                }

                var value1 = try {
                    driverName?.starAttitude!!.toInt()
                } catch (e: Exception) {
                    5
                }

                var value2 = try {
                    driverName?.starSpeciality!!.toInt()
                } catch (e: Exception) {
                    5
                }

                val linLayout = holder?.getView<LinearLayout>(R.id.lin_x)
                // Row views are recycled, so icons left by the previous item must be cleared first
                // or they would pile up.
                linLayout?.removeAllViews()
                // One icon per point; for value 3 this adds three icons, each 10dp square with a
                // 5dp right margin.
                for (i in 0 until value) {
                    val colorSpan = ImageView(mContext)
                    colorSpan.setImageResource(R.drawable.ic_pf)
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.rightMargin = Utils.dpToPx((5).toFloat())
                    // These sizes override the WRAP_CONTENT passed to the constructor.
                    layoutParams.width = Utils.dpToPx((10).toFloat())
                    layoutParams.height = Utils.dpToPx((10).toFloat())
                    colorSpan.setLayoutParams(layoutParams)
                    linLayout?.addView(colorSpan)
                }
                // Same drawing as above, for the attitude score.
                val linLayout1 = holder?.getView<LinearLayout>(R.id.lin_x1)
                linLayout1?.removeAllViews()
                for (i in 0 until value1) {
                    val colorSpan = ImageView(mContext)
                    colorSpan.setImageResource(R.drawable.ic_pf)
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.rightMargin = Utils.dpToPx((5).toFloat())
                    layoutParams.width = Utils.dpToPx((10).toFloat())
                    layoutParams.height = Utils.dpToPx((10).toFloat())
                    colorSpan.setLayoutParams(layoutParams)
                    linLayout1?.addView(colorSpan)
                }

                // Same drawing again, for the speciality score.
                val linLayout2 = holder?.getView<LinearLayout>(R.id.lin_x2)
                linLayout2?.removeAllViews()
                for (i in 0 until value2) {
                    val colorSpan = ImageView(mContext)
                    colorSpan.setImageResource(R.drawable.ic_pf)
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.rightMargin = Utils.dpToPx((5).toFloat())
                    layoutParams.width = Utils.dpToPx((10).toFloat())
                    layoutParams.height = Utils.dpToPx((10).toFloat())
                    colorSpan.setLayoutParams(layoutParams)
                    linLayout2?.addView(colorSpan)
                }
            }
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }


    /**
     * Checks only on ACTION_DOWN, before the event is dispatched, and always passes the event on,
     * so the touched view still receives it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.getAction() == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v?.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 是否应隐藏输入法
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // getLocationInWindow gives window coordinates, matching the event's x and y at activity
        // dispatch. The bounds are strict, so a touch exactly on an edge counts as outside. For
        // example, with left 100 and width 200, right is 300, so x = 300 hides the keyboard.
        if (v != null && v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        // No focus or a non-EditText focus never hides the keyboard.
        return false
    }

    /**
     * 隐藏输入法
     */
    private fun hideSoftInput(token: IBinder?) {
        // A null token means no focused view, so there is no window to hide input from.
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(
                token, InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}
