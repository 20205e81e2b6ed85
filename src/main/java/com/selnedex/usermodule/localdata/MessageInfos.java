/*
 * Groups four message categories (act, order, qc, sys), each as a content string paired with a
 * has-read string. It is a plain mutable bean with no logic, and each field is set and read on its
 * own.
 */
package com.selnedex.usermodule.localdata;

/**
 * @description 消息内容Bean类
 */
public class MessageInfos {

    private String actContent;
    /**
     * Read flags are Strings and start null, so the form "value".equals(getActHasRead()) avoids a
     * NullPointerException where getActHasRead().equals(...) would throw.
     */
    private String actHasRead;
    /**
     * Setting new content does not reset the matching read flag; a caller that shows fresh content
     * as unread must update both fields.
     */
    private String orderContent;
    private String orderHasRead;
    private String qcContent;
    private String qcHasRead;
    private String sysContent;
    private String sysHasRead;

    public String getActContent() {
        return actContent;
    }

    public void setActContent(String actContent) {
        this.actContent = actContent;
    }

    public String getActHasRead() {
        return actHasRead;
    }

    public void setActHasRead(String actHasRead) {
        this.actHasRead = actHasRead;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    public String getOrderHasRead() {
        return orderHasRead;
    }

    public void setOrderHasRead(String orderHasRead) {
        this.orderHasRead = orderHasRead;
    }

    public String getQcContent() {
        return qcContent;
    }

    public void setQcContent(String qcContent) {
        this.qcContent = qcContent;
    }

    public String getQcHasRead() {
        return qcHasRead;
    }

    public void setQcHasRead(String qcHasRead) {
        this.qcHasRead = qcHasRead;
    }

    public String getSysContent() {
        return sysContent;
    }

    public void setSysContent(String sysContent) {
        this.sysContent = sysContent;
    }

    public String getSysHasRead() {
        return sysHasRead;
    }

    public void setSysHasRead(String sysHasRead) {
        this.sysHasRead = sysHasRead;
    }
}
