package com.zalvalio.onlinecar.user.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvalio.onlinecar.user.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom sheet of invoice notes (popup_b1_tips); lin_close closes it.
 */
public class TipsB1Popup extends BasePopupWindow {

    public TipsB1Popup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_b1_tips));
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        ((TextView) contentView.findViewById(R.id.tv_title)).setText("抬头类型说明");
        ((TextView) contentView.findViewById(R.id.tv_message)).setText("个人或事业单位只需填写抬头；企业需填写税号、开户银行、银行账号、企业电话和企业所在地区。");
        contentView.findViewById(R.id.lin_close).setOnClickListener(v -> dismiss());
    }
}
