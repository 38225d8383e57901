// Stand-in for the Persian date picker's date holder (com.mitavo.sundatepicker.components.DateItem), a renamed
// library that the tree lacks. It holds a Jalali date, today at first.
package com.mitavo.sundatepicker.components;

import java.util.Calendar;

import ir.huri.jcal.JalaliCalendar;

public class DateItem {

    private int day;
    private int month;
    private int year;

    public DateItem() {
        JalaliCalendar today = new JalaliCalendar();
        setDate(today.getDay(), today.getMonth(), today.getYear());
    }

    public void setDate(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    /** The same day in the Gregorian calendar. */
    public Calendar getCalendar() {
        JalaliCalendar jalali = new JalaliCalendar();
        jalali.setYear(year);
        jalali.setMonth(month);
        jalali.setDay(day);
        return jalali.toGregorian();
    }
}
