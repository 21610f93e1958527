/*
 * Shows the popup_trip layout as a two-button dialog that outside taps do not close. Cancel
 * notifies SelCancle, if one is set, and then always dismisses. Sure only notifies Sel and leaves
 * dismissal to that listener. The title and both button labels come from setters that write into
 * views bound in onViewCreated, so those setters need the content view created first.
 */
package com.zalvalio.onlinecar.user.popup;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvalio.onlinecar.user.R;

import razerdp.basepopup.BasePopupWindow;

public class TripPopup extends BasePopupWindow {

    private TextView tv_title;
    private TextView tv_des;
    private TextView tv_cancel;
    private TextView tv_sure;
    private TextView tv_top_title;

    private Context context;
    View view;

    public TripPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        setOutSideDismiss(false);//点击外部不关闭
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_trip);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        tv_top_title = contentView.findViewById(R.id.tv_top_title);
        tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_sure = contentView.findViewById(R.id.tv_sure);
        view = contentView.findViewById(R.id.view);

        // The callback runs first and dismiss second; a missing SelCancle skips only the callback.
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getSelCancle() != null) {
                    getSelCancle().cancle();
                }
                dismiss();
            }
        });


        // With no Sel set this tap does nothing, and the popup stays open either way.
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getSel() != null) {
                    getSel().sure();
                }
            }
        });
    }


    public void setleftTitle(String title) {
        tv_cancel.setText(title);
    }

    /**
     * GONE takes both the cancel button and the R.id.view view out of the layout, so no gap is
     * left where they were.
     */
    public void setleftGone() {
        tv_cancel.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
    }

    public void setRightTitle(String title) {
        tv_sure.setText(title);
    }

    public void setTitle(String title) {
        tv_top_title.setText(title);
    }

    public SelCancle selCancle;

    public SelCancle getSelCancle() {
        return selCancle;
    }

    public void setSelCancle(SelCancle selCancle) {
        this.selCancle = selCancle;
    }

    public interface SelCancle {

        void cancle();

    }

    /**
     * Read when sure is tapped, so a listener set after the popup is shown still receives the
     * click.
     */
    public Sel sel;

    public Sel getSel() {
        return sel;
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }

    public interface Sel {

        void sure();

    }
}
