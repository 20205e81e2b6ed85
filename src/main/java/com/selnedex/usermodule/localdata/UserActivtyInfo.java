/*
 * Carries one user-facing activity. It holds timing, images, colors and amounts, a single goods
 * summary (id, name, price, title and seller firm), and a goodsVO list of goods entries.
 * Everything except the list is a String, stored and returned as given with no parsing or checks.
 * The single-goods fields and the goodsVO list are independent: nothing fills one from the other
 * or checks that goodsId appears in the list.
 */
package com.selnedex.usermodule.localdata;

import java.util.List;

/**
 * @description 用户活动信息
 */
public class UserActivtyInfo {

    /**
     * Start and end times are Strings, and nothing checks that the start comes before the end.
     * Comparing them as text matches time order only when both use the same fixed-width format.
     */
    private String actBtime;
    private String actEtime;
    private String actImg;
    private String actIntro;
    private String actTitle;
    /**
     * Colors are stored as given with no format check, so a malformed value passes through until
     * something parses it.
     */
    private String bgColor;
    private String bgImg;
    /**
     * Amounts are Strings, and text comparison misleads: "100".compareTo("99") is negative,
     * although 100 is greater than 99. Parse both values before comparing.
     */
    private String discountAmount;
    private String fontColor;
    /**
     * Not derived from goodsVO, so it can differ from getGoodsVO().size().
     */
    private String goodsNum;
    private String id;
    private String joinNum;
    private String mainImg;
    private String requireAmount;
    private String actPrice;
    private String goodsId;
    private String goodsName;
    private String goodsPrice;
    private String goodsTitle;
    /**
     * sellerFirmId and sellerFirmName are set independently; nothing checks that they belong
     * together.
     */
    private String sellerFirmId;
    private String sellerFirmName;

    /**
     * Null until set; callers iterating it need a null check.
     */
    private List<UserGoodsDetailInfo> goodsVO;

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this activity.
     */
    public List<UserGoodsDetailInfo> getGoodsVO() {
        return goodsVO;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setGoodsVO(List<UserGoodsDetailInfo> goodsVO) {
        this.goodsVO = goodsVO;
    }

    public String getActBtime() {
        return actBtime;
    }

    public void setActBtime(String actBtime) {
        this.actBtime = actBtime;
    }

    public String getActEtime() {
        return actEtime;
    }

    public void setActEtime(String actEtime) {
        this.actEtime = actEtime;
    }

    public String getActImg() {
        return actImg;
    }

    public void setActImg(String actImg) {
        this.actImg = actImg;
    }

    public String getActIntro() {
        return actIntro;
    }

    public void setActIntro(String actIntro) {
        this.actIntro = actIntro;
    }

    public String getActTitle() {
        return actTitle;
    }

    public void setActTitle(String actTitle) {
        this.actTitle = actTitle;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(String joinNum) {
        this.joinNum = joinNum;
    }

    public String getMainImg() {
        return mainImg;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }

    public String getRequireAmount() {
        return requireAmount;
    }

    public void setRequireAmount(String requireAmount) {
        this.requireAmount = requireAmount;
    }

    public String getActPrice() {
        return actPrice;
    }

    public void setActPrice(String actPrice) {
        this.actPrice = actPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getSellerFirmId() {
        return sellerFirmId;
    }

    public void setSellerFirmId(String sellerFirmId) {
        this.sellerFirmId = sellerFirmId;
    }

    public String getSellerFirmName() {
        return sellerFirmName;
    }

    public void setSellerFirmName(String sellerFirmName) {
        this.sellerFirmName = sellerFirmName;
    }
}
