package com.selnedex.usermodule.entity;

/**
 * One row of the message centre. Local data.
 */
public class MessageIconInfo {
    /**
     * Drawable resource id.
     */
    private int icon;
    private String title;
    /**
     * Latest message text; empty shows 暂无信息, so it must not be null.
     */
    private String content;
    /**
     * Unread count; the badge shows when it is above 0.
     */
    private int messageContent;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(int messageContent) {
        this.messageContent = messageContent;
    }
}
