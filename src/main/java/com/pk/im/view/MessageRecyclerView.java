/*
 * Wraps RecyclerView with a fixed vertical LinearLayoutManager and two hooks that the owning
 * screen sets. Every touch first passes through a GestureDetector, which checks single taps for a
 * child under the finger, and then goes on to the normal RecyclerView dispatch, so tap detection
 * never takes scrolling away. Scroll-state changes keep a dragged flag between DRAGGING and IDLE,
 * so the load-more handler hears only about scrolls the user began with a finger. The remaining
 * helpers read the adapter's item count at call time.
 */
package com.pk.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The message list: a vertical list, oldest at the top. A drag that ends at the top asks the
 * OnLoadMoreHandler for an older page; a tap on no item calls the OnEmptySpaceClickListener.
 */
public class MessageRecyclerView extends RecyclerView {

    /**
     * Null until setEmptySpaceClickListener is called; the tap listener checks for null on every
     * tap.
     */
    private OnEmptySpaceClickListener emptySpaceClickListener;
    private OnLoadMoreHandler loadMoreHandler;
    /**
     * Stays true through SETTLING, so a fling that began with a drag still counts when it reaches
     * IDLE.
     */
    private boolean dragged;
    /**
     * Final, and created in the three-argument constructor, which the other two constructors reach
     * through this(...).
     */
    private final GestureDetector tapDetector;

    public MessageRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MessageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // isLastItemVisibleCompleted casts the layout manager to LinearLayoutManager, so setting a
        // different type later would make that cast throw.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A null result means the tap fell between rows or below the last one, in this
                // view's coordinates.
                if (emptySpaceClickListener != null && findChildViewUnder(e.getX(), e.getY()) == null) {
                    emptySpaceClickListener.onClick();
                }
                // Returning false leaves the gesture unconsumed, and dispatchTouchEvent ignores
                // the detector's result anyway.
                return false;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // The detector only watches. Every event still reaches super, so item clicks and scrolling
        // work as before.
        tapDetector.onTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_DRAGGING) {
            dragged = true;
        } else if (state == SCROLL_STATE_IDLE) {
            if (dragged && loadMoreHandler != null) {
                // canScrollVertically(-1) is false only when the list cannot move further up,
                // which means the top is reached; loadMore is asked with type 0.
                if (!canScrollVertically(-1)) {
                    loadMoreHandler.loadMore(0);
                }
                // Called after every finished user drag, whether or not the top was reached, and
                // after loadMore when both happen.
                loadMoreHandler.scrollMessageFinish();
            }
            // Cleared even when no handler is set, so a handler added later does not react to an
            // old drag.
            dragged = false;
        }
    }

    public void setEmptySpaceClickListener(OnEmptySpaceClickListener listener) {
        emptySpaceClickListener = listener;
    }

    public void setLoadMoreMessageHandler(OnLoadMoreHandler handler) {
        loadMoreHandler = handler;
    }

    /** True when the list is empty or its last item is wholly on screen. */
    public boolean isLastItemVisibleCompleted() {
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        Adapter<?> adapter = getAdapter();
        if (manager == null || adapter == null || adapter.getItemCount() == 0) {
            return true;
        }
        // With 10 items, a fully shown last row gives index 9 and true; if the last row is cut
        // off, the call returns 8 or NO_POSITION and the result is false.
        return manager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1;
    }

    /** Shows the newest message. */
    public void scrollToEnd() {
        Adapter<?> adapter = getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            // Jumps without animation, for example to position 24 when there are 25 items.
            scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    public interface OnEmptySpaceClickListener {
        void onClick();
    }

    /**
     * Within this class, only loadMore and scrollMessageFinish are called.
     */
    public interface OnLoadMoreHandler {
        void displayBackToLastMessage(boolean display);

        void displayBackToNewMessage(boolean display, String messageId, int count);

        /** Asks for the next older page. */
        void loadMore(int type);

        void scrollMessageFinish();

        boolean isListEnd(int position);

        void loadMessageFinish();

        void hideBackToAtMessage();
    }
}
