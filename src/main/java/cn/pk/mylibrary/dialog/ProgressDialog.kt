/*
 * Shows a full-screen, untitled DialogFragment with an undimmed backdrop and an optional message.
 * The constructor stores the message. onCreateDialog inflates the binding, sets up the window and
 * writes the message into it. setinfo can update the text later, but only while the binding
 * exists, between onCreateDialog and onDestroyView. showAllowingStateLoss adds the fragment
 * through a transaction that tolerates an already saved state.
 */
package cn.pk.mylibrary.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import cn.pk.mylibrary.R
import cn.pk.mylibrary.databinding.ProgressDialogBinding

class ProgressDialog : DialogFragment {
    private var mymessage:String? = null
    private var viewbinding: ProgressDialogBinding? = null
    private var mcontext: Context? = null
    // 不用标注constructor
    constructor() : super()  // 无参数构造函数
    /**
     * The message lives only in a field, so a fragment that the system recreates through the
     * no-argument constructor shows no text.
     */
    constructor(message: String) : super() { // 有参数构造函数
        mymessage = message
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mcontext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // mcontext is set in onAttach, which runs before onCreateDialog.
        val my_dialog = Dialog(mcontext!!, R.style.processDialog)
        viewbinding = ProgressDialogBinding.inflate(LayoutInflater.from(mcontext))
        //点dialog外部是否可以dismiss
        my_dialog.setCanceledOnTouchOutside(true)
        my_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        my_dialog.setContentView(viewbinding!!.root)
        my_dialog.window!!.setDimAmount(0f) // 背景不变暗
        my_dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) // 键盘弹出时平移窗口
        val window = my_dialog.window
        // set dialog size
        val layoutParams = window!!.attributes
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT // 默认fullscreen
        window.attributes = layoutParams
        doBusiness()
        return my_dialog
    }

    private fun doBusiness() {
        // A null or empty message leaves the text unchanged.
        if(!TextUtils.isEmpty(mymessage)) setinfo(mymessage!!)
    }

    fun setinfo(message: String) {
        viewbinding!!.txtInfo.text = message
    }

    fun showAllowingStateLoss(manager: FragmentManager, tag:String) {
        try {
            // Sets DialogFragment's private dismissed and shown flags by reflection, as show()
            // does. If the fields are missing, the error is only printed and the fragment is still
            // added.
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
            val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown[this] = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewbinding = null
    }
}
