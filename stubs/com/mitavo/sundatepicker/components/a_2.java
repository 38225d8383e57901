// Stand-in for the Persian date picker's date holder under its shipped name (com.mitavo.sundatepicker.components.a_2).
package com.mitavo.sundatepicker.components;

public class a_2 extends DateItem {

    /** The Jalali day, year and month (1..12), today at first. */
    public int a;
    public int b;
    public int c;

    public a_2() {
        a(getYear(), getMonth(), getDay());
    }

    public void a(int year, int month, int day) {
        setDate(day, month, year);
        a = day;
        b = year;
        c = month;
    }
}
