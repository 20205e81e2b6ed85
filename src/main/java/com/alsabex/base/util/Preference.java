/*
 * Stores strings and booleans in a private SharedPreferences file, which is fetched from the given
 * context on each call.
 */
package com.alsabex.base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A preference store of its own (file "Preference"), apart from SPHelp's.
 */
public class Preference {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("Preference", Context.MODE_PRIVATE);
    }

    public static void saveStringPreferences(Context context, String key, String value) {
        // apply() writes to disk in the background, but a getStringPreferences call right after
        // already sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getStringPreferences(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void saveBoolPreferences(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }
}
