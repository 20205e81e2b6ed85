// Stand-in for vivo push (com.vivo.push, not served): only the members this app calls. No vivo push
// service is reached, so no registration id is ever issued.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    private static final PushClient INSTANCE = new PushClient();

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    /** null: the device never registered with vivo push. */
    public String getRegId() {
        return null;
    }
}
