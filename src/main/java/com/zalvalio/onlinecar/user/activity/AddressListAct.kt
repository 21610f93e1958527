/*
 * Lists the user's addresses through AddressListViewModel and fetches them again on every
 * onResume, so changes made in MyAddressAct appear on return. Setting the default saves the row
 * with isDefault "1", and delete removes it. Both results go to one shared observer that reloads
 * the list on success, which keeps the progress dialog up until the new list arrives. The state
 * extra read in initParms decides whether tapping a row does anything.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMActivity

import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActCouponBinding
import com.zalvalio.onlinecar.user.entity.AddrlistEntity
import com.zalvalio.onlinecar.user.entity.AddrsaveBody
import com.zalvalio.onlinecar.user.viewmodel.AddressListViewModel

/**
 * 收货地址: the user's shipping addresses, with set-default, edit (MyAddressAct) and delete. Opened
 * with state 1 it is a picker: a tap answers RESULT_OK with the address's addrCode. (The list
 * shares ActCouponBinding's title, tabs and list; the tabs are hidden.)
 */
class AddressListAct : BaseVMActivity<AddressListViewModel, ActCouponBinding>() {
    /**
     * Only the value 1 changes behaviour: it makes a row tap return the address.
     */
    private var state = 0
    private var adapter: CommonAdapter<AddrlistEntity.DataBean.ListBean>? = null

    override fun initParms(parms: Bundle?) {
        // A missing key or a null bundle both give 0.
        state = parms?.getInt("state") ?: 0
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "收货地址"
        viewBinding.top.rightTitle.text = "新增地址"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.top.linRight.setOnClickListener(this)
        gone(viewBinding.tablayout)
        // Starts empty; the list observer fills it through setDatas.
        adapter = object : CommonAdapter<AddrlistEntity.DataBean.ListBean>(mContext, R.layout.item_address, ArrayList()) {
            override fun convert(holder: ViewHolder, t: AddrlistEntity.DataBean.ListBean) {
                holder.setText(R.id.tv_name, t.userName)
                holder.setText(R.id.tv_userMobile, t.userMobile)
                // Null parts become empty text, so an area with no detail line shows only the
                // area.
                holder.setText(R.id.tv_address, (t.areaNames ?: "") + (t.addrAddr ?: ""))
                // Only a label. Tapping an already-default row sends nothing, because setDefault
                // returns early.
                holder.setText(R.id.tv, if (t.isDefault == 1) "默认地址" else "设为默认")
                holder.getView<View>(R.id.constraint_set).setOnClickListener { setDefault(t) }
                holder.getView<View>(R.id.constraint_edit).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("addrCode", t.addrCode)
                    bundle.putString("userName", t.userName)
                    bundle.putString("userMobile", t.userMobile)
                    bundle.putString("areaNames", t.areaNames)
                    bundle.putString("addrAddr", t.addrAddr)
                    bundle.putInt("isDefault", t.isDefault)
                    // Passes the row's fields so MyAddressAct receives the address being edited;
                    // isDefault goes as an int.
                    startActivity(MyAddressAct::class.java, bundle)
                }
                holder.getView<View>(R.id.constraint_del).setOnClickListener {
                    // This progress dialog is closed by the change observer on failure, or by the
                    // list observer after the reload.
                    showProgress()
                    viewModel.Addrdelete(t.addrCode)
                }
                holder.itemView.setOnClickListener {
                    if (state == 1) {
                        // Only in picker mode (state 1); the caller gets the code under
                        // "addrCode".
                        setResult(RESULT_OK, Intent().putExtra("addrCode", t.addrCode))
                        finish()
                    }
                }
            }
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter

        viewModel.AddrlistEntityLiveData.observe(this, Observer {
            dismissProgress()
            if (it.code == 0) {
                // A null list gives an empty list, which clears the rows.
                adapter?.setDatas(it.data?.list ?: ArrayList())
            } else {
                showToast(1, it.msg)
            }
        })
        // A change (default or delete) reloads the list.
        val changed = Observer<com.zalvalio.onlinecar.user.entity.BaseEntity> {
            // On success the dialog stays open through the reload and is closed when
            // AddrlistEntityLiveData delivers.
            if (it.code == 0) viewModel.Addrlist() else {
                dismissProgress()
                showToast(1, it.msg)
            }
        }
        viewModel.AddrsaveLiveData.observe(this, changed)
        viewModel.AddrdeleteLiveData.observe(this, changed)
    }

    private fun setDefault(t: AddrlistEntity.DataBean.ListBean) {
        // Already the default, so there is no request and no progress dialog.
        if (t.isDefault == 1) return
        val body = AddrsaveBody()
        body.addrCode = t.addrCode
        body.userName = t.userName
        body.userMobile = t.userMobile
        body.addrAddr = t.addrAddr
        // The body takes isDefault as a string, while list rows hold it as an int.
        body.isDefault = "1"
        showProgress()
        viewModel.Addrsave(body)
    }

    override fun onResume() {
        super.onResume()
        // Runs on first show and on every return, including from MyAddressAct.
        showProgress()
        viewModel.Addrlist()
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            // Opens MyAddressAct with no extras, unlike the edit path, which passes the row's
            // fields.
            R.id.lin_right -> _startActivity(MyAddressAct::class.java)
        }
    }
}
