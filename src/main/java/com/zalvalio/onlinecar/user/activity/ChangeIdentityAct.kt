/*
 * Lets the user pick one of three roles by tapping a frame, then opens that role's main screen as
 * a fresh task. initParms reads an optional "state" int from the launch bundle before doBusiness
 * registers the three click listeners. widgetClick maps each frame to 1, 2 or 3, and insert starts
 * MainAct, MainDriverAct or MainCompanyAct. The received state is passed on as the "state" extra
 * only when it is nonzero.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActChangeIdentityBinding
import com.zalvalio.onlinecar.user.viewmodel.ChangeIdentityViewModel

class ChangeIdentityAct :BaseFullscreenVMActivity<ChangeIdentityViewModel, ActChangeIdentityBinding>(){
    /**
     * Zero means no value was received; it stays 0 when the bundle is null or has no "state" key.
     */
    var state = 0

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.framelayout_user -> {
                insert(1)

            }
            R.id.framelayout_driver -> {
                insert(2)
            }
            R.id.framelayout_company -> {
                insert(3)
            }

        }
    }

    /**
     * The parameter picks the target screen, and this.state is the value received at launch. For
     * example, if the screen was launched with state 5 and the driver frame is tapped, insert(2)
     * opens MainDriverAct with extra state=5. Values other than 1–3 start nothing.
     */
    fun insert(state: Int) {
        when (state) {
            1 -> {
                val data = Intent(this, MainAct::class.java)
                if (this.state != 0) {
                    data.putExtra("state", this.state)
                }
                // NEW_TASK together with CLEAR_TASK wipes the current task, so Back cannot return
                // to this chooser.
                data.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(data)
            }
            2 -> {
                val data = Intent(this, MainDriverAct::class.java)
                if (this.state != 0) {
                    data.putExtra("state", this.state)
                }
                data.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(data)
            }
            3 -> {
                val data = Intent(this, MainCompanyAct::class.java)
                if (this.state != 0) {
                    data.putExtra("state", this.state)
                }
                data.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(data)
            }

        }
    }

    override fun initParms(parms: Bundle?) {
        parms?.apply {
            state = getInt("state",0)
        }
    }

    override fun doBusiness(mContext: Context) {
        // The activity itself is the listener for all three frames.
        viewBinding.framelayoutDriver.setOnClickListener(this)
        viewBinding.framelayoutUser.setOnClickListener(this)
        viewBinding.framelayoutCompany.setOnClickListener(this)
    }

}
