package com.bratera.app.tracker.core.session

import com.bratera.app.util.shareddata.preferences.SettingPreferences

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The analytics session: one id while events keep coming, a new one after [SESSION_TIMEOUT_MS]
 * without any, and a sequence number that counts the events of the session from 1.
 */
@Singleton
class SessionProvider @Inject constructor(
    private val settingPrefs: SettingPreferences
) {
    private var sequenceNumber = 0

    @Synchronized
    fun getSessionId(): String {
        val now = System.currentTimeMillis()
        val stored = settingPrefs.getEventSessionId()
        val id = if (stored.id.isBlank() || now - stored.sessionTime > SESSION_TIMEOUT_MS) {
            sequenceNumber = 0
            UUID.randomUUID().toString()
        } else {
            stored.id
        }
        settingPrefs.setEventSessionId(id, now)
        return id
    }

    @Synchronized
    fun getSequenceNumber(): Int = ++sequenceNumber

    private companion object {
        const val SESSION_TIMEOUT_MS = 30 * 60 * 1000L
    }
}
