/*
 * Pairs a reason text with a selection flag, both null until set; the flag is a Boolean object, so
 * unboxing it before it is set throws NullPointerException.
 */
package com.selnedex.usermodule.entity;

import java.io.Serializable;

public class UserOrderApplyReturnMoneyItem implements Serializable {
    private Boolean isSelected;

    private String reasonStr;

    public String getReasonStr() {
        return reasonStr;
    }

    public void setReasonStr(String reasonStr) {
        this.reasonStr = reasonStr;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }
}
