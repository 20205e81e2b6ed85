/*
 * Turns an image view into a button that follows the finger inside its parent and snaps to a side
 * when released. A touch passes through states held in fields: on down, the finger and view
 * positions are saved; a move shorter than the touch slop stays a press, and a longer one switches
 * to dragging; on up the button either clicks or slides to an edge. Each position is computed from
 * the down snapshot plus the total finger offset, not step by step, so small rounding errors do
 * not add up while dragging.
 */
package com.selnedex.usermodule.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

import com.selnedex.R;

/**
 * Floating image button that can be dragged inside its parent (customIsDrag, default true) and,
 * when released, slides to the nearer left or right edge (customIsAttach, default true). A touch
 * that does not move past the touch slop is a normal click.
 */
public class AttachButton extends AppCompatImageView {

    private boolean isAttach = true;
    private boolean isDrag = true;
    private final int touchSlop;
    /**
     * Raw screen coordinates are used because the view itself moves, and view-relative coordinates
     * would shift under the finger.
     */
    private float downRawX, downRawY;
    private float downX, downY;
    private boolean dragging;

    public AttachButton(Context context) {
        this(context, null);
    }

    public AttachButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AttachButton);
            isAttach = a.getBoolean(R.styleable.AttachButton_customIsAttach, isAttach);
            isDrag = a.getBoolean(R.styleable.AttachButton_customIsDrag, isDrag);
            a.recycle();
        }
        setClickable(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        // With dragging off, or no parent to bound the movement, the view acts as a plain
        // clickable image.
        if (!isDrag || parent == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                dragging = false;
                setPressed(true);
                // Returning true on down is needed to receive the move and up events that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Example: with a slop of 8 px, a move of 5 px right and 5 px down is about 7.1 px
                // and stays a press; 6 and 6 give about 8.5 px and start the drag.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    setPressed(false);
                    // Stops a scrolling parent from taking over the gesture once the drag has
                    // begun.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // Example: with the view at x 100 on down and the finger moved 150 px left, x
                    // would be -50 and is clamped to 0.
                    setX(clamp(downX + dx, 0, parent.getWidth() - getWidth()));
                    setY(clamp(downY + dy, 0, parent.getHeight() - getHeight()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (dragging) {
                    if (isAttach) {
                        // Compares the view's centre with the parent's centre: a 100 px button at
                        // x 240 in a 600 px parent has its centre at 290, left of 300, so it
                        // slides to 0.
                        float target = getX() + getWidth() / 2f < parent.getWidth() / 2f
                                ? 0 : parent.getWidth() - getWidth();
                        animate().x(target).setDuration(200).start();
                    }
                } else {
                    // A touch that never passed the slop clicks here, because the down event was
                    // consumed above and the base class never saw the gesture.
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                dragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }

    private static float clamp(float v, float min, float max) {
        // The inner max keeps the range valid when the view is wider or taller than its parent:
        // with a parent of 80 and a view of 100, max is -20, it becomes 0, and the result is 0.
        return Math.max(min, Math.min(v, Math.max(min, max)));
    }
}
