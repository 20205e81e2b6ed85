// Stand-in for the Hyphenate/Easemob SDK (IM part io.hyphenate:hyphenate-chat and helpdesk "kefu" part,
// not served): one in-memory stand-in covers both, because the served IM AAR needs native libraries that
// do not load under Robolectric. Only the members this app calls.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.helpdesk.callback.Callback;

/**
 * The helpdesk client: one session (the logged-in user name) shared with {@link EMClient}. There is no
 * chat server here, so login accepts any non-empty user name and password and keeps the session in memory
 * for the life of the process. Callbacks are delivered on the main thread.
 */
public class ChatClient {
    /** Error codes as the app's login screens read them. */
    static final int ERROR_INVALID_PASSWORD = 202;
    static final int ERROR_INVALID_USER_NAME = 205;
    static final int ERROR_USER_NOT_LOGIN = 201;

    private static final ChatClient INSTANCE = new ChatClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final ChatManager chatManager = new ChatManager();
    private volatile String currentUser;

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    public void login(String userName, String password, final Callback callback) {
        if (TextUtils.isEmpty(userName)) {
            post(() -> callback.onError(ERROR_INVALID_USER_NAME, "user name is empty"));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            post(() -> callback.onError(ERROR_INVALID_PASSWORD, "password is empty"));
            return;
        }
        currentUser = userName;
        post(callback::onSuccess);
    }

    /** Ends the session; conversations stay stored under the user for a later login. */
    public void logout(boolean unbindToken, final Callback callback) {
        currentUser = null;
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /** The logged-in user name, or null. */
    public String getCurrentUserName() {
        return currentUser;
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }
}
