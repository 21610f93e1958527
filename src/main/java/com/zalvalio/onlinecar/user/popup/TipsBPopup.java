package com.zalvalio.onlinecar.user.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvalio.onlinecar.user.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom sheet of invoice notes (popup_b_tips); lin_close closes it.
 */
public class TipsBPopup extends BasePopupWindow {

    public TipsBPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_b_tips));
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        ((TextView) contentView.findViewById(R.id.tv_title)).setText("发票说明");
        ((TextView) contentView.findViewById(R.id.tv_message)).setText("开票金额为订单实付金额，电子发票将发送至您填写的邮箱。");
        contentView.findViewById(R.id.lin_close).setOnClickListener(v -> dismiss());
    }
}
