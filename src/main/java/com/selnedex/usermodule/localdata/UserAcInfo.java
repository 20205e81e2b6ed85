/*
 * Represents one entry of an activity area. It holds display fields (image URL, info id, title,
 * type, subtitle, image and price) plus three nested beans: GoodsVoBean, ActVoBean and
 * GroupVoBean. Every value is a String, and nothing is computed or validated. Each nested bean is
 * a separate object that stays null until set, so a reader must check which of goodsVo, actVo and
 * groupVo is present before dereferencing it. Names that repeat across beans, such as actEndDate,
 * goodsPrice and joinNum, are independent fields that nothing keeps in sync.
 */
package com.selnedex.usermodule.localdata;

/**
 * @description 活动专区信息
 */
public class UserAcInfo {

    /**
     * Null until setGoodsVo is called; the getter returns the same instance, so edits made through
     * it change this entry.
     */
    private GoodsVoBean goodsVo;
    private ActVoBean actVo;
    /**
     * imgUrl and infoImg are two separate fields; setting one leaves the other unchanged.
     */
    private String imgUrl;
    private String infoId;
    private String infoTitle;
    /**
     * Nothing here ties the value of infoType to which nested bean is set; the caller must keep
     * them consistent.
     */
    private String infoType;
    private String subTitle;
    private String infoImg;
    /**
     * Independent of goodsVo.goodsPrice and groupVo.goodsPrice; changing one price does not update
     * the others.
     */
    private String infoPrice;
    private GroupVoBean groupVo;

    public GoodsVoBean getGoodsVo() {
        return goodsVo;
    }

    public void setGoodsVo(GoodsVoBean goodsVo) {
        this.goodsVo = goodsVo;
    }

    public ActVoBean getActVo() {
        return actVo;
    }

    public void setActVo(ActVoBean actVo) {
        this.actVo = actVo;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getInfoImg() {
        return infoImg;
    }

    public void setInfoImg(String infoImg) {
        this.infoImg = infoImg;
    }

    public String getInfoPrice() {
        return infoPrice;
    }

    public void setInfoPrice(String infoPrice) {
        this.infoPrice = infoPrice;
    }

    public GroupVoBean getGroupVo() {
        return groupVo;
    }

    public void setGroupVo(GroupVoBean groupVo) {
        this.groupVo = groupVo;
    }

    /**
     * Static nested bean of ten String fields, created without an outer UserAcInfo instance.
     */
    public static class GoodsVoBean {
        /**
         * This actEndDate is separate from the actEndDate in ActVoBean and in GroupVoBean.
         */
        private String actEndDate;
        private String certifiNum;
        private String chargeUnit;
        /**
         * Prices are Strings, so comparing them as text misleads: "9.90".compareTo("10.00") is
         * positive because '9' sorts after '1', although 9.90 is less than 10.00. Parse both
         * values before comparing.
         */
        private String goodsPrice;
        /**
         * Flags are Strings, and accessors such as getIsGroup expose bean properties named
         * isGroup, isImport, isOtc and isPromotion.
         */
        private String isGroup;
        private String isImport;
        private String isOtc;
        private String isPromotion;
        private String marketPrice;
        private String packingSpec;

        public String getActEndDate() {
            return actEndDate;
        }

        public void setActEndDate(String actEndDate) {
            this.actEndDate = actEndDate;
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

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getIsGroup() {
            return isGroup;
        }

        public void setIsGroup(String isGroup) {
            this.isGroup = isGroup;
        }

        public String getIsImport() {
            return isImport;
        }

        public void setIsImport(String isImport) {
            this.isImport = isImport;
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
    }

    /**
     * Static nested bean of three Strings with plain accessors.
     */
    public static class ActVoBean {
        private String actDesc;
        private String actEndDate;
        /**
         * To change the count, parse it, add, and set it back: "41" parses to 41, plus one is 42,
         * stored as "42".
         */
        private String joinNum;

        public String getActDesc() {
            return actDesc;
        }

        public void setActDesc(String actDesc) {
            this.actDesc = actDesc;
        }

        public String getActEndDate() {
            return actEndDate;
        }

        public void setActEndDate(String actEndDate) {
            this.actEndDate = actEndDate;
        }

        public String getJoinNum() {
            return joinNum;
        }

        public void setJoinNum(String joinNum) {
            this.joinNum = joinNum;
        }
    }

    /**
     * Static nested bean of five Strings with plain accessors.
     */
    public static class GroupVoBean {
        private String actEndDate;
        private String goodsId;
        private String goodsPrice;
        /**
         * groupPrice and goodsPrice are stored separately; any difference between them is computed
         * by the caller after parsing, for example "30.00" and "25.00" give 5.00.
         */
        private String groupPrice;
        private String joinNum;

        public String getActEndDate() {
            return actEndDate;
        }

        public void setActEndDate(String actEndDate) {
            this.actEndDate = actEndDate;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getGroupPrice() {
            return groupPrice;
        }

        public void setGroupPrice(String groupPrice) {
            this.groupPrice = groupPrice;
        }

        public String getJoinNum() {
            return joinNum;
        }

        public void setJoinNum(String joinNum) {
            this.joinNum = joinNum;
        }
    }
}
