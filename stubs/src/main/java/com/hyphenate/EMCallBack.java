// Stand-in for the Hyphenate/Easemob SDK (IM part io.hyphenate:hyphenate-chat and helpdesk "kefu" part,
// not served): one in-memory stand-in covers both, because the served IM AAR needs native libraries that
// do not load under Robolectric. Only the members this app calls.
package com.hyphenate;

/** Result of an IM call (login, logout, push nickname); delivered on the main thread. */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
