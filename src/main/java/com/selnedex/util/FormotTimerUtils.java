package com.selnedex.util;

import java.util.Locale;

/**
 * 播放时间格式化
 */
public class FormotTimerUtils {

    /**
     * Milliseconds as "mm:ss", or "H:mm:ss" from one hour on; negative values count as 0.
     * E.g. 65000 gives "01:05" and 3725000 gives "1:02:05".
     */
    public static String parseTimeToString(int ms) {
        int totalSeconds = Math.max(ms, 0) / 1000;
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
