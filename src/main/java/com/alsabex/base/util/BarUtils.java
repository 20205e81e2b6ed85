package com.alsabex.base.util;

import android.content.Context;
import android.content.res.Resources;

public class BarUtils {

    /**
     * Height of the system status bar in px, or 0 when the system does not say.
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
