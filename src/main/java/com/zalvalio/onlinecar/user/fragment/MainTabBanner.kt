package com.zalvalio.onlinecar.user.fragment

import android.os.Bundle
import android.text.TextUtils
import com.youth.banner.listener.OnPageChangeListener
import com.zalvalio.onlinecar.user.R
import com.zalvalio.onlinecar.user.activity.WebViewAct1
import com.zalvalio.onlinecar.user.entity.DataBean

// The home tab's banner helpers, called by MainTabFragment's 10 s timer and its banner.

// Reloads the home banners (ccode 4) and rebuilds the banner only when the items changed, so a
// poll doesn't send the banner back to its first page.
suspend fun pollBanners(fragment: MainTabFragment) {
    val result = fragment.viewModel!!.bannerlist("4")
    if (result.code == 0) {
        val items = ArrayList<DataBean>()
        result.data?.forEach { items.add(DataBean(it.bimg, it.bname, R.drawable.ic_xr, 1, it.bcode)) }
        if (items.map { it.imageUrl + it.code } != fragment.list.map { it.imageUrl + it.code }) {
            fragment.list.clear()
            fragment.list.addAll(items)
            fragment.initBanner()
        }
    }
}

// A tapped banner opens the text its code names (viewText) in WebViewAct1, titled with its name.
suspend fun handleBannerClick(fragment: MainTabFragment, position: Int) {
    val bean = fragment.list.getOrNull(position) ?: return
    if (TextUtils.isEmpty(bean.code)) return
    val response = fragment.viewModel!!.viewText(bean.code)
    if (response.code == 0 && !TextUtils.isEmpty(response.data?.tMsg)) {
        val bundle = Bundle()
        bundle.putString("url", response.data?.tMsg)
        bundle.putString("title", bean.title)
        fragment.startActivity(WebViewAct1::class.java, bundle)
    }
}

// The banner's page listener: the home tab does nothing on page changes.
class BannerPageChangeListener : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
