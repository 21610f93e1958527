/*
 * A dialog scales in from the centre and shows a title, a privacy notice and cancel and save
 * buttons. Every user action on it is routed to an OnSure listener. The title is bound in
 * onViewCreated and can be filled through the two-argument constructor or settitle. The notice
 * text is filled only when setcount is called. Cancel dismisses the dialog and then calls edit,
 * save calls sure without dismissing, and tapping the policy name in the notice calls fw. Each of
 * these actions does nothing while no listener is set.
 */
package com.zalvalio.onlinecar.user.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalvalio.onlinecar.user.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class LeadPopup extends BasePopupWindow {
    TextView tvTitle;
    TextView tvCancel;
    TextView tvSave;
    TextView tv_count;
    public OnSure onSure;
    private Context context;


    public LeadPopup(Context context, String title) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        // settitle runs only after setContentView, because tvTitle is bound in onViewCreated.
        settitle(title);
    }

    public LeadPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_lead);
    }

    @Override
    public void onViewCreated(View contentView) {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvSave = (TextView) findViewById(R.id.tv_save);
        tv_count = (TextView) findViewById(R.id.tv_count);
        //取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, cancel neither dismisses nor calls back, so the dialog stays
                // open.
                if (getOnSure() != null) {
                    dismiss(true);
                    getOnSure().edit();
                }
            }
        });
        //确定
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnSure() != null) {
                    getOnSure().sure();
                }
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
     * Offsets 5 to 13 cover exactly 《用户隐私政策》 including both brackets (characters 5 through 12).
     * Any change to the text must move both spans together.
     */
    public void setcount() {
        String text = "你可以阅读《用户隐私政策》了解详细信息。如你同意,请点击同意开始接受我们的服务。";
        SpannableString spannableString = new SpannableString(text);
        // EXCLUSIVE_INCLUSIVE lets text inserted at offset 13 take the span, but text inserted at
        // offset 5 does not.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorLightBlue)), 5, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //点击用户隐私政策
                if (getOnSure() != null) {
                    getOnSure().fw();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Skipping the default drawing removes the underline and keeps the colour set by
                // the ForegroundColorSpan.
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan, 5, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_count.setHighlightColor(Color.TRANSPARENT);//防止点击后背景变色
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // fw would never be called.
        tv_count.setMovementMethod(LinkMovementMethod.getInstance());
        tv_count.setText(spannableString);
    }

    public void settitle(String title) {
        tvTitle.setText(title);
    }


    public interface OnSure {
        /**
         * Called from the save button.
         */
        void sure();

        /**
         * Called from the cancel button after the dialog is dismissed.
         */
        void edit();

        /**
         * Called when the policy name inside the notice text is tapped.
         */
        void fw();

        void ys();
    }

    public OnSure getOnSure() {
        return onSure;
    }

    public void setOnSure(OnSure onSure) {
        this.onSure = onSure;
    }


}
