/*
 * Converts between Date values and display or ISO-style strings, and formats durations. Each
 * formatter is created inside its method with Locale.US, so month names and AM/PM are English and
 * no instance is shared between calls or threads. prettyDuration takes its interval in seconds,
 * while standardDuration takes milliseconds.
 */
package com.quanolin.app.mobile.components.extensions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeExtension {

    /**
     * The Z is matched as a literal letter, not an offset, so the text is read in the formatter's
     * default time zone; a string that does not fit the pattern throws ParseException.
     */
    public static Date fromISO8601(String date) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).parse(date);
    }

    /**
     * Writes in the default time zone and appends a literal Z.
     */
    public static String toISO8601(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).format(date);
    }

    public static String prettyDate(Date date) {
        return new SimpleDateFormat("MMM dd, yyyy", Locale.US).format(date);
    }

    public static String prettyTime(Date date) {
        return new SimpleDateFormat("hh:mm a", Locale.US).format(date);
    }

    public static String prettyDateTime(Date date) {
        return new SimpleDateFormat("MMM dd, yyyy - hh:mm a", Locale.US).format(date);
    }

    /**
     * Whole seconds since the epoch, truncated: 1234567 ms gives 1234.
     */
    public static String prettyTimestamp(Date date) {
        long timestamp = date.getTime() / 1000L;
        return String.valueOf(timestamp);
    }

    /**
     * The interval is rounded up to whole seconds, and then only the largest units are shown: 45.1
     * gives 46s, 90 gives 1m, 7200 gives 2h, and 3725.2 gives 1:02 with the seconds dropped.
     * Inputs that fit no branch, such as -70 (hours 0, minutes -1), keep 0s.
     */
    public static String prettyDuration(double interval) {

        long totalSeconds = (long) Math.ceil(interval);
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String formattedDuration = "0s";
        if (hours == 0 && minutes == 0) {
            formattedDuration = String.format(Locale.US, "%ds", seconds);
        } else if (hours == 0 && minutes > 0) {
            formattedDuration = String.format(Locale.US, "%dm", minutes);
        } else if (hours > 0 && minutes == 0) {
            formattedDuration = String.format(Locale.US, "%dh", hours);
        } else if (hours > 0 && minutes > 0) {
            formattedDuration = String.format(Locale.US, "%d:%02d", hours, minutes);
        }

        return formattedDuration;

    }

    public static String standardDuration(double interval) {
        return standardDuration(interval, false);
    }

    /**
     * The interval is truncated to whole milliseconds, and hours wrap at 24. 3723456 gives
     * 01:02:03, or 01:02:03.45 with milliseconds, where the hundredths come from 456 / 10. Zero or
     * negative input returns 00:00:00.0 whichever flag is set.
     */
    public static String standardDuration(double interval, boolean milliseconds) {

        if (interval <= 0) return "00:00:00.0";

        long src = (long) interval;
        long ms = (src % 1000);
        long ss = (src / 1000) % 60;
        long mm = (src / (1000 * 60)) % 60;
        long hh = (src / (1000 * 60 * 60)) % 24;

        String time;
        if (milliseconds) {
            time = String.format(Locale.US, "%02d:%02d:%02d" + "." + "%02d", hh, mm, ss, ms / 10);
        } else {
            time = String.format(Locale.US, "%02d:%02d:%02d", hh, mm, ss);
        }

        return time;

    }
}
