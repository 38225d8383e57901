package com.bratera.app.httpExceptionLogger.storage

import android.content.SharedPreferences
import com.bratera.app.common.DateUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Keeps the failed HTTP calls (as JSON in [preferences]) until a worker sends them, and the time
 * of the last send.
 */
class HttpExceptionStore(
    private val preferences: SharedPreferences,
    private val gson: Gson = Gson(),
) {

    @Synchronized
    fun addEvents(event: HttpExceptionModel) {
        save(getAllEvents() + event)
    }

    @Synchronized
    fun getAllEvents(): List<HttpExceptionModel> {
        val json = preferences.getString(KEY_EVENTS, null) ?: return emptyList()
        return runCatching {
            gson.fromJson<List<HttpExceptionModel>>(json, object : TypeToken<List<HttpExceptionModel>>() {}.type)
        }.getOrNull().orEmpty()
    }

    /** Drops events older than [MAX_EVENT_AGE_DAYS] days, and those whose time can't be read. */
    @Synchronized
    fun removeOldEvents() {
        val oldest = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(MAX_EVENT_AGE_DAYS)
        save(getAllEvents().filter { event ->
            val time = runCatching { DateUtils.parseServerDate(event.time)?.time }.getOrNull()
            time != null && time >= oldest
        })
    }

    /** Called after the events were sent: forgets them and records now as the send time. */
    @Synchronized
    fun clearStoredEventAndUpdateLastSubmitTime() {
        preferences.edit()
            .remove(KEY_EVENTS)
            .putLong(KEY_LAST_SUBMIT_TIME, System.currentTimeMillis())
            .apply()
    }

    /** When the events were last sent, or null if they never were. */
    fun getLastSubmitExceptionsTime(): Date? =
        if (preferences.contains(KEY_LAST_SUBMIT_TIME)) Date(preferences.getLong(KEY_LAST_SUBMIT_TIME, 0)) else null

    private fun save(events: List<HttpExceptionModel>) {
        preferences.edit().putString(KEY_EVENTS, gson.toJson(events)).apply()
    }

    private companion object {
        const val KEY_EVENTS = "http_exception_events"
        const val KEY_LAST_SUBMIT_TIME = "http_exception_last_submit_time"
        const val MAX_EVENT_AGE_DAYS = 7L
    }
}
