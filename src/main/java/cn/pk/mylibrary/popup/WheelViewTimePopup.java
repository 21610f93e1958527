package cn.pk.mylibrary.popup;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * A bottom sheet with two wheels side by side, an hour list ("09时") and a minute list ("30分"),
 * and 取消 / 确定. 确定 hands the chosen pair to the WheelViewClick and leaves closing to the
 * caller; 取消 closes the popup.
 */
public class WheelViewTimePopup extends BasePopupWindow {

    private final List<String> hours;
    private final List<String> minutes;
    private final NumberPicker hourWheel;
    private final NumberPicker minuteWheel;
    private WheelViewClick wheelViewClick;

    public WheelViewTimePopup(Context context, List<String> hours, List<String> minutes) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.hours = hours != null ? new ArrayList<>(hours) : new ArrayList<String>();
        this.minutes = minutes != null ? new ArrayList<>(minutes) : new ArrayList<String>();
        LinearLayout content = WheelViews.sheet(context, this::dismiss, this::sure);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        hourWheel = WheelViews.wheel(context);
        minuteWheel = WheelViews.wheel(context);
        wheels.addView(hourWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(minuteWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        content.addView(wheels, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);
    }

    /** Puts the lists on the wheels, with the entries at hourIndex and minuteIndex chosen. */
    public void setData(int hourIndex, int minuteIndex) {
        WheelViews.fill(hourWheel, hours, hourIndex);
        WheelViews.fill(minuteWheel, minutes, minuteIndex);
    }

    public void setWheelViewClick(WheelViewClick wheelViewClick) {
        this.wheelViewClick = wheelViewClick;
    }

    private void sure() {
        if (wheelViewClick == null) {
            return;
        }
        String hour = hours.isEmpty() ? "" : hours.get(hourWheel.getValue());
        String minute = minutes.isEmpty() ? "" : minutes.get(minuteWheel.getValue());
        wheelViewClick.click(hour, minute);
        wheelViewClick.wheelViewClick(hour + minute,
                hour.replace("时", "") + ":" + minute.replace("分", ""));
    }

    /**
     * What 确定 reports. A caller overrides the form it uses: click gets the two chosen texts as
     * shown ("09时", "30分"); wheelViewClick gets them joined ("09时30分") and as a time ("09:30").
     */
    public interface WheelViewClick {
        default void click(String data, String data1) {
        }

        default void wheelViewClick(String types, String time) {
        }
    }
}
