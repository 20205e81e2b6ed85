// Stand-in for the Hyphenate/Easemob SDK (IM part io.hyphenate:hyphenate-chat and helpdesk "kefu" part,
// not served): one in-memory stand-in covers both, because the served IM AAR needs native libraries that
// do not load under Robolectric. Only the members this app calls.
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps one conversation per service number for each user, in memory. Sending stores the message, marks
 * it sent and tells the callback and the listeners on the main thread. The agents on the other side are
 * a service that cannot be reached here, so no message is ever received.
 */
public class ChatManager {

    public interface MessageListener {
        void onMessage(List<Message> msgs);

        void onCmdMessage(List<Message> msgs);

        void onMessageStatusUpdate();

        void onMessageSent();
    }

    /** user name ("" while logged out) -> service number -> conversation */
    private final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    private final List<MessageListener> listeners = new CopyOnWriteArrayList<>();

    ChatManager() {
    }

    /** The conversation with this service number, created empty on first use. */
    public synchronized Conversation getConversation(String id) {
        Map<String, Conversation> mine = mine();
        Conversation conversation = mine.get(id);
        if (conversation == null) {
            conversation = new Conversation(id);
            mine.put(id, conversation);
        }
        return conversation;
    }

    public void sendMessage(final Message message, final Callback callback) {
        String user = ChatClient.getInstance().getCurrentUserName();
        if (user == null) {
            message.setStatus(Message.Status.FAIL);
            if (callback != null) {
                ChatClient.post(() -> callback.onError(ChatClient.ERROR_USER_NOT_LOGIN, "User is not logged in"));
            }
            return;
        }
        message.setFrom(user);
        message.setStatus(Message.Status.INPROGRESS);
        save(message);
        ChatClient.post(() -> {
            message.setStatus(Message.Status.SUCCESS);
            if (callback != null) {
                callback.onSuccess();
            }
            for (MessageListener listener : listeners) {
                listener.onMessageSent();
                listener.onMessageStatusUpdate();
            }
        });
    }

    /** The stand-in holds no video calls, so there is none to cancel. */
    public void cancelVideoConferences(String id, final Callback callback) {
        if (callback != null) {
            ChatClient.post(callback::onSuccess);
        }
    }

    /** Deletes the conversation's messages. */
    public boolean clearConversation(String id) {
        getConversation(id).clear();
        return true;
    }

    public synchronized int getUnreadMsgsCount() {
        int count = 0;
        for (Conversation conversation : mine().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public void addMessageListener(MessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(MessageListener listener) {
        listeners.remove(listener);
    }

    /** Stores the message in the conversation of its receiver, once. */
    synchronized void save(Message message) {
        getConversation(message.getTo()).add(message);
    }

    private Map<String, Conversation> mine() {
        String user = ChatClient.getInstance().getCurrentUserName();
        String key = user == null ? "" : user;
        Map<String, Conversation> mine = conversations.get(key);
        if (mine == null) {
            mine = new HashMap<>();
            conversations.put(key, mine);
        }
        return mine;
    }
}
