/*
 * Works out time elapsed since a date, or left until one, and turns it into numbers or display
 * text. Server dates go through one shared "yyyy-MM-dd HH:mm:ss" formatter, which getTimeInMillis
 * and getMillisTo use, while countDown and getDiffrenceTimeFromNow call DateUtils instead. Unit
 * conversion counts a month as 30 days and a year as 12 such months. elevate picks one localized
 * phrase by threshold and wraps it in optional prefix and suffix strings.
 */
package ir.bratera.app.common.utils

import android.content.Context

import ir.bratera.app.R
import ir.bratera.app.common.utils.other.DateUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

object DateUtilsKt {

    /**
     * Chooses which unit the two difference methods return.
     */
    enum class TimeType {
        second, minute, hour, day, month, years
    }

    /**
     * Integer division truncates each unit, so 90 minutes ago gives difference 5400, minute 90,
     * hour 1 and day 0, and a future date gives zero or a negative value.
     */
    fun getDifferenceTimeFromNow(currentTime: Date, timeType: TimeType): Long {
        val time = currentTime.time
        val difference: Long = Date(Date().time - time).time / 1000
        val min = difference / 60
        val hour = difference / 60 / 60
        val day = difference / 60 / 60 / 24
        val month = difference / 60 / 60 / 24 / 30
        val year = difference / 60 / 60 / 24 / 30 / 12


        return when (timeType) {
            TimeType.years -> {
                year
            }
            TimeType.month -> {
                month
            }
            TimeType.day -> {
                day
            }
            TimeType.hour -> {
                hour
            }
            TimeType.minute -> {
                min
            }
            TimeType.second -> {
                difference
            }
        }
    }

    /**
     * Same conversion done in Double and rounded to the nearest whole unit, so 90 minutes ago
     * gives hour 2 (1.5 rounds up), not 1; a null input returns null.
     */
    fun getDiffrenceTimeFromNow(currentTime: String?, timeType: TimeType): Int? {
            if (currentTime == null) return null
            val time = DateUtils.getTimeInMillis(currentTime)
            val difference: Double = (Date(Date().time - time).time / 1000).toDouble()
            val min = difference / 60
            val hour = difference / 60 / 60
            val day = difference / 60 / 60 / 24
            val month = difference / 60 / 60 / 24 / 30
            val year = difference / 60 / 60 / 24 / 30 / 12



            return when (timeType) {

                TimeType.years -> {
                    year.roundToInt()
                }
                TimeType.month -> {
                    month.roundToInt()
                }
                TimeType.day -> {
                    day.roundToInt()
                }
                TimeType.hour -> {
                    hour.roundToInt()
                }
                TimeType.minute -> {
                    min.roundToInt()
                }
                TimeType.second -> {
                    difference.roundToInt()
                }
            }
    }

    /**
     * No locale or time zone is passed, so parsing uses the device defaults.
     */
    private val serverDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")


    fun getServerDateFormat(): SimpleDateFormat {
        return serverDateFormat
    }

    /**
     * A null input returns the current time, and a parse failure is caught and leaves date at its
     * initial now value, so in both cases the result is roughly now rather than an error.
     */
    fun getTimeInMillis(timelineDate: String?): Long {
        if (timelineDate == null) return Date().time
        var date: Date? = Date()
        try {
            date = serverDateFormat.parse(timelineDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (date == null) return 0
        return date.time
    }

    /**
     * Positive when serverTime lies ahead, negative when it has passed, for example about 90000
     * for a time 90 seconds ahead.
     */
    fun getMillisTo(serverTime: String?): Long {
        return getTimeInMillis(serverTime) - Date().time
    }

    /**
     * Hours are not capped at 24, and 3725000 ms splits into 1 hour, then 125000 left gives 2
     * minutes, then 5000 left gives 5 seconds, producing "01:02:05".
     */
    fun countDown(serverTime: String?): String {
        var millis = DateUtils.getMillisTo(serverTime)
        val hours = millis / 3_600_000
        millis %= 3_600_000
        val minutes = millis / 60_000
        millis %= 60_000
        val seconds = millis / 1_000
        // Locale.US keeps ASCII digits whatever the device locale.
        return "${String.format(Locale.US, "%02d", hours)}:${String.format(Locale.US, "%02d", minutes)}:${String.format(Locale.US, "%02d", seconds)}"
    }

    fun now(): Long {
        return System.currentTimeMillis()
    }

    fun daysToMillis(days: Int): Long {
        // Converting to Long before multiplying keeps large day counts from overflowing Int, for
        // example 2 days gives 172800000.
        return days.toLong() * 86400000 //24 * 60 * 60 * 1000
    }

    /**
     * millis is an epoch time, and subtracting it from now gives the elapsed milliseconds, so 90
     * minutes ago gives minutes 90, which is not under 60, then hours 1.5, which is under 25, and
     * Math.round makes that 2 hours.
     */
    fun elevate(context: Context, millis: Long): String {
        val date = Date(Date().time - millis)

        val resources = context.resources

        val prefix = resources.getString(R.string.time_ago_prefix)
        val suffix = resources.getString(R.string.time_ago_suffix)

        val seconds = (date.time / 1000).toDouble()
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        val months = days / 30
        val years = months / 12

        var relativeTime: String

        when {
            seconds < 45 -> {
                relativeTime = resources.getString(R.string.time_ago_seconds)
            }
            minutes < 60 -> {
                relativeTime = resources.getString(R.string.time_ago_minutes, Math.round(minutes))
            }
            // The bound of 25 keeps up to 24.x hours in hours before the text switches to days.
            hours < 25 -> {
                relativeTime = resources.getString(R.string.time_ago_hours, Math.round(hours))
            }
            days < 31 -> {
                relativeTime = resources.getString(R.string.time_ago_days, Math.round(days))
            }
            months < 13 -> {
                relativeTime = resources.getString(R.string.time_ago_months, Math.round(months))
            }
            else -> {
                relativeTime = resources.getString(R.string.time_ago_years, Math.round(years))
            }
        }

        // The trim strips leading and trailing characters up to the space character, such as
        // whitespace and control characters, after optional parts are joined.
        return buildString {
            if (prefix.isNotEmpty()) {
                append(prefix).append(" ")
            }
            append(relativeTime)
            if (suffix.isNotEmpty()) {
                append(" ").append(suffix)
            }
        }.trim { it <= ' ' }
    }
}
