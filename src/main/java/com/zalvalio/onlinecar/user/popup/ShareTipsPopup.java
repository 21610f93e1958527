package com.zalvalio.onlinecar.user.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalvalio.onlinecar.user.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Tips on sharing the trip (popup_share_tips); cancel closes it.
 */
public class ShareTipsPopup extends BasePopupWindow {

    public ShareTipsPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_share_tips));
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
