package com.selnedex.usermodule.entity;

/**
 * 到货通知时长 option.
 */
public class ArriveNoticeTimeLBean {
    /**
     * Number of days, as text; it is what the arrival notice submits.
     */
    private String key;
    /**
     * The text shown for the option.
     */
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
