/*
 * Holds the whole home-page reply in one object: four ad spaces of the same shape, a list of drug
 * floors, and the seckill and group-buy rows. Ad spaces and floors share the same three fields
 * (items, name, banner picture) but are separate types, so a change to one shape has to be
 * repeated in the other. Nothing here sets defaults, so any part the reply leaves out is null.
 */
package com.selnedex.usermodule.localdata;

import java.util.List;

/**
 * 首页数据 (personal home page).
 */
public class FirstPageData {
    /**
     * The ad spaces have the HomeDateInfo shape (dataList, spaceName, spacePic). The
     * home fragments test the raw JSON for "{}" before reading them.
     */
    private HomeDateInfo midAd;
    /**
     * Three more ad spaces in the HomeDateInfo shape, each read on its own.
     */
    private HomeDateInfo season;
    private HomeDateInfo hotSales;
    private HomeDateInfo hotRec;
    /**
     * Floors come as a list, unlike the four fixed ad spaces, so the reply decides how many there
     * are.
     */
    private List<FloorDataBean> floorData;
    /**
     * Seckill and group-buy rows have the same fields; the group-buy list is typed as the
     * CollageBean subclass, so the two lists stay apart in code although their JSON has the same
     * shape.
     */
    private List<SeckillBean> seckillList;
    private List<CollageBean> collageList;

    public HomeDateInfo getMidAd() {
        return midAd;
    }

    public void setMidAd(HomeDateInfo midAd) {
        this.midAd = midAd;
    }

    public HomeDateInfo getSeason() {
        return season;
    }

    public void setSeason(HomeDateInfo season) {
        this.season = season;
    }

    public HomeDateInfo getHotSales() {
        return hotSales;
    }

    public void setHotSales(HomeDateInfo hotSales) {
        this.hotSales = hotSales;
    }

    public HomeDateInfo getHotRec() {
        return hotRec;
    }

    public void setHotRec(HomeDateInfo hotRec) {
        this.hotRec = hotRec;
    }

    public List<FloorDataBean> getFloorData() {
        return floorData;
    }

    public void setFloorData(List<FloorDataBean> floorData) {
        this.floorData = floorData;
    }

    public List<SeckillBean> getSeckillList() {
        return seckillList;
    }

    public void setSeckillList(List<SeckillBean> seckillList) {
        this.seckillList = seckillList;
    }

    public List<CollageBean> getCollageList() {
        return collageList;
    }

    public void setCollageList(List<CollageBean> collageList) {
        this.collageList = collageList;
    }

    /**
     * One drug floor; DrugHomeView shows up to six of its items.
     */
    public static class FloorDataBean {
        /**
         * Same three fields as HomeDateInfo, kept as a separate type; the list is parsed whole
         * even when fewer items are shown.
         */
        private List<UserAcInfo> dataList;
        private String spaceName;
        private String spacePic;

        public List<UserAcInfo> getDataList() {
            return dataList;
        }

        public void setDataList(List<UserAcInfo> dataList) {
            this.dataList = dataList;
        }

        public String getSpaceName() {
            return spaceName;
        }

        public void setSpaceName(String spaceName) {
            this.spaceName = spaceName;
        }

        public String getSpacePic() {
            return spacePic;
        }

        public void setSpacePic(String spacePic) {
            this.spacePic = spacePic;
        }
    }

    /**
     * One flash-sale row; batchId is kept next to goodsId, and price is text, so it is shown as
     * received without parsing.
     */
    public static class SeckillBean {
        private String goodsId;
        private String batchId;
        private String goodsName;
        private String goodsImg;
        private String price;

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

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /** A group-buy row: the same fields as a seckill row. */
    public static class CollageBean extends SeckillBean {
    }
}
