/*
 * Shows a list of items as full-width pages in a horizontal RecyclerView, and a PagerSnapHelper
 * settles it on one page at a time. When looping, the adapter reports LOOP_ROUNDS copies of the
 * list and the pager starts at the first page of the middle round; every adapter position maps
 * back to an item as position modulo the item count. Scroll events go straight to the page-change
 * listener. onPageSelected fires when scrolling goes idle on an item other than lastSelected, or
 * at once on a jump without animation. No page can be created until setPages supplies a creator.
 */
package cn.pk.mylibrary.widget.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.pk.mylibrary.widget.convenientbanner.holder.CBViewHolderCreator;
import cn.pk.mylibrary.widget.convenientbanner.holder.Holder;
import cn.pk.mylibrary.widget.convenientbanner.listener.OnItemClickListener;
import cn.pk.mylibrary.widget.convenientbanner.listener.OnPageChangeListener;

/**
 * A horizontal pager of full-size pages, one item each, that the user swipes through. With
 * canLoop (the default) and more than one item, swiping past the last page comes back to the
 * first. Pages turn only by hand.
 */
public class ConvenientBanner extends RelativeLayout {

    /** How many times the items repeat when looping; the pager starts in the middle. */
    private static final int LOOP_ROUNDS = 300;

    private final RecyclerView pager;
    private final LinearLayoutManager layoutManager;
    /**
     * The inner adapter reads datas, creator and canLoop from this banner, so every change to them
     * must be followed by a notify, as reset does.
     */
    private final PageAdapter adapter = new PageAdapter();
    private final List<Object> datas = new ArrayList<>();
    private CBViewHolderCreator creator;
    private OnItemClickListener onItemClickListener;
    private OnPageChangeListener onPageChangeListener;
    private boolean canLoop = true;
    /**
     * Index of the last page reported to the listener. It is -1 when nothing has been reported
     * since the last reset, so the next settle always reports.
     */
    private int lastSelected = -1;

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        // With snapping, an idle state means one page has been brought to rest.
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(adapter);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onScrollStateChanged(recyclerView, newState);
                }
                // Pages are reported only when the scroll comes to rest, not on every frame during
                // a swipe.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifySelected();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows one page per item of datas, made by creator. */
    public ConvenientBanner setPages(CBViewHolderCreator creator, List<?> datas) {
        this.creator = creator;
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        // Index 0 lands on the first page of the middle round when looping, so the user can swipe
        // in either direction.
        reset(0);
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    public ConvenientBanner setOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListener = listener;
        return this;
    }

    public ConvenientBanner setCanLoop(boolean canLoop) {
        // The shown item is read before looping is switched, so reset keeps the same item on
        // screen. For example, item 2 of 3 at position 452 moves to plain position 2 when looping
        // is turned off.
        int current = getCurrentItem();
        this.canLoop = canLoop;
        reset(current);
        return this;
    }

    /** Stops automatic turning; pages here turn only by hand, so nothing more changes. */
    public ConvenientBanner stopTurning() {
        return this;
    }

    /** The index, in the item list, of the page shown. */
    public int getCurrentItem() {
        if (datas.isEmpty()) {
            return 0;
        }
        // During a swipe no page may be fully visible, so the code falls back to the first one
        // that is partly visible.
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) {
            position = layoutManager.findFirstVisibleItemPosition();
        }
        // With 3 items, adapter position 452 maps to item 2.
        return position == RecyclerView.NO_POSITION ? 0 : position % datas.size();
    }

    /** Shows the page of the item at index, sliding there when smoothScroll is true. */
    public void setCurrentItem(int index, boolean smoothScroll) {
        if (index < 0 || index >= datas.size()) {
            return;
        }
        // With 3 items while looping, index 1 becomes position 450 + 1 = 451.
        int target = looping() ? firstLoopPosition() + index : index;
        if (smoothScroll) {
            // Here onPageSelected is not called directly. It comes later from notifySelected, when
            // the scroll goes idle.
            pager.smoothScrollToPosition(target);
        } else {
            layoutManager.scrollToPositionWithOffset(target, 0);
            // lastSelected is set before reporting, so the idle callback that may follow does not
            // report the same page a second time.
            lastSelected = index;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageSelected(index);
            }
        }
    }

    private boolean looping() {
        return canLoop && datas.size() > 1;
    }

    private int firstLoopPosition() {
        // With 3 items this gives 3 * 150 = 450, the first page of round 150 of 300. That leaves
        // 450 positions on either side.
        return datas.size() * (LOOP_ROUNDS / 2);
    }

    private void reset(int index) {
        // lastSelected is cleared so the next settle reports its page, even if it has the same
        // index as before the change.
        adapter.notifyDataSetChanged();
        lastSelected = -1;
        // With no items there is no position to scroll to.
        if (!datas.isEmpty()) {
            int target = looping() ? firstLoopPosition() + index : index;
            layoutManager.scrollToPositionWithOffset(target, 0);
        }
    }

    private void notifySelected() {
        if (datas.isEmpty()) {
            return;
        }
        int index = getCurrentItem();
        if (index != lastSelected) {
            lastSelected = index;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageSelected(index);
            }
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View page = LayoutInflater.from(parent.getContext())
                    .inflate(creator.getLayoutId(), parent, false);
            // The page is forced to fill the pager whatever its layout file says, so each snap
            // shows exactly one page.
            page.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return creator.createHolder(page);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The item index is taken once and captured, so the click listener gets the index in
            // datas and not the adapter position.
            final int index = position % datas.size();
            holder.updateUI(datas.get(index));
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(index);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Zero items while there is no creator means onCreateViewHolder, which needs the
            // creator, is never reached before setPages.
            if (creator == null) {
                return 0;
            }
            // While looping, 3 items give 900 positions. A single item, or canLoop false, gives
            // the plain count, so no copies exist.
            return looping() ? datas.size() * LOOP_ROUNDS : datas.size();
        }
    }
}
