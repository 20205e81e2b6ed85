// Stand-in for the Hyphenate/Easemob SDK (IM part io.hyphenate:hyphenate-chat and helpdesk "kefu" part,
// not served): one in-memory stand-in covers both, because the served IM AAR needs native libraries that
// do not load under Robolectric. Only the members this app calls.
package com.hyphenate.chat;

/** Saves messages into the local conversations of ChatClient's chat manager. */
public class KefuConversationManager {
    private static final KefuConversationManager INSTANCE = new KefuConversationManager();

    public static KefuConversationManager getInstance() {
        return INSTANCE;
    }

    /** Stores the message in the conversation of its receiver; a message already stored is kept once. */
    public void saveMessage(Message message) {
        ChatClient.getInstance().chatManager().save(message);
    }
}
