/*
 * Carries one order's details as a plain mutable holder. Every scalar field is a String, and the
 * two image fields are lists of strings, each with a matching getter and setter. No method parses,
 * validates or converts anything, so prices, amounts, ratios and times stay exactly as the text
 * the caller stored. Fields start as null and change only through their setters, so a reader must
 * handle null for any value that was never set.
 */
package com.selnedex.entity;

import java.util.List;

/**
 * 订单信息
 */
public class OrderIntentionInfo {
    private String contactPhone;
    private String deliveryTime;
    private String expectOutput;
    private String expectPrice;
    private String growerName;
    private String matureTime;
    private String orderContact;
    private String orderFirmName;
    /**
     * The identifier is kept as a String, so comparisons must use equals and any formatting, such
     * as leading zeros, is kept as given.
     */
    private String orderId;
    /**
     * The price, payment and ratio fields from here on are text, not numbers; any arithmetic on
     * them needs the caller to parse them, which fails on values that are not numeric.
     */
    private String orderPrice;
    private String payAmount;
    private String payRatio;
    private String plantId;
    private String plantPlace;
    private String plantTime;
    private String reqAmount;
    /**
     * Held as free text with no fixed set of values enforced here; any check on it happens outside
     * this class.
     */
    private String state;
    private String varietyInfo;
    private String varietyName;
    private String varietySummary;
    /**
     * Both lists are stored and returned by reference, so changes a caller makes to a list after
     * setting or getting it show up in this object.
     */
    private List<String> reportUrlImg;
    private List<String> varietyImgs;

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getExpectOutput() {
        return expectOutput;
    }

    public void setExpectOutput(String expectOutput) {
        this.expectOutput = expectOutput;
    }

    public String getExpectPrice() {
        return expectPrice;
    }

    public void setExpectPrice(String expectPrice) {
        this.expectPrice = expectPrice;
    }

    public String getGrowerName() {
        return growerName;
    }

    public void setGrowerName(String growerName) {
        this.growerName = growerName;
    }

    public String getMatureTime() {
        return matureTime;
    }

    public void setMatureTime(String matureTime) {
        this.matureTime = matureTime;
    }

    public String getOrderContact() {
        return orderContact;
    }

    public void setOrderContact(String orderContact) {
        this.orderContact = orderContact;
    }

    public String getOrderFirmName() {
        return orderFirmName;
    }

    public void setOrderFirmName(String orderFirmName) {
        this.orderFirmName = orderFirmName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayRatio() {
        return payRatio;
    }

    public void setPayRatio(String payRatio) {
        this.payRatio = payRatio;
    }

    public String getPlantId() {
        return plantId;
    }

    public void setPlantId(String plantId) {
        this.plantId = plantId;
    }

    public String getPlantPlace() {
        return plantPlace;
    }

    public void setPlantPlace(String plantPlace) {
        this.plantPlace = plantPlace;
    }

    public String getPlantTime() {
        return plantTime;
    }

    public void setPlantTime(String plantTime) {
        this.plantTime = plantTime;
    }

    public String getReqAmount() {
        return reqAmount;
    }

    public void setReqAmount(String reqAmount) {
        this.reqAmount = reqAmount;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getVarietyInfo() {
        return varietyInfo;
    }

    public void setVarietyInfo(String varietyInfo) {
        this.varietyInfo = varietyInfo;
    }

    public String getVarietyName() {
        return varietyName;
    }

    public void setVarietyName(String varietyName) {
        this.varietyName = varietyName;
    }

    public String getVarietySummary() {
        return varietySummary;
    }

    public void setVarietySummary(String varietySummary) {
        this.varietySummary = varietySummary;
    }

    public List<String> getReportUrlImg() {
        return reportUrlImg;
    }

    /**
     * Keeps the given list itself, not a copy; passing null leaves the field null.
     */
    public void setReportUrlImg(List<String> reportUrlImg) {
        this.reportUrlImg = reportUrlImg;
    }

    public List<String> getVarietyImgs() {
        return varietyImgs;
    }

    public void setVarietyImgs(List<String> varietyImgs) {
        this.varietyImgs = varietyImgs;
    }
}
