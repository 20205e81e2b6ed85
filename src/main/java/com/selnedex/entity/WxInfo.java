/*
 * Holds the WeChat pay request fields as strings with getters and setters. The packages field is
 * bound to the server's package key by both a fastjson and a Gson annotation, so either library
 * can read or write the same object. The other fields use their own names as keys.
 */
package com.selnedex.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数 (WeChat pay request fields, as the server signs them).
 */
public class WxInfo {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * The server key is "package", a Java keyword, so the field is mapped by name for fastjson and
     * Gson.
     */
    @JSONField(name = "package")
    @SerializedName("package")
    private String packages;
    private String noncestr;
    /**
     * Kept as a String, so no numeric conversion happens here.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    /**
     * Code reads and writes this value as packages; the name package applies only to the JSON key.
     */
    public String getPackages() {
        return packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
