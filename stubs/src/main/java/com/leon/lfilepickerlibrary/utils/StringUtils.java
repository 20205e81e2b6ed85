// Stand-in for LFilePicker (com.leon.lfilepickerlibrary), not served by any registry: only the members
// this app calls.
package com.leon.lfilepickerlibrary.utils;

public class StringUtils {

    /** True for null and for the empty string. */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
