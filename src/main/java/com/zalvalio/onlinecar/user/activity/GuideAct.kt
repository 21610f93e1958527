package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.LayoutGuideTwoBinding
import com.zalvalio.onlinecar.user.entity.LeadEntity
import com.zalvalio.onlinecar.user.viewmodel.GuideViewModel

/**
 * First-run guide, shown after the consent popup's 同意. A tap stores the consent (LeadEntity
 * state 1), so the popup is not shown again, and goes on to the identity choice.
 */
class GuideAct : BaseFullscreenVMActivity<GuideViewModel, LayoutGuideTwoBinding>() {

    override fun initParms(parms: Bundle?) {}

    override fun doBusiness(mContext: Context?) {
        viewBinding.img2.setImageResource(R.drawable.ic_start)
        viewBinding.img2.setOnClickListener(this)
    }

    override fun widgetClick(v: View?) {
        if (v?.id != R.id.img2) return
        v.isEnabled = false
        MyApplication.instance.mAppExecutors?.diskIO()?.execute {
            val lead = LeadEntity()
            lead.state = 1
            viewModel.insertLead(lead)
            _startActivity(ChangeIdentityAct::class.java)
            finish()
        }
    }
}
