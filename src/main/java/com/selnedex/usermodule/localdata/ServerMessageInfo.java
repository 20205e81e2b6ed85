/*
 * Holds one service notice, with a title, body text and an icon, for the goods detail dialog. Rows
 * are made with the three-argument constructor; the empty constructor leaves ico at 0, which is
 * not a valid resource id.
 */
package com.selnedex.usermodule.localdata;

/**
 * One service notice of the goods detail 服务说明 dialog. Local data.
 */
public class ServerMessageInfo {
    private String title;
    private String content;
    /**
     * Drawable resource id.
     */
    private int ico;

    public ServerMessageInfo() {
    }

    /**
     * Stores the values as given; a null title or content is not checked here.
     */
    public ServerMessageInfo(String title, String content, int ico) {
        this.title = title;
        this.content = content;
        this.ico = ico;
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

    public int getIco() {
        return ico;
    }

    public void setIco(int ico) {
        this.ico = ico;
    }
}
