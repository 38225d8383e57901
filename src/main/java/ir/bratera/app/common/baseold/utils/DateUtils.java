/*
 * Static helpers that parse server timestamps in "yyyy-MM-dd HH:mm:ss" form, measure intervals to
 * or from now, and render them as countdowns, relative labels, Jalali dates or Persian durations.
 * Parsing uses the default time zone. For several helpers, a parse failure becomes a fallback
 * value such as 0, "", null or the current time instead of an exception. Labels come from string
 * resources through App.getInstance(). Some helpers build on others: formatCountdownTime uses
 * millisUntil and parseServerTime, formatCountdownHours uses elapsedSince, formatPersianDuration
 * uses monthsSince, and isOlderThan and hoursUntil use daysBetween.
 */
package ir.bratera.app.common.baseold.utils;

import android.content.res.Resources;

import ir.bratera.app.App;
import ir.bratera.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ir.huri.jcal.JalaliCalendar;

public class DateUtils {

    /**
     * Shared by hoursSince, now and parseServerTime; it uses the default locale and time zone.
     */
    public static final SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Milliseconds of a server time ("2021-01-30 12:00:00") or of a Date's own text ("Sat Jan 30 12:00:00 GMT 2021");
     * 0 when it is neither.
     */
    public static long toTimestamp(String date) {
        // The server pattern is tried first, then the Date.toString pattern. Locale.US lets
        // English day and month names parse, and the NullPointerException catch makes null input
        // return 0.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "EEE MMM dd HH:mm:ss zzz yyyy"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, java.util.Locale.US).parse(date).getTime();
            } catch (ParseException | NullPointerException ignored) {
            }
        }
        return 0;
    }

    /**
     * Adding 3 days to the 30th of a 31-day month gives the 2nd of the next month at the same
     * time. Unparseable text gives "".
     */
    public static String addDays(String timelineDate,int days){
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date=format.parse(timelineDate);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.add(Calendar.DATE, days);
            return format.format(cal.getTime());
        }catch (ParseException e){
            e.printStackTrace();
        }
        return "";

    }

    /**
     * Hours are not wrapped at 24: 90,061,000 ms (one day, 1 h, 1 min, 1 s) renders as "25:01:01".
     */
    public static String formatCountdownTime(String timelineDate) {
        long deadline = millisUntil(timelineDate);
        long diffSeconds = deadline / 1000 % 60;
        long diffMinutes = deadline / (60 * 1000) % 60;
        long diffHours = deadline / (60 * 60 * 1000);

        return String.format(Locale.US, "%02d", diffHours)+':'+
        String.format(Locale.US, "%02d", diffMinutes)+':'+
        String.format(Locale.US, "%02d", diffSeconds);
    }

    /**
     * Steps one calendar day at a time while one is still before two, so any partial day counts as
     * a whole one. For example, 10:00 one day and 10:01 the next gives 2. The result is 0 when one
     * is not before two, and the loop runs once per day of the span.
     */
    public static long daysBetween(Date one, Date two) {
        long difference = 0;
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(one);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(two);
        while (calendar1.before(calendar2)) {
            difference++;
            calendar1.add(Calendar.DATE, 1);
        }
        return difference;
    }

    /**
     * An unparseable date leaves date at now, giving 0. Hours are truncated toward zero, and a
     * future date gives a negative count.
     */
    public static int hoursSince(String timelineDate) {
        Date date = new Date();
        try {
            date = serverDateFormat.parse(timelineDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Date now = new Date();
        long diff = now.getTime() - date.getTime();
        return (int) TimeUnit.MILLISECONDS.toHours(diff);

    }

    /**
     * millis is an absolute timestamp; subtracting it from now leaves a Date whose getTime is the
     * elapsed duration.
     */
    public static String timeAgo(long millis) {
        Date date = new Date((new Date()).getTime() - millis);

        Resources resources = App.getInstance().getResources();
        String timeAgoPrefix = resources.getString(R.string.time_ago_prefix);
        String timeAgoSuffix = resources.getString(R.string.time_ago_suffix);

        // The division happens on long before widening, so seconds are whole numbers.
        double seconds = date.getTime() / 1000;
        double minutes = seconds / 60;
        double hours = minutes / 60;
        double days = hours / 24;
        double months = days / 30;

        Long relativeAmount;
        String relativeLabel;

        // Thresholds run in order: under 45 s gives a label with no number, then minutes under 60,
        // hours under 25, days under 31, and 30-day months under 13, else years. For example, 2
        // hours gives seconds 7200, minutes 120 and hours 2, so the hours label gets 2. A 50 s gap
        // falls in the minutes branch and rounds to 1.
        if (seconds < 45) {
            relativeLabel = resources.getString(R.string.time_ago_seconds);
        } else if (minutes < 60) {
            relativeAmount = Math.round(minutes);
            relativeLabel = resources.getString(R.string.time_ago_minutes, relativeAmount);
        } else if (hours < 25) {
            relativeAmount = Math.round(hours);
            relativeLabel = resources.getString(R.string.time_ago_hours, relativeAmount);
        } else if (days < 31) {
            relativeAmount = Math.round(days);
            relativeLabel = resources.getString(R.string.time_ago_days, relativeAmount);
        } else if (months < 13) {
            relativeAmount = Math.round(months);
            relativeLabel = resources.getString(R.string.time_ago_months, relativeAmount);
        } else {
            relativeAmount = Math.round(months / 12);
            relativeLabel = resources.getString(R.string.time_ago_years, relativeAmount);
        }

        StringBuilder builder = new StringBuilder();
        // Prefix and suffix are joined with a space only when the resource is non-empty.
        if (timeAgoPrefix.length() > 0)
            builder.append(timeAgoPrefix).append(" ");
        builder.append(relativeLabel);
        if (timeAgoSuffix.length() > 0)
            builder.append(" ").append(timeAgoSuffix);

        return builder.toString().trim();
    }

    /**
     * Elapsed days are rounded to the nearest whole day: 36 hours is 1.5 days, which becomes 2.
     */
    public static Long daysSince(long milliSeconds) {
        Date date = new Date((new Date()).getTime() - milliSeconds);
        double days = date.getTime() / 1000 / 60.0 / 60.0 / 24.0;
        return Math.round(days);
    }

    /**
     * Elapsed time under 18 hours is today. After that, rounded days below 2 give yesterday and
     * below 8 give week, and up to 30 days gives month. Beyond that, rounded 30-day months below 2
     * (year/6) give the "ago month" label and anything more gives previously. For example, 20
     * hours rounds to 1 day, which is yesterday; 40 days is 1.33 months, which is the "ago month"
     * label; and 70 days is 2.33 months, which is previously.
     */
    public static String relativeDayLabel(long milliSeconds) {
        Date date = new Date((new Date()).getTime() - milliSeconds);

        Resources resources = App.getInstance().getResources();

        double seconds = date.getTime() / 1000;
        double minutes = seconds / 60;
        double hours = minutes / 60;
        double days = hours / 24;
        double months = days / 30;
        long  year = 12;
        String relativeLabel;
        if (hours < 18) {
            relativeLabel = resources.getString(R.string.time_today);
        } else if (Math.round(Math.round(days)) < 2) {
            relativeLabel = resources.getString(R.string.time_yesterday);
        }else if (Math.round(Math.round(days)) < 8) {
            relativeLabel = resources.getString(R.string.time_week);
        } else if (7 < Math.round(days) && Math.round(days) < 31){
            relativeLabel = resources.getString(R.string.time_month);
        } else if(Math.round(months) < year/6){
            relativeLabel = resources.getString(R.string.time_ago_month);
        }else if(Math.round(months) >= year/6){
            relativeLabel = resources.getString(R.string.time_previously);
        }else {
            relativeLabel = "";
        }


        return relativeLabel.trim();
    }
    /**
     * Gives the hours left in a window of the given length that started at endDate, floored at 0.
     * For example, a start 5 hours ago with hours 24 gives "19". An unparseable endDate counts as
     * 0 elapsed, so the full length is shown.
     */
    public static String formatCountdownHours(String endDate,long hours) {
        Long elapsed = elapsedSince(endDate,Unit.HOUR);
        long deadline = elapsed != null ? elapsed : 0;


        return String.format("%02d", (hours-deadline)>0 ? (hours-deadline):0);
    }

    /**
     * With Unit.DAY, partial days are counted through daysBetween, so a past event gives 0. With
     * Unit.HOUR, the value truncates toward zero and goes negative for past events. A parse
     * failure, including null, returns null.
     */
    public static Long hoursUntil(String timelineDate, Unit unit) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date eventDate = format.parse(timelineDate);
            Date now = new Date();
            long milliseconds = eventDate.getTime() - now.getTime();
            long elapsed = 0;
            if (unit == Unit.DAY) {
                elapsed = daysBetween(now, eventDate);
            } else if (unit == Unit.HOUR) {
                elapsed = TimeUnit.MILLISECONDS.toHours(milliseconds);
            }

            return elapsed;

        } catch (Exception e) {
            return null;
        }
    }



        /**
         * Mirrors hoursUntil in the other direction, using TimeUnit truncation for both units: 47
         * hours ago gives 1 for DAY and 47 for HOUR. A failure gives null.
         */
        public static Long elapsedSince(String timelineDate, Unit unit) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date eventDate = format.parse(timelineDate);
            Date now = new Date();
            long milliseconds = now.getTime() - eventDate.getTime();
            long elapsed = 0;
            if (unit == Unit.DAY) {
                elapsed = TimeUnit.MILLISECONDS.toDays(milliseconds);
            } else if (unit == Unit.HOUR) {
                elapsed = TimeUnit.MILLISECONDS.toHours(milliseconds);
            }

            return elapsed;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns 0 on failure, which no real day of month uses.
     */
    public static int dayOfMonth(String timelineDate) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar cal = Calendar.getInstance();

            cal.setTime(format.parse(timelineDate));

            return cal.get(Calendar.DAY_OF_MONTH);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns 0 on failure, which is also the value for midnight.
     */
    public static int hourOfDay(String timelineDate) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar cal = Calendar.getInstance();

            cal.setTime(format.parse(timelineDate));

            return cal.get(Calendar.HOUR_OF_DAY);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Only the text before the first whitespace is used, split on "-", so the time is ignored. The
     * month is reduced by one because GregorianCalendar months start at 0. Malformed or null input
     * throws instead of returning a fallback.
     */
    public static JalaliCalendar toPersianDate(String serverDateTime) {

        String[] date = serverDateTime.split("\\s+")[0].split("-");

        JalaliCalendar persianDate = new JalaliCalendar(new GregorianCalendar(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2])));


        return persianDate;

    }

    public static String formatPersianDateLong(String serverDateTime) {

        String[] date = serverDateTime.split("\\s")[0].split("-");

        JalaliCalendar persianDate = new JalaliCalendar(new GregorianCalendar(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2])));


        // Renders day, month name and year, separated by spaces.
        return persianDate.getDay() + " " + persianDate.getMonthString() + " " + persianDate.getYear();

    }


    public static String formatPersianDateSlash(String serverDateTime) {

        String[] date = serverDateTime.split("\\s")[0].split("-");

        JalaliCalendar persianDate = new JalaliCalendar(new GregorianCalendar(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2])));


        return persianDate.getYear() + "/" + persianDate.getMonth() + "/" + persianDate.getDay();

    }


    /**
     * parseServerTime maps null or unparseable input to now, so those cases give roughly 0.
     */
    public static long millisUntil(String timelineDate) {
        return parseServerTime(timelineDate) - (new Date()).getTime();
    }



    /**
     * Steps one month at a time from the start until it is no longer before now, then subtracts
     * one to count whole months. A start two months and five days back steps three times and
     * returns 2. A future start returns -1, and a failure returns 0.
     */
    public static int monthsSince(String date){
        int months = 0;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar startCal = Calendar.getInstance();
            startCal.setTime(format.parse(date));
            Date now = new Date();
                while (startCal.getTime().before(now)) {
                startCal.add(Calendar.MONTH, 1);
                months++;
            }


        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }


        return months-1;

    }


    /**
     * Output uses the server pattern, so parseServerTime can read it back.
     */
    public static String now() {
        Date now = new Date();
        return serverDateFormat.format(now);
    }


    /**
     * Null or unparseable input yields the current time, so callers see no elapsed time rather
     * than an error.
     */
    public static long parseServerTime(String timelineDate) {

        if (timelineDate == null) {
            return (new Date()).getTime();
        }

        Date date = new Date();
        try {
            date = serverDateFormat.parse(timelineDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date.getTime();
    }


    /**
     * The test is strictly greater than, using daysBetween, which counts partial days. Three days
     * and one minute ago with days 3 gives 4, so true; exactly three days gives 3, so false. A
     * failure gives false.
     */
    public static boolean isOlderThan(String stringDate, int days){
        long daysBetween = 0;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = format.parse(stringDate);
            Date now = new Date();
            daysBetween = daysBetween(date, now);

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return daysBetween > days;
    }


    public static String formatPersianDuration(String date) {

        int monthDiff = monthsSince(date);

        int months;
        int years;
        // Years are split out only above 12, so exactly 12 months renders as months alone, while
        // 25 renders as 2 years and 1 month joined by the conjunction. Zero or negative input
        // gives "".
        if (monthDiff > 12) {
            months = monthDiff % 12;
            years = monthDiff / 12;
        } else {
            months = monthDiff;
            years = 0;
        }


        String msg = "";
        if (years > 0)
            msg = years+" سال";
        if (years > 0 && months > 0)
            msg += " و ";
        if (months > 0)
            msg += months+" ماه ";


        return msg;

    }


    /**
     * Selects the granularity for hoursUntil and elapsedSince; any other value leaves the result
     * at 0.
     */
    public enum Unit {
        DAY,
        HOUR,
    }


}
