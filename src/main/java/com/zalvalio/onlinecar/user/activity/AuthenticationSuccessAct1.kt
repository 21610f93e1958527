/*
 * Shows the same verification result layout, but queries the view-model call with "1" and routes
 * the user onward. After drawing a default in-review state, it redraws from applyStatus. Statuses
 * "0", "1" and "5" reveal a button that opens ApplyAgentAct and closes this screen. Status "3"
 * jumps straight to AgentAct. Name, ID number and address rows are filled from the same response.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseVMActivity

import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActAuthenticationSuccessBinding
import com.zalvalio.onlinecar.user.viewmodel.AuthenticationViewModel

import kotlinx.coroutines.launch

/**
 * 实名认证
 */
class AuthenticationSuccessAct1: BaseVMActivity<AuthenticationViewModel, ActAuthenticationSuccessBinding>() {
    override fun initParms(parms: Bundle?) {

    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            // Opens ApplyAgentAct with no extras and finishes, so Back skips this result screen.
            R.id.tv_but ->{

                _startActivity(ApplyAgentAct::class.java)
                finish()

            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        initStatusBar(R.color._4C86FC)
        viewBinding.top.title.text = "实名认证"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvBut.setOnClickListener(this)

        // Default in-review layout shown until the response arrives; it also stays for null data
        // or an unlisted status.
        viewBinding.imgCg.visibility=View.GONE
        viewBinding.imgShz.visibility=View.VISIBLE
        viewBinding.imgSb.visibility=View.GONE


        viewBinding.tvTitle.text="认证审核中"
        viewBinding.tvDes.text="请耐心等待审核结果"

        // The progress dialog is shown only while the suspending request runs.
        viewModel.viewModelScope.launch {
            showProgress()
            // Passes "1", where AuthenticationSuccessAct passes "2".
            val entity = viewModel.scFrameUserVipApplyview("1")
            dismissProgress()
            entity.data?.let {
                // Unlike the "2" screen, every non-success branch here makes the button visible,
                // so in-review and failed users alike can reach ApplyAgentAct.
                when (it.applyStatus) {
                    "0" -> {
                        viewBinding.imgCg.visibility=View.GONE
                        viewBinding.imgShz.visibility=View.VISIBLE
                        viewBinding.imgSb.visibility=View.GONE


                        viewBinding.tvTitle.text="认证审核中"
                        viewBinding.tvDes.text="请耐心等待审核结果"

                        viewBinding.tvBut.visibility=View.VISIBLE

                    }
                    "1" -> {
                        viewBinding.imgCg.visibility=View.GONE
                        viewBinding.imgShz.visibility=View.VISIBLE
                        viewBinding.imgSb.visibility=View.GONE


                        viewBinding.tvTitle.text="认证审核中"
                        viewBinding.tvDes.text="请耐心等待审核结果"
                        viewBinding.tvBut.visibility=View.VISIBLE
                    }
                    "5" -> {
                        viewBinding.imgCg.visibility=View.GONE
                        viewBinding.imgShz.visibility=View.GONE
                        viewBinding.imgSb.visibility=View.VISIBLE


                        viewBinding.tvTitle.text="认证失败"
                        viewBinding.tvDes.text="请联系客服查询失败原因"

                        viewBinding.tvBut.visibility=View.VISIBLE

                    }
                    "3" -> {
                        viewBinding.imgCg.visibility=View.VISIBLE
                        viewBinding.imgShz.visibility=View.GONE
                        viewBinding.imgSb.visibility=View.GONE


                        viewBinding.tvTitle.text="认证成功"
                        viewBinding.tvDes.text="已完成实名认证"

                        // The success layout is drawn, then AgentAct opens and this screen
                        // finishes. finish() does not return from the block, so the rows below are
                        // still filled.
                        _startActivity(AgentAct::class.java)
                        finish()

                    }
                }
                // The name is always set, while the ID number keeps its layout text when null or
                // empty.
                viewBinding.tvUserName.text=it.realName
                if (!TextUtils.isEmpty(it.idCardNumber)){
                    viewBinding.tvIdCardNumber.text=it.idCardNumber
                }
                // Concatenates addrAddr with addrDes, omitting addrDes when null or empty; for
                // example "A" and "B" give "AB".
                viewBinding.tvAreaCode.text=("${it.addrAddr}${if (TextUtils.isEmpty(it.addrDes))"" else{it.addrDes}}")

            }
        }
    }
}
