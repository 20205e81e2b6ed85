/*
 * Formats money strings for display, mostly by putting a ¥ sign before the value. NumberThree,
 * NumberTwo and NumberInt fall back to a zero amount when StringUtil.isEmpty reports the input
 * empty, and NumberTwoNull formats without the sign.
 */
package com.selnedex.util;

import com.alsabex.base.util.StringUtil;

import java.text.DecimalFormat;

public class NumberUntil {
    public static String NumberThree(String str) {
        if (StringUtil.isEmpty(str)) {
            return "¥0.00";
        } else {
            return "¥"+str;
        }
    }

    public static boolean isNumberEmpty(String str) {
        // Only these three zero spellings and the empty string count as empty, so "0" or "0.0000"
        // return false. str must not be null, since isEmpty is called on it.
        if ("0.0".equals(str)||"0.00".equals(str)||"0.000".equals(str)||str.isEmpty()){
            return true;
        }
        return false;
    }

    public static String Number(String str) {


        return "¥"+str;

    }

    public static String NumberTwo(String str) {
        if (StringUtil.isEmpty(str)) {
            return "¥0.00";
        } else {
            return "¥"+str;
        }
    }
    //保留两位小数;
    public static String DoubleNumberFormatSaveTwo(Double g) {
        if (g==null){
            return  "¥0.00";
        }else {
            // The pattern keeps at least one integer digit and exactly two decimals, so 3.14159
            // gives "¥3.14" and 0.5 gives "¥0.50".
            return "¥"+new DecimalFormat("#####0.00").format(g);
        }
    }
    //保留两位小数;
    public static String StringNumberFormatSaveTwo(String g) {
        if (StringUtil.isEmpty(g)){
            return "¥0.00";
        }else {
            return "¥"+new DecimalFormat("#####0.00").format(Double.valueOf(g));
        }

    }

    public static String NumberInt(String str) {
        if (StringUtil.isEmpty(str)) {
            return "¥0";
        }else {
            return "¥"+str;
        }

    }

    public static String NumberTwoNull(String str) {
        if (StringUtil.isEmpty(str)) {
            return  "0.00";
        }else {
            return new DecimalFormat("#0.00").format(Double.valueOf(str));
        }

    }


}
