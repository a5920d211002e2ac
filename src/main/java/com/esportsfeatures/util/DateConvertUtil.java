package com.esportsfeatures.util;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Turns the server's UTC date texts into local display texts; bad input gives "", never an
 * exception.
 */
public class DateConvertUtil {

    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Reads value as UTC with inPattern (trailing text is ignored) and formats it in the device
     * time zone with outPattern.
     */
    public static String uTCToLocal(String inPattern, String outPattern, String value) {
        try {
            Date date = parseUtc(inPattern, value);
            return new SimpleDateFormat(outPattern, Locale.getDefault()).format(date);
        } catch (ParseException | RuntimeException e) {
            return "";
        }
    }

    /**
     * Local date and time of a poll, quiz or game start or end, with a 24-hour or 12-hour clock
     * as the device is set.
     */
    public static String conDateForPolls(Context context, String utc) {
        String timePattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
        return uTCToLocal(SERVER_PATTERN, "dd.MM.yyyy. " + timePattern, utc);
    }

    /**
     * Local kick-off time, with a 24-hour or 12-hour clock as the device is set.
     */
    public static String conDateWithTimeZoneTotime(Context context, String utc) {
        String timePattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
        return uTCToLocal(SERVER_PATTERN, timePattern, utc);
    }

    /**
     * Whole hours left until the UTC end time, "0" once it has passed.
     */
    public static String calculateTimeLeftForGames(String utcEnd) {
        try {
            long millisLeft = parseUtc(SERVER_PATTERN, utcEnd).getTime() - System.currentTimeMillis();
            return String.valueOf(Math.max(0, millisLeft / 3_600_000L));
        } catch (ParseException | RuntimeException e) {
            return "";
        }
    }

    /** A value with a time of day is read as UTC; a bare date (e.g. a birth date) stays the same day. */
    private static Date parseUtc(String pattern, String value) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        if (pattern.contains("H") || pattern.contains("h")) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return format.parse(value);
    }
}
