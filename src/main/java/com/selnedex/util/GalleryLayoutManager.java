/*
 * Places every item from one scroll offset: item i starts at origin + i * size, where origin puts
 * the item at mOffset in the middle of the padded area, so a scroll only changes mOffset and lays
 * out again. onLayoutChildren measures item 0 for the size, applies any pending scrollToPosition
 * and clamps the offset. scrollBy clamps and stores the new offset, then calls fill, which lays
 * out only the items overlapping the visible area and passes them to the transformer.
 */
package com.selnedex.util;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Gallery layout: one row (or column) of equally sized items with the current item centred in
 * the list; a scroll or fling always comes to rest with an item in the centre. After every
 * layout and scroll each visible item is handed to the ItemTransformer with its distance from
 * the centre, measured in items (0 centred, -1 one item before, 1 one item after).
 *
 * Every item is taken to have the size of the first one.
 */
public class GalleryLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    private final int mOrientation;
    private ItemTransformer mItemTransformer;
    /** How far the strip has scrolled: item i is centred when this equals i * item size. */
    private int mOffset;
    private int mItemWidth;
    private int mItemHeight;
    /**
     * Set by scrollToPosition and used up by the next layout, because the item size is only known
     * after a layout has measured.
     */
    private int mPendingPosition = RecyclerView.NO_POSITION;

    public GalleryLayoutManager(int orientation) {
        mOrientation = orientation;
    }

    /** Installs this manager on the list together with centre snapping. */
    public void attach(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(this);
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        mItemTransformer = itemTransformer;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    private boolean isHorizontal() {
        return mOrientation == HORIZONTAL;
    }

    private int itemSize() {
        return isHorizontal() ? mItemWidth : mItemHeight;
    }

    private int space() {
        return isHorizontal() ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int maxOffset() {
        // Largest offset, with the last item centred: 10 items of 200 px give 1800.
        return Math.max(0, (getItemCount() - 1) * itemSize());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items every view is recycled and the offset reset, so a refilled adapter starts
        // at item 0.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffset = 0;
            return;
        }
        // The pre-layout pass lays out nothing here, so no predictive item animations are
        // produced.
        if (state.isPreLayout()) {
            return;
        }
        // Measures the first item to learn the item size.
        detachAndScrapAttachedViews(recycler);
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        mItemWidth = getDecoratedMeasuredWidth(first) + margins(first, true);
        mItemHeight = getDecoratedMeasuredHeight(first) + margins(first, false);
        // The measuring view goes back to scrap, and fill picks it up again when item 0 is
        // visible.
        detachAndScrapView(first, recycler);

        if (mPendingPosition != RecyclerView.NO_POSITION) {
            mOffset = mPendingPosition * itemSize();
            mPendingPosition = RecyclerView.NO_POSITION;
        }
        // Clamping keeps the offset valid after items are removed: if the list shrinks to 3 items
        // of 200 px, an old offset of 1000 becomes 400.
        mOffset = Math.max(0, Math.min(mOffset, maxOffset()));
        fill(recycler, state);
    }

    private int margins(View view, boolean horizontal) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return horizontal ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
    }

    /** Lays out the items that overlap the visible area and recycles the rest. */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every call scraps all views and rebuilds them, so the layout depends only on mOffset,
        // not on where views sat before.
        detachAndScrapAttachedViews(recycler);
        int size = itemSize();
        // Before the first measure the size is 0; nothing is laid out, which also avoids dividing
        // by zero below.
        if (size <= 0) {
            return;
        }
        int space = space();
        int startPadding = isHorizontal() ? getPaddingLeft() : getPaddingTop();
        // Where item 0 begins so that the item at mOffset is centred.
        int origin = startPadding + (space - size) / 2 - mOffset;
        // Example: 1000 px wide, no padding, items 400 px, mOffset 400: origin = 300 - 400 = -100,
        // firstVisible = floor(100 / 400) = 0, lastVisible = floor(1100 / 400) = 2, so items 0, 1
        // and 2 go at -100, 300 and 700, with item 1 centred.
        int firstVisible = Math.max(0, (int) Math.floor((startPadding - origin) / (double) size));
        int lastVisible = Math.min(state.getItemCount() - 1,
                (int) Math.floor((startPadding + space - origin) / (double) size));
        for (int i = firstVisible; i <= lastVisible; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int start = origin + i * size;
            int left, top, right, bottom;
            if (isHorizontal()) {
                left = start;
                right = start + mItemWidth;
                // On the cross axis the item is centred in the padded height.
                top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - mItemHeight) / 2;
                bottom = top + mItemHeight;
            } else {
                top = start;
                bottom = start + mItemHeight;
                left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - mItemWidth) / 2;
                right = left + mItemWidth;
            }
            layoutDecoratedWithMargins(child, left, top, right, bottom);
        }
        // Views still in scrap were not reused for a visible position and are recycled; the list
        // is copied first because recycling removes entries from the scrap list.
        List<RecyclerView.ViewHolder> leftovers = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : leftovers) {
            recycler.recycleView(holder.itemView);
        }
        transformChildren();
    }

    private void transformChildren() {
        if (mItemTransformer == null || itemSize() <= 0) {
            return;
        }
        // Example: with the centre at 500 and items 400 px, an item whose centre is at 900 gets
        // 1.0 and one at 700 gets 0.5.
        float center = isHorizontal() ? getPaddingLeft() + space() / 2f : getPaddingTop() + space() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = isHorizontal()
                    ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            mItemTransformer.transformItem(this, child, (childCenter - center) / itemSize());
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Before the first layout there are no children, so no scroll is consumed.
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        // Returns only the part of delta actually applied, so RecyclerView can tell it hit an end:
        // at offset 1700 of a maximum 1800, a delta of 300 consumes 100.
        int target = Math.max(0, Math.min(mOffset + delta, maxOffset()));
        int consumed = target - mOffset;
        mOffset = target;
        fill(recycler, state);
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        // Out-of-range positions are ignored; a valid one waits for the next layout to be applied.
        mPendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Brings the item to the centre instead of just into view.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Gives the direction from the current offset to the target, -1, 0 or 1, so a smooth
        // scroll moves the right way before the target is laid out.
        int direction = Integer.signum(targetPosition * itemSize() - mOffset);
        return isHorizontal() ? new PointF(direction, 0) : new PointF(0, direction);
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return isHorizontal() ? mOffset : 0;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        // Scrollbars see a range of maxOffset plus the visible space, with the offset running from
        // 0 to maxOffset.
        return isHorizontal() ? maxOffset() + space() : 0;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return isHorizontal() ? space() : 0;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return isHorizontal() ? 0 : mOffset;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return isHorizontal() ? 0 : maxOffset() + space();
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return isHorizontal() ? 0 : space();
    }
}
