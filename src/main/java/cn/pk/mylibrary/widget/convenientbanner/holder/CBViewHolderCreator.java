package cn.pk.mylibrary.widget.convenientbanner.holder;

import android.view.View;

/**
 * Makes the pages of a ConvenientBanner: the layout of a page, and the holder of an inflated one.
 */
public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
