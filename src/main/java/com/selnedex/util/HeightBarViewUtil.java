/*
 * Reads the platform's status_bar_height dimension and makes it the view's layout height, creating
 * params that match the parent's width when the view has none.
 */
package com.selnedex.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes a spacer view exactly as tall as the status bar, for screens drawn under it.
 */
public class HeightBarViewUtil {

    public static void barHeight(Context context, View view) {
        if (view == null) {
            return;
        }
        int height = 0;
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // When the resource is not found, the height stays 0.
        if (resId > 0) {
            height = context.getResources().getDimensionPixelSize(resId);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
