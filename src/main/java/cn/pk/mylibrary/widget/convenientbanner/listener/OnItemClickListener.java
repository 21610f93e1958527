package cn.pk.mylibrary.widget.convenientbanner.listener;

/**
 * A tap on a ConvenientBanner page; position is the item's index in the page list.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
