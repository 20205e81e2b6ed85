/*
 * Carries shipping-cost input as a plain mutable bean: address and area identifiers, street text,
 * and one nested key/value ExpressBean. No logic runs; values are stored and returned as given and
 * start null. Neither class here implements Serializable.
 */
package com.selnedex.usermodule.localdata;

/**
 * @description 运费信息
 */
public class ExpenseInfo {
    private String addrId;
    private String areaId;
    /**
     * Null until set, so calling getExpress().getKey() without a check throws
     * NullPointerException.
     */
    private ExpressBean express;
    private String streetInfo;

    public String getAddrId() {
        return addrId;
    }

    public void setAddrId(String addrId) {
        this.addrId = addrId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public ExpressBean getExpress() {
        return express;
    }

    public void setExpress(ExpressBean express) {
        this.express = express;
    }

    public String getStreetInfo() {
        return streetInfo;
    }

    public void setStreetInfo(String streetInfo) {
        this.streetInfo = streetInfo;
    }

    /**
     * A single key/value pair of Strings. There is no equals or hashCode override, so two beans
     * holding the same key and value are unequal under equals.
     */
    public static class ExpressBean {
        private String key;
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
}
