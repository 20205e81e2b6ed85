/*
 * ScrollView whose measured height becomes that of its tallest child, with each child measured
 * under an unbounded height. It also keeps a ScrollViewListener supplied by the caller.
 */
package com.selnedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.selnedex.interfaces.ScrollViewListener;

public class ObservableViewPageScrollView extends ScrollView {

    private ScrollViewListener scrollViewListener = null;

    public ObservableViewPageScrollView(Context context) {
        super(context);
    }

    public ObservableViewPageScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableViewPageScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    private View mTmpChild;
    private int mTmpHeight;
    private int mTmpIndex;
    /**
     * An UNSPECIFIED height spec with size 0 lets each child report its full content height
     * instead of being capped by this view.
     */
    private final int mTmpHeightSpec = (MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

    /**
     * 按最高子View的高度测量自身
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sets a provisional size from the incoming specs. The height is replaced once the
        // children have been measured.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        mTmpHeight = 0;
        for (mTmpIndex = 0; mTmpIndex < getChildCount(); mTmpIndex++) {
            mTmpChild = getChildAt(mTmpIndex);
            measureChild(mTmpChild, widthMeasureSpec, mTmpHeightSpec);
            // Keeps the largest height seen so far: children of 120 and 300 pixels give 300. With
            // no children the height stays 0.
            mTmpHeight = mTmpHeight > mTmpChild.getMeasuredHeight() ? mTmpHeight : mTmpChild.getMeasuredHeight();
        }
        // The width keeps the default size from the width spec, and the height becomes the tallest
        // child's height.
        setMeasuredDimension(getMeasuredWidth(), mTmpHeight);
    }
}
