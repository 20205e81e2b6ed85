// Stand-in for the Hyphenate/Easemob SDK (IM part io.hyphenate:hyphenate-chat and helpdesk "kefu" part,
// not served): one in-memory stand-in covers both, because the served IM AAR needs native libraries that
// do not load under Robolectric. Only the members this app calls.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

/** Offline-push settings of the IM account, kept in memory; no push service is reached. */
public class EMPushManager {

    public enum DisplayStyle { MessageSummary }

    private volatile DisplayStyle displayStyle;
    private volatile boolean offlinePushEnabled;
    private volatile String pushNickname;

    EMPushManager() {
    }

    public void updatePushDisplayStyle(DisplayStyle style) {
        displayStyle = style;
    }

    public void enableOfflinePush() {
        offlinePushEnabled = true;
    }

    public void asyncUpdatePushNickname(String nickname, final EMCallBack callback) {
        pushNickname = nickname;
        if (callback != null) {
            ChatClient.post(callback::onSuccess);
        }
    }
}
