// Stand-in for the Hyphenate/Easemob SDK (IM part io.hyphenate:hyphenate-chat and helpdesk "kefu" part,
// not served): one in-memory stand-in covers both, because the served IM AAR needs native libraries that
// do not load under Robolectric. Only the members this app calls.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.helpdesk.callback.Callback;

/** The IM client. It shares ChatClient's session: logging in or out through either is the same. */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMPushManager pushManager = new EMPushManager();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void login(String userName, String password, final EMCallBack callback) {
        ChatClient.getInstance().login(userName, password, asCallback(callback));
    }

    /** Ends the session at once; returns 0 (success). */
    public int logout(boolean unbindToken) {
        ChatClient.getInstance().logout(unbindToken, null);
        return 0;
    }

    public void logout(boolean unbindToken, final EMCallBack callback) {
        ChatClient.getInstance().logout(unbindToken, asCallback(callback));
    }

    public boolean isLoggedInBefore() {
        return ChatClient.getInstance().isLoggedInBefore();
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    private static Callback asCallback(final EMCallBack callback) {
        if (callback == null) {
            return null;
        }
        return new Callback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }

            @Override
            public void onProgress(int progress, String status) {
                callback.onProgress(progress, status);
            }
        };
    }
}
