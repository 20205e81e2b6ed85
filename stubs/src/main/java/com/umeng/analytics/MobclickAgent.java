// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent): the served SDK's obfuscated classes fail the
// JVM's bytecode verifier under Robolectric, and its servers can't be had. Only the members this app calls; it
// keeps what is reported in memory.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    /** Every event reported, as "id" followed by its attributes. */
    public static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<String>());
    public static void onResume(Context context) {
        EVENTS.add("resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        EVENTS.add("pause " + context.getClass().getSimpleName());
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> attributes) {
        EVENTS.add(eventId + " " + attributes);
    }

    public static void onProfileSignIn(String userId) {
        EVENTS.add("sign in " + userId);
    }

    public static void onProfileSignOff() {
        EVENTS.add("sign off");
    }
}
