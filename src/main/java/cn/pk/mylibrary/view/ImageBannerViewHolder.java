/*
 * Shows one banner page. initView finds iv_banner_image in the page layout, and updateUI loads the
 * page's url string into it through GlideUtils. A null or destroyed-activity context therefore
 * skips the load.
 */
package cn.pk.mylibrary.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.pk.mylibrary.R;
import cn.pk.mylibrary.util.GlideUtils;
import cn.pk.mylibrary.widget.convenientbanner.holder.Holder;

/**
 * A ConvenientBanner page (layout item_banner_image) that shows the image at a url.
 */
public class ImageBannerViewHolder extends Holder<String> {

    private final Context context;
    private ImageView imageView;

    public ImageBannerViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.iv_banner_image);
    }

    @Override
    public void updateUI(String data) {
        GlideUtils.load(context, data, imageView);
    }
}
