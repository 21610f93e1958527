/*
 * Shows every share message as the same fixed string in the text layout used for plain text. The
 * message's own content is never read; only whether the current user sent it matters, and that
 * picks the bubble and text colours.
 */
package com.pk.im.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.im.R;
import com.pk.im.entity.TUIMessageBean;

/**
 * A shared-content message, shown as the text "[分享]" in a bubble.
 */
public class ShareMessageHolder extends MessageBaseHolder {

    private final TextView msgText;

    public ShareMessageHolder(@NonNull View itemView) {
        super(itemView);
        msgText = inflateContent(R.layout.chat_message_text).findViewById(R.id.chat_msg_text);
    }

    @Override
    protected void layoutVariableViews(TUIMessageBean msg, int position) {
        msgText.setText(R.string.chat_share);
        setBubble(msgText, msgText, msg.isMessageSender());
    }
}
