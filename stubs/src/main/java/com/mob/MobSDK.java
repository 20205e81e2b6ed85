// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), served only by Mob's own repository: only the
// members this app calls. Sharing and sign-in reach services that cannot be had here.
package com.mob;

import android.content.Context;

/** Holds the app context. */
public class MobSDK {
    private static volatile Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /** There is no Mob server to tell the user's answer, so it completes at once. */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
