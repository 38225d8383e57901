// Stand-in for JalaliCalendar (ir.huri.jcal.JalaliCalendar), which no registry here serves.
// A Persian (Jalali) date with months 1..12, converted to and from the Gregorian calendar.
package ir.huri.jcal;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class JalaliCalendar {

    private static final String[] MONTH_NAMES = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    };

    private int year;
    private int month;
    private int day;

    /** Today. */
    public JalaliCalendar() {
        this(new GregorianCalendar());
    }

    public JalaliCalendar(GregorianCalendar gregorian) {
        fromDay(gregorianToDay(gregorian.get(Calendar.YEAR),
                gregorian.get(Calendar.MONTH) + 1, gregorian.get(Calendar.DAY_OF_MONTH)));
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** 1 for Farvardin through 12 for Esfand. */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getMonthString() {
        return MONTH_NAMES[month - 1];
    }

    public GregorianCalendar toGregorian() {
        long[] g = dayToGregorian(jalaliToDay(year, month, day));
        return new GregorianCalendar((int) g[0], (int) g[1] - 1, (int) g[2]);
    }

    // The conversion below uses day numbers and the 33-year leap pattern between the known break years
    // (Borkowski's method), which matches the official calendar for these centuries.
    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060,
            2097, 2192, 2262, 2324, 2394, 2456, 3178};

    /** For Jalali year jy: {years since the last leap year (0 = leap), Gregorian year, March day of Nowruz}. */
    private static long[] yearInfo(long jy) {
        long gy = jy + 621;
        long leapJ = -14;
        long jp = BREAKS[0];
        long jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            long jm = BREAKS[i];
            jump = jm - jp;
            if (jy < jm) break;
            leapJ += jump / 33 * 8 + jump % 33 / 4;
            jp = jm;
        }
        long n = jy - jp;
        leapJ += n / 33 * 8 + (n % 33 + 3) / 4;
        if (jump % 33 == 4 && jump - n == 4) leapJ++;
        long leapG = gy / 4 - (gy / 100 + 1) * 3 / 4 - 150;
        long march = 20 + leapJ - leapG;
        if (jump - n < 6) n = n - jump + (jump + 4) / 33 * 33;
        long leap = ((n + 1) % 33 - 1) % 4;
        if (leap == -1) leap = 4;
        return new long[]{leap, gy, march};
    }

    private static long gregorianToDay(long gy, long gm, long gd) {
        long d = (gy + (gm - 8) / 6 + 100100) * 1461 / 4 + (153 * ((gm + 9) % 12) + 2) / 5 + gd - 34840408;
        return d - (gy + 100100 + (gm - 8) / 6) / 100 * 3 / 4 + 752;
    }

    private static long[] dayToGregorian(long jdn) {
        long j = 4 * jdn + 139361631;
        j = j + (4 * jdn + 183187720) / 146097 * 3 / 4 * 4 - 3908;
        long i = j % 1461 / 4 * 5 + 308;
        long gd = i % 153 / 5 + 1;
        long gm = i / 153 % 12 + 1;
        long gy = j / 1461 - 100100 + (8 - gm) / 6;
        return new long[]{gy, gm, gd};
    }

    private static long jalaliToDay(long jy, long jm, long jd) {
        long[] info = yearInfo(jy);
        return gregorianToDay(info[1], 3, info[2]) + (jm - 1) * 31 - jm / 7 * (jm - 7) + jd - 1;
    }

    private void fromDay(long jdn) {
        long gy = dayToGregorian(jdn)[0];
        long jy = gy - 621;
        long[] info = yearInfo(jy);
        long k = jdn - gregorianToDay(gy, 3, info[2]);
        if (k >= 0) {
            if (k <= 185) {
                set(jy, 1 + k / 31, k % 31 + 1);
                return;
            }
            k -= 186;
        } else {
            jy--;
            k += 179;
            if (info[0] == 1) k++;
        }
        set(jy, 7 + k / 30, k % 30 + 1);
    }

    private void set(long y, long m, long d) {
        year = (int) y;
        month = (int) m;
        day = (int) d;
    }
}
