/*
 * Collects a phone number and a yzm value in a dialog and passes them to the TipsClick listener.
 * tv_yzm sends the phone text to yzm, tv_sure sends both texts to sure, and tv_cancel calls
 * cancel. None of the buttons dismisses the popup, so closing it is left to the listener. The
 * constructor only stores title, des and sure_title, and setData must be called after creation to
 * put sure_title on the confirm button.
 */
package com.zalvalio.onlinecar.user.popup;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvalio.onlinecar.user.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class SignOffPopup extends BasePopupWindow {
    private String title;//标题
    private String des;//文本
    private String sure_title;//确定按钮标题
    private Context context;
    private TextView tv_cancel;
    private TextView tv_sure;
    private TextView tv_yzm;
    private EditText ed_phone;
    private EditText ed_yzm;

    public SignOffPopup(Context context, String title, String des, String sure_title) {
        super(context);
        // These fields are assigned after setContentView, so onViewCreated cannot use them;
        // setData applies sure_title afterwards.
        setContentView(onCreateContentView());
        this.title = title;
        this.des = des;
        this.sure_title = sure_title;
        this.context = context;
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_signoff);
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

    @Override
    public void onViewCreated(@NonNull View contentView) {
        tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_sure = contentView.findViewById(R.id.tv_sure);
        tv_yzm = contentView.findViewById(R.id.tv_yzm);
        ed_phone = contentView.findViewById(R.id.ed_phone);
        ed_yzm = contentView.findViewById(R.id.ed_yzm);

        // Cancel only notifies the listener; the popup stays open unless the listener dismisses
        // it.
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getTipsClick() != null) {
                    getTipsClick().cancel();
                }
            }
        });


        // Reads both inputs at click time with no checks, so empty fields reach sure as empty
        // strings.
        tv_sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getTipsClick() != null) {
                    getTipsClick().sure(ed_phone.getText().toString(),ed_yzm.getText().toString());
                }
            }
        });


        // Passes only the current phone text; ed_yzm is not read here.
        tv_yzm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getTipsClick() != null) {
                    getTipsClick().yzm(ed_phone.getText().toString());
                }
            }
        });

    }

    /**
     * Must run after onViewCreated, since tv_sure is null until then; a null sure_title leaves the
     * button with empty text.
     */
    public void setData() {
        tv_sure.setText(sure_title);
    }

    /**
     * Exposes tv_yzm so the caller can update that button directly.
     */
    public TextView getTv_yzm(){
        return tv_yzm;
    }


    public TipsClick tipsClick;

    public TipsClick getTipsClick() {
        return tipsClick;
    }

    public void setTipsClick(TipsClick tipsClick) {
        this.tipsClick = tipsClick;
    }

    public interface TipsClick {
        void cancel();

        void yzm(String phone);

        void sure(String phone,String yzm);
    }

}
