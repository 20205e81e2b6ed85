/*
 * Reserves space above the first row of each section and paints its header bar there.
 * getItemOffsets and onDraw both ask startsSection, so a row gets a gap exactly when it gets a
 * bar. Section text is compared with the previous row's text, so the list must already be sorted
 * by section for each letter to appear once.
 */
package com.selnedex.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnedex.usermodule.localdata.SelectTypeInfo;

import java.util.List;

/**
 * Section headers for the sorted filter list: above the first row of each section a grey bar
 * shows the row's getSection() (its first pinyin letter). The list is read on every draw, so
 * refilling the same list instance updates the headers.
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Held by reference, not copied, so later changes to the caller's list are seen on the next
     * layout and draw.
     */
    private final List<SelectTypeInfo> mData;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private final int mSectionHeight;
    private final int mTextLeft;

    public SectionItemDecoration(Context context, List<SelectTypeInfo> data) {
        this.mData = data;
        mBgPaint.setColor(Color.parseColor("#F5F5F5"));
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
        mSectionHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28,
                context.getResources().getDisplayMetrics()));
        mTextLeft = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Returns null for a null list or a position outside it, such as the -1 RecyclerView gives a
     * view with no adapter position.
     */
    private String sectionAt(int position) {
        if (mData == null || position < 0 || position >= mData.size()) {
            return null;
        }
        return mData.get(position).getSection();
    }

    /** True for the first row of a section. */
    private boolean startsSection(int position) {
        String section = sectionAt(position);
        // A row whose section is null or empty never starts a section, and neither does an
        // out-of-range position.
        if (TextUtils.isEmpty(section)) {
            return false;
        }
        return position == 0 || !section.equals(sectionAt(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the top offset is set, which pushes the row down to leave a gap exactly
        // mSectionHeight tall for the bar.
        outRect.set(0, startsSection(position) ? mSectionHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!startsSection(position)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar's bottom sits on the row's top edge above its margin, and adding the
            // translation keeps the bar with a row that is being animated.
            int bottom = child.getTop() - params.topMargin + Math.round(child.getTranslationY());
            int top = bottom - mSectionHeight;
            c.drawRect(left, top, right, bottom, mBgPaint);
            String section = sectionAt(position);
            mTextPaint.getTextBounds(section, 0, section.length(), mBounds);
            // Puts the text baseline so the glyph box is centred in the bar: with a 56 px bar and
            // 20 px text bounds the baseline lands at top + 38, leaving 18 px above and below.
            c.drawText(section, left + mTextLeft, top + (mSectionHeight + mBounds.height()) / 2f, mTextPaint);
        }
    }
}
