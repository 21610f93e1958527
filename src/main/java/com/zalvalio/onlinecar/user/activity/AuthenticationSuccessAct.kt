/*
 * Shows the result of a real-name verification request. The screen first draws the in-review
 * state, then fetches the application through AuthenticationViewModel and redraws the icons, title
 * and description from its applyStatus. The same response fills the name, ID number and address
 * rows. The button reopens AuthenticationAct with state 1 and closes this screen, while the back
 * area only closes it.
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
class AuthenticationSuccessAct: BaseVMActivity<AuthenticationViewModel, ActAuthenticationSuccessBinding>() {
    override fun initParms(parms: Bundle?) {

    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.tv_but ->{
                // Passes state=1 in the extras, then finishes so Back from AuthenticationAct does
                // not land on this result screen.
                val bundle = Bundle()
                bundle.putInt("state", 1)
                startActivity(AuthenticationAct::class.java, bundle)
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        initStatusBar(R.color._4C86FC)
        viewBinding.top.title.text = "实名认证"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvBut.setOnClickListener(this)

        // Default in-review layout drawn before the request returns; it stays if the response has
        // no data or an unlisted status.
        viewBinding.imgCg.visibility=View.GONE
        viewBinding.imgShz.visibility=View.VISIBLE
        viewBinding.imgSb.visibility=View.GONE


        viewBinding.tvTitle.text="认证审核中"
        viewBinding.tvDes.text="请耐心等待审核结果"

        // The progress dialog brackets the suspending request, and the views are updated inside
        // the same coroutine after it returns.
        viewModel.viewModelScope.launch {
            showProgress()
            // This screen passes "2"; the sibling screen passes "1" to the same call.
            val entity = viewModel.scFrameUserVipApplyview("2")
            dismissProgress()
            // Null data leaves the default layout and the info rows as the layout defined them.
            entity.data?.let {
                // Statuses "0" and "1" draw the same in-review layout. "5" shows the failure icon
                // and is the only branch here that makes the button visible. "3" shows the success
                // icon, and any other value changes nothing.
                when (it.applyStatus) {
                    "0" -> {
                        viewBinding.imgCg.visibility=View.GONE
                        viewBinding.imgShz.visibility=View.VISIBLE
                        viewBinding.imgSb.visibility=View.GONE


                        viewBinding.tvTitle.text="认证审核中"
                        viewBinding.tvDes.text="请耐心等待审核结果"

                    }
                    "1" -> {
                        viewBinding.imgCg.visibility=View.GONE
                        viewBinding.imgShz.visibility=View.VISIBLE
                        viewBinding.imgSb.visibility=View.GONE


                        viewBinding.tvTitle.text="认证审核中"
                        viewBinding.tvDes.text="请耐心等待审核结果"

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


                    }
                }
                // The name is always assigned, while the ID number keeps its layout text when the
                // value is null or empty.
                viewBinding.tvUserName.text=it.realName
                if (!TextUtils.isEmpty(it.idCardNumber)){
                    viewBinding.tvIdCardNumber.text=it.idCardNumber
                }
                // Joins addrAddr and addrDes, dropping addrDes when it is null or empty; for
                // example "A" and "B" give "AB", and "A" with "" gives "A".
                viewBinding.tvAreaCode.text=("${it.addrAddr}${if (TextUtils.isEmpty(it.addrDes))"" else{it.addrDes}}")

            }
        }
    }
}
