/*
 * Shows the wallet screen: it loads the balance from personalInfo, then loads an identity record
 * on a disk thread and, back on the main thread, fetches the account detail list into a
 * RecyclerView adapter. The istrue flag is set when the identity state is 3, and the adapter's
 * convert reads it, so the flag must be set before getData fills the list; the code calls getData
 * only after that check. The state field toggles the amount panel through setImage. The withdrawal
 * button opens WithdrawalAct.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils
import com.zalvalio.onlinecar.user.MyApplication
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActMyWalletBinding
import com.zalvalio.onlinecar.user.engine.ListData2Entity
import com.zalvalio.onlinecar.user.viewmodel.MyWalletViewModel
import kotlinx.coroutines.launch

/**
 * 我的钱包
 */
class MyWalletAct : BaseFullscreenVMActivity<MyWalletViewModel, ActMyWalletBinding>() {
    //是否显示余额
    private var state = 0
    /**
     * Created empty by setAapter in doBusiness; getData later hands it the rows, so setAapter must
     * run first or the safe call skips setDatas.
     */
    private var adapter: CommonAdapter<ListData2Entity.DataBean.AccountBean.AccountInfo>? = null
    /**
     * Chooses which field the list title uses; it becomes true only when loadIdentity returns
     * state 3 and is never reset to false.
     */
    var istrue = false
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.lin_is_show -> {
                // Flips between 0 and 1; from the starting 0, the first tap gives 1, which
                // setImage shows as the visible amount.
                state = if (state == 0) {
                    1
                } else {
                    0
                }
                setImage()
            }
            R.id.tv_sure -> {
                val bundle = Bundle()
                // Passes pay_state 2 in the extras to WithdrawalAct.
                bundle.putInt("pay_state", 2)
                startActivity(WithdrawalAct::class.java, bundle)
            }
            R.id.tv_pay -> {}
        }
    }

    override fun doBusiness(mContext: Context) {
        viewBinding.top.title.setText("我的钱包")
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.linIsShow.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        // Installs an empty adapter before any data request, so rows arriving from getData have a
        // target.
        setAapter(ArrayList())
        viewBinding?.multistateview?.tv_sure?.setOnClickListener({

        })
        viewModel.viewModelScope.launch {
            viewModel!!.viewModelScope.launch {
                showProgress()
                val response = viewModel?.personalInfo()
                dismissProgress()
                // The progress is dismissed before the code is checked, so a non-zero code leaves
                // the balance views unchanged and shows nothing else.
                if (response!!.code == 0) {
                    if (!TextUtils.isEmpty(response.data!!.userBalance)) {
                        val balance = Utils.toDouble("" + response.data!!.userBalance)
                        // The balance text is split at the dot into whole and fractional parts for
                        // two views; for example 12.50 gives 12 and .50. Text with no dot gives
                        // one part, and neither view changes.
                        val split = balance.split(".")
                        if (split.size > 1) {
                            viewBinding.tvPrice.setText(split!!.get(0))
                            viewBinding.tvPrice1.setText("."+split!!.get(1))
                        }
                    }
                }
            }
        }
        // loadIdentity runs on the disk executor, and its result is passed to the main thread
        // before istrue or any view is touched; a null result means getData is never called and
        // the list stays empty.
        MyApplication.instance.mAppExecutors?.diskIO()?.execute() {
            val loadIdentity = viewModel?.loadIdentity()
            MyApplication.instance.mAppExecutors?.mainThread()?.execute {
                run {
                    if (loadIdentity != null) {
                        if (loadIdentity!!.state == 3) {
                            istrue = true
                        }
                        getData()
                    }
                }
            }
        }
    }

    fun getData() {

        viewModel.viewModelScope.launch {
            run {
                val listData2 = viewModel.listData2("970A2815C53F4D30939438A8B83F1A02")
                // A missing data, account or list, or an empty list, hides both detail sections; a
                // non-zero code leaves their visibility as it was.
                if (listData2.code == 0) {
                    if (listData2.data != null) {
                        if (listData2.data!!.account != null) {
                            if (listData2.data!!.account!!.list != null) {
                                if (listData2.data!!.account!!.list!!.size > 0) {
                                    viewBinding.linMx.setVisibility(View.VISIBLE)
                                    viewBinding.linMxDes.setVisibility(View.VISIBLE)
                                    adapter?.setDatas(listData2.data!!.account!!.list!!)
                                } else {
                                    viewBinding.linMx.setVisibility(View.GONE)
                                    viewBinding.linMxDes.setVisibility(View.GONE)
                                }
                            } else {
                                viewBinding.linMx.setVisibility(View.GONE)
                                viewBinding.linMxDes.setVisibility(View.GONE)
                            }
                        } else {
                            viewBinding.linMx.setVisibility(View.GONE)
                            viewBinding.linMxDes.setVisibility(View.GONE)
                        }
                    } else {
                        viewBinding.linMx.setVisibility(View.GONE)
                        viewBinding.linMxDes.setVisibility(View.GONE)
                    }
                }
            }
        }
    }

    override fun initParms(parms: Bundle?) {

    }

    fun setAapter(list: ArrayList<ListData2Entity.DataBean.AccountBean.AccountInfo>) {
        adapter =
            object :
                CommonAdapter<ListData2Entity.DataBean.AccountBean.AccountInfo>(
                    mContext,
                    R.layout.item_mx,
                    list

                ) {
                // Runs per row. With istrue set, the title is remarks. Price and time always come
                // from acMoney and createTime.
                override fun convert(
                    holder: ViewHolder?,
                    t: ListData2Entity.DataBean.AccountBean.AccountInfo?
                ) {
                    // Without istrue, the title shows cname, or is cleared when cname is empty.
                    if(istrue){
                        holder?.setText(R.id.tv_title, t?.remarks)
                    }else{
                        if (!TextUtils.isEmpty(t?.cname)) {
                            holder?.setText(R.id.tv_title, t?.cname)
                        } else {
                            holder?.setText(R.id.tv_title, "")
                        }
                    }
                    holder?.setText(R.id.tv_price, t?.acMoney)
                    holder?.setText(R.id.tv_time, t?.createTime)

                }
            }
        viewBinding!!.recyclerview?.setLayoutManager(LinearLayoutManager(mContext))
        viewBinding!!.recyclerview?.setAdapter(adapter)
    }


    /**
     * Only state 1 shows the money panel with one icon; any other value shows the hidden text with
     * the other icon.
     */
    fun setImage() {
        if (state == 1) {
            viewBinding.imgShow.setImageResource(R.drawable.icon_zy)
            viewBinding.linMoney.setVisibility(View.VISIBLE)
            viewBinding.tvNoShow.setVisibility(View.GONE)
        } else {
            viewBinding.tvNoShow.setVisibility(View.VISIBLE)
            viewBinding.imgShow.setImageResource(R.drawable.icon_by)
            viewBinding.linMoney.setVisibility(View.GONE)

        }
    }

    override fun onResume() {
        super.onResume()
    }

}
