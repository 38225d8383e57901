package core.app.common.util;

import java.text.ParseException;
import java.util.Date;

import ir.bratera.app.common.utils.other.DateUtils;

/** Formats the server's dates for the older view layer's rows. */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** A server date ("yyyy-MM-dd HH:mm:ss") as a Jalali date; "" if it does not parse. */
    public static String format(String date) {
        return DateUtils.formatDate(date);
    }

    /** A server date ("yyyy-MM-dd HH:mm:ss"), or null if it does not parse. */
    public static Date parseDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            synchronized (DateUtils.serverDateFormat) {
                return DateUtils.serverDateFormat.parse(date);
            }
        } catch (ParseException e) {
            return null;
        }
    }

    /** How long ago the date was ("5 minutes ago", in the device's language); "" for no date. */
    public static String toRelativeTime(Date date) {
        if (date == null) {
            return "";
        }
        return android.text.format.DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /** The review rows' name of format. */
    public static String formatDate(String date) {
        return format(date);
    }

    /** A server date, or a Date.toString() date, as epoch millis; now when it parses as neither. */
    public static long parse(String date) {
        if (date != null && !date.isEmpty() && Character.isLetter(date.charAt(0))) {
            try {
                return new java.text.SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", java.util.Locale.US).parse(date).getTime();
            } catch (java.text.ParseException e) {
                return System.currentTimeMillis();
            }
        }
        return ir.bratera.app.common.baseold.utils.DateUtils.parseServerTime(date);
    }

    /** Epoch millis as a Jalali date. */
    public static String format(long millis) {
        return format(ir.bratera.app.common.baseold.utils.DateUtils.serverDateFormat.format(new java.util.Date(millis)));
    }

    /** How long ago the epoch millis were, as words ("3 hours ago"). */
    public static String toRelative(long millis) {
        return ir.bratera.app.common.baseold.utils.DateUtils.timeAgo(millis);
    }

    /** Whole days since a server date (rounded). */
    public static long getDaysAgo(String date) {
        return ir.bratera.app.common.baseold.utils.DateUtils.daysSince(parse(date));
    }
}
