/*
 * Lets the user pick an address from a list under an app bar whose height can be changed at
 * runtime. initParms reads address_status from the start bundle, and doBusiness then uses it to
 * set the search hint and the confirm button text, so that value only takes effect if initParms
 * runs first. setHeight sizes the app bar as the coordinator height minus a dp amount, both at
 * start and whenever a number is entered in the search field. setAapter shows a list in which
 * tapping a row marks it as the only selected row.
 */
package com.zalvalio.onlinecar.user.activity

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.viewmodel.NoViewModel
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.databinding.ActSearchAddressBinding
import com.zalvalio.onlinecar.user.entity.TestBean

class SearchAddressAct : BaseVMActivity<NoViewModel, ActSearchAddressBinding>() {

    var adapter: CommonAdapter<TestBean>? = null
    private var fm: FragmentManager? = null
    /**
     * 0 is pick-up, 1 is drop-off and 2 is changing the destination; any other value leaves the
     * hint and button text as set in the layout.
     */
    private var address_status = 0
    /**
     * Written with the measured coordinator height each time setHeight's posted block runs.
     */
    private var coordinatorheight = 0

    override fun doBusiness(mContext: Context?) {
        initStatusBar(R.color._4C86FC)
        getViewBinding().top.linLeft.setOnClickListener(this)


        fm = supportFragmentManager
        when (address_status) {
            0 -> {//上车位置
                getViewBinding().top.edContent.hint = "您在哪上车"
                getViewBinding().tvSure.text = "确认上车点"
            }

            1 -> {//下车位置
                getViewBinding().top.edContent.hint = "您在哪下车"
                getViewBinding().tvSure.text = "确认下车点"
            }

            2 -> {//修改目的地
                getViewBinding().top.edContent.hint = "更改目的地"
                getViewBinding().tvSure.text = "更改目的地"
            }
        }
        // Starts the app bar at the coordinator height minus 260 dp.
        setHeight(260.0f)

        getViewBinding().top.edContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                // Enter sends both a down and an up event, so acting only on ACTION_UP applies the
                // height once. A send action that has no key event is handled directly.
                if (event == null || event.action == KeyEvent.ACTION_UP) {
                    Hidekeyboard()
                    try {
                        // The typed text is read as a dp value, so "300" leaves 300 dp below the
                        // app bar; text that is not a number throws, is caught, and leaves the
                        // height as it was.
                        setHeight(getViewBinding().top.edContent.text.toString().toFloat())
                    } catch (e: Exception) {
                    }
                }
                // Returning true consumes the action so the field does no default handling.
                return@setOnEditorActionListener true
            }
            false
        }

        var list = ArrayList<TestBean>()
        list.add(TestBean("示例大厦-西北门", 1))
        list.add(TestBean("示例酒店（示例区示例路店）"))
        list.add(TestBean("示例路-示例大厦F栋"))
        list.add(TestBean("示例酒店（示例区示例路店）"))
        list.add(TestBean("示例路-示例大厦F栋"))
        list.add(TestBean("示例酒店（示例区示例路店）"))
        list.add(TestBean("示例路-示例大厦F栋"))
        list.add(TestBean("示例酒店（示例区示例路店）"))
        list.add(TestBean("示例路-示例大厦F栋"))
        list.add(TestBean("示例酒店（示例区示例路店）"))
        list.add(TestBean("示例路-示例大厦F栋"))

        setAapter(list)
    }


    fun setAapter(list: ArrayList<TestBean>) {
        adapter = object : CommonAdapter<TestBean>(mContext, R.layout.item_search_item, list) {
            override fun convert(holder: ViewHolder?, t: TestBean?) {
                holder?.setText(R.id.title, t?.title)
                // A state of 0 gets the plain style, and every other value gets the highlighted
                // style.
                if (t?.state == 0) {
                    holder?.getView<TextView>(R.id.title)
                        ?.setTextColor(ContextCompat.getColor(mContext, R.color._000000))
                    holder?.getView<TextView>(R.id.title)?.setBackgroundResource(R.drawable.shape_f6f7f9_r15)
                } else {
                    holder?.getView<TextView>(R.id.title)
                        ?.setTextColor(ContextCompat.getColor(mContext, R.color._364CE0))
                    holder?.getView<TextView>(R.id.title)
                        ?.setBackgroundResource(R.drawable.shape_ebedf8_364ce0_r15)
                }
                // Clearing every state before setting the tapped one keeps at most one row
                // selected, and the full refresh re-runs convert so each row's colours match its
                // state.
                holder?.itemView?.setOnClickListener {
                    for (bean in adapter!!.datas) {
                        bean.state = 0
                    }
                    t?.state = 1
                    adapter?.notifyDataSetChanged()
                }
            }
        }

        adapter?.let {
            getViewBinding().recyclerview.layoutManager = LinearLayoutManager(mContext)
            getViewBinding().recyclerview.adapter = it
        }
    }

    /**
     * If dpToPx gives 780 px for 260 dp, an 1800 px coordinator leaves a 1020 px app bar.
     */
    fun setHeight(dp: Float) {
        val params: CoordinatorLayout.LayoutParams = getViewBinding().appbarlayout.layoutParams as
                CoordinatorLayout.LayoutParams
        // Posting waits until the coordinator has been laid out, so its height is measured rather
        // than still zero.
        getViewBinding().coordinator.post {
            coordinatorheight = getViewBinding().coordinator.height
            params.height = getViewBinding().coordinator.height.minus((Utils.dpToPx(dp)))
            getViewBinding().appbarlayout.layoutParams = params
        }
    }

    override fun initParms(parms: Bundle?) {
        // Throws if no bundle is passed, and a missing key falls back to pick-up (0).
        address_status = parms!!.getInt("address_status", 0)
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }


}
