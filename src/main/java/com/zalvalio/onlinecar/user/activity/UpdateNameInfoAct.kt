/*
 * Lets the user enter a new nickname or phone number and hands it back to the calling activity as
 * a result. The "state" extra, read in initParms, picks the mode. doBusiness then sets the title
 * and hint, and for phone mode a numeric input type. Pressing confirm checks a nickname against
 * length and Utils.checkNickName, then returns the text and the mode through setResult. Touches
 * outside the focused EditText close the soft keyboard.
 */
package com.zalvalio.onlinecar.user.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.viewmodel.NoViewModel
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActUpdateNameInfoBinding

class UpdateNameInfoAct : BaseVMActivity<NoViewModel, ActUpdateNameInfoBinding>() {
    /**
     * The mode: 0 is nickname and 1 is phone. It stays 0 until initParms reads the extra, and any
     * other value leaves the title and hint unset.
     */
    private var state = 0
    private var type = 0

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.tv_sure -> {
                val old = viewBinding.edit.text.toString()
                // Only nickname mode checks the text. In phone mode the entered text is returned
                // as it is, even when empty.
                if (state == 0) {
                    if (TextUtils.isEmpty(old)) {
                        showToast(1, "请输入昵称")
                        return
                    }
                    // The empty check comes first so it gets its own message. After that, "a"
                    // (length 1) and a 9-character name are both rejected before the character
                    // check runs.
                    if (old.length < 2 || old.length > 8) {
                        showToast(1, "昵称为2-8位长度的汉字、字母、数字组合")
                        return
                    }
                    if (!Utils.checkNickName(old)) {
                        showToast(1, "昵称为2-8位长度的汉字、字母、数字组合")
                        return
                    }
                }
                val intent = Intent()
                intent.putExtra("data", old)
                // The mode goes back with the text so the caller can tell which field to update.
                intent.putExtra("state", state)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
    override fun doBusiness(mContext: Context) {
        initStatusBar(R.color._4C86FC)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        when (state) {
            0 -> {
                viewBinding.top.title.text = "修改昵称"
                viewBinding.tvDes.text = "2-8位长度的汉字、字母、数字组合"
            }

            1 -> {
                viewBinding.top.title.text = "修改手机号"
                viewBinding.tvDes.text = "请输入手机号"
                viewBinding.edit.inputType = 0x00000002
            }
        }
        // Only the IME search action is consumed. Empty text gives an error toast, otherwise the
        // keyboard closes, and other actions return false for default handling.
        viewBinding.edit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(viewBinding.edit.text.toString())) {
                    toasterr("请输入搜索内容")
                    return@setOnEditorActionListener true
                }
                hideKeyboard()
                true
            } else false
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            // This is checked only on ACTION_DOWN, before the event is passed on, so a tap outside
            // the field hides the keyboard while the tap still reaches its target.
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // True when the touch lands outside the focused EditText
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // The bounds use strict comparisons, so a touch exactly on the edge counts as outside.
            // For a field at left 10 with width 100, x = 110 hides the keyboard.
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun initParms(parms: Bundle?) {
        // The !! throws if the activity is started without an extras bundle, so callers must
        // always pass one. A bundle without "state" gives nickname mode.
        state = parms!!.getInt("state", 0)
    }

    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Nothing is done unless the input method is active and a view has focus with a window
        // token.
        if (imm.isActive && currentFocus != null) {
            if (currentFocus?.windowToken != null) {
                imm.hideSoftInputFromWindow(
                    currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }
}
