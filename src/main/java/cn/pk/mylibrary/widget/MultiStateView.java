package cn.pk.mylibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A frame around a content view (its child in the layout) that also holds a retry button,
 * tv_sure, hidden until the screen shows it.
 */
public class MultiStateView extends FrameLayout {

    public final TextView tv_sure;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tv_sure = new TextView(context);
        tv_sure.setText("重新加载");
        tv_sure.setGravity(Gravity.CENTER);
        tv_sure.setVisibility(GONE);
        addView(tv_sure, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
