// Stand-in for the Hyphenate/Easemob SDK (IM part io.hyphenate:hyphenate-chat and helpdesk "kefu" part,
// not served): one in-memory stand-in covers both, because the served IM AAR needs native libraries that
// do not load under Robolectric. Only the members this app calls.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/** IM message events. The stand-in has no IM server, so nothing is received through it. */
public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    default void onCmdMessageReceived(List<EMMessage> messages) {
    }

    default void onMessageRead(List<EMMessage> messages) {
    }

    default void onMessageDelivered(List<EMMessage> messages) {
    }

    default void onMessageRecalled(List<EMMessage> messages) {
    }

    default void onMessageChanged(EMMessage message, Object change) {
    }
}
