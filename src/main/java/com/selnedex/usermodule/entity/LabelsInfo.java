/*
 * Holds a label's text and whether it is selected, both changeable after construction.
 */
package com.selnedex.usermodule.entity;

public class LabelsInfo {
    String context = "";
    /**
     * A boxed Boolean: the constructor or setter can store null, and unboxing a null from
     * getSelected throws.
     */
    Boolean isSelected = false;

    public LabelsInfo(String context, Boolean isSelected) {
        this.context = context;
        this.isSelected = isSelected;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }
}
