package com.selnedex.entity;

/**
 * One option of a sort or filter pop-up list.
 * Java, because Kotlin callers use name and setName(), and click, isClick and setClick().
 */
public class SelectSortInfo {
    private String name;
    /**
     * Whether this sort option is the selected one.
     */
    private boolean click;
    private int count;
    private String conten;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isClick() {
        return click;
    }

    /**
     * Same value as isClick(); Kotlin callers use both the click and the isClick property.
     */
    public boolean getClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getConten() {
        return conten;
    }

    public void setConten(String conten) {
        this.conten = conten;
    }
}
