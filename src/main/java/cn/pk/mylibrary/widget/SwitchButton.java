/*
 * Draws a rounded track and a round thumb, and keeps one checked flag that drawing reads. A click
 * flips the flag through setChecked, which redraws, and then reports the new state to the
 * listener. Calling setChecked directly only redraws.
 */
package cn.pk.mylibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.pk.mylibrary.util.Utils;

/**
 * An on/off switch (a rounded track with a round thumb, drawn at the end of the view). A tap
 * toggles it and tells the listener; setChecked changes it without telling.
 */
public class SwitchButton extends View {

    private static final int COLOR_ON = Color.parseColor("#4C86FC");
    private static final int COLOR_OFF = Color.parseColor("#DDDDDD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    /**
     * The track size is fixed in pixels. onMeasure asks for it plus padding, and onDraw draws it
     * at this size whatever size the view is finally given.
     */
    private final int trackWidth = Utils.dpToPx(48);
    private final int trackHeight = Utils.dpToPx(28);
    private boolean checked;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // setChecked runs first, so checked already holds the new value when the listener receives
        // it.
        setOnClickListener(v -> {
            setChecked(!checked);
            if (mOnCheckedChangeListener != null) {
                mOnCheckedChangeListener.OnCheckedChanged(checked);
            }
        });
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setmOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize lets an exact or AT_MOST parent size limit the request. Under WRAP_CONTENT
        // with 8px padding on each side, the request is 48dp plus 16px.
        int width = resolveSize(trackWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(trackHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track is anchored to the inner right edge and centred vertically, so any extra width
        // stays empty on the left.
        float right = getWidth() - getPaddingRight();
        float top = (getHeight() - trackHeight) / 2f;
        track.set(right - trackWidth, top, right, top + trackHeight);
        // A corner radius of half the height makes both ends of the track semicircles.
        float radius = trackHeight / 2f;
        paint.setColor(checked ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The thumb centre sits one radius in from the end that matches the state. Its radius is
        // 2dp smaller than the track's, which leaves a 2dp ring of track colour around it.
        float cx = checked ? track.right - radius : track.left + radius;
        canvas.drawCircle(cx, track.centerY(), radius - Utils.dpToPx(2), paint);
    }

    public interface OnCheckedChangeListener {
        void OnCheckedChanged(boolean isChecked);
    }
}
