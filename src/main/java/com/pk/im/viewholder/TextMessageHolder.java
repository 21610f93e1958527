/*
 * Binds a text message. The constructor inflates the shared text layout into the base content
 * frame once, and each bind casts the message to TextMessageBean, sets its text and applies
 * sender-dependent bubble colours.
 */
package com.pk.im.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.im.R;
import com.pk.im.entity.TUIMessageBean;
import com.pk.im.entity.TextMessageBean;

/**
 * A text message in a bubble.
 */
public class TextMessageHolder extends MessageBaseHolder {

    private final TextView msgText;

    public TextMessageHolder(@NonNull View itemView) {
        super(itemView);
        msgText = inflateContent(R.layout.chat_message_text).findViewById(R.id.chat_msg_text);
    }

    @Override
    protected void layoutVariableViews(TUIMessageBean msg, int position) {
        // The cast throws ClassCastException if a message of another type is bound to this holder.
        msgText.setText(((TextMessageBean) msg).getText());
        setBubble(msgText, msgText, msg.isMessageSender());
    }
}
