// Stand-in for the Hyphenate/Easemob SDK (IM part io.hyphenate:hyphenate-chat and helpdesk "kefu" part,
// not served): one in-memory stand-in covers both, because the served IM AAR needs native libraries that
// do not load under Robolectric. Only the members this app calls.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The IM chat manager, over the same conversations as ChatClient's chat manager. */
public class EMChatManager {
    /** Kept as the app registers them; no IM message arrives here, so none is called. */
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public int getUnreadMessageCount() {
        return ChatClient.getInstance().chatManager().getUnreadMsgsCount();
    }

    /** Conversations are kept in memory already, so there is nothing to load. */
    public void loadAllConversations() {
    }
}
