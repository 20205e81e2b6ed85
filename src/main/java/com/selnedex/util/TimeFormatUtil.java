/*
 * Converts between time strings, Date objects and epoch numbers, and builds relative labels such
 * as minutes ago, days ago or a day countdown. Most methods fall back to "yyyy-MM-dd HH:mm:ss"
 * when given an empty pattern. Each call makes its own SimpleDateFormat, so no formatter is shared
 * between threads. Units differ by method: formatTime, formatTimeStr and date2TimeStamp work in
 * seconds, while timeStamp2Date, dateTimeStamp and formatTimeToDay work in milliseconds. On bad
 * input, some methods return null, "" or 0 and others throw. dynamicTime chains date2TimeStamp
 * into getTimeStateNew.
 */
package com.selnedex.util;

import android.text.format.Time;
import android.util.Log;

import com.alsabex.base.util.StringUtil;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Description: 时间格式化工具
 *
 */
public class TimeFormatUtil {
    /**
     * Log tag used only by parseServerTime's error logging.
     */
    private static String TAG = "TimeFormatUtil=====";

    /**
     * 服务器时间转成date
     *
     * @param time
     * @param format
     * @return
     */
    public static Date parseServerTime(String time, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        // Parses in the fixed GMT+8 zone whatever the device zone is. The other parsers here use
        // the device default zone. On failure, null is returned after logging.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINESE);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date d = null;
        try {
            d = sdf.parse(time);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        return d;
    }

    /**
     * 秒数转成‘xx小时xx分钟xx秒’ 的形式
     *
     * @param lSeconds
     * @return
     */
    public static String convertSecToTimeString(long lSeconds) {
        // Hours are not wrapped at 24. For example, 3725 gives "01小时02分钟05秒", and 90000 gives
        // "25小时00分钟00秒". %02d pads each part to at least two digits.
        long hour = lSeconds / 3600;
        long minute = (lSeconds % 3600) / 60;
        long second = (lSeconds % 3600) % 60;
        return String.format("%02d小时%02d分钟%02d秒", hour, minute, second);
    }

    public static String getDateStr(Date date, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        // Formats in the device default zone and locale. Output can therefore differ by the GMT+8
        // offset from a value parsed by parseServerTime.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(date);
    }

    /**
     * 时间戳转换成字符窜
     *
     * @param time   long型的时间戳（毫秒）
     * @param format 格式：xxxx年xx月xx日 xx时xx分xx秒
     * @return
     */
    public static String timeStamp2Date(long time, String format) {
        // A zero millisecond value is treated as no time and yields "" rather than the 1970 epoch.
        if (time == 0) return "";
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date(time);
        return sdf.format(date);
    }

    /**
     * 时间戳转换成字符窜
     *
     * @param time   String型的时间戳（毫秒）
     * @param format 格式：xxxx年xx月xx日 xx时xx分xx秒
     * @return
     * @throws Exception
     */
    public static String timeStamp2Date(String time, String format)
            throws Exception {
        // Unlike the long overload, there is no zero check here. A non-numeric string throws
        // NumberFormatException out through the declared throws clause.
        long millis = new Long(time).longValue();

        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date(millis);
        return sdf.format(date);
    }

    /**
     * date转时间戳（秒）
     */
    public static String date2TimeStamp(String date_str, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // getTime is in milliseconds, so dividing by 1000 returns whole seconds as a string.
            // Any parse failure, including a null input, returns "". dynamicTime relies on that
            // empty result.
            return String.valueOf(sdf.parse(date_str).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 时间格式转换 把2012-03-01 转成 2012-03
     *
     * @param time
     * @param format
     * @param switchFormat
     * @return
     */
    public static String date2Time(String time, String format, String switchFormat) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // switchFormat has no default. An empty or invalid pattern is caught like a parse
            // error and yields "". For example, "2012-03-01" with "yyyy-MM-dd" and "yyyy-MM" gives
            // "2012-03".
            SimpleDateFormat sdf1 = new SimpleDateFormat(switchFormat);
            return sdf1.format(sdf.parse(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 时间转时间戳
     */
    public static long dateTimeStamp(String time, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Returns milliseconds, unlike date2TimeStamp, which returns seconds. Returns 0 on
            // failure, so callers cannot tell the epoch apart from an error.
            return sdf.parse(time).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 返回 day 天以前 或 day 天以后 的日期
     *
     * @param begin_date
     * @param day
     * @param format
     * @return
     */
    public static String getOldDateByDay(Date begin_date, int day, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar c = Calendar.getInstance();
        c.setTime(begin_date);
        // Calendar is lenient, so an out-of-range day rolls into the next or previous month. Day
        // 30 of a 31-day month plus 5 lands on day 4 of the next month, and a negative day moves
        // backward. The format-then-parse round trip drops any fields the pattern does not show.
        c.set(Calendar.DATE, c.get(Calendar.DATE) + day);
        Date begin = null;
        try {
            begin = sdf.parse(sdf.format(c.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sdf.format(begin);
    }

    /**
     * 返回 month 个月以前 或 month 个月的日期
     */
    public static String getOldDateByMonth(Date begin_date, int month, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar c = Calendar.getInstance();
        c.setTime(begin_date);
        // set, unlike add, keeps the day of month and lets leniency roll it over. The 31st of a
        // month plus 1 becomes the 31st of the next month, which rolls into the following month
        // when that month is shorter.
        c.set(Calendar.MONTH, c.get(Calendar.MONTH) + month);
        Date begin = null;
        try {
            begin = sdf.parse(sdf.format(c.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sdf.format(begin);
    }

    /**
     * 检测time_h：time_min 是否处于以当前时间为准的时间范围内
     *
     * @param time_h
     * @param time_min
     * @return
     */
    public static boolean isCurrentInTimeScope(int time_h, int time_min) {
        boolean result = false;
        final long aDayInMillis = 1000 * 60 * 60 * 24;
        final long currentTimeMillis = System.currentTimeMillis();
        // Takes today's date and current seconds, replacing only hour and minute with the
        // requested time.
        Time timeDown = new Time();
        timeDown.set(currentTimeMillis);
        timeDown.hour = time_h;
        timeDown.minute = time_min;

        Time now = new Time();
        now.set(currentTimeMillis);

        Date da = new Date(currentTimeMillis);
        // The upper bound is now plus 1200 seconds, which is 20 minutes, truncated to whole
        // seconds.
        long timeUp = da.getTime() / 1000 + 60 * 20;
        da.setTime(timeUp * 1000);
        Time timeUpTime = new Time();
        timeUpTime.set(timeUp * 1000);

        if (!now.before(timeUpTime)) {
            // In this branch, now is moved back one day. The target then matches if it lies
            // between that shifted time and the upper bound, or if it is at or after endTime,
            // which is the shifted time plus one day.
            now.set(now.toMillis(true) - aDayInMillis);
            if (!timeDown.before(now) && !timeDown.after(timeUpTime)) {
                result = true;
            }

            Time endTime = new Time();
            endTime.set(now.toMillis(true) + aDayInMillis);
            if (!timeDown.before(endTime)) {
                result = true;

            }
        } else {
            // True when today's target time lies within the next 20 minutes. At 10:05:30, a target
            // of 10:20 (10:20:30) gives true, and 10:30 gives false.
            if (!timeDown.before(now) && !timeDown.after(timeUpTime)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * 判断是否是今天 昨天 前天
     *
     * @param timeStamp
     * @return
     */
    public static String format(long timeStamp) {
        long currentTimeMillis = System.currentTimeMillis();

        Date date = new Date(currentTimeMillis);

        // Subtracts local hours, minutes and seconds but not milliseconds, so todayZero can be up
        // to 999 ms after midnight. For example, 14:30:15.250 gives 00:00:00.250. Future
        // timestamps also count as today.
        long todayZero = currentTimeMillis - date.getHours() * 60 * 60 * 1000
                - date.getMinutes() * 60 * 1000 - date.getSeconds() * 1000;

        if (timeStamp >= todayZero) {
            return "今天";
        }

        // Assumes every day is exactly 86400000 ms, so on a daylight-saving change the day
        // boundaries shift by the offset.
        long yesterdayStart = todayZero - 86400000;

        if (timeStamp >= yesterdayStart) {
            return "昨天";
        }

        long beforeYesterdayStart = yesterdayStart - 86400000;

        if (timeStamp >= beforeYesterdayStart) {
            return "前天";
        }

        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(timeStamp));
    }

    /**
     * 获取指定时间距离当前时间的描述
     *
     * @param long_time 时间戳（秒或毫秒）
     * @return 描述字串
     */
    public static String getTimeStateNew(String long_time) {
        long decode = Long.valueOf(long_time).longValue();
        Long long1 = Long.valueOf(decode);
        decode = long1.longValue();
        long1 = Long.valueOf("1000000000000");
        // Values at or above 10^12 are treated as milliseconds. Values from 10^9 up to that limit
        // are treated as seconds and get "000" appended, so "1700000000" becomes "1700000000000".
        // Smaller values are used as milliseconds unchanged.
        if (decode / long1.longValue() < 1L) {
            decode = Long.valueOf(long_time).longValue();
            long1 = Long.valueOf(decode);
            decode = long1.longValue();
            long1 = Long.valueOf("1000000000");
            if (decode / long1.longValue() >= 1L) {
                long_time = new StringBuilder(String.valueOf(long_time)).append("000").toString();
            }
        }
        Timestamp then = new Timestamp(Long.valueOf(long_time).longValue());
        Timestamp now = new Timestamp(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Integer division floors elapsed time. For example, 50 hours gives day 2 and "2天前", 5
        // hours gives "5小时前", and 3 or more days gives a "yyyy-MM-dd HH:mm" date. A future
        // timestamp makes every difference negative, so it falls through to "刚刚".
        long day = (now.getTime() - then.getTime()) / 86400000L;
        if (day < 3L) {
            if (day <= 2L && day >= 1L) {
                return new StringBuilder(String.valueOf(day)).append("天前").toString();
            }
            long hour = (now.getTime() - then.getTime()) / 3600000L;
            if (hour >= 1L) {
                return new StringBuilder(String.valueOf(hour)).append("小时前").toString();
            }
            long minute = (now.getTime() - then.getTime()) / 60000L;
            if (minute >= 1L) {
                return new StringBuilder(String.valueOf(minute)).append("分钟前").toString();
            }
            return "刚刚";
        }
        return sdf.format(then);
    }

    /**
     * 格式化消息时间
     *
     * @return 时间字串
     */
    public static String formatTime(String time) {
        Long long_time = new Long(time);
        // The input is in seconds, and time2 is the elapsed seconds. Because time2 / 60 <= 1 holds
        // for 0 to 119, up to 119 seconds shows "刚刚", while 120 shows "2分钟前". From 30 days
        // (2592000 s) on, the date is formatted from the seconds value times 1000.
        Long time2 = -long_time + System.currentTimeMillis() / 1000;

        if (time2 / 60 <= 1) {
            return "刚刚";
        } else if (time2 / 60 > 1 && time2 / 3600 < 1) {
            return new StringBuilder(String.valueOf(time2 / 60)).append("分钟前").toString();
        } else if (time2 / 3600 >= 1 && time2 / 86400 < 1) {
            return new StringBuilder(String.valueOf(time2 / 3600)).append("小时前").toString();
        } else if (time2 / 86400 >= 1 && time2 / 2592000 < 1) {
            return new StringBuilder(String.valueOf(time2 / 86400)).append("天前").toString();
        } else {
            long_time = new Long(time);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new Date(long_time.longValue() * 1000));
        }
    }

    /**
     * 格式化剩余时间
     *
     * @return 时间字串
     */
    public static String formatTimeToDay(String time) {
        // The input is in milliseconds, and time2 is the remaining seconds. Zero or past gives
        // "0天", 1 to 119 seconds gives the raw count such as "90秒", and from 30 days on, the
        // target's own date is shown.
        Long long_time = new Long(time) / 1000;
        Long time2 = long_time - System.currentTimeMillis() / 1000;

        if (time2 <= 0) {
            return "0天";
        } else if (time2 / 60 <= 1) {
            return time2 + "秒";
        } else if (time2 / 60 > 1 && time2 / 3600 < 1) {
            return new StringBuilder(String.valueOf(time2 / 60)).append("分钟").toString();
        } else if (time2 / 3600 >= 1 && time2 / 86400 < 1) {
            return new StringBuilder(String.valueOf(time2 / 3600)).append("小时").toString();
        } else if (time2 / 86400 >= 1 && time2 / 2592000 < 1) {
            return new StringBuilder(String.valueOf(time2 / 86400)).append("天").toString();
        } else {
            //超过30天直接显示日期
            long_time = new Long(time);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.format(new Date(long_time.longValue()));
        }
    }

    /**
     * 计算距指定时间剩余的天、时、分、秒
     *
     * @return 以 d、h、m、s 为键的两位数字串
     */
    public static Map<String, String> formatTimeDay(String time) {
        Map<String, String> dateHMapMap = new HashMap<>();
        dateHMapMap.put("d", "00");
        dateHMapMap.put("h", "00");
        dateHMapMap.put("m", "00");
        dateHMapMap.put("s", "00");
        // First tries the full default pattern, then a date-only pattern, both in GMT+8. If
        // neither parses or the moment has passed, all four keys stay "00".
        Date date = parseServerTime(time, "");
        if (date == null) {
            date = parseServerTime(time, "yyyy-MM-dd");
        }
        if (date == null) return dateHMapMap;
        long l = date.getTime();
        long time2 = (l - System.currentTimeMillis()) / 1000;
        if (time2 <= 0) return dateHMapMap;
        //天数
        long time2_d = time2 / (24 * 3600);
        if (time2_d < 10) {
            dateHMapMap.put("d", "0" + time2_d);
        }else{
            dateHMapMap.put("d", "" + time2_d);
        }
        //剩余小时数
        long time2_h = (time2 % (24 * 3600)) / 3600;
        if (time2_h < 10) {
            dateHMapMap.put("h", "0" + time2_h);
        }else{
            dateHMapMap.put("h", "" + time2_h);
        }
        //剩余分钟数
        long time2_m = (time2 % (24 * 3600) % 3600) / 60;
        if (time2_m < 10) {
            dateHMapMap.put("m", "0" + time2_m);
        }else{
            dateHMapMap.put("m", "" + time2_m);
        }
        //剩余秒数
        long time2_s = (time2 % (24 * 3600) % 3600) % 60;
        if (time2_s < 10) {
            dateHMapMap.put("s", "0" + time2_s);
        }else{
            dateHMapMap.put("s", "" + time2_s);
        }
        return dateHMapMap;
    }

    public static String formatTimeStr(String time) {
        Long long_time = new Long(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Input is epoch seconds, multiplied by 1000 for Date. A non-numeric string throws
        // NumberFormatException.
        return sdf.format(new Date(long_time.longValue() * 1000));
    }

    public static String formatTimeStr(String time, String format) {
        // Same seconds-based conversion as the one-argument overload, with the full default
        // pattern when format is empty.
        if (StringUtil.isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        Long long_time = new Long(time);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(long_time.longValue() * 1000));
    }


    /**
     * 时间转为单纯的日期
     * @param time
     * @return
     */
    public static String formatTimeDate(String time){
        if(StringUtil.isEmpty(time)){
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Keeps only the date part of a full "yyyy-MM-dd HH:mm:ss" string. Input in any other
            // shape is returned unchanged after the parse error is printed.
            return sdf.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }


    public static String dynamicTime(String time) {

        // Converts the text to a seconds string and then to a relative label. getTimeStateNew
        // treats 10-digit second values as seconds. Text that does not parse is returned
        // unchanged.
        String timeStamp = TimeFormatUtil.date2TimeStamp(time, "");
        if (timeStamp.isEmpty()) return time;
        String formatTime = getTimeStateNew(timeStamp);

        // When the label is one of the three day words, it appends the result of date2TimeStamp
        // with an "HH:mm" pattern. Otherwise it recomputes the label through getTimeStateNew.
        if ("今天".equals(formatTime) || "昨天".equals(formatTime) || "前天".equals(formatTime)) {
            return formatTime + TimeFormatUtil.date2TimeStamp(time, "HH:mm");
        } else {
            return getTimeStateNew(TimeFormatUtil.date2TimeStamp(time, ""));
        }
    }

    /**
     * @param nowTime  当前时间
     * @param selectTime  所选时间
     * @param format  时间格式
     * @return
     */
    public static boolean timeComparison(long nowTime, String selectTime, String format) {
        if (StringUtil.isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            // nowTime must be in epoch milliseconds to compare with getTime. The result is false
            // only when nowTime is earlier than selectTime, so a parse failure also returns true.
            long newTime = sdf.parse(selectTime).getTime();
            if (nowTime < newTime) {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }
}
