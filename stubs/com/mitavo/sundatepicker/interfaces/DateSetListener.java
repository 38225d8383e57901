// Stand-in for the Persian date picker's listener (com.mitavo.sundatepicker.interfaces.DateSetListener), a renamed
// library that the tree lacks.
package com.mitavo.sundatepicker.interfaces;

import java.util.Calendar;

public interface DateSetListener {
    /** day, month (1..12) and year are Jalali; calendar is the same day in the Gregorian calendar. */
    void onDateSet(int id, Calendar calendar, int day, int month, int year);
}
