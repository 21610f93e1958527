/*
 * Lays its children side by side: the first child fills the row's width and the rest sit past its
 * right edge. The row scrolls horizontally between 0 (closed) and the second child's width (open).
 * onInterceptTouchEvent claims a tap that closes an open row, or a horizontal drag, and
 * onTouchEvent then follows the finger with scrollTo. On UP or CANCEL, settleTo animates the
 * scroll over 200 ms to open or closed.
 */
package cn.pk.mylibrary.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row whose first child is the content and whose second child is a menu (e.g. a delete
 * button) hidden past its right edge. Dragging the row left reveals the menu; on release the
 * row settles open or closed, whichever is nearer. A tap on the content of an open row closes it.
 */
public class SwipeMenuLayout extends ViewGroup {

    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    private ValueAnimator settle;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private int menuWidth() {
        // The open position is the second child's width. With only one child it is 0, so the row
        // cannot be dragged open.
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        View content = content();
        if (content != null) {
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            LayoutParams lp = menu.getLayoutParams();
            // A menu child with a fixed width in its layout params gets exactly that width;
            // match_parent or wrap_content gets at most the row's width.
            int widthSpec = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            menu.measure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Intercepting takes a DOWN only when the row is open and the touch lands left of
                // the visible menu. For example, with width 300 and scrollX 120 the menu starts at
                // x 180, so a DOWN at 100 is taken and a DOWN at 200 goes to the menu.
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                if (settle != null) {
                    settle.cancel();
                }
                // A tap on the content of an open row only closes it.
                return getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // A drag belongs to the row only once it passes the slop and is more horizontal
                // than vertical, so vertical list scrolling stays with the parent.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves within the slop are swallowed, so a tap does not shift the row.
                if (!dragging && Math.abs(ev.getX() - downX) <= touchSlop) {
                    return true;
                }
                // Moving the finger left raises scrollX by the same distance, clamped to
                // 0..menuWidth. For example, at scrollX 50 with lastX 200, a move to 170 scrolls
                // the row to 80.
                int scroll = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth(), scroll)), 0);
                lastX = ev.getX();
                dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // On release the row opens when scrollX is past half the menu width: with a
                    // 120px menu, 70 opens and 50 closes. A touch with no drag, such as a tap on
                    // the content of an open row, closes it.
                    settleTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0);
                } else {
                    settleTo(0);
                }
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }

    private void settleTo(int target) {
        if (settle != null) {
            settle.cancel();
        }
        // The previous animator is cancelled before a new one starts, so two animations never set
        // scrollX at once.
        settle = ValueAnimator.ofInt(getScrollX(), target);
        settle.setDuration(200);
        settle.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        settle.start();
    }
}
