package cn.pk.mylibrary.popup;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * A bottom sheet with one wheel of texts and 取消 / 确定. 确定 hands the chosen text to the
 * WheelViewClick and leaves closing to the caller; 取消 closes the popup.
 */
public class WheelViewPopup extends BasePopupWindow {

    private final List<String> list;
    private final NumberPicker wheel;
    private WheelViewClick wheelViewClick;

    public WheelViewPopup(Context context, List<String> list) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.list = list != null ? new ArrayList<>(list) : new ArrayList<String>();
        LinearLayout content = WheelViews.sheet(context, this::dismiss, () -> {
            if (wheelViewClick != null) {
                wheelViewClick.click(getSelected());
            }
        });
        wheel = WheelViews.wheel(context);
        content.addView(wheel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);
    }

    /** Puts the list on the wheel, with the first entry chosen. */
    public void setData() {
        WheelViews.fill(wheel, list, 0);
    }

    /** The chosen text, or "" when the wheel holds none. */
    private String getSelected() {
        if (list.isEmpty() || wheel.getDisplayedValues() == null) {
            return "";
        }
        return list.get(wheel.getValue());
    }

    public void setWheelViewClick(WheelViewClick wheelViewClick) {
        this.wheelViewClick = wheelViewClick;
    }

    public interface WheelViewClick {
        void click(String data);
    }
}
