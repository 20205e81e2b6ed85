/*
 * Checks whether a number has a mobile-number shape, using one precompiled pattern.
 */
package com.alsabex.base.util;

import java.util.regex.Pattern;

public class RegexUtils {
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");

    /**
     * An 11-digit number starting with 1.
     */
    public static boolean isMobileSimple(CharSequence input) {
        // matches() requires the whole input to fit, so a twelfth digit or a leading + fails, and
        // null gives false.
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }
}
