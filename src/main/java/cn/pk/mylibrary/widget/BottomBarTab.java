/*
 * A vertical, centred tab with a 24dp icon above an 11sp title, whose look follows the view's
 * selected state. The overridden setSelected switches between the normal and selected drawables
 * and between grey and blue text. BottomBar sets tabPosition when it adds the tab and reads it
 * back in the click listener to find the tab to select. Until then it stays -1.
 */
package cn.pk.mylibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import cn.pk.mylibrary.util.Utils;

/**
 * One tab of BottomBar: an icon over a title; selecting it swaps to the selected icon and colour.
 */
public class BottomBarTab extends LinearLayout {

    private static final int COLOR_NORMAL = Color.parseColor("#8C8C8C");
    private static final int COLOR_SELECTED = Color.parseColor("#4C86FC");

    private final int icon;
    private final int selectedIcon;
    private final ImageView imageView;
    private final TextView titleView;
    private int tabPosition = -1;

    public BottomBarTab(Context context, @DrawableRes int icon, @DrawableRes int selectedIcon,
                        CharSequence title) {
        super(context);
        this.icon = icon;
        this.selectedIcon = selectedIcon;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        imageView = new ImageView(context);
        int size = Utils.dpToPx(24);
        addView(imageView, new LayoutParams(size, size));

        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = Utils.dpToPx(2);
        addView(titleView, titleParams);

        // This call comes last because setSelected uses imageView and titleView, which must
        // already exist. It also gives the tab its normal icon and colour from the start.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // setSelected is public, so a tab that is selected directly, not through its bar, changes
        // its look without moving the bar's currentPosition.
        imageView.setImageResource(selected ? selectedIcon : icon);
        titleView.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }

    void setTabPosition(int position) {
        tabPosition = position;
    }

    int getTabPosition() {
        return tabPosition;
    }
}
