/*
 * Builds one TextView per SPEEDS entry in the constructor, so child i always stands for SPEEDS[i].
 * A tap recolours all children through setSpeedIndexRefershUI and then passes the tapped speed to
 * the optional listener. Highlighting matches speeds by exact float equality against the same
 * constants.
 */
package com.selnedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnedex.interfaces.OnCallBackListener;

/**
 * Column of playback speeds for the video player. Tapping one highlights it and hands its speed
 * (a Float) to the OnCallBackListener; setSpeedIndexRefershUI highlights the speed in use.
 */
public class SpeedSelectView extends LinearLayout {

    /**
     * Both the child order and the index lookup in setSpeedIndexRefershUI depend on this array's
     * order.
     */
    private static final float[] SPEEDS = {0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f};
    private static final int COLOR_NORMAL = 0xFFFFFFFF;
    private static final int COLOR_SELECTED = 0xFFFF7447;

    private OnCallBackListener onCallBackListener;

    public SpeedSelectView(Context context) {
        this(context, null);
    }

    @SuppressWarnings("unchecked")
    public SpeedSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xCC000000);
        int padH = (int) (20 * getResources().getDisplayMetrics().density);
        int padV = (int) (10 * getResources().getDisplayMetrics().density);
        // speed is final so that each click listener captures its own value.
        for (final float speed : SPEEDS) {
            TextView tv = new TextView(context);
            // Float-to-string concatenation gives labels such as "0.5x" and "1.0x".
            tv.setText(speed + "x");
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setTextColor(COLOR_NORMAL);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(padH, padV, padH, padV);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The highlight updates before the listener runs, so the listener sees the new
                    // selection already shown.
                    setSpeedIndexRefershUI(speed);
                    if (onCallBackListener != null) onCallBackListener.callBack(speed);
                }
            });
            addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnCallBackListener(OnCallBackListener listener) {
        this.onCallBackListener = listener;
    }

    /**
     * Highlights the entry equal to speed; with no equal entry none is highlighted.
     */
    public void setSpeedIndexRefershUI(float speed) {
        // The loop relies on the child count equalling SPEEDS.length and on every child being a
        // TextView.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(SPEEDS[i] == speed ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }
}
