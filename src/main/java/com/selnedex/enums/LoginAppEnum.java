/*
 * Tracks the active login category with a mutable flag on each constant; enum constants are shared
 * single instances, so a flag set anywhere is seen by the whole process.
 */
package com.selnedex.enums;

public enum LoginAppEnum {
    TEARCHER(false),//教师端
    PARENTS(false),//家长端
    MANAGMENT(false),//管理端
    OTHER(false);//未登录任何分类

    private boolean value;

    LoginAppEnum(boolean value) {
        this.value = value;
    }

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    public static void resetData() {
        PARENTS.setValue(false);
        TEARCHER.setValue(false);
        MANAGMENT.setValue(false);
    }

    public static LoginAppEnum getLoginAppType() {

        // The first true flag in this order wins; the flag on OTHER is never read.
        if (TEARCHER.isValue())
            return TEARCHER;

        if (PARENTS.isValue())
            return PARENTS;

        if (MANAGMENT.isValue())
            return MANAGMENT;

        return OTHER;

    }
}
