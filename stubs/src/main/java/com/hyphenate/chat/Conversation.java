// Stand-in for the Hyphenate/Easemob SDK (IM part io.hyphenate:hyphenate-chat and helpdesk "kefu" part,
// not served): one in-memory stand-in covers both, because the served IM AAR needs native libraries that
// do not load under Robolectric. Only the members this app calls.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/** The messages exchanged with one service number, in the order they were stored. */
public class Conversation {
    private final String id;
    private final List<Message> messages = new ArrayList<>();

    Conversation(String id) {
        this.id = id;
    }

    public String conversationId() {
        return id;
    }

    /**
     * The service's official account comes from the helpdesk server with the agents' messages. No agent
     * can be reached here, so there is none.
     */
    public OfficialAccount officialAccount() {
        return null;
    }

    public synchronized List<Message> getAllMessages() {
        return new ArrayList<>(messages);
    }

    /**
     * Received messages not yet read. Only the agents' messages can be unread, and no agent can be
     * reached here, so every stored message is one this user sent.
     */
    public int getUnreadMsgCount() {
        return 0;
    }

    synchronized void clear() {
        messages.clear();
    }

    synchronized void add(Message message) {
        for (Message stored : messages) {
            if (stored.getMsgId().equals(message.getMsgId())) {
                return;
            }
        }
        messages.add(message);
    }
}
