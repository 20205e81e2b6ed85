/*
 * Holds one goods record: dozens of string fields, nested beans for a price activity, a group
 * activity, service flags, shop and spec, three coupon slots, and an activity list whose element
 * type lives in UserGoodsDetailInfoNew. Nearly every member is a getter/setter pair that stores
 * what it is given, and even numeric values arrive as strings. The only logic sits in three
 * parse-and-adjust methods. getTotalStockNumber turns totalStock into an int, and the shop bean's
 * setCollectionCountAdd and setCollectionCountJian step collectionCount up or down by one and
 * store it back as a string. The outer class and most nested beans implement Serializable, so Java
 * serialization can write the record together with those beans.
 */
package com.selnedex.usermodule.localdata;

import java.io.Serializable;
import java.util.List;

/**
 * Every setter stores its argument unchanged and every getter returns the stored reference, so
 * nested beans and the activities list are shared with whoever passed them in; a bean taken from
 * getShopBean and changed there changes this record too.
 */
public class UserGoodsDetailInfo implements Serializable {
    /**
     * Its element type is the nested ActivitiesBean of UserGoodsDetailInfoNew, not any bean
     * declared here, so this record depends on that class; the list is null until set.
     */
    private List<UserGoodsDetailInfoNew.ActivitiesBean> activities;

    public List<UserGoodsDetailInfoNew.ActivitiesBean> getActivities() {
        return activities;
    }

    public void setActivities(List<UserGoodsDetailInfoNew.ActivitiesBean> activities) {
        this.activities = activities;
    }

    /**
     * 头标签名称
     */
    private String frontClassName;
    /**
     * 头标签图片
     */
    private String frontClassIcon;
    /**
     * 本站分享金额
     */
    private String spreadAmount;
    /**
     * 上级分享金额
     */
    private String belongSpreadAmount1;
    /**
     * 上上级分享金额
     */
    private String belongSpreadAmount2;

    /**
     * 上上上级分享金额
     */
    private String belongSpreadAmount3;

    /**
     * 分享赚
     */
    private String spreadRate;

    /**
     * 已购买量
     */
    private String purchased;

    /**
     * 批次
     */
    private String batchId;

    /**
     * Kept as a raw String that no method here interprets, so its allowed values are whatever the
     * producer sends.
     */
    private String isMixGoods;

    /**
     * 是否医保
     */
    private String isMedical;

    /**
     * 退货单
     */
    private String orderGoodsId;

    /**
     * 购买量
     */
    private String quantity;

    /**
     * One of three independent image fields, alongside goodsImg and goodsImgs; none is filled from
     * another, so a caller must pick the one the data source actually populates.
     */
    private String goodsImg1;

    private String brandName;

    /**
     * 售后状态
     */
    private String applyState;

    /**
     * 是否处于退货期
     */
    private String returnType;

    /**
     * 价格活动
     */
    private ActBeanBean actBean;
    /**
     * Uses the same CouponsBean type as goodsCouponsBean and storeCouponsBean, so one coupon shape
     * serves all three slots; the BossCouponsBeanBean class below is not what this field holds.
     */
    private CouponsBean bossCouponsBean;
    /**
     * 商品生产批准文号
     */
    private String certifiNum;
    /**
     * 商品计价单位
     */
    private String chargeUnit;
    /**
     * 商品剂型
     */
    private String dosageForm;
    /**
     * 前台类目状态
     */
    private String frontClassState;
    /**
     * 商品编码
     */
    private String goodsCode;
    /**
     * 商品优惠券
     */
    private CouponsBean goodsCouponsBean;
    /**
     * 商品详情
     */
    private String goodsDesc;
    /**
     * 商品id
     */
    private String goodsId;
    /**
     * 商品图片组
     */
    private String goodsImgs;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 商品标题
     */
    private String goodsTitle;
    /**
     * 拼团活动
     */
    private GroupBeanBean groupBean;
    /**
     * 是否处方药
     */
    private String isOtc;
    /**
     * 是否参加活动
     */
    private String isPromotion;
    /**
     * 物流模板ID
     */
    private String logisticsTplId;
    /**
     * 商品生产企业
     */
    private String manufactory;
    /**
     * 商品产地
     */
    private String manufactoryAddr;
    /**
     * 市场价
     */
    private String marketPrice;
    /**
     * 商品包装规格
     */
    private String packingSpec;
    /**
     * 商品主标题
     */
    private String prodName;
    /**
     * 销售价
     */
    private String sellPrice;
    /**
     * 卖家Id
     */
    private String sellerFirmId;
    /**
     * 服务条款
     */
    private ServerBeanBean serverBean;
    /**
     * 店铺信息
     */
    private ShopBeanBean shopBean;
    /**
     * 商品信息
     */
    private SpecBeanBean specBean;
    /**
     * 门店优惠券
     */
    private CouponsBean storeCouponsBean;
    /**
     * Stock as text; getTotalStockNumber gives it as an int and maps anything unparseable to 0.
     */
    private String totalStock;
    private String catId;
    private String defaultImg;
    private String goodsImg;
    private String goodsIntro;
    /**
     * The tag id list and tag name list are two separate strings, and no code here pairs or splits
     * them, so keeping them aligned is up to the producer.
     */
    private String goodsTagIdList;
    private String goodsTagNameList;
    private String id;
    private String sellerFirmName;
    /**
     * Another count kept as text; unlike totalStock it has no parsing helper, so callers convert
     * it themselves.
     */
    private String totalSales;
    /**
     * These flag strings are set independently of actBean and groupBean, so a record can carry
     * isAct or isGroup with the matching bean null, or the reverse; check both before reading a
     * bean.
     */
    private String isAct;
    private String isGroup;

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

    public String getPurchased() {
        return purchased;
    }

    public void setPurchased(String purchased) {
        this.purchased = purchased;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getIsMixGoods() {
        return isMixGoods;
    }

    public void setIsMixGoods(String isMixGoods) {
        this.isMixGoods = isMixGoods;
    }

    public String getIsMedical() {
        return isMedical;
    }

    public void setIsMedical(String isMedical) {
        this.isMedical = isMedical;
    }

    public String getGoodsImg1() {
        return goodsImg1;
    }

    public void setGoodsImg1(String goodsImg1) {
        this.goodsImg1 = goodsImg1;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getOrderGoodsId() {
        return orderGoodsId;
    }

    public void setOrderGoodsId(String orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getApplyState() {
        return applyState;
    }

    public void setApplyState(String applyState) {
        this.applyState = applyState;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public ActBeanBean getActBean() {
        return actBean;
    }

    public void setActBean(ActBeanBean actBean) {
        this.actBean = actBean;
    }

    public CouponsBean getBossCouponsBean() {
        return bossCouponsBean;
    }

    public void setBossCouponsBean(CouponsBean bossCouponsBean) {
        this.bossCouponsBean = bossCouponsBean;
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

    public String getFrontClassState() {
        return frontClassState;
    }

    public void setFrontClassState(String frontClassState) {
        this.frontClassState = frontClassState;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public CouponsBean getGoodsCouponsBean() {
        return goodsCouponsBean;
    }

    public void setGoodsCouponsBean(CouponsBean goodsCouponsBean) {
        this.goodsCouponsBean = goodsCouponsBean;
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

    public GroupBeanBean getGroupBean() {
        return groupBean;
    }

    public void setGroupBean(GroupBeanBean groupBean) {
        this.groupBean = groupBean;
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

    public ServerBeanBean getServerBean() {
        return serverBean;
    }

    public void setServerBean(ServerBeanBean serverBean) {
        this.serverBean = serverBean;
    }

    public ShopBeanBean getShopBean() {
        return shopBean;
    }

    public void setShopBean(ShopBeanBean shopBean) {
        this.shopBean = shopBean;
    }

    public SpecBeanBean getSpecBean() {
        return specBean;
    }

    public void setSpecBean(SpecBeanBean specBean) {
        this.specBean = specBean;
    }

    public CouponsBean getStoreCouponsBean() {
        return storeCouponsBean;
    }

    public void setStoreCouponsBean(CouponsBean storeCouponsBean) {
        this.storeCouponsBean = storeCouponsBean;
    }

    public String getTotalStock() {
        return totalStock;
    }

    /**
     * Parses totalStock as a decimal int and falls back to 0 on any failure instead of throwing.
     * For example, "15" gives 15 and "-3" gives -3, while null, "", "12.5", " 5" and "3000000000"
     * (beyond int range) all give 0. Because 0 is also a valid parsed value, callers cannot tell
     * an empty stock from a missing or malformed one.
     */
    public int getTotalStockNumber() {
        int num = 0;
        try{
            // Integer.valueOf returns a boxed Integer that is unboxed into num; a
            // NumberFormatException leaves num at its initial 0.
            num = Integer.valueOf(totalStock);
        }catch (Exception e){
            // unparseable stock counts as 0
        }
        // The value is parsed afresh on every call and nothing is cached, so a later setTotalStock
        // is reflected immediately.
        return num;
    }

    public void setTotalStock(String totalStock) {
        this.totalStock = totalStock;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getDefaultImg() {
        return defaultImg;
    }

    public void setDefaultImg(String defaultImg) {
        this.defaultImg = defaultImg;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSellerFirmName() {
        return sellerFirmName;
    }

    public void setSellerFirmName(String sellerFirmName) {
        this.sellerFirmName = sellerFirmName;
    }

    public String getTotalSales() {
        return totalSales;
    }

    public void setTotalSales(String totalSales) {
        this.totalSales = totalSales;
    }

    public String getIsAct() {
        return isAct;
    }

    public void setIsAct(String isAct) {
        this.isAct = isAct;
    }

    public String getIsGroup() {
        return isGroup;
    }

    public void setIsGroup(String isGroup) {
        this.isGroup = isGroup;
    }

    /**
     * A second accessor pair for the same isOtc field as getIsOtc/setIsOtc; both names read and
     * write one value, so a value set through either is seen by the other.
     */
    public String getIsOTC() {
        return isOtc;
    }

    public void setIsOTC(String isOtc) {
        this.isOtc = isOtc;
    }

    /**
     * Repeats several outer names (certifiNum, dosageForm, goodsName, manufactory, packingSpec),
     * but these are separate fields and nothing syncs them with the outer ones.
     */
    public static class SpecBeanBean implements Serializable{

        /**
         * Spelled bandName and distinct from the outer brandName; the two are never linked.
         */
        private String bandName;
        private String certifiNum;
        private String dosageForm;
        private String goodsName;
        private String manufactory;
        private String packingSpec;
        private String useMethod;
        private String usePerson;

        public String getBandName() {
            return bandName;
        }

        public void setBandName(String bandName) {
            this.bandName = bandName;
        }

        public String getCertifiNum() {
            return certifiNum;
        }

        public void setCertifiNum(String certifiNum) {
            this.certifiNum = certifiNum;
        }

        public String getDosageForm() {
            return dosageForm;
        }

        public void setDosageForm(String dosageForm) {
            this.dosageForm = dosageForm;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getManufactory() {
            return manufactory;
        }

        public void setManufactory(String manufactory) {
            this.manufactory = manufactory;
        }

        public String getPackingSpec() {
            return packingSpec;
        }

        public void setPackingSpec(String packingSpec) {
            this.packingSpec = packingSpec;
        }

        public String getUseMethod() {
            return useMethod;
        }

        public void setUseMethod(String useMethod) {
            this.useMethod = useMethod;
        }

        public String getUsePerson() {
            return usePerson;
        }

        public void setUsePerson(String usePerson) {
            this.usePerson = usePerson;
        }
    }

    /**
     * Shop summary and the only nested bean with behaviour beyond accessors: its collectionCount
     * is adjusted in place by the two counter methods.
     */
    public static class ShopBeanBean implements Serializable{

        private String userId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        private String collectionCount;
        private String firmName;
        private String goodsCount;
        /**
         * Not touched by setCollectionCountAdd or setCollectionCountJian, so a caller changing
         * this flag must also call the matching counter method itself, or the two drift apart.
         */
        private String isCollection;
        private String logoImg;
        private String shopId;
        private String shopName;

        public String getCollectionCount() {
            return collectionCount;
        }

        /**
         * Increments collectionCount by one and stores it back as a string, treating an
         * unparseable value as 0. For example, "7" becomes "8", and null or "abc" becomes "1". At
         * "2147483647" the int addition wraps and stores "-2147483648".
         */
        public void setCollectionCountAdd(){
            int count = 0;
            try{
                count = Integer.valueOf(collectionCount);
            }catch (Exception e){
                // unparseable count starts from 0
            }
            count = count+1;
            // Concatenating with "" writes the canonical decimal form, so "007" plus one is stored
            // as "8".
            collectionCount = ""+count;
        }

        /**
         * Decrements collectionCount but never below 0, treating an unparseable value as 0. For
         * example, "3" becomes "2", and "0", null or "abc" become "0". A negative text such as
         * "-2" stays "-2" because the guard only subtracts from a positive count.
         */
        public void setCollectionCountJian(){
            int count = 0;
            try{
                count = Integer.valueOf(collectionCount);
            }catch (Exception e){
                // unparseable count starts from 0
            }
            // This guard keeps the floor at zero; without it a decrement on a zero count would
            // store "-1".
            if(count>0){
                count = count-1;
            }
            // Written back even when the count is unchanged, so a stored "abc" or null is replaced
            // by "0" after one call.
            collectionCount = ""+count;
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
    }

    /**
     * Service flags held as primitive ints, so a flag never set reads 0; no code here defines
     * which non-zero values count as enabled.
     */
    public static class ServerBeanBean implements Serializable{

        private int isFreightInsurance;
        private int isQuality;
        private int isQuickRefund;
        private int isReturn;
        private int isReturnByDate;

        public int getIsFreightInsurance() {
            return isFreightInsurance;
        }

        public void setIsFreightInsurance(int isFreightInsurance) {
            this.isFreightInsurance = isFreightInsurance;
        }

        public int getIsQuality() {
            return isQuality;
        }

        public void setIsQuality(int isQuality) {
            this.isQuality = isQuality;
        }

        public int getIsQuickRefund() {
            return isQuickRefund;
        }

        public void setIsQuickRefund(int isQuickRefund) {
            this.isQuickRefund = isQuickRefund;
        }

        public int getIsReturn() {
            return isReturn;
        }

        public void setIsReturn(int isReturn) {
            this.isReturn = isReturn;
        }

        public int getIsReturnByDate() {
            return isReturnByDate;
        }

        public void setIsReturnByDate(int isReturnByDate) {
            this.isReturnByDate = isReturnByDate;
        }
    }

    /**
     * Group activity data; its times and price stay strings that nothing here parses or compares,
     * so deciding whether the activity is running is the caller's job.
     */
    public static class GroupBeanBean implements Serializable{

        public String getJoinNum() {
            return joinNum;
        }

        public void setJoinNum(String joinNum) {
            this.joinNum = joinNum;
        }

        /**
         * Declared after its accessors, but Java still initializes it to null; GroupBeanBean and
         * ActBeanBean each keep their own joinNum.
         */
        private String joinNum;

        private String actBtime;
        private String actEtime;
        private String actImg;
        /**
         * Separate from the outer sellPrice and marketPrice; nothing here chooses which price to
         * show.
         */
        private String actPrice;
        private String actTitle;
        private String id;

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
    }

    public static class GoodsCouponsBeanBean {

    }

    /**
     * Carries five of the fields that CouponsBean also has; this record's coupon slots are typed
     * CouponsBean, not this class.
     */
    public static class BossCouponsBeanBean {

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

        public String getUseStartDate() {
            return useStartDate;
        }

        public void setUseStartDate(String useStartDate) {
            this.useStartDate = useStartDate;
        }
    }

    /**
     * Price activity whose discountAmount and requireAmount are strings; no discounted price is
     * computed here.
     */
    public static class ActBeanBean implements Serializable{
        public String getJoinNum() {
            return joinNum;
        }

        public void setJoinNum(String joinNum) {
            this.joinNum = joinNum;
        }

        private String joinNum;
        private String actBtime;
        private String actEtime;
        private String actTitle;
        private String discountAmount;
        private String id;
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

        public String getRequireAmount() {
            return requireAmount;
        }

        public void setRequireAmount(String requireAmount) {
            this.requireAmount = requireAmount;
        }
    }
    /**
     * The single coupon shape shared by the goods, store and boss coupon slots; its amounts and
     * dates are strings that are not parsed or compared here, so a caller deciding whether a
     * coupon applies must convert them itself.
     */
    public static class CouponsBean implements Serializable{
        /**
         * A primitive, so an unset type reads 0, which cannot be told apart from an explicit 0.
         */
        private int type;
        private String couponsId;
        private String discountAmount;
        private String requireAmount;
        private String useEndDate;
        private String useStartDate;
        private String firmId;
        private String goodsId;
        private String goodsImg1;
        private String goodsName;
        /**
         * isReceive and isconsume are raw strings; nothing here maps them to booleans or keeps
         * them consistent with orderId.
         */
        private String isReceive;
        private String isconsume;
        private String orderId;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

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

        public String getUseStartDate() {
            return useStartDate;
        }

        public void setUseStartDate(String useStartDate) {
            this.useStartDate = useStartDate;
        }

        public String getFirmId() {
            return firmId;
        }

        public void setFirmId(String firmId) {
            this.firmId = firmId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsImg1() {
            return goodsImg1;
        }

        public void setGoodsImg1(String goodsImg1) {
            this.goodsImg1 = goodsImg1;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getIsReceive() {
            return isReceive;
        }

        public void setIsReceive(String isReceive) {
            this.isReceive = isReceive;
        }

        public String getIsconsume() {
            return isconsume;
        }

        public void setIsconsume(String isconsume) {
            this.isconsume = isconsume;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
