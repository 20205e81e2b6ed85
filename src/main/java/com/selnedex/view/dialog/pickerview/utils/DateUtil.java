package com.selnedex.view.dialog.pickerview.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Formats ms (epoch millis) in the default time zone, e.g. pattern "yyyy-MM-dd".
     */
    public static String getTimeToDate(long ms, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(ms));
    }
}
