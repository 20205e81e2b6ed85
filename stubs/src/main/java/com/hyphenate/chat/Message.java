// Stand-in for the Hyphenate/Easemob SDK (IM part io.hyphenate:hyphenate-chat and helpdesk "kefu" part,
// not served): one in-memory stand-in covers both, because the served IM AAR needs native libraries that
// do not load under Robolectric. Only the members this app calls.
package com.hyphenate.chat;

import com.hyphenate.helpdesk.model.Content;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** A text message with optional cards (e.g. an OrderInfo) added to it. */
public class Message {

    public enum Status { CREATE, INPROGRESS, SUCCESS, FAIL }

    private final String msgId = UUID.randomUUID().toString();
    private final String body;
    private final String to;
    private final long msgTime = System.currentTimeMillis();
    private final List<Content> contents = new ArrayList<>();
    private volatile String from;
    private volatile Status status = Status.CREATE;

    private Message(String body, String to) {
        this.body = body;
        this.to = to;
    }

    public static Message createTxtSendMessage(String content, String to) {
        return new Message(content, to);
    }

    public synchronized void addContent(Content content) {
        contents.add(content);
    }

    public synchronized List<Content> getContents() {
        return new ArrayList<>(contents);
    }

    public String getMsgId() {
        return msgId;
    }

    /** The message text. */
    public String getBody() {
        return body;
    }

    public String getTo() {
        return to;
    }

    public String getFrom() {
        return from;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public Status getStatus() {
        return status;
    }

    void setFrom(String from) {
        this.from = from;
    }

    void setStatus(Status status) {
        this.status = status;
    }
}
