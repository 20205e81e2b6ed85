package com.selnedex.hxy;

import android.app.Activity;
import android.util.Log;

/**
 * Huawei (HMS) push token for the chat's offline push. No HMS push SDK is part of this build, so
 * there is no token to fetch: the request is only logged and offline chat push stays off.
 */
public class HMSPushHelper {
    private static final String TAG = "HMSPushHelper";
    private static final HMSPushHelper INSTANCE = new HMSPushHelper();

    private HMSPushHelper() {
    }

    public static HMSPushHelper getInstance() {
        return INSTANCE;
    }

    public void getHMSToken(Activity activity) {
        Log.i(TAG, "getHMSToken: no HMS push service in this build, no token requested");
    }
}
