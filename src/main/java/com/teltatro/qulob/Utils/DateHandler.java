package com.teltatro.qulob.Utils;

import com.teltatro.qulob.Classes.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers. Dates are read and written in Constants.TIME_ZONE; day values are the seconds at
 * the start of a day there, so consecutive days differ by 86400.
 */
public class DateHandler {

    private static SimpleDateFormat format(String pattern, Locale locale) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        format.setTimeZone(TimeZone.getTimeZone(Constants.TIME_ZONE));
        return format;
    }

    /**
     * Re-formats date from inPattern to outPattern, in the given locale (the default one when
     * null). Returns date unchanged when it does not parse.
     */
    public static String FormatDate4(String date, String inPattern, String outPattern, Locale locale) {
        try {
            Date parsed = format(inPattern, Locale.ENGLISH).parse(date);
            return format(outPattern, locale != null ? locale : Locale.getDefault()).format(parsed);
        } catch (Exception e) {
            return date;
        }
    }

    public static Date GetDateNow() {
        return new Date();
    }

    /**
     * Milliseconds since the epoch.
     */
    public static long GetDateTimeNowLong() {
        return System.currentTimeMillis();
    }

    /**
     * "yyyy-MM-dd" of the given moment.
     */
    public static String GetDateOnlyString(Date date) {
        return format("yyyy-MM-dd", Locale.ENGLISH).format(date);
    }

    /**
     * "hh:mm aa" of the given moment, in the default locale.
     */
    public static String GetTimeString(Date date) {
        return format("hh:mm aa", Locale.getDefault()).format(date);
    }

    /**
     * Seconds at the start of a "yyyy-MM-dd" day; 0 when it does not parse.
     */
    public static long GetDateOnlyLong(String date) {
        try {
            return format("yyyy-MM-dd", Locale.ENGLISH).parse(date).getTime() / 1000;
        } catch (Exception e) {
            return 0;
        }
    }

    public static long GetDateOnlyNowLong() {
        return GetDateOnlyLong(GetDateOnlyString(GetDateNow()));
    }

    /**
     * "HH:mm:ss" of a duration in seconds, e.g. 75 gives "00:01:15".
     */
    public static String ConvertSecondsToDayHourFormat(int seconds) {
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
