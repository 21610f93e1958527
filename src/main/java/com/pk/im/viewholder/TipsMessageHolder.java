/*
 * Binds a tips row with the text layout. It runs after the base holder has set the avatars, then
 * hides both with GONE and clears the text and background, leaving the base time line as the row's
 * only content.
 */
package com.pk.im.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pk.im.R;
import com.pk.im.entity.TUIMessageBean;

/**
 * A tips row: no avatars and no bubble, only the time line.
 */
public class TipsMessageHolder extends MessageBaseHolder {

    private final TextView msgText;

    public TipsMessageHolder(@NonNull View itemView) {
        super(itemView);
        msgText = inflateContent(R.layout.chat_message_text).findViewById(R.id.chat_msg_text);
    }

    @Override
    protected void layoutVariableViews(TUIMessageBean msg, int position) {
        // GONE here overrides the INVISIBLE or VISIBLE set just before in layoutViews and removes
        // the avatars' space as well.
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
        msgText.setText("");
        msgText.setBackground(null);
    }
}
