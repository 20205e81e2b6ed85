package com.alsabex.base.util;

import android.content.Context;

import com.selnedex.util.SPUtils;

/**
 * Same store as com.selnedex.help.SPHelp, whose members it inherits.
 */
public class SPHelp extends com.selnedex.help.SPHelp {

    /**
     * putFloat stores the float as text; a missing or empty value gives defValue.
     */
    public static float getFloat(String key, Context context, float defValue) {
        String value = SPUtils.getInstance(context).getString(key, "");
        return value == null || value.isEmpty() ? defValue : Float.parseFloat(value);
    }
}
