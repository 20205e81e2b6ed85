// Stand-in for JPush Android (cn.jiguang.sdk:jpush, not served): only the members this app calls. No push
// service is reached, so nothing sends this receiver a push.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Base class of the app's JPush receiver. */
public class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
