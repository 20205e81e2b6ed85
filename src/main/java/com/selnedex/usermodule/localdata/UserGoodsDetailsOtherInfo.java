/*
 * Holds, as a tree of Serializable beans, the data grouped under one goods detail: an EvalBean
 * with its EvalListBean entries, a PrescriptBean with GoodsListBean and ProdListBean lists, a list
 * of OrderGoodsBean lines, a list of question strings, and a list of ShopHotGoodsBean items with a
 * separate title string. No method here computes, checks or converts anything. Each getter returns
 * the field as stored and each setter overwrites it, so an object is filled by setters or by
 * reflection and read back unchanged. Prices, counts, stock and dates are all kept as text. Any
 * field, list or nested bean stays null until it is set.
 */
package com.selnedex.usermodule.localdata;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the whole object graph reachable from an instance, so every nested
 * bean and every List stored here must be serializable at runtime. An ArrayList is serializable,
 * but a list type that is not will make writing fail with NotSerializableException. No
 * serialVersionUID is declared, so the runtime derives one from the class shape. Adding, removing
 * or retyping a field therefore changes it, and bytes written before such a change will no longer
 * read back.
 */
public class UserGoodsDetailsOtherInfo implements Serializable {

    /**
     * Holds a single EvalBean rather than a list. It is null until setEval is called, so readers
     * must handle that case.
     */
    private EvalBean eval;
    private PrescriptBean prescript;
    /**
     * Stored by reference. The list the caller passes in is the same list later returned, with no
     * copy made in between.
     */
    private List<OrderGoodsBean> orderGoods;
    /**
     * A plain list of strings, unlike the other lists, which hold nested bean types. Its elements
     * carry no ids or extra fields.
     */
    private List<String> question;
    private List<ShopHotGoodsBean> shopHotGoods;
    /**
     * Stored independently of shopHotGoods. Setting either one leaves the other as it was, and no
     * rule here ties a title to a non-empty list.
     */
    private String hotGoodsTitle;

    /**
     * Returns the stored EvalBean itself. Changes made through the returned object are changes to
     * this object's data.
     */
    public EvalBean getEval() {
        return eval;
    }

    public void setEval(EvalBean eval) {
        this.eval = eval;
    }

    public PrescriptBean getPrescript() {
        return prescript;
    }

    public void setPrescript(PrescriptBean prescript) {
        this.prescript = prescript;
    }

    /**
     * Returns the same list instance held in the field. Adding or removing items through it alters
     * this object, and the result is null when nothing was set.
     */
    public List<OrderGoodsBean> getOrderGoods() {
        return orderGoods;
    }

    /**
     * Keeps the caller's list without copying it. If the caller later modifies that list, the
     * change shows up here, and passing null clears the field.
     */
    public void setOrderGoods(List<OrderGoodsBean> orderGoods) {
        this.orderGoods = orderGoods;
    }

    public List<String> getQuestion() {
        return question;
    }

    /**
     * Replaces the whole list at once. No method here appends to or merges with an existing list.
     */
    public void setQuestion(List<String> question) {
        this.question = question;
    }

    /**
     * Returns the stored list by reference, as the other list getters do.
     */
    public List<ShopHotGoodsBean> getShopHotGoods() {
        return shopHotGoods;
    }

    /**
     * Stores the reference given. A null argument is accepted and simply leaves the field null.
     */
    public void setShopHotGoods(List<ShopHotGoodsBean> shopHotGoods) {
        this.shopHotGoods = shopHotGoods;
    }

    public String getHotGoodsTitle() {
        return hotGoodsTitle;
    }

    public void setHotGoodsTitle(String hotGoodsTitle) {
        this.hotGoodsTitle = hotGoodsTitle;
    }

    /**
     * Static nested, so an instance needs no outer UserGoodsDetailsOtherInfo and carries no hidden
     * reference to one. That keeps serialization limited to its own fields. Its fields repeat
     * those of PrescriptBean.GoodsListBean plus batchId, but the two are distinct types, and one
     * cannot be assigned or cast to the other.
     */
    public static class ShopHotGoodsBean implements Serializable{

        /**
         * Kept as a String, so ids are compared as text. Leading zeros or spacing matter in any
         * equality check made on them.
         */
        private String id;
        private String catId;
        private String sellerFirmId;
        private String defaultImg;
        /**
         * Text, not a boolean. Whatever value arrives is stored as is, and no mapping to true or
         * false happens in this class.
         */
        private String isPromotion;
        private String sellerFirmName;
        private String brandName;
        private String frontClassId;
        private String frontClassName;
        private String frontClassWeight;
        private String frontClassIcon;
        private String spreadAmount;
        /**
         * Prices are Strings, so no rounding, currency handling or numeric check happens here. A
         * value such as "12.50" is stored and returned exactly as set.
         */
        private String marketPrice;
        private String sellPrice;
        /**
         * Stock and sales counts are also text. Nothing here keeps them non-negative or prevents a
         * sales figure from exceeding stock.
         */
        private String totalStock;
        private String totalSales;
        private String goodsIntro;
        /**
         * Held as one String rather than a List, so this class does not split it into separate tag
         * ids. The same holds for goodsTagNameList on the next field.
         */
        private String goodsTagIdList;
        private String goodsTagNameList;
        private String goodsImg;
        private String goodsTitle;
        private String dosageForm;
        private String packingSpec;
        private String manufactory;
        private String chargeUnit;
        /**
         * Typed with the coupon class nested under UserGoodsDetailInfoNew.ShopHotGoodsBean, not
         * with the GoodsCouponsBeanBean declared inside this class. Only objects of that outer
         * type can be stored here. For this bean to serialize, the stored object must be
         * serializable at runtime.
         */
        private UserGoodsDetailInfoNew.ShopHotGoodsBean.GoodsCouponsBeanBean goodsCouponsBean;
        /**
         * Present only in this hot-goods bean. PrescriptBean.GoodsListBean has no such field.
         */
        private String batchId;

        public String getBatchId() {
            return batchId;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCatId() {
            return catId;
        }

        public void setCatId(String catId) {
            this.catId = catId;
        }

        public String getSellerFirmId() {
            return sellerFirmId;
        }

        public void setSellerFirmId(String sellerFirmId) {
            this.sellerFirmId = sellerFirmId;
        }

        public String getDefaultImg() {
            return defaultImg;
        }

        public void setDefaultImg(String defaultImg) {
            this.defaultImg = defaultImg;
        }

        public String getIsPromotion() {
            return isPromotion;
        }

        public void setIsPromotion(String isPromotion) {
            this.isPromotion = isPromotion;
        }

        public String getSellerFirmName() {
            return sellerFirmName;
        }

        public void setSellerFirmName(String sellerFirmName) {
            this.sellerFirmName = sellerFirmName;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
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

        public String getTotalStock() {
            return totalStock;
        }

        public void setTotalStock(String totalStock) {
            this.totalStock = totalStock;
        }

        public String getTotalSales() {
            return totalSales;
        }

        public void setTotalSales(String totalSales) {
            this.totalSales = totalSales;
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

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public String getDosageForm() {
            return dosageForm;
        }

        public void setDosageForm(String dosageForm) {
            this.dosageForm = dosageForm;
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

        public String getChargeUnit() {
            return chargeUnit;
        }

        public void setChargeUnit(String chargeUnit) {
            this.chargeUnit = chargeUnit;
        }

        /**
         * Returns the referenced coupon object directly. Edits made through it change what this
         * bean holds.
         */
        public UserGoodsDetailInfoNew.ShopHotGoodsBean.GoodsCouponsBeanBean getGoodsCouponsBean() {
            return goodsCouponsBean;
        }

        /**
         * Because the parameter is the UserGoodsDetailInfoNew coupon type, passing an instance of
         * this class's own nested GoodsCouponsBeanBean does not compile.
         */
        public void setGoodsCouponsBean(UserGoodsDetailInfoNew.ShopHotGoodsBean.GoodsCouponsBeanBean goodsCouponsBean) {
            this.goodsCouponsBean = goodsCouponsBean;
        }

        /**
         * Five text fields with plain accessors. Nothing here validates dates or amounts, or
         * relates them to the enclosing goods price.
         */
        public static class GoodsCouponsBeanBean implements Serializable{

            /**
             * Both dates are raw Strings. They are never parsed, and nothing checks that the start
             * comes before the end.
             */
            private String useEndDate;
            private String useStartDate;
            private String couponsId;
            /**
             * requireAmount and discountAmount are independent texts. No comparison between them
             * is made here, so a discount larger than the requirement is stored as given.
             */
            private String requireAmount;
            private String discountAmount;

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

            public String getCouponsId() {
                return couponsId;
            }

            public void setCouponsId(String couponsId) {
                this.couponsId = couponsId;
            }

            public String getRequireAmount() {
                return requireAmount;
            }

            public void setRequireAmount(String requireAmount) {
                this.requireAmount = requireAmount;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(String discountAmount) {
                this.discountAmount = discountAmount;
            }
        }
    }

    /**
     * One order line, with every value kept as text. Several instances can share a goodsId, since
     * nothing here enforces uniqueness across the list.
     */
    public static class OrderGoodsBean implements Serializable {

        /**
         * Kept as raw text, with no set of allowed values enforced in this class. The same holds
         * for returnType.
         */
        private String applyState;
        private String goodsId;
        private String sellPrice;
        private String goodsImg;
        private String brandName;
        private String goodsTitle;
        /**
         * Quantity is a String, so it is never multiplied with sellPrice here and no line total is
         * derived.
         */
        private String quantity;
        private String packingSpec;
        /**
         * Stored separately from goodsId. Setting one never changes the other.
         */
        private String orderGoodsId;
        private String returnType;

        public String getApplyState() {
            return applyState;
        }

        public void setApplyState(String applyState) {
            this.applyState = applyState;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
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

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getPackingSpec() {
            return packingSpec;
        }

        public void setPackingSpec(String packingSpec) {
            this.packingSpec = packingSpec;
        }

        public String getOrderGoodsId() {
            return orderGoodsId;
        }

        public void setOrderGoodsId(String orderGoodsId) {
            this.orderGoodsId = orderGoodsId;
        }

        public String getReturnType() {
            return returnType;
        }

        public void setReturnType(String returnType) {
            this.returnType = returnType;
        }
    }

    /**
     * Groups descriptive text, tag strings and two lists. As elsewhere, the accessors only store
     * and return values.
     */
    public static class PrescriptBean implements Serializable{
        /**
         * A stored String, not derived from either list. Setting goodsList or prodList does not
         * update it. For example, count "3" set beside a goodsList of two items stays "3".
         */
        private String count;
        private String preDesc;
        private String preName;
        /**
         * tagIds and tagNames are separate strings. No pairing between their entries is checked
         * when either is set.
         */
        private String tagIds;
        private String tagNames;
        /**
         * Holds GoodsListBean items that carry their own coupon type, unlike ShopHotGoodsBean.
         */
        private List<GoodsListBean> goodsList;
        private List<ProdListBean> prodList;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getPreDesc() {
            return preDesc;
        }

        public void setPreDesc(String preDesc) {
            this.preDesc = preDesc;
        }

        public String getPreName() {
            return preName;
        }

        public void setPreName(String preName) {
            this.preName = preName;
        }

        public String getTagIds() {
            return tagIds;
        }

        public void setTagIds(String tagIds) {
            this.tagIds = tagIds;
        }

        public String getTagNames() {
            return tagNames;
        }

        public void setTagNames(String tagNames) {
            this.tagNames = tagNames;
        }

        /**
         * Returns the list by reference, so callers that add items change this bean.
         */
        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        /**
         * Stores the given list without copying. Null is accepted.
         */
        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public List<ProdListBean> getProdList() {
            return prodList;
        }

        /**
         * Replaces prodList outright, independently of goodsList and count.
         */
        public void setProdList(List<ProdListBean> prodList) {
            this.prodList = prodList;
        }

        /**
         * Four text fields describing one product entry. It has no id field of its own, so nothing
         * here can tell duplicate entries apart.
         */
        public static class ProdListBean implements Serializable {

            /**
             * Kept as text exactly as received, without format checks.
             */
            private String certifiNum;
            private String prodName;
            private String manufacturer;
            private String packingSpec;

            public String getCertifiNum() {
                return certifiNum;
            }

            public void setCertifiNum(String certifiNum) {
                this.certifiNum = certifiNum;
            }

            public String getProdName() {
                return prodName;
            }

            public void setProdName(String prodName) {
                this.prodName = prodName;
            }

            public String getManufacturer() {
                return manufacturer;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public String getPackingSpec() {
                return packingSpec;
            }

            public void setPackingSpec(String packingSpec) {
                this.packingSpec = packingSpec;
            }
        }

        /**
         * Same field set as ShopHotGoodsBean except batchId. Its coupon field uses the coupon
         * class nested inside this class, so coupon objects are not shared between the two bean
         * types.
         */
        public static class GoodsListBean implements Serializable {

            private String brandName;
            private String catId;
            private String sellerFirmId;
            private String defaultImg;
            private String isPromotion;
            private String sellerFirmName;
            private String frontClassId;
            private String frontClassName;
            private String frontClassWeight;
            private String frontClassIcon;
            private String spreadAmount;
            private String marketPrice;
            /**
             * Price, stock and sales values here are Strings too, with no numeric parsing or range
             * checks.
             */
            private String sellPrice;
            private String totalStock;
            private String totalSales;
            private String goodsIntro;
            private String goodsTagIdList;
            private String goodsTagNameList;
            private String goodsImg;
            private String goodsTitle;
            /**
             * Declared after goodsTitle, but this changes nothing for accessor behaviour, which is
             * the same plain get and set.
             */
            private String id;
            private String dosageForm;
            private String packingSpec;
            private String manufactory;
            private String chargeUnit;
            /**
             * The simple name resolves to the innermost declaration,
             * GoodsListBean.GoodsCouponsBeanBean below. It does not resolve to the class under
             * ShopHotGoodsBean or the one under UserGoodsDetailInfoNew.
             */
            private GoodsCouponsBeanBean goodsCouponsBean;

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

            public String getSellerFirmId() {
                return sellerFirmId;
            }

            public void setSellerFirmId(String sellerFirmId) {
                this.sellerFirmId = sellerFirmId;
            }

            public String getDefaultImg() {
                return defaultImg;
            }

            public void setDefaultImg(String defaultImg) {
                this.defaultImg = defaultImg;
            }

            public String getIsPromotion() {
                return isPromotion;
            }

            public void setIsPromotion(String isPromotion) {
                this.isPromotion = isPromotion;
            }

            public String getSellerFirmName() {
                return sellerFirmName;
            }

            public void setSellerFirmName(String sellerFirmName) {
                this.sellerFirmName = sellerFirmName;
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

            public String getTotalStock() {
                return totalStock;
            }

            public void setTotalStock(String totalStock) {
                this.totalStock = totalStock;
            }

            public String getTotalSales() {
                return totalSales;
            }

            public void setTotalSales(String totalSales) {
                this.totalSales = totalSales;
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

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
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

            public String getDosageForm() {
                return dosageForm;
            }

            public void setDosageForm(String dosageForm) {
                this.dosageForm = dosageForm;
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

            public String getChargeUnit() {
                return chargeUnit;
            }

            public void setChargeUnit(String chargeUnit) {
                this.chargeUnit = chargeUnit;
            }

            /**
             * Returns the stored coupon reference, which is null when none was set.
             */
            public GoodsCouponsBeanBean getGoodsCouponsBean() {
                return goodsCouponsBean;
            }

            /**
             * Accepts only this class's own nested coupon type.
             */
            public void setGoodsCouponsBean(GoodsCouponsBeanBean goodsCouponsBean) {
                this.goodsCouponsBean = goodsCouponsBean;
            }

            /**
             * Mirrors the coupon fields of the class under ShopHotGoodsBean, but is a separate
             * type, so its values must be copied field by field to move between them.
             */
            public static class GoodsCouponsBeanBean implements Serializable {

                /**
                 * The dates are unparsed Strings. Nothing here checks their order or their format.
                 */
                private String useEndDate;
                private String useStartDate;
                private String couponsId;
                /**
                 * Amounts are text. No subtraction or threshold test against a price happens in
                 * this class.
                 */
                private String requireAmount;
                private String discountAmount;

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

                public String getCouponsId() {
                    return couponsId;
                }

                public void setCouponsId(String couponsId) {
                    this.couponsId = couponsId;
                }

                public String getRequireAmount() {
                    return requireAmount;
                }

                public void setRequireAmount(String requireAmount) {
                    this.requireAmount = requireAmount;
                }

                public String getDiscountAmount() {
                    return discountAmount;
                }

                public void setDiscountAmount(String discountAmount) {
                    this.discountAmount = discountAmount;
                }
            }
        }
    }

    /**
     * Holds summary figures and the list of entries side by side, with no code keeping them
     * consistent.
     */
    public static class EvalBean implements Serializable{

        /**
         * A stored String, not the size of evalList. With evalCount "120" and a list of ten
         * entries, both are returned as set.
         */
        private String evalCount;
        /**
         * Text as received. No percentage or fraction conversion is done here.
         */
        private String praiseRate;
        /**
         * Stored and returned by reference, like the other lists in this file.
         */
        private List<EvalListBean> evalList;

        public String getEvalCount() {
            return evalCount;
        }

        public void setEvalCount(String evalCount) {
            this.evalCount = evalCount;
        }

        public String getPraiseRate() {
            return praiseRate;
        }

        public void setPraiseRate(String praiseRate) {
            this.praiseRate = praiseRate;
        }

        public List<EvalListBean> getEvalList() {
            return evalList;
        }

        /**
         * Replaces the entry list without touching evalCount or praiseRate.
         */
        public void setEvalList(List<EvalListBean> evalList) {
            this.evalList = evalList;
        }

        /**
         * One entry with nine String fields and plain accessors. Nothing is derived from any
         * field.
         */
        public static class EvalListBean implements Serializable{

            /**
             * A String, so no range such as a minimum or maximum star count is enforced here.
             */
            private String star;
            private String buyerNickname;
            private String userImg;
            private String buyerLoginName;
            /**
             * One String rather than a list of images, so no splitting into separate images
             * happens in this class.
             */
            private String evalImgs;
            /**
             * Never parsed, so entries are not sorted or compared by time here.
             */
            private String createTime;
            /**
             * buyerId and buyerLoginName are stored independently. No check links one to the
             * other.
             */
            private String buyerId;
            /**
             * Kept as text. Uniqueness across evalList is not enforced.
             */
            private String evalId;
            private String evalContent;

            public String getStar() {
                return star;
            }

            public void setStar(String star) {
                this.star = star;
            }

            public String getBuyerNickname() {
                return buyerNickname;
            }

            public void setBuyerNickname(String buyerNickname) {
                this.buyerNickname = buyerNickname;
            }

            public String getUserImg() {
                return userImg;
            }

            public void setUserImg(String userImg) {
                this.userImg = userImg;
            }

            public String getBuyerLoginName() {
                return buyerLoginName;
            }

            public void setBuyerLoginName(String buyerLoginName) {
                this.buyerLoginName = buyerLoginName;
            }

            public String getEvalImgs() {
                return evalImgs;
            }

            public void setEvalImgs(String evalImgs) {
                this.evalImgs = evalImgs;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getBuyerId() {
                return buyerId;
            }

            public void setBuyerId(String buyerId) {
                this.buyerId = buyerId;
            }

            public String getEvalId() {
                return evalId;
            }

            public void setEvalId(String evalId) {
                this.evalId = evalId;
            }

            public String getEvalContent() {
                return evalContent;
            }

            /**
             * Stores the content text exactly as given, with null allowed.
             */
            public void setEvalContent(String evalContent) {
                this.evalContent = evalContent;
            }
        }
    }
}
