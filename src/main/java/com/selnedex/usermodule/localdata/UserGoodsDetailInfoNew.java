/*
 * Holds one goods-detail record as a tree of plain mutable objects. The outer class carries string
 * fields for the item, its prices, stock, flags and tips, and points to nested holders: one
 * activity, one group, the shop, three coupon slots, a list of activities and one attribute entry.
 * Every class here implements Serializable and only stores and returns what its setters receive,
 * with no validation, parsing, defaults or cross-field checks. Callers may fill the tree through
 * setters in any order and read it back through getters; nothing is derived, so a sell price stays
 * exactly the string that was set. ShopHotGoodsBean, with its own nested coupon holder, is
 * declared here as well, but no field of the outer class has its type.
 */
package com.selnedex.usermodule.localdata;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping any field changes that value, and bytes written under the earlier shape
 * then fail to read back with InvalidClassException. Everything reachable from an instance must
 * also be serializable for writeObject to succeed, which is why every nested holder implements
 * Serializable too.
 */
public class UserGoodsDetailInfoNew implements Serializable{

    /**
     * A single activity holder, separate from the activities list further down. No code here
     * relates the two, so setting one leaves the other untouched.
     */
    private ActivityInfoBean activityInfo;
    /**
     * bossCoupons, goodsCoupons and storeCoupons share the CouponsBean type but are independent
     * slots. Each starts null, and the same instance could be set into more than one slot, in
     * which case a change made through one getter shows through the others.
     */
    private CouponsBean bossCoupons;
    /**
     * From here on almost every value is a String, including counts, prices, amounts and stock.
     * Arithmetic or comparison therefore needs the caller to parse first, and a null or
     * non-numeric string reaches the caller unchanged.
     */
    private String certifiNum;
    private String chargeUnit;
    private String deliveryTime;
    private String dosageForm;
    private String frontClassIcon;
    private String frontClassName;
    private String goodsCode;
    private CouponsBean goodsCoupons;
    private String goodsDesc;
    private String goodsId;
    /**
     * isOnShelf, isCollection, isMedical, isOtc and isPromotion are strings, not booleans. They
     * have no default, may be null, and the values they hold are never checked here.
     */
    private String isOnShelf;
    /**
     * A single String despite the plural name; any splitting into several images is left to
     * whoever reads it.
     */
    private String goodsImgs;
    private String goodsName;
    private String goodsTitle;
    private GroupInfoBean groupInfo;
    private String isCollection;
    private String isMedical;
    private String goodsWeight;
    private String isOtc;
    private String isPromotion;
    private String logisticsTplId;
    private String manufactory;
    private String manufactoryAddr;
    private String marketPrice;
    private String packingSpec;
    private String prodName;
    private String sellPrice;
    private String sellerFirmId;
    private String sellerFirmName;
    private String shareRatio;
    private ShopInfoBean shopInfo;
    /**
     * spreadAmount, the three numbered belongSpreadAmount fields and spreadRate are five separate
     * strings. Nothing here sums them or derives one from another, so a caller needing a total
     * must parse and add them itself.
     */
    private String spreadAmount;
    private String belongSpreadAmount1;
    private String belongSpreadAmount2;
    private String belongSpreadAmount3;
    private String spreadRate;
    private CouponsBean storeCoupons;
    /**
     * Stock is text here, and AttrBean keeps its own stock string that is never synchronised with
     * this one.
     */
    private String totalStock;
    /**
     * Stored by reference: setActivities keeps the caller's list and getActivities returns that
     * same list, so edits made on either side show on both. Serializing succeeds only if the
     * runtime list and each of its elements are serializable.
     */
    private List<ActivitiesBean> activities;
    private String couponTips;
    private String fullMinusTips;
    /**
     * One String rather than a List, in spite of its name; compare ActivitiesBean.tips, which is a
     * real List<String>.
     */
    private String goodsTagNameList;
    private String mixTips;
    private String mixPrice;
    /**
     * A single AttrBean, not a collection, so only one attribute entry can be attached at a time
     * and setting another replaces it.
     */
    private AttrBean attr;


    /**
     * A static nested class, so it holds no reference to an outer instance and serializing it
     * writes only its own seven strings.
     */
    public static class ActivityInfoBean implements Serializable {

        /**
         * Start and end times are stored as text; nothing here checks their format or that the
         * start comes before the end.
         */
        private String actBtime;
        private String actEtime;
        private String actTitle;
        private String discountAmount;
        private String id;
        private String joinNum;
        private String requireAmount;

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

        public String getActTitle() {
            return actTitle;
        }

        public void setActTitle(String actTitle) {
            this.actTitle = actTitle;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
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

        public String getRequireAmount() {
            return requireAmount;
        }

        public void setRequireAmount(String requireAmount) {
            this.requireAmount = requireAmount;
        }
    }

    /**
     * The shared shape for the three coupon slots of the outer class; each slot holds its own
     * instance or null.
     */
    public static class CouponsBean implements Serializable {

        private String couponsId;
        private String discountAmount;
        private String requireAmount;
        private String useEndDate;
        private String useStartDate;
        /**
         * The only primitive field in this file, so it reads 0 when never set and cannot signal
         * absence the way the null strings elsewhere can.
         */
        private int type;
        private String isReceive;

        public String getCouponsId() {
            return couponsId;
        }

        public void setCouponsId(String couponsId) {
            this.couponsId = couponsId;
        }

        /**
         * discountAmount and requireAmount are strings, so they must be parsed before use. For
         * example, "100" and "20" parse to 100 and 20, but compared as strings "100" sorts before
         * "20" because '1' precedes '2'.
         */
        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getRequireAmount() {
            return requireAmount;
        }

        public void setRequireAmount(String requireAmount) {
            this.requireAmount = requireAmount;
        }

        public String getUseEndDate() {
            return useEndDate;
        }

        public void setUseEndDate(String useEndDate) {
            this.useEndDate = useEndDate;
        }

        public String getUseStartDate() {
            return useStartDate;
        }

        public void setUseStartDate(String useStartDate) {
            this.useStartDate = useStartDate;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * isReceive is text, not a boolean, so callers decide how to read its value and must
         * handle null.
         */
        public String getIsReceive() {
            return isReceive;
        }

        public void setIsReceive(String isReceive) {
            this.isReceive = isReceive;
        }
    }

    /**
     * Has the same start, end, title, id and join-count strings as ActivityInfoBean, plus an image
     * and a price. The two classes share no base type, so code handling both must read each field
     * separately.
     */
    public static class GroupInfoBean implements Serializable {

        private String actBtime;
        private String actEtime;
        private String actImg;
        /**
         * The group price is a string kept apart from the outer sellPrice and marketPrice; nothing
         * here compares or links them.
         */
        private String actPrice;
        private String actTitle;
        private String id;
        private String joinNum;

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

        public String getActPrice() {
            return actPrice;
        }

        public void setActPrice(String actPrice) {
            this.actPrice = actPrice;
        }

        public String getActTitle() {
            return actTitle;
        }

        public void setActTitle(String actTitle) {
            this.actTitle = actTitle;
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
    }

    /**
     * A shop summary whose isCollection is separate from the outer isCollection. Setting one
     * leaves the other as it was.
     */
    public static class ShopInfoBean implements Serializable {

        /**
         * collectionCount and goodsCount are strings, so incrementing a count means parsing,
         * adding and storing a new string through the setter.
         */
        private String collectionCount;
        private String firmName;
        private String goodsCount;
        private String isCollection;
        private String logoImg;
        private String shopId;
        private String shopName;
        private String userId;

        public String getCollectionCount() {
            return collectionCount;
        }

        public void setCollectionCount(String collectionCount) {
            this.collectionCount = collectionCount;
        }

        public String getFirmName() {
            return firmName;
        }

        public void setFirmName(String firmName) {
            this.firmName = firmName;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }

        public String getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(String isCollection) {
            this.isCollection = isCollection;
        }

        public String getLogoImg() {
            return logoImg;
        }

        public void setLogoImg(String logoImg) {
            this.logoImg = logoImg;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Like every getter in this file, it returns the stored reference or null; nothing is created
     * on demand. A caller reading a nested value such as getActivityInfo().getActTitle() must
     * first check the holder for null.
     */
    public ActivityInfoBean getActivityInfo() {
        return activityInfo;
    }

    /**
     * Like every setter here, it accepts null and overwrites. After that, a field explicitly set
     * to null cannot be told apart from one never set.
     */
    public void setActivityInfo(ActivityInfoBean activityInfo) {
        this.activityInfo = activityInfo;
    }

    public CouponsBean getBossCoupons() {
        return bossCoupons;
    }

    public void setBossCoupons(CouponsBean bossCoupons) {
        this.bossCoupons = bossCoupons;
    }

    public String getCertifiNum() {
        return certifiNum;
    }

    public void setCertifiNum(String certifiNum) {
        this.certifiNum = certifiNum;
    }

    public String getChargeUnit() {
        return chargeUnit;
    }

    public void setChargeUnit(String chargeUnit) {
        this.chargeUnit = chargeUnit;
    }

    public String getDosageForm() {
        return dosageForm;
    }

    public void setDosageForm(String dosageForm) {
        this.dosageForm = dosageForm;
    }

    public String getFrontClassIcon() {
        return frontClassIcon;
    }

    public void setFrontClassIcon(String frontClassIcon) {
        this.frontClassIcon = frontClassIcon;
    }

    public String getFrontClassName() {
        return frontClassName;
    }

    public void setFrontClassName(String frontClassName) {
        this.frontClassName = frontClassName;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public CouponsBean getGoodsCoupons() {
        return goodsCoupons;
    }

    public void setGoodsCoupons(CouponsBean goodsCoupons) {
        this.goodsCoupons = goodsCoupons;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Because the getter is named get plus the full field name, JavaBeans introspection reports a
     * property called isOnShelf, not onShelf; the other flag getters in this file follow the same
     * pattern.
     */
    public String getIsOnShelf() {
        return isOnShelf;
    }

    public void setIsOnShelf(String isOnShelf) {
        this.isOnShelf = isOnShelf;
    }

    public String getGoodsImgs() {
        return goodsImgs;
    }

    public void setGoodsImgs(String goodsImgs) {
        this.goodsImgs = goodsImgs;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public GroupInfoBean getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(GroupInfoBean groupInfo) {
        this.groupInfo = groupInfo;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getIsMedical() {
        return isMedical;
    }

    public void setIsMedical(String isMedical) {
        this.isMedical = isMedical;
    }

    public String getIsOtc() {
        return isOtc;
    }

    public void setIsOtc(String isOtc) {
        this.isOtc = isOtc;
    }

    public String getIsPromotion() {
        return isPromotion;
    }

    public void setIsPromotion(String isPromotion) {
        this.isPromotion = isPromotion;
    }

    public String getLogisticsTplId() {
        return logisticsTplId;
    }

    public void setLogisticsTplId(String logisticsTplId) {
        this.logisticsTplId = logisticsTplId;
    }

    public String getManufactory() {
        return manufactory;
    }

    public void setManufactory(String manufactory) {
        this.manufactory = manufactory;
    }

    public String getManufactoryAddr() {
        return manufactoryAddr;
    }

    public void setManufactoryAddr(String manufactoryAddr) {
        this.manufactoryAddr = manufactoryAddr;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getPackingSpec() {
        return packingSpec;
    }

    public void setPackingSpec(String packingSpec) {
        this.packingSpec = packingSpec;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    /**
     * The sell price returned is the exact string last stored, with no rounding, currency handling
     * or fallback to marketPrice when it is null.
     */
    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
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

    public String getShareRatio() {
        return shareRatio;
    }

    public void setShareRatio(String shareRatio) {
        this.shareRatio = shareRatio;
    }

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    public String getSpreadAmount() {
        return spreadAmount;
    }

    public void setSpreadAmount(String spreadAmount) {
        this.spreadAmount = spreadAmount;
    }

    public String getBelongSpreadAmount1() {
        return belongSpreadAmount1;
    }

    public void setBelongSpreadAmount1(String belongSpreadAmount1) {
        this.belongSpreadAmount1 = belongSpreadAmount1;
    }

    public String getBelongSpreadAmount2() {
        return belongSpreadAmount2;
    }

    public void setBelongSpreadAmount2(String belongSpreadAmount2) {
        this.belongSpreadAmount2 = belongSpreadAmount2;
    }

    public String getBelongSpreadAmount3() {
        return belongSpreadAmount3;
    }

    public void setBelongSpreadAmount3(String belongSpreadAmount3) {
        this.belongSpreadAmount3 = belongSpreadAmount3;
    }

    public String getSpreadRate() {
        return spreadRate;
    }

    public void setSpreadRate(String spreadRate) {
        this.spreadRate = spreadRate;
    }

    public CouponsBean getStoreCoupons() {
        return storeCoupons;
    }

    public void setStoreCoupons(CouponsBean storeCoupons) {
        this.storeCoupons = storeCoupons;
    }

    public String getTotalStock() {
        return totalStock;
    }

    public void setTotalStock(String totalStock) {
        this.totalStock = totalStock;
    }

    /**
     * The deliveryTime and goodsWeight accessors sit apart from their field declarations. The
     * order of members in a Java class has no effect on how these methods behave.
     */
    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public List<ActivitiesBean> getActivities() {
        return activities;
    }

    /**
     * The list is kept as given, not copied; later changes the caller makes to that list are
     * visible through getActivities.
     */
    public void setActivities(List<ActivitiesBean> activities) {
        this.activities = activities;
    }

    public String getCouponTips() {
        return couponTips;
    }

    public void setCouponTips(String couponTips) {
        this.couponTips = couponTips;
    }

    public String getFullMinusTips() {
        return fullMinusTips;
    }

    public void setFullMinusTips(String fullMinusTips) {
        this.fullMinusTips = fullMinusTips;
    }

    public String getGoodsTagNameList() {
        return goodsTagNameList;
    }

    public void setGoodsTagNameList(String goodsTagNameList) {
        this.goodsTagNameList = goodsTagNameList;
    }

    public String getMixTips() {
        return mixTips;
    }

    public void setMixTips(String mixTips) {
        this.mixTips = mixTips;
    }

    public String getMixPrice() {
        return mixPrice;
    }

    public void setMixPrice(String mixPrice) {
        this.mixPrice = mixPrice;
    }

    public AttrBean getAttr() {
        return attr;
    }

    public void setAttr(AttrBean attr) {
        this.attr = attr;
    }

    /**
     * The element type of the outer activities list. Its batchId is separate from
     * AttrBean.batchId, and nothing here matches an activity to an attribute, so any pairing is
     * done by callers comparing the two strings.
     */
    public static class ActivitiesBean implements Serializable{

        private String actId;
        private String actSellPrice;
        private String actTitle;
        /**
         * actType is free text; no code here restricts it to a set of values or switches behaviour
         * on it.
         */
        private String actType;
        private String discountAmount;
        private String endTime;
        /**
         * limitNum and requireAmount are strings, so a purchase-limit check means parsing limitNum
         * and deciding what null or an unparsable value should mean.
         */
        private String limitNum;
        private String requireAmount;
        private String priceTips;
        private String batchId;
        /**
         * Held by reference like the outer list. It is null until set, and an empty list passed in
         * is stored as given.
         */
        private List<String> tips;

        public String getActId() {
            return actId;
        }

        public void setActId(String actId) {
            this.actId = actId;
        }

        public String getBatchId() {
            return batchId;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public String getActSellPrice() {
            return actSellPrice;
        }

        public void setActSellPrice(String actSellPrice) {
            this.actSellPrice = actSellPrice;
        }

        public String getActTitle() {
            return actTitle;
        }

        public void setActTitle(String actTitle) {
            this.actTitle = actTitle;
        }

        public String getActType() {
            return actType;
        }

        public void setActType(String actType) {
            this.actType = actType;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getPriceTips() {
            return priceTips;
        }

        public void setPriceTips(String priceTips) {
            this.priceTips = priceTips;
        }

        public String getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(String limitNum) {
            this.limitNum = limitNum;
        }

        public String getRequireAmount() {
            return requireAmount;
        }

        public void setRequireAmount(String requireAmount) {
            this.requireAmount = requireAmount;
        }

        public List<String> getTips() {
            return tips;
        }

        public void setTips(List<String> tips) {
            this.tips = tips;
        }
    }

    /**
     * One attribute entry whose goodsId, prices, stock, batchId and deliveryTime repeat names on
     * the outer class but are stored separately. The two can disagree unless callers keep them
     * aligned by hand.
     */
    public static class AttrBean implements Serializable {

        private String attr;
        private String batchId;
        private String deliveryTime;
        /**
         * Stored as text; nothing here turns it into a number of months or a date.
         */
        private String effectMonths;
        private String goodsId;
        private String img;
        private String marketPrice;
        private String sellPrice;
        /**
         * serialId is a plain string; nothing here checks that it is unique within a goods record.
         */
        private String serialId;
        private String stock;

        public String getAttr() {
            return attr;
        }

        public void setAttr(String attr) {
            this.attr = attr;
        }

        public String getBatchId() {
            return batchId;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getEffectMonths() {
            return effectMonths;
        }

        public void setEffectMonths(String effectMonths) {
            this.effectMonths = effectMonths;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(String sellPrice) {
            this.sellPrice = sellPrice;
        }

        public String getSerialId() {
            return serialId;
        }

        public void setSerialId(String serialId) {
            this.serialId = serialId;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }
    }

    /**
     * A static nested holder, so it can be created and serialized on its own with no link to an
     * outer instance. Many of its names repeat outer fields, such as chargeUnit, sellPrice and
     * totalStock, yet no code here copies values between them.
     */
    public static class ShopHotGoodsBean implements Serializable{

        private String brandName;
        private String catId;
        private String chargeUnit;
        private String defaultImg;
        private String dosageForm;
        private String frontClassIcon;
        private String frontClassId;
        private String frontClassName;
        private String frontClassWeight;
        /**
         * Uses GoodsCouponsBeanBean rather than CouponsBean, so a coupon of one type cannot be
         * assigned where the other is expected without copying its fields one by one.
         */
        private GoodsCouponsBeanBean goodsCouponsBean;
        private String goodsImg;
        private String goodsIntro;
        /**
         * Both tag fields are single strings; any pairing of ids with names, or splitting into
         * entries, is left to callers.
         */
        private String goodsTagIdList;
        private String goodsTagNameList;
        private String goodsTitle;
        private String id;
        private String isPromotion;
        private String manufactory;
        private String marketPrice;
        private String packingSpec;
        private String sellPrice;
        private String sellerFirmId;
        private String sellerFirmName;
        private String spreadAmount;
        /**
         * Sales and stock are strings, so sorting goods by either needs numeric parsing. Compared
         * as text, "9" would rank above "10".
         */
        private String totalSales;
        private String totalStock;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getCatId() {
            return catId;
        }

        public void setCatId(String catId) {
            this.catId = catId;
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

        public String getDosageForm() {
            return dosageForm;
        }

        public void setDosageForm(String dosageForm) {
            this.dosageForm = dosageForm;
        }

        public String getFrontClassIcon() {
            return frontClassIcon;
        }

        public void setFrontClassIcon(String frontClassIcon) {
            this.frontClassIcon = frontClassIcon;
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

        public String getFrontClassWeight() {
            return frontClassWeight;
        }

        public void setFrontClassWeight(String frontClassWeight) {
            this.frontClassWeight = frontClassWeight;
        }

        /**
         * Returns the stored coupon holder or null; no empty holder is created when none was set.
         */
        public GoodsCouponsBeanBean getGoodsCouponsBean() {
            return goodsCouponsBean;
        }

        public void setGoodsCouponsBean(GoodsCouponsBeanBean goodsCouponsBean) {
            this.goodsCouponsBean = goodsCouponsBean;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getGoodsIntro() {
            return goodsIntro;
        }

        public void setGoodsIntro(String goodsIntro) {
            this.goodsIntro = goodsIntro;
        }

        public String getGoodsTagIdList() {
            return goodsTagIdList;
        }

        public void setGoodsTagIdList(String goodsTagIdList) {
            this.goodsTagIdList = goodsTagIdList;
        }

        public String getGoodsTagNameList() {
            return goodsTagNameList;
        }

        public void setGoodsTagNameList(String goodsTagNameList) {
            this.goodsTagNameList = goodsTagNameList;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsPromotion() {
            return isPromotion;
        }

        public void setIsPromotion(String isPromotion) {
            this.isPromotion = isPromotion;
        }

        public String getManufactory() {
            return manufactory;
        }

        public void setManufactory(String manufactory) {
            this.manufactory = manufactory;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getPackingSpec() {
            return packingSpec;
        }

        public void setPackingSpec(String packingSpec) {
            this.packingSpec = packingSpec;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(String sellPrice) {
            this.sellPrice = sellPrice;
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

        public String getSpreadAmount() {
            return spreadAmount;
        }

        public void setSpreadAmount(String spreadAmount) {
            this.spreadAmount = spreadAmount;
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

        /**
         * Declared inside ShopHotGoodsBean, so outside code names it through both enclosing
         * classes. It has the five coupon strings CouponsBean also has but lacks its int type and
         * isReceive. Copying one of these into a new CouponsBean therefore leaves type at 0 and
         * isReceive null unless the caller sets them.
         */
        public static class GoodsCouponsBeanBean implements Serializable {

            private String couponsId;
            private String discountAmount;
            private String requireAmount;
            private String useEndDate;
            private String useStartDate;

            public String getCouponsId() {
                return couponsId;
            }

            public void setCouponsId(String couponsId) {
                this.couponsId = couponsId;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(String discountAmount) {
                this.discountAmount = discountAmount;
            }

            public String getRequireAmount() {
                return requireAmount;
            }

            public void setRequireAmount(String requireAmount) {
                this.requireAmount = requireAmount;
            }

            public String getUseEndDate() {
                return useEndDate;
            }

            public void setUseEndDate(String useEndDate) {
                this.useEndDate = useEndDate;
            }

            /**
             * Start and end dates are plain strings, and no check keeps the start before the end
             * or confirms either parses as a date.
             */
            public String getUseStartDate() {
                return useStartDate;
            }

            public void setUseStartDate(String useStartDate) {
                this.useStartDate = useStartDate;
            }
        }
    }
}
