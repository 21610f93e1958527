package com.zalvalio.onlinecar.user.popup;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.zalvalio.onlinecar.user.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * The recording notice (popup_sos): cancel closes it; confirm calls Sel.sure(), which closes it
 * if it wants. lin_gx toggles the checkbox.
 */
public class SosPopup extends BasePopupWindow {

    public Sel sel;

    public SosPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_sos));
        setOutSideDismiss(false);//点击外部不关闭
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        CheckBox checkbox = contentView.findViewById(R.id.checkbox);
        contentView.findViewById(R.id.lin_gx).setOnClickListener(v -> checkbox.setChecked(!checkbox.isChecked()));
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (sel != null) {
                sel.sure();
            }
        });
    }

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
