// Stand-in for Android-PickerView (com.bigkoo.pickerview) TimePickerView: a dialog with one
// NumberPicker per shown field (year, month, day, hour, minute, second) and 取消/确定 buttons;
// 确定 hands the chosen date, kept within the range, to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final boolean isDialog;
    private final Dialog dialog;
    private final LinearLayout container;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          Calendar startDate, Calendar endDate, boolean outSideCancelable, boolean isDialog) {
        this.listener = listener;
        this.startDate = startDate;
        this.endDate = endDate;
        this.isDialog = isDialog;
        clamp(selected);

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(0xFFFFFFFF);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        Button submit = new Button(context);
        submit.setText("确定");
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        container.addView(buttons);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER_HORIZONTAL);
        for (int i = 0; i < FIELDS.length; i++) {
            if (type == null || i >= type.length || !type[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            final int field = FIELDS[i];
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                setField(field, newVal);
                refresh();
            });
            pickers[i] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        container.addView(wheels);
        refresh();

        FrameLayout root = new FrameLayout(context);
        root.addView(container, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(outSideCancelable);

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (this.listener != null) {
                this.listener.onTimeSelect(new Date(selected.getTimeInMillis()), v);
            }
        });
    }

    /** The picker's dialog when it was built with isDialog(true), otherwise null. */
    public Dialog getDialog() {
        return isDialog ? dialog : null;
    }

    /** The picker's content; its parent is a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    /**
     * This always opens the Dialog, even when the picker was built without isDialog(true); in that
     * case the library instead attaches the picker to the bottom of the activity's window.
     */
    public void show() {
        dialog.show();
    }

    private void setField(int field, int value) {
        if (field == Calendar.MONTH) {
            value -= 1;
        }
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // Keep the day within the new month.
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(field, value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(field, value);
        }
        clamp(selected);
    }

    private void clamp(Calendar c) {
        c.set(Calendar.MILLISECOND, 0);
        if (startDate != null && c.before(startDate)) {
            c.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null && c.after(endDate)) {
            c.setTimeInMillis(endDate.getTimeInMillis());
        }
    }

    private void refresh() {
        int year = selected.get(Calendar.YEAR);
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker picker = pickers[i];
            if (picker == null) {
                continue;
            }
            int min;
            int max;
            int value;
            switch (FIELDS[i]) {
                case Calendar.YEAR:
                    // With no range, the year wheel spans ten years on either side of the selected
                    // year; the library's default span is 1900 to 2100.
                    min = startDate != null ? startDate.get(Calendar.YEAR) : year - 10;
                    max = endDate != null ? endDate.get(Calendar.YEAR) : year + 10;
                    value = year;
                    break;
                case Calendar.MONTH:
                    // The month and day wheels always offer their full span, and clamp pulls a
                    // choice outside the range back to its edge; the library narrows these wheels
                    // to the range instead.
                    min = 1;
                    max = 12;
                    value = selected.get(Calendar.MONTH) + 1;
                    break;
                case Calendar.DAY_OF_MONTH:
                    min = 1;
                    max = selected.getActualMaximum(Calendar.DAY_OF_MONTH);
                    value = selected.get(Calendar.DAY_OF_MONTH);
                    break;
                case Calendar.HOUR_OF_DAY:
                    min = 0;
                    max = 23;
                    value = selected.get(Calendar.HOUR_OF_DAY);
                    break;
                default:
                    min = 0;
                    max = 59;
                    value = selected.get(FIELDS[i]);
                    break;
            }
            picker.setMinValue(min);
            picker.setMaxValue(max);
            picker.setValue(value);
        }
    }
}
