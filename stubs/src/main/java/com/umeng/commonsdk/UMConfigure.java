// Stand-in for Umeng's common SDK set-up (com.umeng.commonsdk.UMConfigure): the served SDK's obfuscated classes
// fail the JVM's bytecode verifier under Robolectric. Only the members this app calls; it keeps the app key.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static String appKey;

    public static void preInit(Context context, String key, String channel) {
        appKey = key;
    }

    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
        appKey = key;
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void setProcessEvent(boolean enabled) {
    }
}
