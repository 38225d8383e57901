// Stand-in for the Persian date picker's limit date under its shipped name (com.mitavo.sundatepicker.components.b_2).
package com.mitavo.sundatepicker.components;

import java.util.Calendar;
import java.util.GregorianCalendar;

import ir.huri.jcal.JalaliCalendar;

public class b_2 extends DateItem {

    /** The same day as the given Gregorian calendar. */
    public b_2(Calendar calendar) {
        JalaliCalendar date = new JalaliCalendar(new GregorianCalendar(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
        setDate(date.getDay(), date.getMonth(), date.getYear());
    }
}
