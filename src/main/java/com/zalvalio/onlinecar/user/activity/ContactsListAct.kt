/*
 * Lists the user's contacts and lets the user add one, switch a contact's default flag, or delete
 * one. doBusiness sets the title, attaches an empty adapter and registers four observers, then
 * asks for the personal info that fills userCode. onResume shows progress and requests the list. A
 * successful edit or removal asks for the list again, and the list observer hides the progress and
 * replaces the rows. The click handlers in each row call the view model, so every server reply
 * comes back through the observers registered here.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMActivity
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActContactsListBinding
import com.zalvalio.onlinecar.user.entity.LinkereditBody
import com.zalvalio.onlinecar.user.entity.LinkerlistEntity
import com.zalvalio.onlinecar.user.popup.TipsPopup
import com.zalvalio.onlinecar.user.viewmodel.ContactsListViewModel

class ContactsListAct : BaseVMActivity<ContactsListViewModel, ActContactsListBinding>() {
    /**
     * Built by setAapter. List replies change its data in place instead of creating a new adapter.
     */
    private var adapter: CommonAdapter<LinkerlistEntity.DataBean.ListBean>? = null
    /**
     * Sent with every default-flag change. It is empty until a personal-info reply brings a
     * non-empty code, and a later reply with an empty code keeps the old value.
     */
    var userCode: String = ""
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left ->
                finish()
            // Does not finish this screen, so onResume reloads the list when the user comes back
            // from adding a contact.
            R.id.img_add ->
                _startActivity(AddContactsAct::class.java)

        }

    }

    override fun initParms(parms: Bundle?) {

    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        initStatusBar(R.color._f2f2f2)
        viewBinding.top.title.text = "紧急联系人"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.imgAdd.setOnClickListener(this)
        // The adapter is attached with no rows first, so the list observer always has an adapter
        // to fill or clear.
        setAapter(ArrayList())
        // Progress is hidden on any reply, but rows change only when code is 0. A null list clears
        // old rows, and a non-zero code leaves them as they were.
        viewModel.LinkerlistEntityLiveData.observe(this, Observer {
            if (it != null) {
                dismissProgress()
                if (it.code == 0) {
                    if (it.data?.list != null) {
                        adapter?.setDatas(it.data!!.list)
                    } else {
                        adapter?.clearDatas()
                    }
                }
            }
        })
        // On success progress stays visible, because the list reply that follows hides it. On
        // failure progress is hidden here and the server message is shown.
        viewModel.linkerremoveLiveData.observe(this, Observer {
            if (it != null) {
                if (it.code == 0) {
                    viewModel.linkerlist()
                } else {
                    dismissProgress()
                    showToast(1, it.msg)
                }
            }
        })
        // Handled like removal, because a default-flag change also needs a fresh list to show the
        // new icons.
        viewModel.linkereditLiveData.observe(this, Observer {
            if (it != null) {
                if (it.code == 0) {
                    viewModel.linkerlist()
                } else {
                    dismissProgress()
                    showToast(1, it.msg)
                }
            }
        })
        // Only a non-empty userCode is stored, so an empty code from the server never replaces a
        // stored one.
        viewModel?.PersonalInfoEntityLiveData!!.observe(this, Observer {
            if (it != null) {
                dismissProgress()
                if (it.code == 0) {
                    if (it?.data != null) {

                        if (!TextUtils.isEmpty(it.data!!.userCode)) {
                            userCode = it.data!!.userCode

                        }

                    }


                }

            }
        })
        // Requested once, when the screen is set up, while the list is requested on every resume.
        viewModel.personalInfo()
    }

    fun setAapter(list: ArrayList<LinkerlistEntity.DataBean.ListBean>) {
        adapter = object : CommonAdapter<LinkerlistEntity.DataBean.ListBean>(
            mContext,
            R.layout.item_contacts,
            list
        ) {
            override fun convert(
                holder: ViewHolder?,
                t: LinkerlistEntity.DataBean.ListBean?
            ) {
                try {
                    // Masks the middle of the number, keeping the first and last three characters:
                    // "12345678901" becomes "123****901".
                    holder?.setText(
                        R.id.tv_name,
                        t?.linkerName + "   " + t!!.linkerTel.substring(0, 3) + "****" + t.linkerTel.substring(
                            t.linkerTel.length - 3,
                            t.linkerTel.length
                        )
                    )
                } catch (e: Exception) {
                    // Reached when substring throws, for example on a number shorter than three
                    // characters. The row then shows the number unmasked.
                    holder?.setText(R.id.tv_name, t?.linkerName + "   " + t!!.linkerTel)
                }
                holder?.setText(R.id.tv_linkerRelation, t?.linkerRelation)
                // Only the string "1" counts as default. Any other value, null included, gets the
                // second icon.
                if ("1" == t?.linkerIsDefault) {
                    holder?.setImageResource(R.id.img_sel_state, R.drawable.ic_set_no_set)
                } else {
                    holder?.setImageResource(R.id.img_sel_state, R.drawable.ic_set_sel_set1)

                }

                // Set again on each bind, so the click uses the contact of the row being bound.
                // All fields are copied, and the default flag is switched: "1" becomes "0" and any
                // other value becomes "1".
                holder?.getView<ImageView>(R.id.img_sel_state)?.setOnClickListener {
                    var body: LinkereditBody = LinkereditBody()
                    body.setLinkerCode(t?.linkerCode)
                    body.setUserCode(userCode)
                    body.setLinkerName(t?.linkerName)
                    body.setLinkerTel(t?.linkerTel)
                    body.setLinkerRelation(t?.linkerRelation)
                    body.setLinkerSort("1")
                    if ("1" == t?.linkerIsDefault) {
                        body.setLinkerIsDefault("0")
                    } else {
                        body.setLinkerIsDefault("1")

                    }
                    // Stays visible until the edit observer or the list observer that follows
                    // hides it.
                    showProgress()
                    viewModel.linkeredit(body)

                }
                // Nothing is removed unless the user confirms in the popup. The popup's sure()
                // sends the removal with this row's linkerCode and closes the popup.
                holder?.getView<FrameLayout>(R.id.del)?.setOnClickListener {
                    var popup = TipsPopup(mContext);
                    popup.setPopupGravity(Gravity.CENTER)
                    popup.showPopupWindow();
                    popup.setTitle("确认删除该求紧急联系人么?")
                    popup.setleftTitle("再想想")
                    popup.sel = object : TipsPopup.Sel {
                        override fun sure() {
                            showProgress()
                            viewModel.linkerremove(t!!.linkerCode)
                            popup.dismiss()
                        }

                    }

                }

            }

        }

        // Set up on each call, together with the new adapter.
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Runs on first launch after doBusiness and again each time the screen returns, so the
        // list reflects changes made on other screens.
        showProgress()
        viewModel.linkerlist()

    }
}
