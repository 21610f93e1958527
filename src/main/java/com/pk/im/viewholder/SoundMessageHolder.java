/*
 * Binds a voice message: the bubble shows the duration and a play or pause icon. The shared
 * AudioPlayer singleton, keyed by the message's file path, decides which icon appears. Because the
 * player is global, each bind asks isPlaying again, so a recycled row shows pause only when its
 * own path is playing.
 */
package com.pk.im.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.im.R;
import com.pk.im.component.AudioPlayer;
import com.pk.im.entity.SoundMessageBean;
import com.pk.im.entity.TUIMessageBean;

/**
 * A voice message: a tap plays it through AudioPlayer, a second tap stops it.
 */
public class SoundMessageHolder extends MessageBaseHolder {

    private final View content;
    private final ImageView playIcon;
    private final TextView timeView;

    public SoundMessageHolder(@NonNull View itemView) {
        super(itemView);
        content = inflateContent(R.layout.chat_message_audio);
        playIcon = content.findViewById(R.id.chat_audio_play);
        timeView = content.findViewById(R.id.chat_audio_time);
    }

    @Override
    protected void layoutVariableViews(TUIMessageBean msg, int position) {
        SoundMessageBean bean = (SoundMessageBean) msg;
        View bubble = content.findViewById(R.id.chat_audio_content);
        setBubble(bubble, timeView, msg.isMessageSender());
        // Negative durations show as 0; a duration of 7 shows as 7''.
        timeView.setText(Math.max(bean.getDuration(), 0) + "''");
        String path = bean.getDataPath();
        showPlaying(AudioPlayer.getInstance().isPlaying(path));
        bubble.setOnClickListener(v -> {
            // A message with no file path ignores taps.
            if (path == null) {
                return;
            }
            if (AudioPlayer.getInstance().isPlaying(path)) {
                AudioPlayer.getInstance().stopPlay();
                return;
            }
            // The icon turns to pause before playback starts, and the completion callback turns it
            // back whatever the success value is.
            showPlaying(true);
            AudioPlayer.getInstance().startPlay(path, success -> showPlaying(false));
        });
    }

    private void showPlaying(boolean playing) {
        playIcon.setImageResource(playing ? R.drawable.ic_pause : R.drawable.ic_play);
    }
}
