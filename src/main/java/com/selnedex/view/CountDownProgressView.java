package com.selnedex.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.selnedex.R;

/**
 * Round countdown badge: a filled circle with a frame, an arc that shrinks as the time runs out,
 * and the remaining whole seconds ("3s") in the middle. The countdown (3 s) starts when the view is
 * attached to a window and stops when it is detached.
 */
public class CountDownProgressView extends View {

    private static final long DURATION = 3000;

    private int frameColor = 0xFFDDDDDD;
    private int solidColor = 0x66000000;
    private int progressColor = 0xFFFF7447;
    private int textColor = 0xFFFFFFFF;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final float strokeWidth;
    /** Share of the time still left, 1 down to 0. */
    private float left = 1f;
    private ValueAnimator animator;

    public CountDownProgressView(Context context) {
        this(context, null);
    }

    public CountDownProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 2 * getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountDownProgress);
            frameColor = a.getColor(R.styleable.CountDownProgress_circFrameColor, frameColor);
            solidColor = a.getColor(R.styleable.CountDownProgress_circSolidColor, solidColor);
            progressColor = a.getColor(R.styleable.CountDownProgress_progressColor, progressColor);
            textColor = a.getColor(R.styleable.CountDownProgress_textColor, textColor);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                left = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - strokeWidth;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(solidColor);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(frameColor);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(progressColor);
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(arcRect, -90, 360 * left, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius * 0.8f);
        Paint.FontMetrics fm = paint.getFontMetrics();
        long seconds = (long) Math.ceil(left * DURATION / 1000.0);
        canvas.drawText(seconds + "s", cx, cy - (fm.ascent + fm.descent) / 2, paint);
    }
}
