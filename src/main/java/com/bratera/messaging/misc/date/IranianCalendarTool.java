package com.bratera.messaging.misc.date;

import java.util.GregorianCalendar;

import ir.huri.jcal.JalaliCalendar;

/**
 * Turns a Gregorian date (month 1-12) into its Iranian (Jalali) date.
 */
public class IranianCalendarTool {
    private final JalaliCalendar jalali;

    public IranianCalendarTool(int year, int month, int day) {
        jalali = new JalaliCalendar(new GregorianCalendar(year, month - 1, day));
    }

    /** The Iranian date as year/month/day, unpadded. */
    public String getIranianDate() {
        return jalali.getYear() + "/" + jalali.getMonth() + "/" + jalali.getDay();
    }
}
