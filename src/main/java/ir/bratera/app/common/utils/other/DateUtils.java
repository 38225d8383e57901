/*
 * Parses and formats the server's "yyyy-MM-dd HH:mm:ss" date strings for display. It pulls single
 * fields, counts months, days and hours between a date and now, converts Gregorian days to Jalali
 * dates through JalaliCalendar, and builds countdown and "time ago" texts. Most parsing methods
 * make their own SimpleDateFormat in the device's default time zone, while getTimeInMillis,
 * getTimeInMillisFromTimeline, distanceWithLastActivityInHour and getServerFormatTime share the
 * static serverDateFormat. Most methods catch parse failures and return a fallback of 0, "", null,
 * false or the current time depending on the method, so callers must know which one applies. The
 * countdown helpers all go through getMillisTo and getTimeInMillis.
 */
package ir.bratera.app.common.utils.other;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;

import ir.bratera.app.R;
import ir.huri.jcal.JalaliCalendar;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    /**
     * Shared by the methods that parse or format with the fixed server pattern; it uses the
     * default locale and time zone.
     */
    public static final SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Hour of day, 0 to 23, in the default time zone; a parse failure also gives 0, which can't be
     * told apart from midnight.
     */
    public static int getHoursFromDate(String date) {
        try {
            DateFormat simpleDateFormatYear = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            Date dateFrom = simpleDateFormatYear.parse(date);
            calendar.setTime(dateFrom);
            return calendar.get(Calendar.HOUR_OF_DAY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Day of month, 1 to 31; 0 only on a parse failure.
     */
    public static int getDayFromDate(String date) {
        try {
            DateFormat simpleDateFormatYear = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            Date dateFrom = simpleDateFormatYear.parse(date);
            calendar.setTime(dateFrom);
            return calendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int getMonthFromDate(String date) {
        try {
            DateFormat simpleDateFormatYear = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            Date dateFrom = simpleDateFormatYear.parse(date);
            calendar.setTime(dateFrom);
            // Calendar months are zero-based, so January gives 0, the same value a parse failure
            // returns.
            return calendar.get(Calendar.MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Minute, 0 to 59; a parse failure gives 0 as well.
     */
    public static int getMinutesFromDate(String date) {
        try {
            DateFormat simpleDateFormatYear = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            Date dateFrom = simpleDateFormatYear.parse(date);
            calendar.setTime(dateFrom);
            return calendar.get(Calendar.MINUTE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Counts the whole months from date to now by stepping a Calendar forward one month at a time.
     */
    public static int getMonthsFromDate(String date) {
        int monthCount = 0;
        try {
            DateFormat simpleDateFormatYear = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            Date dateFrom = simpleDateFormatYear.parse(date);
            calendar.setTime(dateFrom);
            Date dateTo = new Date();
            while (calendar.getTime().before(dateTo)) {
                calendar.add(Calendar.MONTH, 1);
                monthCount ++;
            }
            // The loop always takes one step past now, so one step is taken back: a date 2.5
            // months ago steps 3 times and gives 2. A date not before now gives -1, and a parse
            // failure leaves 0.
            monthCount = monthCount - 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return monthCount;
    }

    public static String presenceTimeFromDate(String date) {
        int index = getMonthsFromDate(date);
        String time;
        int year, month;
        // Exactly 12 gives 1 year. 25 gives year 2 and month 1.
        if (index >= 12) {
            month = index % 12;
            year = index / 12;
        } else {
            month = index;
            year = 0;
        }
        time = "";
        if (year > 0)
            time = year + " سال";
        if (year > 0 && month > 0)
            time += " و ";
        // The month part ends with a space, so 14 months gives year 1, month 2 and a trailing
        // space.
        if (month > 0)
            time += month + " ماه ";
        // An index below 1 covers both 0 and the -1 that getMonthsFromDate returns for a date not
        // before now, and gives the fixed fallback string.
        return index >= 1 ? time :  "کمتر از یکماه";
    }

    /**
     * Adds days, or subtracts them when negative, through Calendar, which rolls over month and
     * year ends: 3 days after the 30th of a 31-day month is the 2nd of the next. The result is
     * written back in the same pattern, or "" on a parse failure.
     */
    public static String addDaysToStringDate(String date, int days) {
        try {
            SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date parsedDate=formatter.parse(date);
            Calendar c = Calendar.getInstance();
            c.setTime(parsedDate);
            c.add(Calendar.DATE, days);
            return formatter.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Shifts the date by days, drops the time of day and returns the Jalali year, month and day
     * joined by "/" without zero padding; "" on a parse failure.
     */
    public static String addDaysToDate(String date, int days) {
        try {
            Date parsedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date);
            Calendar c = Calendar.getInstance();
            c.setTime(parsedDate);
            c.add(Calendar.DATE, days);
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int dayOfMonth = c.get(Calendar.DATE);
            // A fresh GregorianCalendar built from these fields alone sits at midnight, so only
            // the day reaches the Jalali conversion.
            GregorianCalendar calendar = new GregorianCalendar(year, month, dayOfMonth);
            JalaliCalendar jalaliCalendar = new JalaliCalendar(calendar);
            return jalaliCalendar.getYear() + "/" + jalaliCalendar.getMonth() + "/" + jalaliCalendar.getDay();
        } catch (ParseException exception) {
            exception.printStackTrace();
        }

        return "";
    }

    /** A server date as the Jalali date that addDaysToDate writes; "" if it does not parse. */
    public static String formatDate(String date) {
        return date == null ? "" : addDaysToDate(date, 0);
    }

    /**
     * Same shift and conversion as addDaysToDate, but returns the calendar object; null on a parse
     * failure, so callers must check for it.
     */
    public static JalaliCalendar addDaysToDateAndGetJalaliDate(String date, int days) {
        try {
            Date parsedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date);
            Calendar c = Calendar.getInstance();
            c.setTime(parsedDate);
            c.add(Calendar.DATE, days);
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int dayOfMonth = c.get(Calendar.DATE);
            GregorianCalendar calendar = new GregorianCalendar(year, month, dayOfMonth);
            return new JalaliCalendar(calendar);
        } catch (ParseException exception) {
            exception.printStackTrace();
        }

        return null;
    }

    /**
     * True when more than days days have passed since date, with a started day counted as whole.
     * With days = 2, a date 2.1 days ago counts as 3 and gives true, while 1.5 days ago counts as
     * 2 and gives false. Parse failures give false, and future dates give false for any days of 0
     * or more.
     */
    public static boolean isTodayAfterSelectedDate(String date, int days) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date creationDate = format.parse(date);
            long differenceInDays = daysBetween(creationDate, new Date());
            return differenceInDays > days;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Counts one-day Calendar steps from fromDate until it is no longer before toDate, so a
     * partial day rounds up (2.5 days gives 3) and a fromDate at or after toDate gives 0. The loop
     * runs once per day of the gap.
     */
    public static long daysBetween(Date fromDate, Date toDate) {
        Calendar from = Calendar.getInstance();
        from.setTime(fromDate);
        Calendar to = Calendar.getInstance();
        to.setTime(toDate);
        long diff = 0;
        while (from.before(to)) {
            from.add(Calendar.DAY_OF_MONTH, 1);
            diff++;
        }
        return diff;
    }


    public static int distanceWithLastActivityInHour(String creationDateAndTime) {
        Date date = new Date();
        try {
            date = serverDateFormat.parse(creationDateAndTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If parsing failed, date is still now and the result is 0. toHours truncates, so 90
        // minutes gives 1, and a future date gives a negative count.
        long diff = new Date().getTime() - date.getTime();
        return (int) TimeUnit.MILLISECONDS.toHours(diff);
    }

    public static boolean isDateToday(String date){
        try {
            // parse reads only the leading date, so full server strings that carry a time also
            // work; the date is taken at local midnight.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return android.text.format.DateUtils.isToday(sdf.parse(date).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isDateYesterday(String date){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Yesterday's midnight plus one day falls on today, so isToday answers whether date
            // was yesterday.
            return android.text.format.DateUtils.isToday(sdf.parse(date).getTime() + android.text.format.DateUtils.DAY_IN_MILLIS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public static String elapsedTimeFormater(String time) {
        String elapsedTime = "کمتر از یکماه";

        if (time != null) {
            //Remove the leading designator character
            time = time.substring(1, time.length());

            // Letters become "-" and the first two numbers are taken, so "P1Y2M3D" becomes
            // "1-2-3-", giving year 1 and month 2. Input needs at least two numbers; zero years
            // and zero months give the fallback string.
            String[] timeSplited = time.replaceAll("[a-zA-Z]","-").split("-");
            int year = Integer.parseInt(timeSplited[0]);
            int month = Integer.parseInt(timeSplited[1]);

            elapsedTime = "";
            if (year > 0)
                elapsedTime = year + " سال";
            if (year > 0 && month > 0)
                elapsedTime += " و ";
            if (month > 0)
                elapsedTime += month + " ماه ";
            if (year < 1 && month < 1)
                elapsedTime = "کمتر از یکماه";
        }
        else {
            elapsedTime = "کمتر از یکماه";
        }
            return elapsedTime;
    }
    /**
     * Epoch millis of a server date. Null and unparseable input both fall back to the current
     * time, which makes getMillisTo about 0 for them.
     */
    public static long getTimeInMillis(String position) {
        if (position == null)
            return new Date().getTime();
        Date positionDate = new Date();
        try {
            positionDate = serverDateFormat.parse(position);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return positionDate.getTime();
    }
    /**
     * The timeline header (today, yesterday, this week, ...) of a time in millis, in the app's
     * language.
     */
    public static String elevateEventTimeLine(long millis) {
        return com.bratera.app.common.DateUtils.INSTANCE.elevateEventTimeLine(ir.bratera.app.App.getContext(), millis);
    }
    public static long getTimeInMillisFromTimeline(String position) {
        // Turns an ISO "T" separator into the space the server pattern expects, and parse ignores
        // any text after the seconds. position must not be null; an unparseable value gives the
        // current time.
        position = position.replace("T", " ");
        Date positionDate = new Date();
        try {
            positionDate = serverDateFormat.parse(position);
        } catch (ParseException ignored) {
            ignored.printStackTrace();
        }

        return positionDate.getTime();
    }
    /**
     * Takes the part before any "T" or whitespace, splits it on "-" into year, month and day, and
     * subtracts 1 from the month because GregorianCalendar months start at 0. Input without three
     * numeric parts throws. Returns the day, month name and year separated by spaces.
     */
    public static String getJalaliDateString(String position) {
        String[] date = position.split("T")[0].split("\\s")[0].split("-");
        JalaliCalendar calendar = new JalaliCalendar(new GregorianCalendar(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2])));
        return calendar.getDay() + " " + calendar.getMonthString() + " " + calendar.getYear();
    }
    /**
     * Same parsing as getJalaliDateString, but joins the year, month number and day with "/".
     */
    public static String getJalaliDateWithMonthNoString(String position) {
        String[] date = position.split("T")[0].split("\\s")[0].split("-");
        JalaliCalendar calendar = new JalaliCalendar(new GregorianCalendar(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2])));
        return calendar.getYear() + "/" +calendar.getMonth() + "/" + calendar.getDay();
    }
    /**
     * Same parsing, returning the calendar itself.
     */
    public static JalaliCalendar getJalaliDate(String position) {
        String[] date = position.split("T")[0].split("\\s+")[0].split("-");
        JalaliCalendar calendar = new JalaliCalendar(new GregorianCalendar(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2])));
        return calendar;
    }

    /**
     * Current time in the server pattern and the default time zone.
     */
    public static String getServerFormatTime() {
        Date positionDate = new Date();
        return serverDateFormat.format(positionDate);
    }

    /**
     * Whole hours and minutes left until date, with Locale.US forcing ASCII digits. Hours are not
     * capped at 24, and 3,725,000 ms left gives "01 : 02".
     */
    public static String countDownTimerWithOutSeconds(String date) {
        long timeElapseInMilliSecond = getMillisTo(date);
        long hours = timeElapseInMilliSecond / (60 * 60 * 1000);
        timeElapseInMilliSecond = timeElapseInMilliSecond % (60 * 60 * 1000);
        long minutes = timeElapseInMilliSecond / (60 * 1000);
        return String.format(Locale.US, "%02d", hours) + " : " + String.format(Locale.US, "%02d", minutes);
    }

    /**
     * Floors the remaining hours at "00". If startDate does not parse, no hours count as elapsed.
     * Digits use the default locale.
     */
    public static String getCountDownDateDiffInHour(String startDate, long countDownTimer) {
        String text = "";
        Long elapsed = DateUtils.getDateDiffsUntilNow(startDate, DateUtils.Unit.HOUR);
        // countDownTimer is a span in hours counted from startDate: with 48 and 5 hours elapsed,
        // the text is "43".
        long diff = countDownTimer - (elapsed != null ? elapsed : 0);
        if (diff > 0) {
            text = String.format("%02d", diff);
        } else {
            text = String.format("%02d", 0L);
        }
        return text;
    }

    /**
     * Like countDownTimerWithOutSeconds, but adds seconds and drops the spaces: 3,725,000 ms gives
     * "01:02:05".
     */
    public static String countDown(String date) {
        long timeElapseInMilliSecond = getMillisTo(date);
        long hours = timeElapseInMilliSecond / (60 * 60 * 1000);
        timeElapseInMilliSecond = timeElapseInMilliSecond % (60 * 60 * 1000);
        long minutes = timeElapseInMilliSecond / (60 * 1000);
        timeElapseInMilliSecond = timeElapseInMilliSecond % (60 * 1000);
        long seconds = timeElapseInMilliSecond / 1000;
        return String.format(Locale.US, "%02d", hours) + ":" + String.format(Locale.US, "%02d", minutes) + ":" + String.format(Locale.US, "%02d", seconds);
    }

    /**
     * Seconds left until date, truncated, as a decimal string; 1,999 ms gives "1".
     */
    public static String millToSecond(String date) {
        long timeElapseInMilliSecond = getMillisTo(date);
        return String.valueOf(TimeUnit.MILLISECONDS.toSeconds(timeElapseInMilliSecond));
    }

    /**
     * True only when datetime is strictly before now; null, unparseable and future values give
     * false.
     */
    public static boolean isReached(@Nullable String datetime) {
        if (datetime == null)
            return false;
        try {
            Date resolveTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(datetime);
            if (resolveTime == null) {
                return false;
            } else {
                return (resolveTime.getTime() - (new Date()).getTime()) < 0;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Positive while datetime is still ahead, negative once it has passed.
     */
    public static long getMillisTo(String datetime) {
        return DateUtils.getTimeInMillis(datetime) - new Date().getTime();
    }

    /** The group-buy screens' names of getMillisTo: the time left until a group's end. */
    public static long getTimeLeft(String datetime) {
        return getMillisTo(datetime);
    }

    /**
     * Another name for getMillisTo, with the same result.
     */
    public static long millisUntil(String datetime) {
        return getMillisTo(datetime);
    }

    /**
     * Time since myDate, truncated to whole days or hours and positive for past dates. A null unit
     * gives 0, and a parse failure gives null, which getCountDownDateDiffInHour treats as 0.
     */
    public static Long getDateDiffsUntilNow(String myDate, Unit unit) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long diff = new Date().getTime() - sdf.parse(myDate).getTime();
            if (unit == Unit.DAY) {
                return TimeUnit.MILLISECONDS.toDays(diff);
            } else if (unit == Unit.HOUR) {
                return TimeUnit.MILLISECONDS.toHours(diff);
            }
            return 0L;
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Days since an epoch-millis timestamp. Seconds are truncated first, then the day count is
     * rounded half up: 36 hours gives 1.5 and rounds to 2, while 11 hours gives 0.
     */
    public static Long elevateDays(long timestamp) {
        return Math.round((double) ((new Date(new Date().getTime() - timestamp)).getTime() / 1000) / 60 / 60 / 24);
    }

    /**
     * Granularity chosen for getDateDiffsUntilNow and getDateDiffsFromNow.
     */
    public enum Unit {DAY, HOUR}

    /** The shared date helper's day or hour difference from now; null when the date can't be parsed. */
    public static Long getDateDiffsFromNow(String toDate, Unit unit) {
        return com.bratera.app.common.DateUtils.INSTANCE.getDateDiffsFromNow(toDate, unit == Unit.DAY
                ? com.bratera.app.common.DateUtils.TimeType.Day : com.bratera.app.common.DateUtils.TimeType.Hour);
    }

    /**
     * Builds "time ago" text from an epoch-millis timestamp using string resources, with the
     * resource prefix and suffix placed around the value.
     */
    public static String elevate(long timestamp, Context context) {
        Resources r = context.getResources();
        Date date = new Date(new Date().getTime() - timestamp);
        double timestamps = (double) (date.getTime() / 1000);
        String suffix = "";
        String prefix;
        String value;
        long rounded;
        prefix = r.getString(R.string.time_ago_prefix);
        suffix = r.getString(R.string.time_ago_suffix);
        double minutes = timestamps / 60;
        double hours = minutes / 60;
        double days = hours / 24;
        // Months are fixed 30-day spans, and the years branch divides by twelve of them: 400 days
        // is 13.3 months, so it rounds 1.11 to 1.
        double months = days / 30;

        // Each band rounds within its own unit, so a band's limit can still show: 59.6 minutes
        // rounds to 60 minutes, and 24.4 hours shows as 24 hours. Future timestamps give negative
        // seconds and land in the seconds band.
        if (timestamps < 45) {
            value = r.getString(R.string.time_ago_seconds);
        }
        // minutes
        else if (minutes < 60) {
            rounded = Math.round(minutes);
            value = r.getString(R.string.time_ago_minutes, rounded);
        }
        // hours
        else if (hours < 25) {
            rounded = Math.round(hours);
            value = r.getString(R.string.time_ago_hours, rounded);
        }
        // days
        else if (days < 31) {
            rounded = Math.round(days);
            value = r.getString(R.string.time_ago_days, rounded);
        }
        // months
        else if (months < 13) {
            rounded = Math.round(months);
            value = r.getString(R.string.time_ago_months, rounded);
        }
        // years
        else {
            rounded = Math.round(months / 12);
            value = r.getString(R.string.time_ago_years, rounded);
        }

        // An empty prefix or suffix adds no space, and the final trim removes any spaces at the
        // edges that the resources carry.
        StringBuilder buf = new StringBuilder();
        if (prefix.length() > 0)
            buf.append(prefix).append(" ");
        buf.append(value);
        if (suffix.length() > 0)
            buf.append(" ").append(suffix);
        return buf.toString().trim();
    }
}
