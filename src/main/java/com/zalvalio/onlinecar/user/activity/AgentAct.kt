/*
 * Shows the agent profile screen with the agent's area, address, avatar, name and age, plus a grid
 * of management shortcuts. doBusiness starts a coroutine in the view model scope that requests the
 * apply view (with "1") and the personal info, then fills the header views from whichever replies
 * report code 0. launch does not block, so the seven menu entries built after it are passed to
 * setAapter independently of those requests. setAapter binds the entries into a three-column grid
 * and sends each tap to a screen chosen by the entry's id.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActAgentBinding
import com.zalvalio.onlinecar.user.entity.TestBean
import com.zalvalio.onlinecar.user.viewmodel.AuthenticationViewModel
import kotlinx.coroutines.launch

class AgentAct :
    BaseFullscreenVMActivity<AuthenticationViewModel, ActAgentBinding>() {

/**
 * Holds the grid adapter, assigned each time setAapter runs.
 */
private var adapter:CommonAdapter<TestBean> ?=null
    override fun initParms(parms: Bundle?) {

    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "城市合伙人"
        viewBinding.top.linLeft.setOnClickListener(this)

        viewModel.viewModelScope.launch {
            showProgress()
            // The two requests run one after the other, and the progress indicator stays up until
            // both have returned.
            val scFrameUserVipApplyview = viewModel.scFrameUserVipApplyview("1")
            val personalInfo = viewModel.personalInfo()
            dismissProgress()
            // A code of 0 means success; any other code shows the server message instead of
            // filling the area and address.
            if (scFrameUserVipApplyview.code == 0) {
                val data = scFrameUserVipApplyview.data
                data?.let {
                    viewBinding.tvArea.text = "代理地区：" + data.areaNames
                    viewBinding.tvAddrAddr.text = "联系地址：" + data.addrAddr
                }
            } else {
                toasterr(scFrameUserVipApplyview.msg)
            }

            // A failed personal-info reply is ignored without a toast, so the header keeps its
            // layout defaults.
            if (personalInfo.code == 0) {
                val data = personalInfo.data
                data?.let {

                    GlideUtils.loadCircle(mContext,data.userPhoto,viewBinding.imgHead)

                    viewBinding.tvNickname.setText(data.userName)
                    // A null or empty age hides the whole age container rather than showing a
                    // blank badge.
                    if (TextUtils.isEmpty(data.userAge)) {
                        gone(viewBinding.fragmentAge)
                    } else {
                        visible(viewBinding.fragmentAge)
                        viewBinding.tvAge.text = data.userAge
                    }
                }
            }
        }


        var list: ArrayList<TestBean> = ArrayList()
        list.add(TestBean(1, "用户管理", R.drawable.ic_yh))
        list.add(TestBean(2, "司机管理", R.drawable.ic_sj))
        list.add(TestBean(3, "公司管理", R.drawable.ic_my_gs))
        list.add(TestBean(4, "设置单价", R.drawable.ic_my_dj))
        list.add(TestBean(5, "我的佣金", R.drawable.ic_my_yj))
        list.add(TestBean(6, "查看优惠劵", R.drawable.ic_my_yhj))
        list.add(TestBean(7, "我的客服", R.drawable.ic_my_kg))
        setAapter(list)
    }

    fun setAapter(list: ArrayList<TestBean>) {
        adapter = object : CommonAdapter<TestBean>(mContext, R.layout.item_agent_icon, list) {
            override fun convert(
                holder: ViewHolder?,
                t: TestBean?
            ) {
                holder?.setText(R.id.tv_title, t?.title)
                // The non-null assertion throws if the adapter ever binds a null item.
                holder?.setImageResource(R.id.img, t!!.drawable)

                // 最后一项及每行第三项不显示分隔线
                if (holder?.adapterPosition!= list.size-1&&t!!.id % 3 != 0) {
                    holder?.setVisible(R.id.view,true)
                } else {
                    holder?.setVisible(R.id.view,false)
                }

                holder?.itemView?.setOnClickListener {
                    // Only entry 6 passes extras, a "state" of 1, through startActivity; the
                    // others open their screen through _startActivity with no bundle. Ids outside
                    // 1–7 do nothing.
                    when (t?.id) {
                        1 -> _startActivity(UserManagementAct::class.java)
                        2 -> _startActivity(DriverManagementAct1::class.java)
                        3 -> _startActivity(CompanyManagementAct::class.java)
                        4 -> _startActivity(SetPriceAct::class.java)
                        5 -> _startActivity(MyWalletAct::class.java)
                        6 -> {
                            val bundle = Bundle()
                            bundle.putInt("state", 1)
                            startActivity(AgentCouponAct::class.java, bundle)
                        }
                        7 -> _startActivity(CustomerServiceAct::class.java)
                    }
                }

            }

        }
        // The span count of 3 matches the id % 3 row-end rule in convert.
        viewBinding.recyclerview.layoutManager = GridLayoutManager(mContext, 3)
        viewBinding.recyclerview.adapter = adapter
    }

}
