package cn.pk.mylibrary.widget.convenientbanner.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The scrolling of a ConvenientBanner: the RecyclerView's scroll events, and onPageSelected with
 * the item's index in the page list once a new page has settled.
 */
public interface OnPageChangeListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int index);
}
