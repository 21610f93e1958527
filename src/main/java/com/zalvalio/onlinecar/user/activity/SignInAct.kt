/*
 * Shows a sign-in calendar for the current month and lets the user sign in for today. doBusiness
 * builds one SignInEntity per day of the month and shows them in a grid through setAdapter. It
 * then calls viewMonthSignInfo, which fetches the days already signed and marks them. The adapter
 * field is shared state: viewMonthSignInfo dereferences it with !!, so setAdapter must run first,
 * as doBusiness ensures. A successful sign-in reloads the month info, so the grid and the button
 * label refresh together.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.Utils
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActSignInBinding
import com.zalvalio.onlinecar.user.entity.SignInEntity
import com.zalvalio.onlinecar.user.entity.SignSaveBody
import com.zalvalio.onlinecar.user.popup.TipsPopup
import com.zalvalio.onlinecar.user.viewmodel.SignInViewModel
import kotlinx.coroutines.launch

/**
 * 签到
 */
class SignInAct : BaseVMActivity<SignInViewModel, ActSignInBinding>() {
    /**
     * Created in setAdapter and read with !! in viewMonthSignInfo, so it must be set before that
     * method runs.
     */
    private var adapter: CommonAdapter<SignInEntity>? = null
    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "签到"
        viewBinding.top.linLeft
            .setOnClickListener(this)
        viewBinding.tvSign.setOnClickListener(this)
        viewBinding.linGz.setOnClickListener(this)
        viewBinding.tvDate.text = Utils.getCurrentMonth()
        // Used as a count of days: a 30-day month yields entities numbered 1 to 30.
        val month = Utils.getCurrentMonthLastDay()
        val data = ArrayList<SignInEntity>()
        for (i in 0 until month) {
            // Day numbers are 1-based so they can be compared directly with the day values
            // returned by viewMonthSignInfo.
            data.add(SignInEntity(i+1))
        }
        setAdapter(data)
        viewMonthSignInfo()
    }

    fun viewMonthSignInfo(){
        viewModel.viewModelScope.launch {
            showProgress()
            val s: String = Utils.getCurrentMonth()
            val result = viewModel.viewMonthSignInfo(s)
            dismissProgress()
            // Code 0 counts as success; any other code shows result.msg in a toast.
            if (result.code == 0) {
                // Expected to be a list of signed day numbers; when it is null, the grid and the
                // button label are left unchanged.
                val vi = result.data as List<Int>?
                if (vi != null) {
                    // Clears every mark first, so days missing from the new result do not stay
                    // highlighted from an earlier load.
                    for (s2 in adapter!!.datas as List<SignInEntity>) {
                        s2.setSelect(false)
                    }
                    // Marks each day that appears in the returned list, comparing every entity
                    // against every returned value.
                    for (s2 in adapter!!.datas as List<SignInEntity>) {
                        for (ss in vi) {
                            if (ss == s2.dd) {
                                s2.setSelect(true)
                            }
                        }
                    }
                    adapter?.notifyDataSetChanged()
                    try {
                        val s2: String = Utils.getCurrentTime()
                        // Today's day is the third dash-separated field parsed as an integer; if
                        // splitting or parsing throws, the exception is swallowed and the button
                        // keeps its previous label.
                        val day = s2.split("-")[2].toInt()
                        val isSign = vi.any { it == day }
                        if (isSign) {
                            viewBinding.tvSign.text = "已签到"
                        } else {
                            viewBinding.tvSign.text = "签 到"
                        }
                    } catch (ee: Exception) {
                    }
                }
            } else {
                showToast(1, result.msg)
            }
        }
    }
    fun setAdapter(data: ArrayList<SignInEntity>) {
        // Each cell shows its day number; selected days get colour _7D57F9 with img visible, and
        // other days get _747474 with img hidden.
        adapter = object : CommonAdapter<SignInEntity>(mContext, R.layout.item_day, data) {
            override fun convert(helper: ViewHolder?, item: SignInEntity?) {
                helper?.getView<TextView>(R.id.tv_title)?.text=item!!.getDd().toString()
                if (item!!.isSelect){
                    helper?.getView<TextView>(R.id.tv_title)?.setTextColor(ContextCompat.getColor(mContext,R.color._7D57F9))
                    helper?.setVisible(R.id.img,true)
                }else{
                    helper?.getView<TextView>(R.id.tv_title)?.setTextColor(ContextCompat.getColor(mContext,R.color._747474))
                    helper?.setVisible(R.id.img,false)
                }
            }
        }
        // Seven columns make each row a week, but day 1 always goes in the first column whatever
        // its weekday.
        viewBinding.recyclerview.layoutManager = GridLayoutManager(mContext, 7)
        viewBinding.recyclerview.adapter = adapter
    }

    override fun initParms(parms: Bundle?) {
    }


    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left -> {
                finish()
            }
            R.id.lin_gz ->{
                // The title and button text are set after the popup is shown; the setSel callback
                // only dismisses it.
                val popup = TipsPopup(mContext)
                popup.popupGravity = Gravity.CENTER
                popup.showPopupWindow()
                popup.setTitle("每日签到获得1积分")
                popup.setRightTitle("知道了")
                popup.setSel {
                    popup.dismiss()
                }
            }
            R.id.tv_sign -> {
                viewModel.viewModelScope.launch {
                    showProgress()
                    val body = SignSaveBody()
                    // The sign record carries the current time and the fixed type "1".
                    body.signDate =  Utils.getCurrentTime()
                    body.signType= "1"
                    val result = viewModel.userSignSave(body)
                    dismissProgress()
                    if (result.code == 0) {
                        toast("签到成功")
                        // Reloads the month so the new day is marked and the label switches to the
                        // signed state.
                        viewMonthSignInfo()
                    } else {
                        showToast(1,result.msg)
                    }
                }
            }
            else -> {
            }
        }
    }
}
