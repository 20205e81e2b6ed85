/*
 * Mutable holder for one goods entry's details, carrying identity, descriptive, seller, category,
 * price, stock, image and front-class fields. Every scalar is kept as a String, prices and counts
 * included, so parsing and formatting happen wherever the values are read. No field is
 * initialized, so any field never set stays null and its getter returns null. The coupon field is
 * typed as an empty nested class.
 */
package com.selnedex.usermodule.entity;

public class HotGoodsDetailsInfo {

    private String id;
    private String goodsTitle;
    private String goodsIntro;
    /**
     * Stored as a single String, not a collection; any splitting into separate tag names is left
     * to whoever reads it.
     */
    private String goodsTagNameList;
    private String dosageForm;
    /**
     * Also one String, kept apart from goodsTagNameList; this class enforces no pairing between
     * the ids and the names.
     */
    private String goodsTagIdList;
    private String packingSpec;
    private String manufactory;
    private String sellerFirmId;
    private String sellerFirmName;
    private String catId;
    /**
     * Selling price as text; no numeric check is made, so whatever string is set, including an
     * empty one, comes back unchanged.
     */
    private String sellPrice;
    private String goodsImg;
    /**
     * Market price, also text; comparing it with sellPrice needs parsing by the caller.
     */
    private String marketPrice;
    /**
     * Sales and stock totals are text too, so any arithmetic on them needs parsing first.
     */
    private String totalSales;
    private String totalStock;
    private String brandName;
    /**
     * A String rather than a boolean; its values are whatever the setter receives.
     */
    private String isPromotion;
    private String chargeUnit;
    private String defaultImg;
    /**
     * Typed as the empty nested class, so an instance can hold no coupon details at all.
     */
    private GoodsCouponsBeanBean goodsCouponsBean;
    private String frontClassId;
    private String frontClassName;
    private String frontClassIcon;
    private String frontClassWeight;
    /**
     * Kept as text like the prices.
     */
    private String spreadAmount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getGoodsIntro() {
        return goodsIntro;
    }

    public void setGoodsIntro(String goodsIntro) {
        this.goodsIntro = goodsIntro;
    }

    public String getGoodsTagNameList() {
        return goodsTagNameList;
    }

    public void setGoodsTagNameList(String goodsTagNameList) {
        this.goodsTagNameList = goodsTagNameList;
    }

    public String getDosageForm() {
        return dosageForm;
    }

    public void setDosageForm(String dosageForm) {
        this.dosageForm = dosageForm;
    }

    public String getGoodsTagIdList() {
        return goodsTagIdList;
    }

    public void setGoodsTagIdList(String goodsTagIdList) {
        this.goodsTagIdList = goodsTagIdList;
    }

    public String getPackingSpec() {
        return packingSpec;
    }

    public void setPackingSpec(String packingSpec) {
        this.packingSpec = packingSpec;
    }

    public String getManufactory() {
        return manufactory;
    }

    public void setManufactory(String manufactory) {
        this.manufactory = manufactory;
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

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getTotalSales() {
        return totalSales;
    }

    public void setTotalSales(String totalSales) {
        this.totalSales = totalSales;
    }

    public String getTotalStock() {
        return totalStock;
    }

    public void setTotalStock(String totalStock) {
        this.totalStock = totalStock;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getIsPromotion() {
        return isPromotion;
    }

    public void setIsPromotion(String isPromotion) {
        this.isPromotion = isPromotion;
    }

    public String getChargeUnit() {
        return chargeUnit;
    }

    public void setChargeUnit(String chargeUnit) {
        this.chargeUnit = chargeUnit;
    }

    public String getDefaultImg() {
        return defaultImg;
    }

    public void setDefaultImg(String defaultImg) {
        this.defaultImg = defaultImg;
    }

    /**
     * Returns null until setGoodsCouponsBean is called, otherwise the stored object.
     */
    public GoodsCouponsBeanBean getGoodsCouponsBean() {
        return goodsCouponsBean;
    }

    public void setGoodsCouponsBean(GoodsCouponsBeanBean goodsCouponsBean) {
        this.goodsCouponsBean = goodsCouponsBean;
    }

    public String getFrontClassId() {
        return frontClassId;
    }

    public void setFrontClassId(String frontClassId) {
        this.frontClassId = frontClassId;
    }

    public String getFrontClassName() {
        return frontClassName;
    }

    public void setFrontClassName(String frontClassName) {
        this.frontClassName = frontClassName;
    }

    public String getFrontClassIcon() {
        return frontClassIcon;
    }

    public void setFrontClassIcon(String frontClassIcon) {
        this.frontClassIcon = frontClassIcon;
    }

    public String getFrontClassWeight() {
        return frontClassWeight;
    }

    public void setFrontClassWeight(String frontClassWeight) {
        this.frontClassWeight = frontClassWeight;
    }

    public String getSpreadAmount() {
        return spreadAmount;
    }

    public void setSpreadAmount(String spreadAmount) {
        this.spreadAmount = spreadAmount;
    }

    /**
     * Declares no members, so the only information it gives is whether getGoodsCouponsBean returns
     * null or an object.
     */
    public static class GoodsCouponsBeanBean {
    }
}
