/*
 * Reads and writes typed values in one private SharedPreferences file. Each getInstance call
 * builds a new wrapper over that file, and every write is applied at once in memory while reaching
 * disk in the background.
 */
package com.selnedex.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences wrapper behind com.selnedex.help.SPHelp (and so also behind
 * com.alsabex.base.util.SPHelp): one store, the file "SPUtils".
 */
public class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        // The application context is preferred so the wrapper does not keep an activity alive; the
        // given context is used only when getApplicationContext returns null.
        Context app = context.getApplicationContext();
        sp = (app != null ? app : context).getSharedPreferences("SPUtils", Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(Context context) {
        return new SPUtils(context);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    /**
     * Each put opens and applies its own editor, so several puts are separate edits rather than
     * one atomic change.
     */
    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
