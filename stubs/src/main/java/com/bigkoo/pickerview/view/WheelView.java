// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, contrarywind), not served by any
// registry: the wheel the pickers are made of.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text rows: the row between the two divider lines is the chosen one. Dragging
 * turns it and it settles on the nearest row; tapping a row above or below turns to that row.
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 7;

    private final List<String> mItems = new ArrayList<>();
    private int mCurrentItem;
    private float mDragOffset;
    private float mLastY;
    private float mDownY;
    private final int mItemHeight;
    private final int mTouchSlop;
    private final TextPaint mCenterPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mOuterPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnItemSelectedListener mListener;

    public WheelView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        mItemHeight = (int) (40 * density + 0.5f);
        mTouchSlop = (int) (4 * density + 0.5f);
        mCenterPaint.setColor(0xff2a2a2a);
        mOuterPaint.setColor(0xffa8a8a8);
        mDividerPaint.setColor(0xffd5d5d5);
        mDividerPaint.setStrokeWidth(Math.max(1f, density));
        setTextSize(18);
    }

    public void setItems(List<String> items) {
        mItems.clear();
        mItems.addAll(items);
        mCurrentItem = clamp(mCurrentItem);
        mDragOffset = 0;
        invalidate();
    }

    /** Turns to the row and tells the listener. */
    public void setCurrentItem(int index) {
        mCurrentItem = clamp(index);
        mDragOffset = 0;
        invalidate();
        if (mListener != null) {
            mListener.onItemSelected(mCurrentItem);
        }
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setTextColorCenter(int color) {
        mCenterPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerPaint.setColor(color);
        invalidate();
    }

    /** In sp. */
    public void setTextSize(float sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        mCenterPaint.setTextSize(px);
        mOuterPaint.setTextSize(px * 0.9f);
        invalidate();
    }

    private int clamp(int index) {
        if (mItems.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(index, mItems.size() - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = mItemHeight * 3;
        }
        setMeasuredDimension(width, resolveSize(mItemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float half = mItemHeight / 2f;
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, mDividerPaint);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, mDividerPaint);
        int shift = Math.round(mDragOffset / mItemHeight);
        float rest = mDragOffset - shift * mItemHeight;
        int range = VISIBLE_ITEMS / 2 + 1;
        for (int k = -range; k <= range; k++) {
            int index = mCurrentItem - shift + k;
            if (index < 0 || index >= mItems.size()) {
                continue;
            }
            float rowCenter = centerY + k * mItemHeight + rest;
            TextPaint paint = Math.abs(rowCenter - centerY) < half ? mCenterPaint : mOuterPaint;
            CharSequence text = TextUtils.ellipsize(mItems.get(index), paint, getWidth() - 8, TextUtils.TruncateAt.END);
            float textWidth = paint.measureText(text, 0, text.length());
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = rowCenter - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, 0, text.length(), (getWidth() - textWidth) / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                mDragOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // Not past the first or the last row.
                float max = mCurrentItem * (float) mItemHeight;
                float min = -(mItems.size() - 1 - mCurrentItem) * (float) mItemHeight;
                mDragOffset = Math.max(Math.min(mDragOffset, max), Math.min(min, 0));
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP: {
                int target;
                if (Math.abs(event.getY() - mDownY) < mTouchSlop) {
                    target = mCurrentItem + Math.round((event.getY() - getHeight() / 2f) / mItemHeight);
                } else {
                    target = mCurrentItem - Math.round(mDragOffset / mItemHeight);
                }
                mDragOffset = 0;
                if (clamp(target) != mCurrentItem) {
                    setCurrentItem(target);
                } else {
                    invalidate();
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                mDragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
