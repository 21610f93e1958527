/*
 * Form screen for adding an emergency contact. On start it loads personal info to get userCode.
 * The relation row fetches a relation dictionary and shows it in a bottom wheel popup, and the
 * pick sets linkerRelation. The confirm button validates name and phone, then posts a
 * LinkeraddBody through the view model, and the LiveData result closes the screen on success.
 * Progress is shown before each request and dismissed once its reply arrives.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.popup.WheelViewPopup

import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActAddContactsBinding
import com.zalvalio.onlinecar.user.entity.BaseEntity
import com.zalvalio.onlinecar.user.entity.LinkeraddBody
import com.zalvalio.onlinecar.user.entity.PersonalInfoEntity
import com.zalvalio.onlinecar.user.viewmodel.AddContactsViewModel

import kotlinx.coroutines.launch

class AddContactsAct : BaseVMActivity<AddContactsViewModel, ActAddContactsBinding>() {
    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            // Name, then phone, must be non-empty; each failure shows an error toast and returns
            // before any request.
            R.id.tv_sure -> {
                val name = viewBinding.edLinkerName.text.toString()
                if (TextUtils.isEmpty(name)) {
                    toasterr("请填写紧急联系人姓名")
                    return
                }
                val tel = viewBinding.edLinkerTel.text.toString()
                if (TextUtils.isEmpty(tel)) {
                    toasterr("请填写紧急联系人电话")
                    return
                }
                // userCode is filled by the personal-info observer and stays empty until a
                // successful reply with a code arrives.
                showProgress()
                val body = LinkeraddBody()
                body.userCode = userCode
                body.linkerName = name
                body.linkerTel = tel
                body.linkerRelation = linkerRelation
                // Every contact added here is sent as the default, with sort value 1.
                body.linkerIsDefault = "1"
                body.linkerSort = "1"
                viewModel.linkeradd(body)
            }

            R.id.lin_relation -> {
                // Runs in the view model's scope, where getDictList suspends. The dictionary
                // labels become the wheel items, and a non-zero code shows the server message
                // instead.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val dictList =
                        viewModel.getDictList("frame_user_relation")
                    dismissProgress()
                    if (dictList.code == 0) {
                        val list = mutableListOf<String>()
                        dictList.data?.forEach { e ->
                            list.add(e.dictLabel)
                        }
                        showWheelview(list)
                    } else showToast(1, dictList.msg)
                }
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        initStatusBar(R.color._f2f2f2)
        viewBinding.top.title.setText("添加紧急联系人")
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.linRelation.setOnClickListener(this)
        // Any non-null reply dismisses the progress shown at the end of doBusiness; only a
        // successful reply with a non-empty userCode overwrites the field.
        viewModel.PersonalInfoEntityLiveData.observe(this, object : Observer<PersonalInfoEntity> {
            override fun onChanged(t: PersonalInfoEntity?) {
                if (t != null) {
                    dismissProgress()
                    if (t.code == 0) {
                        if (t.data != null && !TextUtils.isEmpty(t.data.userCode)) userCode =
                            t.data.userCode!!
                    }
                }
            }
        })
        // On code 0 it toasts the server message and finishes; otherwise the message is shown as
        // an error.
        viewModel.linkeraddLiveData.observe(this, object : Observer<BaseEntity> {
            override fun onChanged(t: BaseEntity?) {
                if (t != null) {
                    dismissProgress()
                    if (t.code == 0) {
                        toast(t.msg!!)
                        finish()
                    } else showToast(1, t.msg!!)
                }
            }
        })
        // Progress stays visible until the personal-info observer receives a reply.
        showProgress()
        viewModel.personalInfo()
    }

    var wheelViewPopup: WheelViewPopup? = null
    private fun showWheelview(list: MutableList<String>) {
        wheelViewPopup = WheelViewPopup(mContext!!, list)
        wheelViewPopup!!.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        wheelViewPopup!!.showPopupWindow()
        wheelViewPopup!!.setData()
        wheelViewPopup!!.setWheelViewClick(object : WheelViewPopup.WheelViewClick {
            override fun click(data: String?) {
                // An empty pick falls back to the first label; for example, with list [A, B] and
                // data null, A is shown.
                if (TextUtils.isEmpty(data)) viewBinding.tvRelation.text =
                    list[0] else viewBinding.tvRelation.text = data
                viewBinding.tvRelation.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color._000000
                    )
                )
                // Read back from the displayed label, so it holds exactly the shown text that the
                // confirm button later sends.
                linkerRelation = viewBinding.tvRelation.text.toString()
                wheelViewPopup!!.dismiss()
            }
        })
    }

    var userCode = ""
    var linkerName = ""
    var linkerRelation = ""
}
