/*
 * A standalone screen that hosts a single MessageFragment as the root of fl_container. It reuses
 * MainViewModel through the fullscreen base activity, and widgetClick handles no clicks.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActMessageBinding
import com.zalvalio.onlinecar.user.fragment.MessageFragment
import com.zalvalio.onlinecar.user.viewmodel.MainViewModel

import me.yokeyword.fragmentation.SupportFragment

class MessageAct :
    BaseFullscreenVMActivity<MainViewModel, ActMessageBinding>() {

    private val mFragments = arrayOfNulls<SupportFragment>(1)

    override fun initParms(parms: Bundle) {
    }

    override fun doBusiness(mContext: Context) {
        mFragments[0] = MessageFragment.newInstance()
        // The one-element array goes through the same multi-root loading call as the main screen,
        // with index 0 shown.
        loadMultipleRootFragment(R.id.fl_container, 0,
            *mFragments)

    }

    override fun widgetClick(v: View?) {

    }
}
