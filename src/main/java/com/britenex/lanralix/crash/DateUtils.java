package com.britenex.lanralix.crash;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Date and time formatting by the app's format indexes, and field changes on millisecond times.
 */
public class DateUtils {

    /**
     * Date formats by index (pref format_date1, default 7). Each name is its full date pattern;
     * monthDayPatterns and monthPatterns hold the short forms of the same format.
     */
    public static final String[] dateFormatNames = {
        "MM/dd/yyyy", "dd/MM/yyyy", "yyyy/MM/dd", "MM-dd-yyyy",
        "dd-MM-yyyy", "yyyy-MM-dd", "dd.MM.yyyy", "MMM d, yyyy"
    };
    public static final String[] dateFormatValues = {"0", "1", "2", "3", "4", "5", "6", "7"};
    static final String[] monthDayPatterns = {
        "MM/dd", "dd/MM", "MM/dd", "MM-dd", "dd-MM", "MM-dd", "dd.MM", "MMM d"
    };
    static final String[] monthPatterns = {
        "MM/yyyy", "MM/yyyy", "yyyy/MM", "MM-yyyy", "MM-yyyy", "yyyy-MM", "MM.yyyy", "MMMM yyyy"
    };

    /** Time formats by index (pref format_time1): 0 = 12-hour, 1 = 24-hour. */
    public static final String[] timeFormatNames = {"12-hour", "24-hour"};
    public static final String[] timeFormatValues = {"0", "1"};

    /** Log form, e.g. 2024-03-05 14:07:09. */
    public static String formatDateTime(long ms) {
        return fmt("yyyy-MM-dd HH:mm:ss", ms);
    }

    public static String formatTime(int style, long ms) {
        return formatTime(style, ms, "h:mm a");
    }

    /** Style 0 uses the given 12-hour pattern, style 1 HH:mm. */
    public static String formatTime(int style, long ms, String pattern) {
        return fmt(style == 1 ? "HH:mm" : pattern, ms);
    }

    public static String formatDate(int style, long ms) {
        return fmt(dateFormatNames[style], ms);
    }

    public static String formatMonthDay(int style, long ms) {
        return fmt(monthDayPatterns[style], ms);
    }

    public static String formatMonth(int style, long ms) {
        return fmt(monthPatterns[style], ms);
    }

    public static String formatPattern(Context ctx, String pattern, long ms) {
        return fmt(pattern, ms);
    }

    static String fmt(String pattern, long ms) {
        return new SimpleDateFormat(pattern).format(ms);
    }

    /** The same day as ms at the given clock time. */
    public static long setTimeOfDay(long ms, int hour, int minute, int second, int milli) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, second);
        c.set(Calendar.MILLISECOND, milli);
        return c.getTimeInMillis();
    }

    /** The day of date at the clock time of time. */
    public static long combineDateAndTime(long date, long time) {
        Calendar t = Calendar.getInstance();
        t.setTimeInMillis(time);
        return setTimeOfDay(date, t.get(Calendar.HOUR_OF_DAY), t.get(Calendar.MINUTE),
                t.get(Calendar.SECOND), t.get(Calendar.MILLISECOND));
    }

    /** Sets year, month (0-based), day, hour and minute; a field given as -1 is kept. */
    public static long setDate(long ms, int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        if (year != -1) c.set(Calendar.YEAR, year);
        if (month != -1) c.set(Calendar.MONTH, month);
        if (day != -1) c.set(Calendar.DAY_OF_MONTH, day);
        if (hour != -1) c.set(Calendar.HOUR_OF_DAY, hour);
        if (minute != -1) c.set(Calendar.MINUTE, minute);
        return c.getTimeInMillis();
    }
}
