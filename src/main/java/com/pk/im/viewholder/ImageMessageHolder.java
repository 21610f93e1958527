/*
 * Binds an image message into an image layout that VideoMessageHolder also uses. The bind hides
 * the video marks, sizes the picture box, loads the file through GlideUtils and sets the tap
 * action. The layout is inflated once per holder; each bind resets the size and the click
 * listener, because a recycled holder keeps the state of the row it showed before. sizeImage is
 * static so the video holder can reuse it.
 */
package com.pk.im.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.pk.mylibrary.util.GlideUtils;

import com.pk.im.databinding.MessageAdapterContentImageBinding;
import com.pk.im.entity.ImageMessageBean;
import com.pk.im.entity.TUIMessageBean;

/**
 * An image message; a tap opens the preview.
 */
public class ImageMessageHolder extends MessageBaseHolder {

    /** Longest side of a shown picture, in dp. */
    static final int MAX_SIDE_DP = 180;

    private final MessageAdapterContentImageBinding binding;

    public ImageMessageHolder(@NonNull View itemView) {
        super(itemView);
        // attachToRoot is true, so the layout is added to the base content frame here, once per
        // holder.
        binding = MessageAdapterContentImageBinding.inflate(
                LayoutInflater.from(itemView.getContext()), msgContentFrame, true);
    }

    @Override
    protected void layoutVariableViews(TUIMessageBean msg, int position) {
        ImageMessageBean bean = (ImageMessageBean) msg;
        binding.videoPlayBtn.setVisibility(View.GONE);
        binding.videoDurationTv.setVisibility(View.GONE);
        sizeImage(binding, bean.getImgWidth(), bean.getImgHeight());
        GlideUtils.load(itemView.getContext(), bean.getDataPath(), binding.contentImageIv);
        binding.getRoot().setOnClickListener(v -> {
            // A message with no data path ignores the tap.
            if (onItemImageClickListener != null && bean.getDataPath() != null) {
                onItemImageClickListener.onImageClick(bean.getDataPath());
            }
        });
    }

    /** Scales the picture's box to fit MAX_SIDE_DP, keeping its shape; square when unknown. */
    static void sizeImage(MessageAdapterContentImageBinding binding, int width, int height) {
        float density = binding.getRoot().getResources().getDisplayMetrics().density;
        // At density 3 this gives 540 px.
        int max = (int) (MAX_SIDE_DP * density);
        int w = max;
        int h = max;
        if (width > 0 && height > 0) {
            if (width >= height) {
                // With max 540, a 1200x600 picture gets h = 540*600/1200 = 270. A 3000x100 strip
                // would get 18, but the floor max/3 raises it to 180.
                h = Math.max(max * height / width, max / 3);
            } else {
                w = Math.max(max * width / height, max / 3);
            }
        }
        // Reuses the params created by the inflation and overwrites both sides on every bind.
        ViewGroup.LayoutParams params = binding.contentImageIv.getLayoutParams();
        params.width = w;
        params.height = h;
        binding.contentImageIv.setLayoutParams(params);
    }
}
