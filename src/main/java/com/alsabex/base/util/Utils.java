package com.alsabex.base.util;

import android.content.Context;

import com.alsabex.base.SelfAppContext;

/**
 * Holds the application context for code that has none at hand.
 */
public class Utils {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /**
     * The context given to init, or the application itself before init has run.
     */
    public static Context getContext() {
        return context != null ? context : SelfAppContext.appContext;
    }
}
