package com.selnedex.usermodule.entity;

/**
 * Express fee of GoodsFreigightInfo; the same shape as ExpenseInfo.ExpressBean.
 */
public class Express {
    private String key;
    /**
     * The freight, as text.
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
