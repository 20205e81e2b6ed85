package com.selnedex.usermodule.localdata;

/**
 * A label and its text, as one row of the goods introduction or after-sale list.
 */
public class IntroduceInfo {
    private String key;
    private String value;

    public IntroduceInfo() {
    }

    public IntroduceInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }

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
