/*
 * Holds the home-page coupon pop-up reply: an alert flag string and a list of CouponsBean entries,
 * each a coupon with its id, class, amounts and the firm or goods name that its class calls for.
 * The fields are plain, with getters and setters and no logic, so whatever parses the reply fills
 * them and callers read them directly.
 */
package com.selnedex.entity;

import java.util.List;

/**
 * 首页弹窗优惠券 (home coupon pop-up data).
 */
public class HomeCouponsInfo {
    /**
     * "1" means the home page shows the coupon pop-up.
     */
    private String alert;
    /**
     * Null until setCoupons is called; nothing here defaults it to an empty list, so callers check
     * it before iterating.
     */
    private List<CouponsBean> coupons;

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    public static class CouponsBean {
        private String couponsId;
        /**
         * 1 平台通用券, 2 店铺券 (shows firmName), 3 商品券 (shows goodsName).
         */
        private int couponsClass;
        /**
         * Both amounts are kept as strings exactly as they are set, so formatting and any
         * arithmetic are left to the caller.
         */
        private String discountAmount;
        private String requireAmount;
        /**
         * firmName and goodsName are independent fields; couponsClass decides which one is read,
         * and the other can stay null.
         */
        private String firmName;
        private String goodsName;

        public String getCouponsId() {
            return couponsId;
        }

        public void setCouponsId(String couponsId) {
            this.couponsId = couponsId;
        }

        public int getCouponsClass() {
            return couponsClass;
        }

        public void setCouponsClass(int couponsClass) {
            this.couponsClass = couponsClass;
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

        public String getFirmName() {
            return firmName;
        }

        public void setFirmName(String firmName) {
            this.firmName = firmName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }
    }
}
