package com.alsabex.base.log;

import android.util.Log;

import com.alibaba.fastjson.JSON;

/**
 * Thin wrapper over android.util.Log; null messages are logged as "null".
 */
public class XLog {
    private static final String TAG = "XLog";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, Object msg) {
        Log.e(tag == null ? TAG : tag, String.valueOf(msg));
    }

    /**
     * Logs JSON text indented, or as it is when it does not parse.
     */
    public static void json(String json) {
        String text;
        try {
            text = JSON.toJSONString(JSON.parse(json), true);
        } catch (Exception e) {
            text = json;
        }
        d(TAG, text);
    }
}
