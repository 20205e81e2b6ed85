package com.selnedex.entity;

/**
 * One item of the multi-select list in HaveListDialog.
 */
public class SelectMoreInfo {
    private String id;
    private String name;
    /**
     * Whether the item is checked in the multi-select list.
     */
    private boolean click;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
