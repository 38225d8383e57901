/*
 * Provides date and time helpers for strings in the server layout "yyyy-MM-dd HH:mm:ss": parsing
 * and formatting, distances from now, countdowns, localized "time ago" labels, Jalali conversions
 * and presence or response-time text. Most methods go through the shared serverDateFormater, so
 * they read and write wall-clock fields in the device's default time zone. Jalali output comes
 * from two sources: the JalaliCalendar class, and the private gregorianToJalali routine paired
 * with getJalaliMonthName. Many parsers swallow exceptions and fall back to the current time,
 * zero, false, "" or null, so a malformed string often gives a plausible-looking result instead of
 * an error.
 */
package com.bratera.app.common

import android.content.Context
import ir.huri.jcal.JalaliCalendar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object DateUtils {

    /**
     * One formatter instance shared by nearly every method here; Locale.ENGLISH keeps the digits
     * ASCII whatever the device language, and the pattern fixes the layout that every string input
     * must follow.
     */
    val serverDateFormater = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

    fun getServerFormatTime(): String {
        return serverDateFormater.format(Date())
    }

    fun getCurrentDateString(): String {
        return serverDateFormater.format(Date())
    }

    /**
     * Returns a new instance on each call, for callers that want their own formatter rather than
     * the shared one.
     */
    fun getNewFormatter(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    }

    fun convertToTimeStamp(dateString: String?): Long? {
        // A null string yields null, but a string the formatter cannot read throws ParseException
        // out of this method.
        return dateString?.let { parseServerDate(it) }?.time
    }

    fun convertToTimeStamp(date: Date?): Long? {
        return date?.time
    }

    fun parseServerDate(date: String): Date? {
        return serverDateFormater.parse(date)
    }


    fun convertToServerDateString(date: Date): String {
        return serverDateFormater.format(date)
    }

    // checks whether more than `diff` days have passed since the given date
    fun isTodayAfterSelectedDate(stringDate: String, diff: Int): Boolean {
        // The result is true only when more than diff calendar-day steps lie between the parsed
        // date and now; any parse failure returns false.
        return try {
            val orderDate = serverDateFormater.parse(stringDate)
            val today = Date()
            // daysBetween rounds partial days up, so a date 2.5 days ago counts as 3 and passes a
            // diff of 2.
            DateUtils.daysBetween(orderDate!!, today) > diff
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun isToday(date: Date): Boolean {
        return android.text.format.DateUtils.isToday(date.time)
    }

    fun isYesterday(date: Date): Boolean {
        // Shifting the instant forward one day and asking whether that lands today is how
        // "yesterday" is tested.
        return android.text.format.DateUtils.isToday(date.time + android.text.format.DateUtils.DAY_IN_MILLIS)
    }

    fun elevateDays(millis: Long): Long {
        val elapsed = Date(Date().time - millis)
        // Elapsed milliseconds become float seconds and then days, rounded to the nearest whole
        // day; 36 hours gives 1.5, which Math.round turns into 2.
        return Math.round((elapsed.time / 1000.0f).toDouble() / 60 / 60 / 24)
    }

    fun elevateDays2(millis: Long): Double {
        val elapsed = Date(Date().time - millis)
        // Same computation as elevateDays, but the fractional day count is returned unrounded.
        return (elapsed.time / 1000.0f).toDouble() / 60 / 60 / 24
    }


    fun elevate(context: Context, millis: Long): String {
        val elapsed = Date(Date().time - millis)
        val resources = context.resources
        val prefix = resources.getString(R.string.time_ago_prefix)
        val suffix = resources.getString(R.string.time_ago_suffix)

        // The units cascade from whole seconds; months are 30 days and years 12 such months, so a
        // year here is 360 days.
        val seconds = (elapsed.time / 1000).toDouble()
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        val months = days / 30
        val years = months / 12

        val words: String
        // Thresholds are checked in order and the first match wins; 90 seconds is 1.5 minutes and
        // prints as 2, while 24.5 hours still counts as hours.
        words = if (seconds < 45) {
            resources.getString(R.string.time_ago_seconds)
        } else if (minutes < 60) {
            resources.getString(R.string.time_ago_minutes, Math.round(minutes))
        } else if (hours < 25) {
            resources.getString(R.string.time_ago_hours, Math.round(hours))
        } else if (days < 31) {
            resources.getString(R.string.time_ago_days, Math.round(days))
        } else if (months < 13) {
            resources.getString(R.string.time_ago_months, Math.round(months))
        } else {
            resources.getString(R.string.time_ago_years, Math.round(years))
        }

        val text = StringBuilder()
        // Prefix and suffix resources may be empty, and then no separating space is added; the
        // trim drops any leftover spaces or control characters.
        if (prefix.isNotEmpty()) text.append(prefix).append(" ")
        text.append(words)
        if (suffix.isNotEmpty()) text.append(" ").append(suffix)
        return text.toString().trim { it <= ' ' }
    }

    fun elevateEventTimeLine(context: Context, millis: Long): String {
        val elapsed = Date(Date().time - millis)
        val resources = context.resources

        // Uses the same 30-day month as elevate, but the buckets are coarser and compare rounded
        // day counts.
        val seconds = (elapsed.time / 1000.0f).toDouble()
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        val months = days / 30
        val words: String

        // Worked cases: 20 hours gives 0.83 days, which rounds to 1 and selects time_yesterday; 10
        // days selects time_month; 31 days rounds to 1 month and selects time_ago_month.
        words = if (hours < 18) {
            resources.getString(R.string.time_today)
        } else if (Math.round(days) < 2) {
            resources.getString(R.string.time_yesterday)
        } else if (Math.round(days) < 8) {
            resources.getString(R.string.time_week)
        } else if (Math.round(days) in 8..30) {
            resources.getString(R.string.time_month)
        } else if (Math.round(months) < 2) {
            resources.getString(R.string.time_ago_month)
        } else if (Math.round(months) >= 2) {
            resources.getString(R.string.time_previously)
        } else {
            ""
        }

        return words.trim { it <= ' ' }
    }

    fun millToSecond(serverTime: String?): String {
        // getMillisTo turns negative once the target has passed, and so does this second count.
        return TimeUnit.MILLISECONDS.toSeconds(getMillisTo(serverTime)).toString()

    }

    fun countDown(serverTime: String?): String {
        // getMillisTo yields about zero for a null or unparseable string, because getTimeInMillis
        // then falls back to the current time.
        val totalTime = getMillisTo(serverTime)
        // Hours are not capped at 24; 3,725,000 ms splits into 1 h, 2 min and 5 s and prints
        // "01:02:05", while 26 hours prints "26". A negative remainder gives negative fields,
        // because Kotlin's % keeps the sign.
        val hours = totalTime / (60 * 60 * 1000)
        val min = (totalTime % (60 * 60 * 1000)) / (60 * 1000)
        val seconds = ((totalTime % (60 * 60 * 1000)) % (60 * 1000)) / (1000)
        return "${String.format(Locale.US, "%02d", hours)}:${String.format(Locale.US, "%02d", min)}:${String.format(
                Locale.US,
                "%02d",
                seconds
        )}"
    }

    fun countDownTimerWithOutSeconds(serverTime: String?): String {
        val totalTime = getMillisTo(serverTime)
        val hours = totalTime / (60 * 60 * 1000)
        val min = (totalTime % (60 * 60 * 1000)) / (60 * 1000)
        // Same hour and minute split as countDown, joined with " : " including spaces and with
        // seconds dropped.
        return "${String.format(Locale.US, "%02d", hours)} : ${String.format(Locale.US, "%02d", min)}"
    }

    //return millis to the end time
    fun getMillisTo(serverTime: String?): Long {
        // Positive while the given time is still ahead of now.
        return getTimeInMillis(serverTime) - Date().time
    }

    fun isReached(date: String?): Boolean {
        return try {
            // Null or unparseable input returns false, never true; the date counts as reached only
            // when it is strictly before now.
            val orderDate = parseServerDate(date ?: return false) ?: return false
            val today = Date()
            orderDate.time - today.time < 0
        } catch (e: Exception) {
            false
        }
    }

    fun now(): Long {
        return System.currentTimeMillis()
    }

    fun getJalaliDate(serverDate: String): JalaliCalendar {
        //yyyy-MM-dd // 2019-01-12
        val split = serverDate.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val date = split[0].split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val dateDetails = date[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // The month is moved to GregorianCalendar's 0-based form, so "2019-01-12" becomes (2019,
        // 0, 12). Fewer than three date parts or non-numeric parts throw, and the exception
        // propagates to the caller.
        return JalaliCalendar(GregorianCalendar(dateDetails[0].toInt(), dateDetails[1].toInt() - 1, dateDetails[2].toInt()))
    }

    fun getJalaliDateString(serverDate: String): String {
        val split = serverDate.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val date = split[0].split("\\s".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val dateDetails = date[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val calendar = JalaliCalendar(GregorianCalendar(dateDetails[0].toInt(), dateDetails[1].toInt() - 1, dateDetails[2].toInt()))
        // Produces "day monthString year" from the JalaliCalendar fields, with no zero padding.
        return "${calendar.day} ${calendar.monthString} ${calendar.year}"
    }

    fun getJalaliDateWithMonthNoString(serverDate: String?): String {
        // Null or empty input returns "" before any splitting, unlike the two methods above.
        if (serverDate.isNullOrEmpty())
            return ""
        val split = serverDate.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val date = split[0].split("\\s".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val dateDetails = date[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val calendar = JalaliCalendar(GregorianCalendar(dateDetails[0].toInt(), dateDetails[1].toInt() - 1, dateDetails[2].toInt()))
        return "${calendar.year}/${calendar.month}/${calendar.day}"
    }

    fun getTimeInMillis(timelineDate: String?): Long {
        var date: Date? = Date()
        try {
            // A null argument returns the current time at once; if the formatter throws, date
            // keeps its initial Date(), so a bad string also resolves to now.
            date = serverDateFormater.parse(timelineDate ?: return Date().time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return date?.time ?: 0
    }

    fun getTimeInMillisFromTimeline(timelineDate: String): Long {
        var date = Date()
        try {
            // Every "T" is replaced, so ISO-style input parses with the shared space-separated
            // pattern. Only ParseException is caught, and on it the current time is returned.
            date = serverDateFormater.parse(timelineDate.replace("T", " "))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date.time
    }


    fun getDifferenceTimeFromNow(currentTime: Date, timeType: TimeType): Long {
        // A date in the future gives a negative span, so every unit comes out negative.
        val date = Date(Date().time - currentTime.time)
        val milliseconds = date.time
        // Each unit is truncated by integer division, using 30-day months and 360-day years; 45
        // days gives Day 45, Month 1 and Years 0.
        val seconds = date.time / 1000
        val minutes = date.time / 1000 / 60
        val hours = date.time / 1000 / 60 / 60
        val days = date.time / 1000 / 60 / 60 / 24
        val month = date.time / 1000 / 60 / 60 / 24 / 30
        val years = date.time / 1000 / 60 / 60 / 24 / 30 / 12

        when (timeType) {
            TimeType.MilliSeconds -> return milliseconds
            TimeType.Second -> return seconds
            TimeType.Minute -> return minutes
            TimeType.Hour -> return hours
            TimeType.Day -> return days
            TimeType.Years -> return years
            TimeType.Month -> return month
        }
    }

    fun getDiffrenceTimeFromNow(currentTime: String?, timeType: TimeType): Int? {
        if (currentTime == null) return null
        // The string goes through getTimeInMillis, so an unparseable value measures from now and
        // every unit comes out about 0.
        val time = getTimeInMillis(currentTime)
        val date = Date(Date().time - time)
        val milliseconds = date.time
        // Unlike getDifferenceTimeFromNow, units are rounded to the nearest whole number; 45 days
        // gives Month 1.5, which roundToInt makes 2.
        val seconds = (milliseconds / 1000).toDouble()
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        val month = days / 30
        val years = month / 12

        when (timeType) {
            TimeType.MilliSeconds -> return milliseconds.toInt()
            TimeType.Second -> return seconds.roundToInt()
            TimeType.Minute -> return minutes.roundToInt()
            TimeType.Hour -> return hours.roundToInt()
            TimeType.Day -> return days.roundToInt()
            TimeType.Years -> return years.roundToInt()
            TimeType.Month -> return month.roundToInt()
        }

    }

    /**
     * Steps the start forward one day at a time until it is no longer before the end. This returns
     * 0 when start is not before end, counts any leftover partial day as a whole day, and takes
     * one loop pass per day of span.
     */
    fun daysBetween(startDate: Date, endDate: Date): Long {
        val startCal = Calendar.getInstance()
        startCal.time = startDate

        val endCal = Calendar.getInstance()
        endCal.time = endDate

        var daysBetween: Long = 0
        while (startCal.before(endCal)) {
            startCal.add(Calendar.DAY_OF_MONTH, 1)
            daysBetween++
        }
        return daysBetween
    }

    fun isDateIsToday(date: String): Boolean {
        var result = false
        try {
            val orderDate = serverDateFormater.parse(date)
            // Whether the parsed instant falls on today's date in the default time zone; parse
            // failures return false.
            result = android.text.format.DateUtils.isToday(orderDate!!.time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun isInCurrentYear(date: Date): Boolean {
        val todayCalendar = Calendar.getInstance()
        val dateCalendar = Calendar.getInstance()
        todayCalendar.time = Date()
        dateCalendar.time = date
        // Compares Gregorian years, whereas isDateIsThisYear compares Jalali years.
        return todayCalendar.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR)
    }

    fun isDateIsYesterday(date: String): Boolean {
        var result = false
        try {
            val orderDate = serverDateFormater.parse(date)
            // Same one-day shift as isYesterday, applied to a parsed server string; failures
            // return false.
            result = android.text.format.DateUtils.isToday(orderDate!!.time + android.text.format.DateUtils.DAY_IN_MILLIS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun isDateIsThisYear(date: String): Boolean {
        var result = false
        try {
            // getJalaliDate reads only the date part, and any exception it throws is caught, so
            // malformed input returns false.
            val orderDate = getJalaliDate(date)
            val today = JalaliCalendar()

            result = orderDate.year == today.year
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun getDayFromDate(date: String): Int {
        return try {
            val cal: Calendar = Calendar.getInstance()
            val orderDate = serverDateFormater.parse(date)
            cal.time = orderDate!!
            // A failed parse returns 0, a value no real day-of-month can have.
            cal[Calendar.DAY_OF_MONTH]
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun getMonthFromDate(date: String): Int {
        return try {
            val cal: Calendar = Calendar.getInstance()
            val orderDate = serverDateFormater.parse(date)
            cal.time = orderDate!!
            // Calendar.MONTH is 0-based, so January and a failed parse both return 0.
            cal.get(Calendar.MONTH)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }


    fun getHoursFromDate(date: String): Int {
        return try {
            val cal: Calendar = Calendar.getInstance()
            val orderDate = serverDateFormater.parse(date)
            cal.time = orderDate!!
            // Uses the 24-hour field, 0 to 23.
            cal[Calendar.HOUR_OF_DAY]
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun getMonthsFromDate(date: String): Int {
        return try {
            val cal: Calendar = Calendar.getInstance()
            val orderDate = serverDateFormater.parse(date)
            cal.time = orderDate!!
            var counter = 0
            val today = Date()
            // Adds whole months until the date passes now, then subtracts one. A date 2.5 months
            // ago steps three times and returns 2; a future date never enters the loop and returns
            // -1.
            while (cal.time.before(today)) {
                cal.add(Calendar.MONTH, 1)
                counter++
            }
            counter - 1
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun getMinutesFromDate(date: String): Int {
        return try {
            val cal: Calendar = Calendar.getInstance()
            val orderDate = serverDateFormater.parse(date)
            cal.time = orderDate!!
            // Minute field 0 to 59; failures return 0.
            cal[Calendar.MINUTE]
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun addDaysToDate(date: String, days: Int): String {
        try {
            val orderDate = serverDateFormater.parse(date)
            val cal = Calendar.getInstance()
            cal.time = orderDate
            cal.add(Calendar.DAY_OF_MONTH, days)
            // The shifted date is rebuilt from its Gregorian year, month and day only, so the time
            // of day is discarded before the Jalali conversion.
            val calendar = JalaliCalendar(GregorianCalendar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)))
            // Unpadded "year/month/day"; only a ParseException leads to the "" return below.
            return "${calendar.year}/${calendar.month}/${calendar.day}"
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    fun addDaysToDateAndGetJalaliDate(date: String, days: Int): JalaliCalendar? {
        try {
            val orderDate = serverDateFormater.parse(date)
            val cal = Calendar.getInstance()
            cal.time = orderDate
            cal.add(Calendar.DAY_OF_MONTH, days)
            // Same shift as addDaysToDate, returned as a JalaliCalendar; null on ParseException.
            return JalaliCalendar(GregorianCalendar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }

    fun getCountDownDateDiffInHour(date: String, countDownHours: Long): String {
        // Gives hours left out of countDownHours since the date, clamped at 0 and padded to two
        // digits; 48 with 10 elapsed gives "38". Digits follow the default locale, and an
        // unparseable date throws because the helper returns null.
        return String.format(
                Locale.getDefault(),
                "%02d",
                if (countDownHours - getDateDiffsUntilNow(date, TimeType.Hour)!! <= 0) 0L else countDownHours - getDateDiffsUntilNow(date, TimeType.Hour)!!
        )
    }

    fun distanceWithLastActivityInHour(timelineDate: String): Int {
        var date: Date? = Date()
        try {
            date = serverDateFormater.parse(timelineDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // On a parse failure date is still the initial Date(), so the distance comes out 0.
        val diff = Date().time - date!!.time
        // toHours truncates, so 119 minutes gives 1.
        return TimeUnit.MILLISECONDS.toHours(diff).toInt()
    }

    fun getDateDiffsUntilNow(fromDate: String, unit: TimeType): Long? {
        try {
            val date = serverDateFormater.parse(fromDate)
            val diff = Date().time - (date?.time ?: 0)
            // Only Day and Hour are computed, each truncated toward zero; every other unit returns
            // 0 and any exception returns null.
            return if (unit == TimeType.Day) TimeUnit.MILLISECONDS.toDays(diff) else if (unit == TimeType.Hour) TimeUnit.MILLISECONDS.toHours(diff) else 0L
        } catch (e: Exception) {
        }
        return null
    }

    fun daysToMillis(days: Int): Long {
        // Multiplying Int days by the Long constant gives a Long, so large day counts do not wrap
        // at Int range.
        return days * android.text.format.DateUtils.DAY_IN_MILLIS
    }


    fun addDaysToStringDate(date: String, days: Int): String {
        try {
            val orderDate = serverDateFormater.parse(date)
            val cal = Calendar.getInstance()
            cal.time = orderDate
            cal.add(Calendar.DAY_OF_MONTH, days)
            // The shifted date keeps its time of day and goes back out in the server layout; "" on
            // ParseException.
            return serverDateFormater.format(cal.time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    private fun getJalaliMonthName(month: Int): String {
        // Expects a 1-based Jalali month as produced by gregorianToJalali; anything outside 1 to
        // 12 throws.
        return when (month) {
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
    }

    private fun gregorianToJalali(gy: Int, gm: Int, gd: Int): IntArray {
        // Cumulative days before each Gregorian month in a non-leap year, indexed by the 1-based
        // month minus one.
        val gdm = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
        var jy: Int
        val gyOffset: Int
        if (gy > 1600) {
            jy = 979
            gyOffset = gy - 1600
        } else {
            jy = 0
            gyOffset = gy - 621
        }
        // For months after February the leap-day terms count the current year as well, so its
        // February 29 is included.
        val gy2 = if (gm > 2) (gyOffset + 1) else gyOffset
        // Counts the days since the chosen base year, including leap days, as one running total
        // that the steps below split into Jalali year, month and day.
        var days = 365 * gyOffset + ((gy2 + 3) / 4) - ((gy2 + 99) / 100) + ((gy2 + 399) / 400) - 80 + gd + gdm[gm - 1]
        // Peels off cycles of 12053 days, then 1461 days, then single 365-day years. For
        // 2019-03-21 the total 153037 leaves jy 1398 and a remainder of 0, giving 1398/1/1.
        jy += 33 * (days / 12053)
        days %= 12053
        jy += 4 * (days / 1461)
        days %= 1461
        if (days > 365) {
            jy += ((days - 1) / 365)
            days = (days - 1) % 365
        }
        // The first 186 days of the year fall into six 31-day months and the rest into 30-day
        // months; the returned month is 1-based.
        val jm = if (days < 186) 1 + (days / 31) else 7 + ((days - 186) / 30)
        val jd = 1 + if (days < 186) (days % 31) else ((days - 186) % 30)
        return intArrayOf(jy, jm, jd)
    }

    fun getJalaliDateWithPersianMonth(dateAt: String): String {
        // The elvis branch is only a null guard: a malformed string makes parse throw, and that
        // ParseException escapes this method.
        val date = serverDateFormater.parse(dateAt) ?: return ""
        val cal = Calendar.getInstance()
        cal.time = date
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val month = cal.get(Calendar.MONTH) + 1
        val year = cal.get(Calendar.YEAR)
        // The Gregorian month is shifted to 1-based before conversion because gregorianToJalali
        // indexes its table with gm - 1.
        val jalaliDate = gregorianToJalali(year, month, day)
        val jalaliYear = jalaliDate[0]
        val jalaliMonth = jalaliDate[1]
        val jalaliDay = jalaliDate[2]
        val monthName = getJalaliMonthName(jalaliMonth)
        return "$jalaliDay $monthName $jalaliYear"
    }

    fun getJalaliDate(date: Date): String {
        val cal: Calendar = Calendar.getInstance()
        cal.time = date
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val month = cal.get(Calendar.MONTH) + 1
        val year = cal.get(Calendar.YEAR)
        val jalaliDate = gregorianToJalali(year, month, day)
        // Unpadded "year/month/day" from gregorianToJalali; 2019-03-21 gives "1398/1/1". It
        // returns a String, unlike the String overload, which returns a JalaliCalendar.
        return jalaliDate[0].toString() + "/" + jalaliDate[1] + "/" + jalaliDate[2]
    }

    fun getJalaliDayAndMonth(date: Date): String {
        val cal: Calendar = Calendar.getInstance()
        cal.time = date
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val month = cal.get(Calendar.MONTH) + 1
        val year = cal.get(Calendar.YEAR)
        // The year is needed only so the conversion can place the day; the result shows day and
        // month name alone.
        val jalaliDate = gregorianToJalali(year, month, day)
        val monthName = getJalaliMonthName(jalaliDate[1])
        return "${jalaliDate[2]} $monthName"
    }

    fun getDateDiffsFromNow(toDate: String, unit: TimeType): Long? {
        try {
            val date: Date = serverDateFormater.parse(toDate)
            val currentDate = Date()
            val diff = date.time - currentDate.time
            // Measures toward a future date: Day uses daysBetween, so past dates give 0 and
            // partial days round up, while Hour truncates and is negative for past dates. Other
            // units give 0, and failures give null.
            return if (unit == TimeType.Day) daysBetween(currentDate, date) else if (unit == TimeType.Hour) TimeUnit.MILLISECONDS.toHours(diff) else 0L
        } catch (e: Exception) {
        }
        return null
    }

    fun elapsedTimeFormater(date: String?): String {
        if (date == null)
            return "کمتر از یکماه"
        // Expects a period string whose first character is dropped and whose letters become
        // separators, such as "P1Y2M3D" becoming "1-2-3-"; the first two numbers are read as years
        // and months.
        val daysPart = date.substring(1).replace("[a-zA-Z]".toRegex(), "-")
        val dateParts = daysPart.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()


        // Input with fewer than two numbers throws here; "P2M" yields only one part.
        val years = dateParts[0].toInt()
        val months = dateParts[1].toInt()
        var ageStr = ""
        if (years > 0) {
            ageStr = "$years سال"
        }

        if (years > 0 && months > 0) {
            ageStr += " و "
        }

        if (months > 0) {

            ageStr += "$months ماه "
        }
        // Zero years and zero months fall back to the same phrase as a null input.
        if (years < 1 && months < 1)
            ageStr = "کمتر از یکماه"
        return ageStr
    }

    fun presenceTimeFromDate(date: String): String {
        // getMonthsFromDate can return -1 for a future date or 0 on failure, and both end in the
        // fallback phrase below.
        val months = getMonthsFromDate(date)
        var ageStr = ""
        var years = 0
        var remainingMonths = months
        // Splits the month count into years and months; 27 months gives 2 years and 3 months.
        if (months >= 12) {
            remainingMonths = months % 12
            years = months / 12
        }

        if (years > 0) {
            ageStr = "$years سال"
        }

        if (years > 0 && remainingMonths > 0) {
            ageStr += " و "
        }

        if (remainingMonths > 0) {

            ageStr += "$remainingMonths ماه "
        }
        if (months < 1)
            ageStr = "کمتر از یکماه"
        return ageStr
    }

    /**
     * Converts a server date into a label relative to now: the time (or "today") for today,
     * "yesterday", "day month" within the current Jalali year, otherwise "yy/MM/dd".
     * @param inputDate currently "yyyy-MM-dd HH:mm:ss" - "2020-10-10 12:10:10"
     */
    fun serverDateToRelativeDate(inputDate: String?, replaceTodayWithTime: Boolean = true): String {
        if (inputDate == null || inputDate.isEmpty())
            return ""
        if (isDateIsToday(inputDate)) {
            if (replaceTodayWithTime) {
                val calendar: Calendar = Calendar.getInstance()
                calendar.timeInMillis = DateUtils.getTimeInMillis(inputDate)
                // Hour and minute are not zero-padded, so 09:05 renders as "9:5".
                return "${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}"
            }
            return "امروز"
        }

        if (isDateIsYesterday(inputDate)) {
            return "دیروز"
        }
        // Checks run from today through yesterday to this Jalali year, so only older dates reach
        // the numeric form.
        if (isDateIsThisYear(inputDate)) {
            val filterDate = DateUtils.getJalaliDate(inputDate)
            return "${filterDate.day} ${filterDate.monthString}"
        } else {
            val filterDate = DateUtils.getJalaliDate(inputDate)
            // The Jalali year is cut to its last two digits and padded with month and day to
            // "yy/MM/dd".
            return String.format(Locale.getDefault(), "%02d/%02d/%02d", filterDate.year.mod(100), filterDate.month, filterDate.day)
        }
    }

    /**
     * getDateDiffsUntilNow and getDateDiffsFromNow act only on Day and Hour; the other difference
     * helpers handle every constant.
     */
    enum class TimeType { MilliSeconds, Second, Minute, Hour, Day, Month, Years }

    fun getUserPresenceStatusBasedOnUserActivity(context: Context, userLastActivity: String?): String? {
        if (userLastActivity.isNullOrBlank())
            return null

        // The argument is not null here, so the elvis fallbacks never apply. An unparseable value
        // measures from now, and every difference comes out 0.
        val differenceTimeFromNow = getDiffrenceTimeFromNow(userLastActivity, TimeType.Minute) ?: 0
        val differenceDayFromNow = getDiffrenceTimeFromNow(userLastActivity, TimeType.Day) ?: 0
        val differenceMonthFromNow = getDiffrenceTimeFromNow(userLastActivity, TimeType.Month) ?: 0
        val differenceYearTillNow = getDiffrenceTimeFromNow(userLastActivity, TimeType.Years) ?: 0

        val isToday = isDateIsToday(userLastActivity)
        val isYesterday = isDateIsYesterday(userLastActivity)
        val time = "${getHoursFromDate(userLastActivity).toString().padStart(2, '0')}:${getMinutesFromDate(userLastActivity).toString().padStart(2, '0')}"
        // Order matters: the widest span wins first. Rounded days above 1 and under a month use
        // this_month_online_at, so 36 hours (1.5, rounded to 2) lands there before the yesterday
        // check.
        return when {
            differenceYearTillNow > 0 -> context.getString(R.string.years_ago_online_at, differenceYearTillNow.toString())
            differenceMonthFromNow > 0 && differenceYearTillNow == 0 ->
                context.getString(R.string.this_year_online_at, differenceMonthFromNow.toString())
            differenceDayFromNow > 1 && differenceMonthFromNow == 0 ->
                context.getString(R.string.this_month_online_at, differenceDayFromNow.toString())
            isYesterday -> context.getString(R.string.yesterday_online_at, time)
            // A minute count above 30 on today shows the clock time; 10 minutes ago gives
            // recently_online and 2 minutes gives online. A future or unparseable time yields 0 or
            // fewer minutes and is reported as online.
            isToday && differenceTimeFromNow > 30 ->  context.getString(R.string.today_online_at, time)
            differenceTimeFromNow in 5..30 -> context.getString(R.string.recently_online)
            differenceTimeFromNow < 5 -> context.getString(R.string.online)
            else -> null
        }

    }

    fun getTimeFromDate(date: String?): String? {
        if (date == null) return null
        // Zero-padded "HH:mm"; an unparseable string gives "00:00" because each getter returns 0
        // on failure.
        return "${getHoursFromDate(date).toString().padStart(2, '0')}:${getMinutesFromDate(date).toString().padStart(2, '0')}"
    }


    fun getAvgUserResponseTime(responseTime: Float): String {
        val sec60 = 60F
        val sec120 = 120F
        val sec180 = 180F
        val sec600 = 600F
        val sec1800 = 1800F
        val sec3600 = 3600F
        val sec10800 = 10800F
        val sec21600 = 21600F
        val sec43200 = 43200F
        val sec86400 = 86400F

        // responseTime is in seconds and thresholds are checked in ascending order; 90 gives the
        // second bucket. Exactly 86400 or NaN matches no branch and returns "".
        return when {
            responseTime < sec60 -> "کمتر از 1 دقیقه"
            responseTime < sec120 -> "کمتر از 2 دقیقه"
            responseTime < sec180 -> "کمتر از 3 دقیقه"
            responseTime < sec600 -> "کمتر از 10 دقیقه"
            responseTime < sec1800 -> "بین 10 تا 30 دقیقه"
            responseTime < sec3600 -> "کمتر از 1 ساعت"
            responseTime < sec10800 -> "کمتر از 3 ساعت"
            responseTime < sec21600 -> "کمتر از 6 ساعت"
            responseTime < sec43200 -> "کمتر از 12 ساعت"
            responseTime < sec86400 -> "کمتر از یک روز"
            responseTime > sec86400 -> "بیشتر از یک روز"
            else -> ""
        }
    }

    fun Duration.toMinuteSecondString(): String {
        // Negative and zero durations both render as "00:00".
        if (isNegative() || this == Duration.ZERO)
            return "00:00"
        // Anything of 100 minutes or more is capped to 99:59, so two hours prints "99:59".
        val duration = if (this.inWholeMinutes > 99) 99.toDuration(DurationUnit.MINUTES) + 59.toDuration(DurationUnit.SECONDS) else this
        val minute = duration.inWholeMinutes
        // Seconds are what remains after whole minutes; 125 seconds gives 2 and 5, shown as
        // "02:05".
        val seconds = duration.inWholeSeconds - minute.toDuration(DurationUnit.MINUTES).inWholeSeconds
        return "${minute.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
    }
}
