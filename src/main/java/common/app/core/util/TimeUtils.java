package common.app.core.util;

import core.app.common.util.DateFormatter;

/** The older post screen's name of the date helpers (DateFormatter). */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static long parseDate(String date) {
        return DateFormatter.parse(date);
    }

    public static String getRelativeTime(long millis) {
        return DateFormatter.toRelative(millis);
    }

    /** Whole days since a server date. */
    public static long elapsedSince(String date) {
        return DateFormatter.getDaysAgo(date);
    }
}
