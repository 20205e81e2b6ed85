package com.selnedex.entity;

/**
 * A category of a news item (PageData2.catId). No caller reads its fields.
 */
public class CatId {
    private String catId;
    private String catName;

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }
}
