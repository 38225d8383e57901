// Stand-in for the Persian date picker dialog under its shipped name (com.mitavo.sundatepicker.a_2): a DatePicker.
package com.mitavo.sundatepicker;

import android.app.Dialog;
import android.os.Bundle;

public class a_2 extends DatePicker {

    private Options options;
    private a_3 settings;

    /** The listener gets the chosen Jalali year, month (1..12) and day. */
    public static void a(a_2 picker, com.mitavo.sundatepicker.c.b_2 listener) {
        picker.listener = (id, calendar, day, month, year) -> listener.a(year, month, day);
    }

    public static void a(a_2 picker, Options options) {
        picker.options = options;
    }

    public static void a(a_2 picker, a_3 settings) {
        picker.settings = settings;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (settings != null) {
            builder = settings.id(settings.b).setRetainInstance(settings.d);
            if (options != null) {
                builder.minDate(options.e == null ? null : options.e.getCalendar())
                        .maxDate(options.d == null ? null : options.d.getCalendar())
                        .showYearFirst(options.g);
            }
        }
        return super.onCreateDialog(savedInstanceState);
    }

    /** The builder: b is the dialog's id, c its options, d whether it is retained. */
    public static class a_3 extends Builder {
        public int b;
        public Options c = new Options();
        public boolean d;

        /** The date the wheels start at, in the Jalali calendar. */
        public a_3 a(int day, int month, int year) {
            date(day, month, year);
            return this;
        }
    }

    /** The dialog's options: d is the latest date, e the earliest, g puts the year wheel first. */
    public static class Options {
        public com.mitavo.sundatepicker.components.b_2 d;
        public com.mitavo.sundatepicker.components.b_2 e;
        public boolean g = true;
    }
}
