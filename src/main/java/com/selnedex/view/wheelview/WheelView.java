/*
 * Draws every row from a single float offset: row i sits in the middle band when offset equals i
 * times the row height, and both the drawing and the selection follow from that offset. Dragging
 * moves offset directly, while flings, taps and snapping run through an OverScroller.
 * computeScroll copies the scroller's position into offset each frame and calls settle when the
 * animation ends. settle snaps to a whole row and compares it with reportedPosition, so
 * onSelectedChanged fires once per real change. setItems and setSelectedPosition update
 * reportedPosition themselves and report nothing.
 */
package com.selnedex.view.wheelview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.selnedex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrolling wheel of text rows. The row in the middle band (between the two lines) is the
 * selected one. Drag or fling it; when it stops it snaps to the nearest row. A tap on another row
 * scrolls that row to the middle. With isLoop the rows repeat endlessly, otherwise the wheel stops
 * at the first and last row.
 */
public class WheelView extends View {

    /**
     * Values of the wheelGravity attribute that choose the horizontal text alignment of each row.
     */
    private static final int GRAVITY_CENTER = 0;
    private static final int GRAVITY_LEFT = 1;
    private static final int GRAVITY_RIGHT = 2;

    private boolean isLoop = false;
    private int itemVisibleNum = 5;
    private float lineSpacing;
    private float textSizeCenter;
    private float textSizeOuter;
    private float textHeightCenterRatio = 1f;
    private float textHeightOuterRatio = 1f;
    private int wheelGravity = GRAVITY_CENTER;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final List<String> items = new ArrayList<>();
    /** Scroll position in px: row i is in the middle when offset == i * itemHeight(). */
    private float offset;
    /**
     * Last position reported to onSelectedChanged or set from code, and -1 while empty. settle
     * reports only when the snapped position differs from it.
     */
    private int reportedPosition = -1;

    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private float downY;
    private float lastY;
    /**
     * Set once a touch moves more than touchSlop from its down point; until then, an up event
     * counts as a tap.
     */
    private boolean moved;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        float sp = getResources().getDisplayMetrics().scaledDensity;
        lineSpacing = 20 * density;
        textSizeCenter = 16 * sp;
        textSizeOuter = 14 * sp;
        int lineColor = 0xFFE5E5E5;
        int textColorCenter = 0xFF333333;
        int textColorOuter = 0xFF999999;
        boolean boldCenter = false;
        boolean boldOuter = false;
        // Layout attributes override the defaults above, and each missing attribute keeps its
        // default.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
            isLoop = a.getBoolean(R.styleable.WheelView_isLoop, isLoop);
            itemVisibleNum = a.getInt(R.styleable.WheelView_itemVisibleNum, itemVisibleNum);
            lineColor = a.getColor(R.styleable.WheelView_lineColor, lineColor);
            lineSpacing = a.getDimension(R.styleable.WheelView_lineSpaceingDimens, lineSpacing);
            boldCenter = a.getBoolean(R.styleable.WheelView_textBoldCenter, boldCenter);
            boldOuter = a.getBoolean(R.styleable.WheelView_textBoldOuter, boldOuter);
            textColorCenter = a.getColor(R.styleable.WheelView_textColorCenter, textColorCenter);
            textColorOuter = a.getColor(R.styleable.WheelView_textColorOuter, textColorOuter);
            textHeightOuterRatio = a.getFloat(R.styleable.WheelView_textHeighOuterRatio, textHeightOuterRatio);
            textHeightCenterRatio = a.getFloat(R.styleable.WheelView_textHeightCenterRatio, textHeightCenterRatio);
            textSizeCenter = a.getDimension(R.styleable.WheelView_textSizeCenter, textSizeCenter);
            textSizeOuter = a.getDimension(R.styleable.WheelView_textSizeOuter, textSizeOuter);
            wheelGravity = a.getInt(R.styleable.WheelView_wheelGravity, wheelGravity);
            a.recycle();
        }
        // An even count has no middle row, so it is rounded up to the next odd number.
        if (itemVisibleNum < 1) itemVisibleNum = 1;
        if (itemVisibleNum % 2 == 0) itemVisibleNum++;
        centerPaint.setColor(textColorCenter);
        centerPaint.setFakeBoldText(boldCenter);
        outerPaint.setColor(textColorOuter);
        outerPaint.setFakeBoldText(boldOuter);
        linePaint.setColor(lineColor);
        // Lines are one dp wide, and never thinner than 1 px.
        linePaint.setStrokeWidth(Math.max(1, density));
        applyTextSizes();

        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
    }

    /**
     * Shows list and selects the row at selected (clamped to the list).
     */
    public void setItems(List<String> list, int selected) {
        items.clear();
        if (list != null) items.addAll(list);
        scroller.forceFinished(true);
        // The selection is clamped even in loop mode; for example, selected 15 on a 12-row list
        // lands on row 11.
        int position = items.isEmpty() ? 0 : Math.max(0, Math.min(selected, items.size() - 1));
        offset = position * itemHeight();
        // Setting reportedPosition here keeps the next settle from reporting this choice from code
        // as a change.
        reportedPosition = items.isEmpty() ? -1 : position;
        // A new list can change the widest text, so the view is measured again as well as redrawn.
        requestLayout();
        invalidate();
    }

    public void setIsLoop(boolean loop) {
        // Read before isLoop changes, because getSelectedPosition depends on it. In loop mode
        // offset may lie outside the row range; for example, -1 row on a 12-row list means row 11,
        // and the offset is rebased to 11 rows.
        int position = getSelectedPosition();
        isLoop = loop;
        if (position >= 0) offset = position * itemHeight();
        invalidate();
    }

    /**
     * Index of the row in the middle, or -1 when there are no rows.
     */
    public int getSelectedPosition() {
        int n = items.size();
        if (n == 0) return -1;
        // With 72 px rows and offset 150, k = round(2.08) = 2. In loop mode k = -1 with 12 rows
        // wraps to 11; otherwise it is clamped to 0.
        int k = Math.round(offset / itemHeight());
        return isLoop ? mod(k, n) : Math.max(0, Math.min(k, n - 1));
    }

    /**
     * Text of the row in the middle, or "" when there are no rows.
     */
    public String getSelectedItem() {
        int position = getSelectedPosition();
        return position < 0 ? "" : items.get(position);
    }

    /**
     * Moves row position to the middle without animation.
     */
    protected void setSelectedPosition(int position) {
        if (items.isEmpty()) return;
        scroller.forceFinished(true);
        // The index is clamped to the list, in loop mode too.
        position = Math.max(0, Math.min(position, items.size() - 1));
        offset = position * itemHeight();
        reportedPosition = position;
        invalidate();
    }

    /**
     * Called when the wheel comes to rest on another row than before (not for setItems or
     * setSelectedPosition).
     */
    protected void onSelectedChanged(int oldPosition, int newPosition) {
    }

    protected void setTextColors(int center, int outer) {
        centerPaint.setColor(center);
        outerPaint.setColor(outer);
        invalidate();
    }

    protected void setTextSizes(float centerPx, float outerPx) {
        // Read before the sizes change, because the row height changes with them and the old
        // offset would then point at another row.
        int position = getSelectedPosition();
        textSizeCenter = centerPx;
        textSizeOuter = outerPx;
        applyTextSizes();
        if (position >= 0) offset = position * itemHeight();
        requestLayout();
        invalidate();
    }

    private void applyTextSizes() {
        centerPaint.setTextSize(textSizeCenter);
        outerPaint.setTextSize(textSizeOuter);
    }

    private float itemHeight() {
        // The taller of the two text heights plus the line spacing; for example, 32 px center, 28
        // px outer and 40 px spacing give 72 px.
        return Math.max(textSizeCenter * textHeightCenterRatio, textSizeOuter * textHeightOuterRatio) + lineSpacing;
    }

    private static int mod(int k, int n) {
        // Java's % keeps the sign of k, so negative results are shifted up: mod(-1, 12) = 11.
        int m = k % n;
        return m < 0 ? m + n : m;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxText = 0;
        for (String s : items) maxText = Math.max(maxText, centerPaint.measureText(s));
        int wantedWidth = (int) Math.ceil(maxText) + getPaddingLeft() + getPaddingRight();
        // The height fits itemVisibleNum rows, so 5 rows of 72 px need 360 px plus padding. The
        // width fits the widest row measured with the center paint.
        int wantedHeight = (int) Math.ceil(itemHeight() * itemVisibleNum) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(wantedWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(wantedHeight, heightMeasureSpec));
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float ih = itemHeight();
        float cy = centerY();
        // The two lines mark the middle band, half a row above and half a row below the center.
        canvas.drawLine(getPaddingLeft(), cy - ih / 2, getWidth() - getPaddingRight(), cy - ih / 2, linePaint);
        canvas.drawLine(getPaddingLeft(), cy + ih / 2, getWidth() - getPaddingRight(), cy + ih / 2, linePaint);
        int n = items.size();
        if (n == 0) return;
        // Rows are visited from half rows before floor(offset / ih) to half + 1 rows after it, so
        // partly visible rows at both edges are drawn too. With 5 visible rows, half is 3 and 8
        // rows are visited.
        int first = (int) Math.floor(offset / ih);
        int half = itemVisibleNum / 2 + 1;
        float visibleHalf = ih * itemVisibleNum / 2f;
        canvas.save();
        // Clipping keeps rows that scroll past the edges out of the padding.
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        for (int k = first - half; k <= first + half + 1; k++) {
            // Without looping, the space before the first row and after the last row stays blank;
            // with looping, indexes wrap through mod.
            if (!isLoop && (k < 0 || k >= n)) continue;
            String text = items.get(isLoop ? mod(k, n) : k);
            float rowCenter = cy + k * ih - offset;
            float distance = Math.abs(rowCenter - cy);
            Paint paint;
            // Only a row less than half a row from the center uses the center paint.
            if (distance < ih / 2) {
                paint = centerPaint;
                paint.setAlpha(255);
            } else {
                // With 72 px rows and 5 visible rows, visibleHalf is 180. A row 72 px away then
                // gets 1 - 72/216 = 0.67 of full alpha (170), and a row 144 px away gets 0.33
                // (85).
                paint = outerPaint;
                // Rows fade out towards the edges, down to a third of full strength.
                paint.setAlpha((int) (255 * Math.max(0.3f, 1f - distance / (visibleHalf + ih / 2))));
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            // ascent is negative, so subtracting the mean of ascent and descent puts the middle of
            // the text on the row center.
            float baseline = rowCenter - (fm.ascent + fm.descent) / 2;
            float x;
            if (wheelGravity == GRAVITY_LEFT) {
                paint.setTextAlign(Paint.Align.LEFT);
                x = getPaddingLeft();
            } else if (wheelGravity == GRAVITY_RIGHT) {
                paint.setTextAlign(Paint.Align.RIGHT);
                x = getWidth() - getPaddingRight();
            } else {
                paint.setTextAlign(Paint.Align.CENTER);
                x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
            }
            canvas.drawText(text, x, baseline, paint);
        }
        canvas.restore();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return super.onTouchEvent(event);
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downY = y;
                lastY = y;
                moved = false;
                // Keeps a scrolling parent from taking over the vertical drag.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // Returning true on down makes the view receive the move and up events that
                // follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                // lastY is updated on every move, so when the slop is crossed the wheel moves only
                // by the latest step, not by the whole slop distance.
                if (!moved && Math.abs(y - downY) > touchSlop) moved = true;
                if (moved) {
                    // A finger moving down raises y and lowers offset, which brings earlier rows
                    // into the middle.
                    offset = clampOffset(offset - (y - lastY));
                    invalidate();
                }
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // A tap: bring the tapped row to the middle.
                    int k = Math.round((offset + y - centerY()) / itemHeight());
                    smoothScrollTo(k * itemHeight());
                } else {
                    // Velocity in px per second, capped at the system maximum.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float vy = velocityTracker.getYVelocity();
                    if (Math.abs(vy) > minFlingVelocity) {
                        // In loop mode the bounds are half the int range, far beyond any row;
                        // otherwise they run from row 0 to the last row. The velocity is negated
                        // because an upward swipe has to raise offset.
                        int min = isLoop ? Integer.MIN_VALUE / 2 : 0;
                        int max = isLoop ? Integer.MAX_VALUE / 2 : (int) ((items.size() - 1) * itemHeight());
                        scroller.fling(0, Math.round(offset), 0, (int) -vy, 0, 0, min, max);
                        postInvalidateOnAnimation();
                    } else {
                        // Too slow for a fling, so the wheel snaps straight to the nearest row.
                        settle();
                    }
                }
                releaseTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps to the nearest row from where it stopped, without a
                // fling.
                settle();
                releaseTracker();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void releaseTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private float clampOffset(float value) {
        if (isLoop) return value;
        return Math.max(0, Math.min(value, (items.size() - 1) * itemHeight()));
    }

    private void smoothScrollTo(float target) {
        target = clampOffset(target);
        int start = Math.round(offset);
        // The scroller works in whole pixels, so offset is rounded; the snap takes 250 ms.
        scroller.startScroll(0, start, 0, Math.round(target) - start, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // On the frame where the animation ends, isFinished turns true and settle takes over,
            // so a fling that stops between rows is followed by a short snap scroll.
            offset = clampOffset(scroller.getCurrY());
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
            invalidate();
        }
    }

    /**
     * Snaps to the nearest row, then reports a changed selection.
     */
    private void settle() {
        if (items.isEmpty()) return;
        float ih = itemHeight();
        float target = clampOffset(Math.round(offset / ih) * ih);
        // A gap of 1 px or more starts a snap animation whose end calls settle again. The
        // scroller's rounding then leaves less than 1 px, which is absorbed here.
        if (Math.abs(target - offset) >= 1f) {
            smoothScrollTo(target);
            return;
        }
        offset = target;
        invalidate();
        int position = getSelectedPosition();
        if (position != reportedPosition) {
            int old = reportedPosition;
            reportedPosition = position;
            // Changes are reported only here, after a touch, fling or snap has come to rest, and
            // never during a drag.
            onSelectedChanged(old, position);
        }
    }
}
