/*
 * Shows an introductory screen for becoming an agent. The back arrow closes the screen and the
 * confirm button opens ApplyAgentAct. On start it fetches the user's personal info through
 * AuthenticationViewModel, then greets the user by name in t1.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseVMActivity
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActIAmAgentBinding
import com.zalvalio.onlinecar.user.entity.PersonalInfoEntity
import com.zalvalio.onlinecar.user.viewmodel.AuthenticationViewModel
import kotlinx.coroutines.launch

class IAmAgentAct : BaseVMActivity<AuthenticationViewModel, ActIAmAgentBinding>() {

    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
               finish()
            }
            R.id.tv_sure->{
                _startActivity(ApplyAgentAct::class.java)
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "我是代理商"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        // Runs in the view model's scope, so the request is cancelled when the view model is
        // cleared. The progress dialog wraps only the awaited call.
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.personalInfo()
            dismissProgress()
            // Code 0 is success. A successful reply with null data leaves t1 as the layout set it.
            // Any other code shows the server message.
            if (result.code == 0) {
                if (result.data != null) {
                    val data = result.data as PersonalInfoEntity.DataBean
                    viewBinding.t1.text="Hi "+data.userName +"，申请成为示例出行代理商"
                }
            } else
                toasterr(result.msg)
        }
    }
}
