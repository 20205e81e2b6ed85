package com.selnedex.util;

import java.util.List;

public class ListUtil {

    /**
     * Joins the entries with commas, e.g. ["a", "b"] gives "a,b". A null or empty list gives "".
     */
    public static String getListStr(List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(s);
        }
        return sb.toString();
    }
}
