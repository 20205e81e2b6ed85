package com.alsabex.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtil {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Money to two decimals, e.g. "12.5" gives "12.50"; text that is not a number gives "0.00".
     */
    public static String getFormatValue2IgnoreError(String value) {
        try {
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * Drops a zero fraction, e.g. "10.00" gives "10" and "10.50" gives "10.5"; other text comes
     * back unchanged.
     */
    public static String formatInt(String value) {
        try {
            return new BigDecimal(value.trim()).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return value;
        }
    }

    public static NetWorkEnum getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetWorkEnum.NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetWorkEnum.WIFI : NetWorkEnum.MOBILE;
    }

    /**
     * Milliseconds as "yyyy-MM-dd".
     */
    public static String formatDateMinute_YMD(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /**
     * Wraps an HTML fragment in a page that fits the screen width, images included.
     */
    public static String getHtmlData(String body) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;width:auto;height:auto;}</style></head><body>"
                + (body == null ? "" : body) + "</body></html>";
    }
}
