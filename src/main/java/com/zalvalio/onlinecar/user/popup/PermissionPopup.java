/*
 * Shows a confirm dialog whose title and description are set by the caller, with a cancel button
 * that closes it and a save button that closes it and then notifies OnSure. The two-argument
 * constructor applies the title only after setContentView, because tvTitle is bound in
 * onViewCreated and is null before that.
 */
package com.zalvalio.onlinecar.user.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvalio.onlinecar.user.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class PermissionPopup extends BasePopupWindow {

    TextView tvTitle;
    TextView tv_des;

    private Context context;

    public PermissionPopup(Context context, String title) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        settitle(title);
    }

    public PermissionPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_permission);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        tvTitle = contentView.findViewById(R.id.tv_title);
        tv_des = contentView.findViewById(R.id.tv_des);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss(true));
        // Save acts only when an OnSure listener is set; it then dismisses first and calls sure
        // afterwards, so without a listener the button does nothing at all.
        contentView.findViewById(R.id.tv_save).setOnClickListener(view -> {
            if (getOnSure() != null) {
                dismiss(true);
                getOnSure().sure();
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER)
                .toDismiss();
    }


    /**
     * Sets the description in tv_des. With the one-argument constructor the title keeps whatever
     * the layout gives it unless settitle is called.
     */
    public void setcount(String des) {
        tv_des.setText(des);
    }

    public void settitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 点击是
     */
    public interface OnSure {
        void sure();
    }

    public OnSure onSure;

    public OnSure getOnSure() {
        return onSure;
    }

    public void setOnSure(OnSure onSure) {
        this.onSure = onSure;
    }
}
