/*
 * A RecyclerView that, once addXOnScrollListener is called, keeps a floating header view
 * (headView) in step with the title inside the next list item, so the next title pushes the header
 * up as it comes near and the header snaps back once the first visible item changes. The setters
 * return this for chaining and are read by the listener on each scroll. currentPosition, the
 * cached title view and its measured height are state the listener keeps across scroll events. Two
 * optional callbacks receive scroll-state changes, first-position changes and every scroll.
 */
package com.selnedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsabex.base.util.DensityUtils;

public class SRecyclerView extends RecyclerView {
    /**
     * Index of the first visible item as last recorded by the listener; the title that pushes the
     * header is looked up in item currentPosition + 1.
     */
    private int currentPosition = 0;
    private LinearLayoutManager linearLayoutManager;
    private int suspensionTitleId;//悬浮图标Id
    /**
     * Title view taken from the first next-item found, cached for all later scrolls and used only
     * to measure the push height once.
     */
    private View adpterHerd;
    public OnRcScrollHeigth onRcScrollHeigth;
    public boolean isHeadSuspension = false;
    /**
     * Push distance in pixels; 0 means it is measured from the cached title view on the first
     * scroll that finds a next item, and a value preset through the setter skips that measurement.
     */
    private int adapterHeadHeigth;
    public View headView;

    public SRecyclerView(Context context) {
        super(context);
    }

    public SRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public SRecyclerView setHeadView(View headView) {
        this.headView = headView;
        return this;
    }

    public SRecyclerView setSuspensionTitleId(int suspensionTitleId) {
        this.suspensionTitleId = suspensionTitleId;
        return this;
    }

    public SRecyclerView setHeadSuspension(boolean headSuspension) {
        isHeadSuspension = headSuspension;
        return this;
    }

    public SRecyclerView setAdapterHeadHeigth(int adapterHeadHeigth) {
        this.adapterHeadHeigth = adapterHeadHeigth;
        return this;
    }

    public OnScrollOnTextVisible onScrollOnTextVisible;

    public SRecyclerView addXOnScrollListener() {
        this.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (onScrollOnTextVisible != null)
                    onScrollOnTextVisible.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast requires a LinearLayoutManager or subclass; any other layout manager
                // throws ClassCastException here.
                linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                View vTag = linearLayoutManager.findViewByPosition(currentPosition + 1);
                // When the next item is not laid out, nothing below runs, including the
                // onRcScrollHeigth callback.
                if (vTag == null) {
                    return;
                }
                if (adpterHerd == null)
                    adpterHerd = vTag.findViewById(suspensionTitleId);
                if (adapterHeadHeigth == 0)
                    adapterHeadHeigth = DensityUtils.getViewSize(adpterHerd)[1];

                // Example: height 40 and next item top at 25 gives setY(-15), sliding the header
                // 15 px up; at a top of 40 or more it stays at 0.
                if (vTag.findViewById(suspensionTitleId).getVisibility() == View.VISIBLE && headView != null)
                    headView.setY(vTag.getTop() <= (adapterHeadHeigth) ? -(adapterHeadHeigth - vTag.getTop()) : 0);
                //记录当前第一个可见Item的索引，当发生改变时，说明已经滚动了一个Item的高度，此时重置标题位置
                if (currentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {
                    // currentPosition only advances, and onScrollOnTextVisible.onScroll only
                    // fires, when a headView is set.
                    if (headView != null) {
                        currentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        headView.setY(0);
                        if (onScrollOnTextVisible != null) {
                            onScrollOnTextVisible.onScroll(recyclerView, dx, dy, currentPosition);
                        }
                    }
                }
                // Reached on every scroll that found a next item; the allHeigth argument is always
                // 0.
                if (onRcScrollHeigth != null)
                    onRcScrollHeigth.onScroll(recyclerView, dx, dy, 0);
            }
        });
        return this;
    }

    public SRecyclerView setOnRcScrollHeigth(OnRcScrollHeigth onRcScrollHeigth) {
        this.onRcScrollHeigth = onRcScrollHeigth;
        return this;
    }

    public interface OnRcScrollHeigth {
        void onScroll(RecyclerView recyclerView, int dx, int dy, int allHeigth);
    }

    public interface OnScrollOnTextVisible {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScroll(RecyclerView recyclerView, int dx, int dy, int currentPosition);
    }

    public void addOnScrollOnTextVisible(OnScrollOnTextVisible onScrollOnTextVisible) {
        this.onScrollOnTextVisible = onScrollOnTextVisible;
    }
}
