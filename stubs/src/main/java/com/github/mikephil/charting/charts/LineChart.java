// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), not served by any registry: only
// the members this app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws its LineData: each data set as a line through its entries (straight or smoothed), with
 * circles, values and an optional fill, in the set's colours; axes with labels and grid lines as
 * set; a legend; and dashed marker lines through the point nearest a touch.
 */
public class LineChart extends View implements LineDataProvider {

    private static final int LABEL_COUNT = 6;
    private static final float CUBIC_INTENSITY = 0.2f;

    private LineData mData;
    /**
     * The description is kept but never drawn here, whereas MPAndroidChart draws its text at the
     * bottom right when it is enabled.
     */
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    /**
     * No text is shown for an empty chart until one is set, unlike MPAndroidChart, whose default
     * no-data text is a short message.
     */
    private String mNoDataText = "";
    private boolean mDrawGridBackground;
    private float mPhaseX = 1f;
    private ValueAnimator mAnimator;

    private ILineDataSet mHighlightSet;
    private int mHighlightIndex = -1;

    private final float mDensity;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();
    private float mXMin, mXMax, mYMin, mYMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mFillPaint.setStyle(Paint.Style.FILL);
    }

    // ---------------------------------------------------------------- parts and settings

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Shown in the middle while there is no data. */
    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    /** Whether the area inside the axes is painted light grey. */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlightSet = null;
        mHighlightIndex = -1;
        notifyDataSetChanged();
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    /** Draws again after the data changed. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        invalidate();
    }

    /** Draws the lines in from left to right over the given milliseconds. */
    public void animateX(int durationMillis) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(durationMillis);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mPhaseX = 0f;
        mAnimator.start();
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || mData.getEntryCount() == 0) {
            return super.onTouchEvent(event);
        }
        // Touches only move the highlight in this stub. MPAndroidChart also drags, scales and
        // pinch-zooms by default.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            highlightNearest(event.getX(), event.getY());
            return true;
        }
        return action == MotionEvent.ACTION_UP || super.onTouchEvent(event);
    }

    private void highlightNearest(float x, float y) {
        float best = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = px(e.getX()) - x;
                float dy = py(e.getY()) - y;
                float distance = dx * dx + dy * dy;
                if (distance < best) {
                    best = distance;
                    mHighlightSet = set;
                    mHighlightIndex = i;
                }
            }
        }
        invalidate();
    }

    // ---------------------------------------------------------------- drawing

    private float dp(float value) {
        return value * mDensity;
    }

    private float px(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    private float py(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    private static String format(float value) {
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        String text = String.format(java.util.Locale.US, "%.2f", value);
        while (text.endsWith("0")) {
            text = text.substring(0, text.length() - 1);
        }
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getEntryCount() == 0) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                mTextPaint.setColor(0xff999999);
                mTextPaint.setTextSize(dp(12));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        computeBounds();
        computeContentRect();
        if (mDrawGridBackground) {
            mFillPaint.setColor(0xfff0f0f0);
            canvas.drawRect(mContent, mFillPaint);
        }
        drawAxes(canvas);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            drawDataSet(canvas, mData.getDataSetByIndex(s));
        }
        drawHighlight(canvas);
        drawLegend(canvas);
    }

    private void computeBounds() {
        mXMin = mData.getXMin();
        mXMax = mData.getXMax();
        if (mXMax <= mXMin) {
            mXMax = mXMin + 1f;
        }
        mYMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : mData.getYMin();
        mYMax = Math.max(mData.getYMax(), mYMin);
        if (mYMax <= mYMin) {
            mYMax = mYMin + 1f;
        }
        // Only the top gets 10% extra space here. MPAndroidChart's YAxis also leaves 10% below the
        // data unless a minimum is set.
        mYMax += (mYMax - mYMin) * 0.1f;
    }

    private void computeContentRect() {
        float pad = dp(6);
        mTextPaint.setTextSize(dp(10));
        float labelHeight = mTextPaint.getFontSpacing();
        float yLabelWidth = 0;
        for (int i = 0; i < LABEL_COUNT; i++) {
            yLabelWidth = Math.max(yLabelWidth, mTextPaint.measureText(format(yTick(i))));
        }
        float left = pad;
        float right = getWidth() - pad;
        float top = pad + dp(12);
        float bottom = getHeight() - pad;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            left += yLabelWidth + pad;
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
            right -= yLabelWidth + pad;
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom -= labelHeight + pad;
            } else {
                top += labelHeight + pad;
            }
        }
        if (mLegend.isEnabled()) {
            bottom -= dp(11) * 1.5f + pad;
        }
        mContent.set(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));
    }

    private float yTick(int i) {
        // Ticks split the range evenly into LABEL_COUNT - 1 steps. MPAndroidChart's axis instead
        // rounds its interval to a round number. For example, with mYMin 0 and mYMax 11 this gives
        // 0, 2.2, 4.4, 6.6, 8.8 and 11.
        return mYMin + i * (mYMax - mYMin) / (LABEL_COUNT - 1);
    }

    private void drawAxes(Canvas canvas) {
        mTextPaint.setTextSize(dp(10));
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dp(1));

        // Horizontal grid lines and the labels of the y axes.
        for (int i = 0; i < LABEL_COUNT; i++) {
            float value = yTick(i);
            float y = py(value);
            if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
                mLinePaint.setColor(0xffdddddd);
                mLinePaint.setPathEffect(mAxisLeft.getGridDashPathEffect());
                Path grid = new Path();
                grid.moveTo(mContent.left, y);
                grid.lineTo(mContent.right, y);
                canvas.drawPath(grid, mLinePaint);
            }
            float textY = y + mTextPaint.getTextSize() / 3f;
            if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
                mTextPaint.setColor(mAxisLeft.getTextColor());
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(format(value), mContent.left - dp(6), textY, mTextPaint);
            }
            if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
                mTextPaint.setColor(mAxisRight.getTextColor());
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(format(value), mContent.right + dp(6), textY, mTextPaint);
            }
        }
        mLinePaint.setPathEffect(null);

        // Vertical grid lines and the labels of the x axis.
        if (mXAxis.isEnabled()) {
            boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float axisY = bottom ? mContent.bottom : mContent.top;
            mLinePaint.setColor(0xff999999);
            canvas.drawLine(mContent.left, axisY, mContent.right, axisY, mLinePaint);
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < LABEL_COUNT; i++) {
                float value = mXMin + i * (mXMax - mXMin) / (LABEL_COUNT - 1);
                float x = px(value);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mLinePaint.setColor(0xffdddddd);
                    mLinePaint.setPathEffect(mXAxis.getGridDashPathEffect());
                    Path grid = new Path();
                    grid.moveTo(x, mContent.top);
                    grid.lineTo(x, mContent.bottom);
                    canvas.drawPath(grid, mLinePaint);
                    mLinePaint.setPathEffect(null);
                }
                if (mXAxis.isDrawLabelsEnabled()) {
                    float textY = bottom ? mContent.bottom + dp(6) + mTextPaint.getTextSize()
                            : mContent.top - dp(6);
                    canvas.drawText(format(value), x, textY, mTextPaint);
                }
            }
        }
        if (mAxisLeft.isEnabled()) {
            mLinePaint.setColor(0xff999999);
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mLinePaint);
        }
        if (mAxisRight.isEnabled()) {
            mLinePaint.setColor(0xff999999);
            canvas.drawLine(mContent.right, mContent.top, mContent.right, mContent.bottom, mLinePaint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        int last = Math.min(count - 1, (int) Math.ceil((count - 1) * mPhaseX));
        float[] xs = new float[last + 1];
        float[] ys = new float[last + 1];
        for (int i = 0; i <= last; i++) {
            Entry e = set.getEntryForIndex(i);
            xs[i] = px(e.getX());
            ys[i] = py(e.getY());
        }
        Path line = new Path();
        line.moveTo(xs[0], ys[0]);
        for (int i = 1; i <= last; i++) {
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                int before = Math.max(i - 2, 0);
                int after = Math.min(i + 1, last);
                float c1x = xs[i - 1] + (xs[i] - xs[before]) * CUBIC_INTENSITY;
                float c1y = ys[i - 1] + (ys[i] - ys[before]) * CUBIC_INTENSITY;
                float c2x = xs[i] - (xs[after] - xs[i - 1]) * CUBIC_INTENSITY;
                float c2y = ys[i] - (ys[after] - ys[i - 1]) * CUBIC_INTENSITY;
                line.cubicTo(c1x, c1y, c2x, c2y, xs[i], ys[i]);
            } else {
                line.lineTo(xs[i], ys[i]);
            }
        }

        if (set.isDrawFilledEnabled()) {
            float fillValue = set.getFillFormatter() != null
                    ? set.getFillFormatter().getFillLinePosition(set, this) : mYMin;
            float fillY = Math.max(mContent.top, Math.min(mContent.bottom, py(fillValue)));
            Path fill = new Path(line);
            fill.lineTo(xs[last], fillY);
            fill.lineTo(xs[0], fillY);
            fill.close();
            mFillPaint.setColor(set.getFillColor());
            mFillPaint.setAlpha(85);
            canvas.drawPath(fill, mFillPaint);
        }

        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setPathEffect(null);
        mLinePaint.setColor(set.getColor());
        mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, mLinePaint);

        float radius = dp(set.getCircleRadius());
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.BLACK);
        for (int i = 0; i <= last; i++) {
            mFillPaint.setColor(set.getCircleColor());
            canvas.drawCircle(xs[i], ys[i], radius, mFillPaint);
            if (set.isDrawCircleHoleEnabled()) {
                mFillPaint.setColor(Color.WHITE);
                canvas.drawCircle(xs[i], ys[i], radius / 2f, mFillPaint);
            }
            canvas.drawText(format(set.getEntryForIndex(i).getY()), xs[i], ys[i] - radius - dp(3), mTextPaint);
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (mHighlightSet == null || mHighlightIndex < 0 || mHighlightIndex >= mHighlightSet.getEntryCount()) {
            return;
        }
        Entry e = mHighlightSet.getEntryForIndex(mHighlightIndex);
        float x = px(e.getX());
        float y = py(e.getY());
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dp(0.5f));
        // The highlight colour and width are fixed here. MPAndroidChart takes them from the data
        // set's highlight settings instead.
        mLinePaint.setColor(0xff5e5e5e);
        mLinePaint.setPathEffect(mHighlightSet.getDashPathEffectHighlight());
        Path lines = new Path();
        lines.moveTo(x, mContent.top);
        lines.lineTo(x, mContent.bottom);
        lines.moveTo(mContent.left, y);
        lines.lineTo(mContent.right, y);
        canvas.drawPath(lines, mLinePaint);
        mLinePaint.setPathEffect(null);
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) {
            return;
        }
        mTextPaint.setTextSize(dp(11));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setColor(mLegend.getTextColor());
        float x = mContent.left;
        float centerY = getHeight() - dp(6) - dp(11) * 0.75f;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            float size = dp(set.getFormSize());
            mFillPaint.setColor(set.getColor());
            switch (mLegend.getForm()) {
                case LINE:
                    mLinePaint.setStyle(Paint.Style.STROKE);
                    mLinePaint.setColor(set.getColor());
                    mLinePaint.setStrokeWidth(dp(set.getFormLineWidth()));
                    mLinePaint.setPathEffect(set.getFormLineDashEffect());
                    Path form = new Path();
                    form.moveTo(x, centerY);
                    form.lineTo(x + size, centerY);
                    canvas.drawPath(form, mLinePaint);
                    mLinePaint.setPathEffect(null);
                    break;
                case CIRCLE:
                    canvas.drawCircle(x + size / 2f, centerY, size / 2f, mFillPaint);
                    break;
                default:
                    canvas.drawRect(x, centerY - size / 2f, x + size, centerY + size / 2f, mFillPaint);
                    break;
            }
            x += size + dp(4);
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, centerY + mTextPaint.getTextSize() / 3f, mTextPaint);
            x += mTextPaint.measureText(label) + dp(10);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mPhaseX = 1f;
        }
        super.onDetachedFromWindow();
    }
}
