// Stand-in for the Persian date picker's date-set listener under its shipped name (com.mitavo.sundatepicker.c.b_2).
package com.mitavo.sundatepicker.c;

public interface b_2 {
    /** The chosen Jalali year, month (1..12) and day. */
    void a(int year, int month, int day);
}
