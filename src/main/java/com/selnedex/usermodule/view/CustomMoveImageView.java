/*
 * A draggable floating button that follows the finger across the screen and, when released, glides
 * to the nearer left or right edge. Each draw records two sizes into fields: the real display
 * size, with 50 dp taken off the bottom, and the view's canvas size. The touch handler reads those
 * fields to clamp drags and pick the snap target, so the limits always come from the latest draw.
 */
package com.selnedex.usermodule.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageButton;

public class CustomMoveImageView extends AppCompatImageButton {
    private float downx;
    private float downy;
    private int maxWidth;
    private int maxHeight;
    private Context mContext;
    private int viewWidth;
    private int viewHeight;

    public CustomMoveImageView(Context context) {
        this(context, null);
    }

    public CustomMoveImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomMoveImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRealMetrics(dm);
        maxWidth = dm.widthPixels;
        maxHeight = dm.heightPixels-dip2px(mContext,50);
        viewWidth = canvas.getWidth();
        viewHeight = canvas.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Cancels any running snap animation so it doesn't fight the new drag. Also stores
                // the finger's offset inside the view for ACTION_MOVE.
                clearAnimation();
                downx = event.getX();
                downy = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                // Snap to the nearer horizontal screen edge
                if (getX() + viewWidth / 2 > maxWidth / 2) {
                    animate().setInterpolator(new DecelerateInterpolator()).setDuration(500)
                            .x(maxWidth - viewWidth).start();
                } else {
                    animate().setInterpolator(new DecelerateInterpolator()).setDuration(500)
                            .x(0).start();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // Subtracting the stored offset from the raw screen position keeps the same point
                // of the view under the finger.
                float x = event.getRawX() - downx;
                float y = event.getRawY() - downy;

                // Clamps to [0, maxWidth - viewWidth] and [0, maxHeight - viewHeight]; for
                // example, x 950 with widths 1080 and 200 becomes 880.
                if (x < 0) {
                    x = 0;
                } else if (x + viewWidth > maxWidth) {
                    x = maxWidth - viewWidth;
                }
                if (y < 0) {
                    y = 0;
                } else if (y + viewHeight > maxHeight) {
                    y = maxHeight - viewHeight;
                }
                setX(x);
                setY(y);
                return true;
        }
        // DOWN and UP fall through to super, so normal button press handling still runs; MOVE
        // returned early above.
        return super.onTouchEvent(event);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 50 dp at density 2.75 is
        // 137.5, which becomes 138.
        return (int) (dpValue * scale + 0.5f);
    }
}
