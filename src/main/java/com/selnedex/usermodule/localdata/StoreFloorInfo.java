/*
 * Models one store floor: firm and layer identifiers, a title, and a list of LayerContentBean
 * entries, each with an id, image, price and title held as Strings. Data goes in through setters
 * and out through getters. The list is shared by reference, not copied.
 */
package com.selnedex.usermodule.localdata;

import java.util.List;

/**
 * @description 店铺楼层信息
 */
public class StoreFloorInfo {

    private String firmId;
    private String layerId;
    private String layerTitle;
    /**
     * Null until set. The order is whatever the caller supplied, and nothing removes duplicates,
     * so the same infoId can appear twice.
     */
    private List<LayerContentBean> layerContent;

    public String getFirmId() {
        return firmId;
    }

    public void setFirmId(String firmId) {
        this.firmId = firmId;
    }

    public String getLayerId() {
        return layerId;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    public String getLayerTitle() {
        return layerTitle;
    }

    public void setLayerTitle(String layerTitle) {
        this.layerTitle = layerTitle;
    }

    public List<LayerContentBean> getLayerContent() {
        return layerContent;
    }

    /**
     * Stores the reference as given; the getter returns that same list.
     */
    public void setLayerContent(List<LayerContentBean> layerContent) {
        this.layerContent = layerContent;
    }

    /**
     * Static nested, so entries are created without a StoreFloorInfo instance.
     */
    public static class LayerContentBean {
        private String infoId;
        private String infoImg;
        /**
         * Prices are Strings; new BigDecimal("12.50") yields 12.50 for arithmetic, while null or
         * non-numeric text throws.
         */
        private String infoPrice;
        private String infoTitle;

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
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

        public String getInfoTitle() {
            return infoTitle;
        }

        public void setInfoTitle(String infoTitle) {
            this.infoTitle = infoTitle;
        }
    }
}
