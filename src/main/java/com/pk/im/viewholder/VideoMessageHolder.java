/*
 * Binds a video message into the image layout shared with ImageMessageHolder, showing the play
 * mark and a minutes:seconds length over the thumbnail. The box is always the square default,
 * because sizeImage receives 0 by 0. The thumbnail path goes to GlideUtils, while a tap passes the
 * video path to the listener.
 */
package com.pk.im.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import cn.pk.mylibrary.util.GlideUtils;

import com.pk.im.databinding.MessageAdapterContentImageBinding;
import com.pk.im.entity.TUIMessageBean;
import com.pk.im.entity.VideoMessageBean;

import java.util.Locale;

/**
 * A video message: the thumbnail with a play mark and the length; a tap opens the player.
 */
public class VideoMessageHolder extends MessageBaseHolder {

    private final MessageAdapterContentImageBinding binding;

    public VideoMessageHolder(@NonNull View itemView) {
        super(itemView);
        binding = MessageAdapterContentImageBinding.inflate(
                LayoutInflater.from(itemView.getContext()), msgContentFrame, true);
    }

    @Override
    protected void layoutVariableViews(TUIMessageBean msg, int position) {
        VideoMessageBean bean = (VideoMessageBean) msg;
        binding.videoPlayBtn.setVisibility(View.VISIBLE);
        binding.videoDurationTv.setVisibility(View.VISIBLE);
        int seconds = Math.max(bean.getDuration(), 0);
        // 125 seconds shows as "2:05"; Locale.US keeps the digits ASCII.
        binding.videoDurationTv.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        ImageMessageHolder.sizeImage(binding, 0, 0);
        GlideUtils.load(itemView.getContext(), bean.getImgPath(), binding.contentImageIv);
        binding.getRoot().setOnClickListener(v -> {
            // A message with no video path ignores the tap.
            if (onItemImageClickListener != null && bean.getVideoPath() != null) {
                onItemImageClickListener.onVideoClick(bean.getVideoPath());
            }
        });
    }
}
