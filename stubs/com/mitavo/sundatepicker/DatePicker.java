// Stand-in for the Persian date picker (com.mitavo.sundatepicker.DatePicker), a renamed library that the tree lacks.
// A plain dialog with day, month and year wheels in the Jalali calendar, limited to the min and max dates; OK hands
// the chosen date to the listener.
package com.mitavo.sundatepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import com.mitavo.sundatepicker.interfaces.DateSetListener;

import java.util.Calendar;
import java.util.GregorianCalendar;

import ir.huri.jcal.JalaliCalendar;

public class DatePicker extends DialogFragment {

    private static final String[] MONTHS = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    };

    Builder builder;
    DateSetListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (builder == null) {
            // Recreated by the system without its builder: there is nothing to pick for.
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        JalaliCalendar min = builder.minDate == null ? null : new JalaliCalendar(toGregorian(builder.minDate));
        JalaliCalendar max = builder.maxDate == null ? null : new JalaliCalendar(toGregorian(builder.maxDate));
        NumberPicker day = picker(1, 31, builder.day);
        NumberPicker month = picker(1, 12, builder.month);
        month.setDisplayedValues(MONTHS);
        NumberPicker year = picker(min == null ? builder.year - 100 : min.getYear(),
                max == null ? builder.year + 100 : max.getYear(), builder.year);
        // Month lengths follow the Jalali calendar: 31 days in the first six months, 30 after, 29 or 30 in Esfand.
        NumberPicker.OnValueChangeListener fixDays = (p, oldValue, newValue) ->
                day.setMaxValue(daysIn(year.getValue(), month.getValue()));
        month.setOnValueChangedListener(fixDays);
        year.setOnValueChangedListener(fixDays);
        day.setMaxValue(daysIn(year.getValue(), month.getValue()));

        LinearLayout layout = new LinearLayout(requireContext());
        layout.setGravity(Gravity.CENTER);
        if (builder.showYearFirst) {
            layout.addView(year);
            layout.addView(month);
            layout.addView(day);
        } else {
            layout.addView(day);
            layout.addView(month);
            layout.addView(year);
        }
        return new AlertDialog.Builder(requireContext())
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    JalaliCalendar chosen = clamp(year.getValue(), month.getValue(), day.getValue(), min, max);
                    builder.date(chosen.getDay(), chosen.getMonth(), chosen.getYear());
                    if (listener != null) {
                        listener.onDateSet(builder.id, chosen.toGregorian(), chosen.getDay(), chosen.getMonth(), chosen.getYear());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(requireContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
        return picker;
    }

    private static int daysIn(int year, int month) {
        if (month <= 6) return 31;
        if (month <= 11) return 30;
        JalaliCalendar nextNewYear = jalali(year + 1, 1, 1);
        GregorianCalendar end = nextNewYear.toGregorian();
        end.add(Calendar.DAY_OF_MONTH, -1);
        return new JalaliCalendar(end).getDay();
    }

    private static JalaliCalendar clamp(int year, int month, int day, JalaliCalendar min, JalaliCalendar max) {
        JalaliCalendar chosen = jalali(year, month, day);
        if (min != null && chosen.toGregorian().before(min.toGregorian())) return min;
        if (max != null && chosen.toGregorian().after(max.toGregorian())) return max;
        return chosen;
    }

    private static JalaliCalendar jalali(int year, int month, int day) {
        JalaliCalendar calendar = new JalaliCalendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private static GregorianCalendar toGregorian(Calendar calendar) {
        return new GregorianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static class Builder {
        private int id;
        private Calendar minDate;
        private Calendar maxDate;
        private boolean showYearFirst = true;
        private boolean retainInstance;
        private int day;
        private int month;
        private int year;

        public Builder() {
            JalaliCalendar today = new JalaliCalendar();
            date(today.getDay(), today.getMonth(), today.getYear());
        }

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public Builder minDate(Calendar minDate) {
            this.minDate = minDate;
            return this;
        }

        public Builder maxDate(Calendar maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        public Builder showYearFirst(boolean showYearFirst) {
            this.showYearFirst = showYearFirst;
            return this;
        }

        public Builder setRetainInstance(boolean retainInstance) {
            this.retainInstance = retainInstance;
            return this;
        }

        /** The date the wheels start at, in the Jalali calendar. */
        public Builder date(int day, int month, int year) {
            this.day = day;
            this.month = month;
            this.year = year;
            return this;
        }

        public DatePicker build(DateSetListener listener) {
            DatePicker picker = new DatePicker();
            picker.builder = this;
            picker.listener = listener;
            return picker;
        }
    }
}
