/*
 * Turns DataBean items into banner pages. onCreateHolder inflates banner_image1 as a full-size
 * page and keeps its binding in ImageHolder. onBindView then loads one image into it through
 * GlideUtils.
 */
package com.zalvalio.onlinecar.user.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.pk.mylibrary.util.GlideUtils;

import com.youth.banner.adapter.BannerAdapter;
import com.zalvalio.onlinecar.user.databinding.BannerImage1Binding;
import com.zalvalio.onlinecar.user.entity.DataBean;

import java.util.List;

/**
 * Home banner pages (banner_image1): the item's image URL, or its drawable when it has none.
 */
public class ImageNetAdapter1 extends BannerAdapter<DataBean, ImageNetAdapter1.ImageHolder> {

    /**
     * The list is handed to BannerAdapter, which supplies each item to onBindView.
     */
    public ImageNetAdapter1(List<DataBean> datas) {
        super(datas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        BannerImage1Binding binding = BannerImage1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // ViewPager2 takes only pages that fill it.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ImageHolder(binding);
    }

    @Override
    public void onBindView(ImageHolder holder, DataBean data, int position, int size) {
        // TextUtils.isEmpty is true for null and for an empty string, so both fall back to
        // getImageRes.
        if (TextUtils.isEmpty(data.getImageUrl())) {
            GlideUtils.load(holder.itemView.getContext(), data.getImageRes(), holder.binding.image);
        } else {
            GlideUtils.load(holder.itemView.getContext(), data.getImageUrl(), holder.binding.image);
        }
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindView can reach the image view without a lookup.
         */
        public final BannerImage1Binding binding;

        public ImageHolder(@NonNull BannerImage1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
