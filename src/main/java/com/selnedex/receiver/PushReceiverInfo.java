package com.selnedex.receiver;

/**
 * Extra of a push notification: msgType ("11", "12") and the id it points at.
 */
public class PushReceiverInfo {
    private String msgType;
    private String pkid;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getPkid() {
        return pkid;
    }

    public void setPkid(String pkid) {
        this.pkid = pkid;
    }
}
