/*
 * Date helpers for the chat screens: day comparisons against the current clock, a zero-padded
 * HH:mm string, and Jalali calendar strings. The Jalali functions split a Date into Gregorian
 * year, 1-based month and day with a default Calendar, convert them with gregorianToJalali, then
 * format either year/month/day or day plus a month name from getJalaliMonthName. Nothing holds
 * state; each call builds fresh Calendar instances, so results follow the default time zone.
 */
package com.bratera.chat.presentation.util

import android.text.format.DateUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtils {

    /**
     * Throws for numbers outside 1..12.
     */
    private fun getJalaliMonthName(monthNumber: Int) = when (monthNumber) {
        1 -> "فروردین"
        2 -> "اردیبهشت"
        3 -> "خرداد"
        4 -> "تیر"
        5 -> "مرداد"
        6 -> "شهریور"
        7 -> "مهر"
        8 -> "آبان"
        9 -> "آذر"
        10 -> "دی"
        11 -> "بهمن"
        12 -> "اسفند"
        else -> throw IllegalArgumentException("Invalid month")
    }

    // Converts a Gregorian date to a Jalali {year, month, day} triple
    private fun gregorianToJalali(gYear: Int, gMonth: Int, gDay: Int): IntArray {
        var gy: Int
        var gy2: Int
        var days: Int
        val gdm = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
        val jy: Int
        // Each branch picks a base Gregorian year to count from and a matching starting Jalali
        // year.
        if (gYear > 1600) {
            jy = 979
            gy = gYear - 1600
        } else {
            gy = gYear - 621
            jy = 0
        }
        // gy2 counts the current year in the leap-day terms only once gMonth is past 2. gMonth
        // must be 1..12, or gdm[gMonth - 1] throws.
        gy2 = if (gMonth > 2) gy + 1 else gy
        days = 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 - 80 + gDay +
                gdm[gMonth - 1]
        // Whole 12053-day and 1461-day blocks are turned into 33 and 4 years, leaving the
        // remainder as days into the current block.
        gy = jy + 33 * (days / 12053)
        days %= 12053
        gy += 4 * (days / 1461)
        days %= 1461
        // A remainder above 365 is reduced by one day before dividing, which leaves days in
        // 0..364.
        if (days > 365) {
            gy += ((days - 1) / 365)
            days = (days - 1) % 365
        }
        val jMonth: Int
        val jDay: Int
        // Worked example: days 0 gives month 1, day 1; days 185 gives month 6, day 31; days 186
        // gives month 7, day 1. Months 1 to 6 take 31 days each and later months 30.
        if (days < 186) {
            jMonth = 1 + (days / 31)
            jDay = 1 + (days % 31)
        } else {
            jMonth = 7 + ((days - 186) / 30)
            jDay = 1 + ((days - 186) % 30)
        }
        return intArrayOf(gy, jMonth, jDay)
    }

    fun areDatesInTheSameDay(date1: Date, date2: Date): Boolean {
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        cal1.time = date1
        cal2.time = date2
        // The fields come from the default calendar and time zone, so 23:59 and 00:01 on the next
        // day compare false.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
    }

    fun getBeforeDateOFCurrentDate(): Date {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // Gives the same time of day seven calendar days back.
        calendar.add(Calendar.DAY_OF_YEAR, -7)
        return calendar.time
    }

    fun getCurrentDate(): Date = Date()

    fun getJalaliDate(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is 0-based; gregorianToJalali expects 1..12.
        val month = calendar.get(Calendar.MONTH) + 1
        val jalali = gregorianToJalali(calendar.get(Calendar.YEAR), month, day)
        // The numbers are not padded, so month 1, day 5 ends in "/1/5".
        return "${jalali[0]}/${jalali[1]}/${jalali[2]}"
    }

    fun getJalaliDayAndMonth(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH) + 1
        val jalali = gregorianToJalali(calendar.get(Calendar.YEAR), month, day)
        // The result is the day number, a space, then the name returned for the Jalali month.
        return "${jalali[2]} ${getJalaliMonthName(jalali[1])}"
    }

    fun getTime(date: Date): String {
        val calendar = Calendar.getInstance(Locale.US)
        calendar.time = date
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        // HOUR_OF_DAY is 0..23; for example, 9:05 gives "09:05" and 14:30 gives "14:30".
        return "${if (hour < 10) "0$hour" else "$hour"}:${if (minute < 10) "0$minute" else "$minute"}"
    }

    fun isInCurrentYear(date: Date): Boolean {
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar1.time = getCurrentDate()
        calendar2.time = date
        // Compares Gregorian years, not Jalali ones.
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
    }

    fun isToday(date: Date): Boolean {
        return DateUtils.isToday(date.time)
    }

    fun isYesterday(date: Date): Boolean {
        // Shifts the date forward one day and checks whether it lands today; for example, 23:00
        // yesterday plus 24 hours is 23:00 today.
        return DateUtils.isToday(date.time + DateUtils.DAY_IN_MILLIS)
    }
}
