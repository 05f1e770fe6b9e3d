/*
 * Date and number formatting for display: the current time in several patterns, server timestamps
 * reformatted and turned into relative Chinese texts, ages in years and months from birthdays,
 * fen-to-yuan prices, and durations. Every formatter uses Locale.CHINA and the device's default
 * time zone.
 */
package com.garrolia.library.utils;

import android.content.Context;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * A new formatter on each call, so callers share no formatter state.
     */
    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /** today, yyyy-MM-dd */
    public static String getDate() {
        return now("yyyy-MM-dd");
    }

    public static String getDateTime() {
        return now("yyyy-MM-dd HH:mm:ss");
    }

    public static String getCurrentTimeFormatHour() {
        return now("yyyy-MM-dd HH");
    }

    /** server time (yyyy-MM-ddTHH:mm:ss...) as yyyy/MM/dd HH:mm:ss */
    public static String DateString2formatString(String time) {
        // Null or text shorter than 19 chars is returned unchanged. Otherwise the first 19 chars
        // are kept, which drops fractions or zone suffixes, '-' becomes '/' and 'T' becomes a
        // space.
        if (time == null || time.length() < 19) return time;
        return time.substring(0, 19).replace('-', '/').replace('T', ' ');
    }

    /** yyyy/MM/dd HH:mm:ss as a text relative to now */
    public static String formationDate(String time) {
        try {
            // Any failure, including a null or malformed time, returns the input unchanged.
            return getTimeFormatText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA).parse(time));
        } catch (Exception e) {
            return time;
        }
    }

    public static String getTimeFormatText(Date date) {
        // Whole minutes since date: 90 gives 1小时前 and 3000 gives 3000/1440 = 2天前. A future date
        // makes diff negative and yields 刚刚.
        long diff = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (diff < 1) return "刚刚";
        if (diff < 60) return diff + "分钟前";
        if (diff < 24 * 60) return diff / 60 + "小时前";
        if (diff < 30 * 24 * 60) return diff / (24 * 60) + "天前";
        // From 30 days on, the plain date is shown instead of a relative text.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /** age between two yyyy-MM-dd dates, e.g. "3岁2个月" */
    public static String getAge(String birthday, String today) {
        try {
            Calendar b = Calendar.getInstance(), t = Calendar.getInstance();
            b.setTime(dateFormat.parse(birthday));
            t.setTime(dateFormat.parse(today));
            // Born in month 3 on day 20 and measured in month 5 on day 10 two years later: 24 + 5
            // - 3 = 26 months.
            int months = (t.get(Calendar.YEAR) - b.get(Calendar.YEAR)) * 12 + t.get(Calendar.MONTH) - b.get(Calendar.MONTH);
            // The month is not yet complete, so 26 drops to 25, which gives 2岁1个月.
            if (t.get(Calendar.DAY_OF_MONTH) < b.get(Calendar.DAY_OF_MONTH)) months--;
            // A birthday after today gives an empty string.
            if (months < 0) return "";
            // Whole years omit the month part (24 gives 2岁); under a year gives 0岁 and the months.
            return months / 12 + "岁" + (months % 12 == 0 ? "" : months % 12 + "个月");
        } catch (ParseException e) {
            return "";
        }
    }

    public static String getDataCha(String birthday, String date) {
        return getAge(birthday, date);
    }

    public static int getAgeByBirth(String birthday) {
        String age = getAge(getStrBirthday(birthday), getDate());
        // Takes the number before 岁; an empty result from getAge gives 0.
        return age.contains("岁") ? Integer.parseInt(age.substring(0, age.indexOf("岁"))) : 0;
    }

    /** birthday as yyyy-MM-dd */
    public static String getStrBirthday(String birthday) {
        // Both yyyy/MM/dd and yyyy-MM-dd prefixes normalise to yyyy-MM-dd; a shorter input gives
        // "", which getAge cannot parse and so maps to "".
        if (birthday == null || birthday.length() < 10) return "";
        return birthday.substring(0, 10).replace('/', '-');
    }

    /** price in fen as yuan */
    public static String changeF2Y(Context context, String fen) {
        // Dividing by 100 always terminates, so no rounding error is thrown; "1999" gives 19.99
        // and "5" gives 0.05. Text that is not a number throws NumberFormatException.
        return new BigDecimal(fen).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    /** seconds as mm:ss or HH:mm:ss */
    public static String formatSeconds(int seconds) {
        // 3725 gives h=1, m=2, s=5, which prints 01:02:05; 125 prints 02:05.
        int h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s) : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    /** seconds as a text like 1小时2分3秒 */
    public static String cal(int seconds) {
        int h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        // 3605 gives 1小时0分5秒, 65 gives 1分5秒 and 5 gives 5秒; minutes are printed whenever hours
        // are.
        return (h > 0 ? h + "小时" : "") + (h > 0 || m > 0 ? m + "分" : "") + s + "秒";
    }
}
