package com.selnedex.entity;

/**
 * A category label of a news item (PageData2.catId); NewInformationAdapter shows its value.
 */
public class CatId {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
