/*
 * Turns server timestamps into display text. elevate gives elapsed time as a localized "ago"
 * phrase with optional prefix and suffix strings, getJalaliDateString turns the date part of a
 * server string into a Jalali day, month name and year, and getTimeInMillis parses text with the
 * shared serverDateFormat into epoch milliseconds.
 */
package com.bratera.app.common.features.old.utils

import android.content.Context
import com.bratera.app.common.R
import ir.huri.jcal.JalaliCalendar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar

object DateUtils {
    val serverDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    fun elevate(context: Context, date: Long): String {
        // date is an epoch time in milliseconds, so this Date holds the elapsed span since then
        // rather than a moment.
        val timeAgoDate = Date(Date().time - date)
        val timeAgoMessage = StringBuilder()
        val resources = context.resources
        val prefix = resources.getString(R.string.time_ago_prefix)
        val suffix = resources.getString(R.string.time_ago_suffix)
        val seconds = (timeAgoDate.time / 1000).toDouble()
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        val months = days / 30

        // Buckets are tested in order on fractional values: 5400 seconds is 90 minutes, not under
        // 60, so hours is 1.5 and rounds to 2.
        val interval = when {
            seconds < 45 -> resources.getString(R.string.time_ago_seconds)
            minutes < 60 -> resources.getString(R.string.time_ago_minutes, Math.round(minutes))
            hours < 25 -> resources.getString(R.string.time_ago_hours, Math.round(hours))
            days < 31 -> resources.getString(R.string.time_ago_days, Math.round(days))
            months < 13 -> resources.getString(R.string.time_ago_months, Math.round(months))
            else -> resources.getString(R.string.time_ago_years, Math.round(months / 12))
        }
        if (prefix.isNotEmpty()) {
            timeAgoMessage.append(prefix).append(" ")
        }
        timeAgoMessage.append(interval)
        if (suffix.isNotEmpty()) {
            timeAgoMessage.append(" ").append(suffix)
        }
        // Strips spaces and control characters at both ends of the joined text.
        return timeAgoMessage.toString().trim { it <= ' ' }
    }

    fun getJalaliDateString(serverDate: String): String {
        // For "2020-05-03T10:00:00" or "2020-05-03 10:00:00" both splits leave "2020-05-03"; the
        // month passed on is 4 because GregorianCalendar months start at zero.
        val date = serverDate.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        val datePart = date.split("\\s".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        val dateNumbers = datePart.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val jalaliCalendar = JalaliCalendar(
            GregorianCalendar(
                dateNumbers[0].toInt(),
                dateNumbers[1].toInt() - 1,
                dateNumbers[2].toInt()
            )
        )
        return "${jalaliCalendar.day} ${jalaliCalendar.monthString} ${jalaliCalendar.year}"
    }

    /**
     * A null input, or text that fails to parse, yields the current time instead of throwing.
     */
    fun getTimeInMillis(timelineDate: String?): Long {
        return timelineDate?.let {
            var date = Date()
            try {
                date = serverDateFormat.parse(timelineDate)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            date!!.time
        } ?: Date().time
    }
}
