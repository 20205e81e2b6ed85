/*
 * Swipe-to-refresh container that stops intercepting a touch stream once the drag moves far enough
 * sideways, leaving it to horizontally scrolling children. The only constructor is the
 * XML-inflation one.
 */
package com.selnedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class XSwipeRefreshLayout extends SwipeRefreshLayout {
    // 按下时的X坐标
    private float mPrevX;

    // 触发移动事件的最短距离，如果小于这个距离就不触发移动控件
    private int mTouchSlop;

    public XSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Touch slop scaled for this display, in pixels.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // 当触发刷新时小圆圈的位置
        setProgressViewEndTarget(true, 150);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPrevX = ev.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                final float eventX = ev.getX();
                float xDiff = Math.abs(eventX - mPrevX);
                // 横向滑动超过阈值（含60的容差）时不拦截事件
                if (xDiff > mTouchSlop +60 ) {
                    return false;
                }
        }

        // Short and vertical moves fall through to the normal refresh-gesture handling.
        return super.onInterceptTouchEvent(ev);
    }
}
