/*
 * Hosts a chat screen around a ChatFragment. initParms pulls a serialized ChatInfoBean from the
 * "info" key, and doBusiness shows its toname as the title. doBusiness then hands the same bean to
 * the fragment through its arguments, initializes TUIChatService and places the fragment in
 * empty_view. NetworkUtil.into_chat is set true during setup and reset in onDestroy, so this
 * shared flag marks that a chat screen is open. The left header button finishes the activity.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.pk.im.component.TUIChatService
import com.pk.im.entity.ChatInfoBean
import com.pk.im.fragment.ChatFragment
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActChatBinding
import com.zalvalio.onlinecar.user.utils.NetworkUtil

class ChatAct : BaseVMActivity<NoViewModel, ActChatBinding>() {
    var info:ChatInfoBean?=null
    private var chatFragment: ChatFragment? = null
    override fun initParms(parms: Bundle?) {
          parms?.let {
             // If the key is absent, getSerializable gives null and the cast to a non-null type
             // throws. The catch swallows that, so info stays null, the title is blank and the
             // fragment gets an empty bundle.
             try {
                 info=it.getSerializable("info") as ChatInfoBean
             }catch (e:Exception){}
          }
      }

    override fun doBusiness(mContext: Context){
        NetworkUtil.into_chat=true
        changeStatusBarTextImgColor(true)
        viewBinding.linTop.title.text=info?.toname
        initStatusBar(R.color._ffffff)
        viewBinding.apply {
            linTop.linLeft.setOnClickListener(this@ChatAct)
        }
        chatFragment = ChatFragment()
        val bundle = Bundle()
        info?.let {
            bundle.putSerializable("info", it)
        }
        chatFragment?.arguments = bundle
        TUIChatService.getInstance().init()
        // commitAllowingStateLoss lets the transaction run even after state has been saved, at the
        // cost of the change possibly not surviving a restore.
        supportFragmentManager.beginTransaction().replace(R.id.empty_view, chatFragment!!).commitAllowingStateLoss()
    }

    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->{
             finish()
            }
            R.id.lin_right->{
                showpopup()
            }
        }
    }

    // Whether the touch falls outside the given EditText.
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Returns true only for an EditText touched outside its bounds. The edges are exclusive,
        // so a touch exactly on a border counts as outside. For a field at (100, 500) sized
        // 300×80, a touch at (50, 520) gives true and one at (150, 520) gives false.
        if (v != null && (v is EditText)) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }
    private fun hideSoftInput(token: IBinder?) {
        // A null token means there is no window to hide the keyboard from, so nothing is done.
        if (token != null) {
            val im =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    fun showpopup(){
    }

    override fun onDestroy() {
        // Cleared before the superclass teardown, so the flag is false once the screen is gone.
        NetworkUtil.into_chat=false
        super.onDestroy()
    }
}
