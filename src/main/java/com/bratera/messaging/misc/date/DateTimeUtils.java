/*
 * Wraps one java.util.Date and answers display questions about it: whether it falls on the same
 * day as another date, today or yesterday, its hour and minute as two-digit text, its Iranian
 * calendar date and its epoch millis. An instance comes from a Date directly or from parsing text
 * with a pattern, and when parsing fails the field stays null, so each query falls back to false,
 * null or 0. A static helper maps a response time to one of a fixed set of labels.
 */
package com.bratera.messaging.misc.date;

import android.annotation.SuppressLint;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtils {
    /**
     * Null when parsing failed; every query below checks it before use.
     */
    public Date date;

    @SuppressLint("SimpleDateFormat")
    public DateTimeUtils(String dateTime, String format) {
        try {
            SimpleDateFormat dateTimeFormat = new SimpleDateFormat(format);
            // On a ParseException the stack trace is printed and date keeps its null default
            // rather than the constructor throwing.
            date = dateTimeFormat.parse(dateTime);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
    }

    public DateTimeUtils(Date date) {
        this.date = date;
    }

    public static DateTimeUtils fromDate(Date date) {
        return new DateTimeUtils(date);
    }

    public static DateTimeUtils fromDateAndTime(String dateTime) {
        // Expects text such as "2020-01-05 14:30:00", with hours on a 24-hour clock.
        return new DateTimeUtils(dateTime, "yyyy-MM-dd HH:mm:ss");
    }

    @SuppressLint("SimpleDateFormat")
    public boolean equals(Date date) {
        if (this.date != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            return dateFormat.format(this.date).equals(dateFormat.format(date));
        } else {
            return false;
        }
    }

    public boolean isToday() {
        if (date != null) {
            return DateUtils.isToday(date.getTime());
        } else {
            return false;
        }
    }

    public boolean isYesterday() {
        if (date != null) {
            // Moving the time one day forward and asking whether that lands today tells whether
            // the original time was yesterday.
            return DateUtils.isToday(date.getTime() + DateUtils.DAY_IN_MILLIS);
        } else {
            return false;
        }
    }

    public String getIranianDate() {
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.MONTH counts from 0, so +1 passes January as 1.
            IranianCalendarTool iranianCalendarTool = new IranianCalendarTool(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            return iranianCalendarTool.getIranianDate();
        } else {
            return null;
        }
    }

    public Date getDate() {
        return date;
    }

    public String getHours() {
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int hours = calendar.get(Calendar.HOUR_OF_DAY);
            // HOUR_OF_DAY runs 0 to 23 and single digits get a leading zero: 7 gives "07", 14
            // gives "14".
            return hours > 9 ? String.valueOf(hours) : "0" + hours;
        } else {
            return null;
        }
    }

    public String getMinutes() {
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int minutes = calendar.get(Calendar.MINUTE);
            return minutes > 9 ? String.valueOf(minutes) : "0" + minutes;
        } else {
            return null;
        }
    }

    public long getMillis() {
        return date != null ? date.getTime() : 0;
    }

    /**
     * Picks the first band whose upper limit time is below, with limits 60, 120, 180, 600, 1800,
     * 3600, 10800, 21600, 43200 and 86400; 700 passes 600 and is under 1800, so it gets the fifth
     * label.
     */
    public static String getAvgUserResponseTime(float time) {
        if (time < 60) {
            return "کمتر از 1 دقیقه";
        } else if (time < 120) {
            return "کمتر از 2 دقیقه";
        } else if (time < 180) {
            return "کمتر از 3 دقیقه";
        } else if (time < 600) {
            return "کمتر از 10 دقیقه";
        } else if (time < 1800) {
            return "بین 10 تا 30 دقیقه";
        } else if (time < 3600) {
            return "کمتر از 1 ساعت";
        } else if (time < 3600 * 3) {
            return "کمتر از 3 ساعت";
        } else if (time < 3600 * 6) {
            return "کمتر از 6 ساعت";
        } else if (time < 3600 * 12) {
            return "کمتر از 12 ساعت";
        } else if (time < 3600 * 24) {
            return "کمتر از یک روز";
        } else if (time >= 3600 * 24) {
            return "بیشتر از یک روز";
        } else {
            return "";
        }
    }
}
