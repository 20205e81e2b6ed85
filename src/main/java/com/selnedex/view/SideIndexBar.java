/*
 * Splits the padded height into equal slots, one per INDEX_ITEMS entry, and uses that same slot
 * size both to draw each label and to map a touch's y back to an entry, so the highlighted row and
 * the reported row always match. currentIndex is the state they share: touch handling sets it,
 * onDraw reads it to pick the colour, and it also stops the same entry being reported twice in a
 * row. The overlay and listener are optional and set through chainable setters.
 */
package com.selnedex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical A-Z index bar (with "#" at the end). Touching or sliding over a letter reports it once
 * per change to the OnIndexChangedListener and shows it in the overlay TextView, which is hidden
 * again when the finger lifts.
 */
public class SideIndexBar extends View {

    /**
     * The array order is the top-to-bottom order, and a label's array position is the position
     * handed to the listener.
     */
    private static final String[] INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textColor = 0xFF666666;
    private int textTouchedColor = 0xFF35A4FF;
    /**
     * -1 matches no row, so nothing is highlighted while the bar is untouched.
     */
    private int currentIndex = -1;
    private TextView overlayTextView;
    private OnIndexChangedListener onIndexChangedListener;

    public interface OnIndexChangedListener {
        void onIndexChanged(String index, int position);
    }

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 11 sp to pixels with scaledDensity, so the user's font-size setting scales the
        // labels.
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public SideIndexBar setOverlayTextView(TextView overlay) {
        this.overlayTextView = overlay;
        return this;
    }

    public SideIndexBar setOnIndexChangedListener(OnIndexChangedListener listener) {
        this.onIndexChangedListener = listener;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted width is the width of "W" plus 16 dp of margin. resolveSize still obeys the
        // parent's spec, and the height takes whatever the parent offers.
        int wanted = (int) (paint.measureText("W") + 16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(wanted + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            // Subtracting half of (ascent + descent) centres the glyphs in their slot, because
            // ascent is negative. For example, with slot 20, ascent -10, descent 3 and no padding,
            // row 0 gets baseline 10 + 3.5 = 13.5.
            float baseline = getPaddingTop() + itemHeight * i + itemHeight / 2 - (fm.ascent + fm.descent) / 2;
            paint.setColor(i == currentIndex ? textTouchedColor : textColor);
            canvas.drawText(INDEX_ITEMS[i], x, baseline, paint);
        }
    }

    private float itemHeight() {
        // For example, 540 px of height with no padding gives 540 / 27 = 20 px per row.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEX_ITEMS.length;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float h = itemHeight();
                // Before layout, or when padding uses up the height, h is zero or less. Dividing
                // by it would produce no usable index, but the event is still consumed.
                if (h <= 0) return true;
                int index = (int) ((event.getY() - getPaddingTop()) / h);
                // A touch above the top padding or below the last row clamps to the first or last
                // entry. For example, y = 95 with slot 20 gives 4 ("E"), and y = 900 gives 26
                // ("#").
                index = Math.max(0, Math.min(index, INDEX_ITEMS.length - 1));
                if (index != currentIndex) {
                    currentIndex = index;
                    if (overlayTextView != null) {
                        overlayTextView.setVisibility(VISIBLE);
                        overlayTextView.setText(INDEX_ITEMS[index]);
                    }
                    if (onIndexChangedListener != null) {
                        onIndexChangedListener.onIndexChanged(INDEX_ITEMS[index], index);
                    }
                    invalidate();
                }
                // Returning true on ACTION_DOWN is what makes the following MOVE and UP events
                // come to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // After the reset, touching the same letter again fires a fresh report.
                currentIndex = -1;
                if (overlayTextView != null) overlayTextView.setVisibility(GONE);
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
