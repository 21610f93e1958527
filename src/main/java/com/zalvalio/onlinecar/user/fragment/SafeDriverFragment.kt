/*
 * Shows a screen of three tappable rows, all handled by this fragment's widgetClick. Two rows open
 * other activities, and the progress row shows a share-tips popup anchored to the bottom. initData
 * registers the fragment itself as each row's click listener.
 */
package com.zalvalio.onlinecar.user.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View

import cn.pk.mylibrary.base.BaseVMFragment

import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.activity.CallPoliceAct
import com.zalvalio.onlinecar.user.activity.SosAct
import com.zalvalio.onlinecar.user.databinding.FragmentSafeDriverBinding
import com.zalvalio.onlinecar.user.popup.ShareTipsPopup
import com.zalvalio.onlinecar.user.viewmodel.SafeViewModel

/**
 * 安全行车
 */
class SafeDriverFragment : BaseVMFragment<SafeViewModel, FragmentSafeDriverBinding>()  {

    companion object {
        @JvmStatic
        fun newInstance(): SafeDriverFragment {
            return SafeDriverFragment()
        }
    }


    override fun initData() {
        viewBinding?.linProgress?.setOnClickListener(this)
        viewBinding?.linSos?.setOnClickListener(this)
        viewBinding?.linContacts?.setOnClickListener(this)
    }

    /**
     * Picks the action from the clicked view's id; a null view or an id not listed here does
     * nothing.
     */
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_sos -> {
                _startActivity(SosAct::class.java)
            }
            R.id.lin_contacts -> {
                _startActivity(CallPoliceAct::class.java)
            }
            R.id.lin_progress -> {
                // This row stays on the current screen and shows a bottom popup instead of
                // starting an activity.
                val popup = ShareTipsPopup(mContext)
                popup.setPopupGravity(Gravity.BOTTOM)
                popup.showPopupWindow()
            }
        }
    }

    override fun initParms(parms: Bundle?) {
    }


}
