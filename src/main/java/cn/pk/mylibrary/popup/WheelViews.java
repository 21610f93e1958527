/*
 * Builds the parts of a wheel popup. sheet makes a white full-width column whose top bar holds a
 * grey 取消 and a blue 确定 label, and each label runs the caller's Runnable when tapped. wheel makes
 * a NumberPicker that does not wrap past its ends. fill loads a list of strings into such a picker
 * with one entry chosen, and it can be called again on the same wheel to swap the list.
 */
package cn.pk.mylibrary.popup;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

import cn.pk.mylibrary.util.Utils;

/**
 * The views that the wheel popups share.
 */
final class WheelViews {

    private WheelViews() {
    }

    /** A white column whose first row holds 取消 (left) and 确定 (right). */
    static LinearLayout sheet(Context context, Runnable cancel, Runnable sure) {
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        sheet.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancelView = button(context, "取消", Color.parseColor("#8C8C8C"));
        cancelView.setOnClickListener(v -> cancel.run());
        TextView sureView = button(context, "确定", Color.parseColor("#4C86FC"));
        sureView.setOnClickListener(v -> sure.run());
        bar.addView(cancelView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, Utils.dpToPx(48)));
        // An empty view with zero width and weight 1 takes all the free width, which pushes 取消 to
        // the left edge and 确定 to the right.
        bar.addView(new TextView(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(sureView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, Utils.dpToPx(48)));
        sheet.addView(bar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return sheet;
    }

    private static TextView button(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        int padding = Utils.dpToPx(16);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    static NumberPicker wheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // entries are picked by scrolling rather than typed.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        return wheel;
    }

    /** Shows texts on the wheel with the entry at index chosen (the first for an index out of range). */
    static void fill(NumberPicker wheel, List<String> texts, int index) {
        // The old labels are cleared before min and max change, so the picker never looks up
        // labels for the new range in the old array. That lookup would run past the array's end
        // when the new list is longer, for example 3 old texts and a new max of 4.
        wheel.setDisplayedValues(null);
        // An empty list leaves the range 0..0 with no labels, so the wheel shows the number 0 and
        // index is ignored.
        if (texts.isEmpty()) {
            wheel.setMinValue(0);
            wheel.setMaxValue(0);
            return;
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.size() - 1);
        wheel.setDisplayedValues(texts.toArray(new String[0]));
        wheel.setValue(index >= 0 && index < texts.size() ? index : 0);
    }
}
