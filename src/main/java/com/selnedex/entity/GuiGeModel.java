package com.selnedex.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品规格 (one spec of a goods, from /goodsInfo/attrs). Prices, stock and counts are Strings;
 * parse them before any arithmetic.
 * <p>
 * Serializable because the confirm-order and store-cart screens pass it in a Bundle ("guige"), so
 * every nested bean is Serializable too.
 * <p>
 * seckillAct, collageAct and group start as empty beans: initGuigeUI serializes the spec and treats
 * an activity whose JSON text is "{}" as absent, so a spec without an activity gives "{}" whether
 * the server sent an empty object or left the key out.
 */
public class GuiGeModel implements Serializable {
    private String goodsId;
    private String batchId;
    private String serialId;
    private String goodsTitle;
    private String attr;
    private String sellPrice;
    private String marketPrice;
    private String stock;
    private String total;
    private String img;
    private String deliveryTime;
    private String effectMonths;
    /**
     * Local selection flag of the spec dialog. Kotlin reads it both as isSelect and as select.
     */
    private boolean select;
    private SeckillActBean seckillAct = new SeckillActBean();
    private CollageActBean collageAct = new CollageActBean();
    private GroupBean group = new GroupBean();
    private List<MarketingMixBean> marketingMixList = new ArrayList<>();

    public GuiGeModel() {
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getSerialId() {
        return serialId;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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

    public boolean isSelect() {
        return select;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public SeckillActBean getSeckillAct() {
        return seckillAct;
    }

    public void setSeckillAct(SeckillActBean seckillAct) {
        this.seckillAct = seckillAct;
    }

    public CollageActBean getCollageAct() {
        return collageAct;
    }

    public void setCollageAct(CollageActBean collageAct) {
        this.collageAct = collageAct;
    }

    public GroupBean getGroup() {
        return group;
    }

    public void setGroup(GroupBean group) {
        this.group = group;
    }

    public List<MarketingMixBean> getMarketingMixList() {
        return marketingMixList;
    }

    public void setMarketingMixList(List<MarketingMixBean> marketingMixList) {
        this.marketingMixList = marketingMixList;
    }

    /**
     * 秒杀活动 of this spec.
     */
    public static class SeckillActBean implements Serializable {
        private String actId;
        private String actSellPrice;
        private String priceTips;

        public String getActId() {
            return actId;
        }

        public void setActId(String actId) {
            this.actId = actId;
        }

        public String getActSellPrice() {
            return actSellPrice;
        }

        public void setActSellPrice(String actSellPrice) {
            this.actSellPrice = actSellPrice;
        }

        public String getPriceTips() {
            return priceTips;
        }

        public void setPriceTips(String priceTips) {
            this.priceTips = priceTips;
        }
    }

    /**
     * 拼团活动 of this spec. limitNum is the quantity a group-buy order sends, when not blank.
     */
    public static class CollageActBean implements Serializable {
        private String actId;
        private String actSellPrice;
        private String limitNum;

        public String getActId() {
            return actId;
        }

        public void setActId(String actId) {
            this.actId = actId;
        }

        public String getActSellPrice() {
            return actSellPrice;
        }

        public void setActSellPrice(String actSellPrice) {
            this.actSellPrice = actSellPrice;
        }

        public String getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(String limitNum) {
            this.limitNum = limitNum;
        }
    }

    /**
     * 团购活动 of this spec.
     */
    public static class GroupBean extends SeckillActBean {
    }

    /**
     * 营销组合 (a bundle of mixNum pieces for totalPrice), the shape of
     * usermodule.entity.MarketingMixBean plus the dialog text mixTip and the local selection flag.
     * Serializable because GoodsShopping holds one.
     */
    public static class MarketingMixBean implements Serializable {
        private String mixId;
        private String mixNum;
        private String mixTip;
        private String price;
        private String totalPrice;
        /**
         * Local selection flag. Kotlin reads it both as isSelected and as selected.
         */
        private boolean selected;

        public String getMixId() {
            return mixId;
        }

        public void setMixId(String mixId) {
            this.mixId = mixId;
        }

        public String getMixNum() {
            return mixNum;
        }

        public void setMixNum(String mixNum) {
            this.mixNum = mixNum;
        }

        public String getMixTip() {
            return mixTip;
        }

        public void setMixTip(String mixTip) {
            this.mixTip = mixTip;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public boolean isSelected() {
            return selected;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
