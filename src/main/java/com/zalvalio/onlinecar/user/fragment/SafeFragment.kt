/*
 * Builds a hub screen of seven clickable entries, each leading somewhere else: six open their own
 * activities and the share entry shows a share-tips popup anchored to the bottom. initData sets
 * this fragment as the click listener of every entry, and widgetClick maps the clicked view id to
 * its destination, so the two lists must stay in step. No view-model data is read, and initParms
 * ignores its arguments.
 */
package com.zalvalio.onlinecar.user.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View

import cn.pk.mylibrary.base.BaseVMFragment

import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.activity.CallPoliceAct
import com.zalvalio.onlinecar.user.activity.ContactsListAct
import com.zalvalio.onlinecar.user.activity.DrivingFeedbackListAct
import com.zalvalio.onlinecar.user.activity.NumberProtectionAct
import com.zalvalio.onlinecar.user.activity.ProgressQueryAct
import com.zalvalio.onlinecar.user.activity.SosAct
import com.zalvalio.onlinecar.user.databinding.FragmentSafeBinding
import com.zalvalio.onlinecar.user.popup.ShareTipsPopup
import com.zalvalio.onlinecar.user.viewmodel.SafeViewModel

/**
 * 安全中心
 */
class SafeFragment : BaseVMFragment<SafeViewModel, FragmentSafeBinding>()  {

    companion object {
        @JvmStatic
        fun newInstance(): SafeFragment {
            return SafeFragment()
        }
    }


    /**
     * Safe calls mean a missing binding or view just skips that registration. An entry added here
     * also needs a matching branch in widgetClick, or its click does nothing.
     */
    override fun initData() {
        viewBinding?.linProgress?.setOnClickListener(this)
        viewBinding?.linPhone?.setOnClickListener(this)
        viewBinding?.tvCallPolice?.setOnClickListener(this)
        viewBinding?.linDrivingFeedback?.setOnClickListener(this)
        viewBinding?.linSos?.setOnClickListener(this)
        viewBinding?.linContacts?.setOnClickListener(this)
        viewBinding?.tvShare?.setOnClickListener(this)
    }

    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_progress -> {
                _startActivity(ProgressQueryAct::class.java)
            }
            R.id.lin_phone -> {
                _startActivity(NumberProtectionAct::class.java)
            }
            R.id.tv_call_police -> {
                _startActivity(CallPoliceAct::class.java)
            }
            R.id.lin_driving_feedback -> {
                _startActivity(DrivingFeedbackListAct::class.java)
            }
            R.id.lin_sos -> {
                _startActivity(SosAct::class.java)
            }
            R.id.lin_contacts -> {
                _startActivity(ContactsListAct::class.java)
            }
            // Unlike the other entries, sharing stays on this screen and shows a popup instead of
            // starting an activity.
            R.id.tv_share -> {
                val popup = ShareTipsPopup(mContext)
                popup.setPopupGravity(Gravity.BOTTOM)
                popup.showPopupWindow()
            }
        }
    }

    override fun initParms(parms: Bundle?) {
    }


}
