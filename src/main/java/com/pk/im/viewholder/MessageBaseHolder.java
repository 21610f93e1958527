package com.pk.im.viewholder;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.pk.mylibrary.util.GlideUtils;

import com.pk.im.R;
import com.pk.im.entity.TUIMessageBean;
import com.pk.im.interfaces.OnItemImageClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Holder of one chat row (R.layout.chat_message_item): the time line, the author's avatar on the
 * left (peer) or right (own message), and a content frame that each subclass fills in its
 * constructor. MessageAdapter makes holders through their (View) constructor.
 */
public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {

    /** A time line is shown when a message is this many seconds after the one before it. */
    private static final long TIME_GAP = 5 * 60;

    protected OnItemImageClickListener onItemImageClickListener;
    protected final TextView timeText;
    protected final ImageView leftUserIcon;
    protected final ImageView rightUserIcon;
    protected final LinearLayout msgContentLinear;
    protected final FrameLayout msgContentFrame;

    public MessageBaseHolder(@NonNull View itemView) {
        super(itemView);
        timeText = itemView.findViewById(R.id.chat_time_tv);
        leftUserIcon = itemView.findViewById(R.id.chat_left_user_icon);
        rightUserIcon = itemView.findViewById(R.id.chat_right_user_icon);
        msgContentLinear = itemView.findViewById(R.id.chat_msg_content_ll);
        msgContentFrame = itemView.findViewById(R.id.chat_msg_content_fl);
    }

    /** Inflates the subclass's content layout into the content frame, and returns the frame. */
    protected View inflateContent(int layoutId) {
        return LayoutInflater.from(itemView.getContext()).inflate(layoutId, msgContentFrame, true);
    }

    public void setOnItemImageClickListener(OnItemImageClickListener listener) {
        onItemImageClickListener = listener;
    }

    /**
     * Shows msg at position; previous is the message above it (null for the first row).
     */
    public void layoutViews(TUIMessageBean msg, TUIMessageBean previous, int position) {
        long time = msg.getMsgTime();
        if (time > 0 && (previous == null || time - previous.getMsgTime() >= TIME_GAP)) {
            timeText.setVisibility(View.VISIBLE);
            timeText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                    .format(new Date(time * 1000)));
        } else {
            timeText.setVisibility(View.GONE);
        }
        boolean self = msg.isMessageSender();
        ImageView icon = self ? rightUserIcon : leftUserIcon;
        leftUserIcon.setVisibility(self ? View.INVISIBLE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.INVISIBLE);
        if (msg.getPhoto() != null && !msg.getPhoto().isEmpty()) {
            GlideUtils.loadCircle(itemView.getContext(), msg.getPhoto(), icon);
        } else {
            icon.setImageResource(R.drawable.default_avatar);
        }
        icon.setOnClickListener(v -> {
            if (onItemImageClickListener != null) {
                onItemImageClickListener.onUserIconClick(getAdapterPosition(),
                        msg.getPhoto() == null ? "" : msg.getPhoto());
            }
        });
        msgContentLinear.setGravity(self ? Gravity.END : Gravity.START);
        layoutVariableViews(msg, position);
    }

    /** Fills the content frame for msg. */
    protected abstract void layoutVariableViews(TUIMessageBean msg, int position);

    /** Bubble colours of text-like content. */
    protected void setBubble(View content, TextView text, boolean self) {
        content.setBackgroundResource(self ? R.color.chat_bubble_self : R.color.chat_bubble_other);
        if (text != null) {
            text.setTextColor(itemView.getResources()
                    .getColor(self ? R.color.chat_text_self : R.color.chat_text_other));
        }
    }
}
