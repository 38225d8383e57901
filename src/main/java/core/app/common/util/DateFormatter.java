package core.app.common.util;

import ir.bratera.app.common.utils.other.DateUtils;

/** Formats the server's dates for the older view layer's rows. */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** A server date ("yyyy-MM-dd HH:mm:ss") as a Jalali date; "" if it does not parse. */
    public static String format(String date) {
        return DateUtils.formatDate(date);
    }

    /** The review rows' name of format. */
    public static String formatDate(String date) {
        return format(date);
    }
}
