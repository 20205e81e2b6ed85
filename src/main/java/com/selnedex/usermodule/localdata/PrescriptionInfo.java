/*
 * Describes one prescription: count, description, name, tag ids and tag names as Strings, plus a
 * list of goods entries. It is a plain bean, and values are stored and returned without checks.
 */
package com.selnedex.usermodule.localdata;

import java.util.List;

/**
 * @description 处方内容信息
 */
public class PrescriptionInfo {

    /**
     * A String, so arithmetic needs parsing first; Integer.parseInt("3") gives 3, while empty or
     * non-numeric text throws.
     */
    private String count;
    private String preDesc;
    private String preName;
    /**
     * tagIds and tagNames are separate strings; nothing here splits them or checks that they line
     * up.
     */
    private String tagIds;
    private String tagNames;

    /**
     * Null until set, so iterating it needs a null check.
     */
    private List<UserGoodsDetailInfo> goodsList;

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
     * Returns the stored list itself, so adding or removing items through it changes this object.
     */
    public List<UserGoodsDetailInfo> getGoodsList() {
        return goodsList;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list are visible
     * here.
     */
    public void setGoodsList(List<UserGoodsDetailInfo> goodsList) {
        this.goodsList = goodsList;
    }
}
