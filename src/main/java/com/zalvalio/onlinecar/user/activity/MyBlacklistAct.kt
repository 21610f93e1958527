/*
 * Shows the user's blacklist in a vertical recycler view and lets them remove entries. doBusiness
 * sets up the title bar, installs an adapter over an empty list, then calls setData, which loads
 * entries through the view model and fills that adapter. Each row's button opens a confirmation
 * popup. Confirming releases the entry by its code and reloads the whole list through setData.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActMyBlacklistBinding
import com.zalvalio.onlinecar.user.entity.MyBlackListEntity
import com.zalvalio.onlinecar.user.popup.TipsPopup
import com.zalvalio.onlinecar.user.viewmodel.FriendsViewModel
import kotlinx.coroutines.launch

/**
 *
 *         描述 : 黑名单
 */
class MyBlacklistAct : BaseFullscreenVMActivity<FriendsViewModel, ActMyBlacklistBinding>() {

    /**
     * Created once in setAapter. setData refills this instance rather than replacing it, so it
     * must exist before setData runs.
     */
    private var adapter: CommonAdapter<MyBlackListEntity.DataDTO.ListDTO>? = null
    var pageNum = 1
    var pageSize = 15
    var Refresh = true

    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding?.top?.title?.text = "黑名单"
        viewBinding?.top?.linLeft?.setOnClickListener(this)

        // The adapter is installed first so the asynchronous load in setData has a target for its
        // result.
        setAapter(ArrayList())
        setData()
    }

    /**
     * Shows progress around the request. Only a result with code 0 and a non-null list replaces
     * the adapter's data. Any other outcome leaves the current rows in place and shows no message.
     */
    fun setData() {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel?.blacklist()
            dismissProgress()
            if (result?.code == 0) {
                val data = result.data as MyBlackListEntity.DataDTO?
                data?.list?.let { adapter?.setDatas(it) }
            }
        }
    }

    fun setAapter(list: ArrayList<MyBlackListEntity.DataDTO.ListDTO>) {
        adapter = object : CommonAdapter<MyBlackListEntity.DataDTO.ListDTO>(
            mContext,
            R.layout.item_black,
            list
        ) {
            override fun convert(holder: ViewHolder?, t: MyBlackListEntity.DataDTO.ListDTO?) {

                holder?.setText(R.id.tv_name, t?.userName2)

                // A null or empty createTime shows the label alone rather than the text "null".
                if (TextUtils.isEmpty(t?.createTime)) {
                    holder?.setText(R.id.tv_time, "加入时间：")
                } else {
                    holder?.setText(R.id.tv_time, "加入时间：${t?.createTime}")
                }

                // A null or empty age is displayed as "0".
                holder?.setText(
                    R.id.tv_age, if (TextUtils.isEmpty(t?.userAge2)) {
                        "0"
                    } else {
                        t?.userAge2
                    }
                )

                GlideUtils.loadCircle(mContext, t?.userHeader2, holder?.getView(R.id.img_head))

                val tvSure = holder?.getView<TextView>(R.id.tv_sure)
                // Binding sets a new listener each time, so a recycled row's button acts on the
                // entry it currently shows.
                tvSure?.setOnClickListener {
                    val popup = TipsPopup(mContext)
                    popup.popupGravity = Gravity.CENTER
                    popup.showPopupWindow()
                    popup.setTitle("确认解除黑名单吗？")
                    popup.setRightTitle("确认")
                    popup.setSel {
                        // On success the list is reloaded and the popup closed. On failure the
                        // popup stays open and the server message is shown.
                        viewModel.viewModelScope.launch {
                            showProgress()
                            val result = viewModel.blacklistrelieve(t!!.blacklistCode)
                            dismissProgress()
                            if (result.code == 0) {
                                setData()
                                popup.dismiss()
                            } else {
                                toasterr(result.msg)
                            }
                        }
                    }
                }
            }
        }
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = adapter
    }

}
