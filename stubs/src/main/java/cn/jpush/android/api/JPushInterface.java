// Stand-in for JPush Android (cn.jiguang.sdk:jpush, not served): only the members this app calls. No push
// service is reached; the alias is kept in memory so it can be read back.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static volatile String alias;

    /** There is no push service to start. */
    public static void init(Context ctx) {
    }

    public static void setAlias(Context ctx, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context ctx, int sequence) {
        alias = null;
    }

    /** The alias last set, or null after deleteAlias or before any setAlias. */
    public static String currentAlias() {
        return alias;
    }
}
