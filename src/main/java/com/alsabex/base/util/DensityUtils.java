/*
 * Converts between dp, px and sp and measures the screen and views. Each method reads the display
 * metrics from the given context on every call.
 */
package com.alsabex.base.util;

import android.content.Context;
import android.view.View;

public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of cutting off the
        // fraction. For example, 10 dp at density 2.75 is 27.5, and 27.5 + 0.5 = 28.0 gives 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float px2sp(Context context, float pxValue) {
        // The result is left unrounded, and scaledDensity includes the user's font scale.
        return pxValue / context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Screen width in px.
     */
    public static float getWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * {width, height} the view measures to when unconstrained.
     */
    public static int[] getViewSize(View view) {
        // UNSPECIFIED on both axes lets the view take its natural size. The call replaces the
        // view's earlier measured size, so a laid-out view may report other values afterwards.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }
}
