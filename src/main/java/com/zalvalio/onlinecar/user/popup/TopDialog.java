/*
 * Shows a notice as a system overlay window added through WindowManager rather than inside an
 * activity, reusing the popup_tips layout with a fixed title. showTopmostDialog removes any
 * overlay this instance added before and then attaches a new one. Both of the overlay's buttons,
 * and any direct call to dismissTopmostDialog, remove it again.
 */
package com.zalvalio.onlinecar.user.popup;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalvalio.onlinecar.user.R;

//全局弹窗
public class TopDialog {
    /**
     * Both fields hold the overlay currently shown; showTopmostDialog removes any earlier overlay
     * before adding a new view.
     */
    private WindowManager mWindowManager;
    private ViewGroup mDialogLayout;

    public TopDialog() {

    }

    public void showTopmostDialog(Context context) {
        // TYPE_APPLICATION_OVERLAY exists from API 26 and needs the draw-over-other-apps
        // permission. FLAG_NOT_FOCUSABLE keeps key input away from this window while its buttons
        // still take touches, and the width fills the screen while the height wraps the layout.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );
        dismissTopmostDialog();
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Inflated with a null parent, so the XML root's layout attributes are dropped and the
        // params built above govern size on addView.
        mDialogLayout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.popup_tips, null);
        TextView textView = mDialogLayout.findViewById(R.id.tv_top_title);
        textView.setText("司机提醒你支付费用");
        mDialogLayout.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissTopmostDialog();
            }
        });

        mDialogLayout.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissTopmostDialog();
            }
        });
        mWindowManager.addView(mDialogLayout, params);
    }

    public void dismissTopmostDialog() {
        // Clearing mDialogLayout makes a second call do nothing; mWindowManager is kept and
        // replaced on the next show.
        if (mWindowManager != null && mDialogLayout != null) {
            mWindowManager.removeView(mDialogLayout);
            mDialogLayout = null;
        }
    }
}
