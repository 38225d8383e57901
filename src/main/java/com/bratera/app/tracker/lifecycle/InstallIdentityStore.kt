package com.bratera.app.tracker.lifecycle

import android.content.SharedPreferences
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Owns the persisted install identity ([KEY_INSTALL_ID]) and the last-seen
 * version code ([KEY_LAST_UPDATE_VERSION]), both stored in the lifecycle prefs file.
 */
@Singleton
class InstallIdentityStore @Inject constructor(
    @LifecyclePrefs private val prefs: SharedPreferences,
) {

    /**
     * Returns the persisted install identifier, generating one on first call. The
     * value is created lazily and is stable for the lifetime of the installation
     * (assuming preference storage is not cleared).
     */
    @Synchronized
    fun getOrCreateInstallId(): String {
        // An existing id is returned untouched, and @Synchronized stops two first callers from
        // each storing a different new id.
        prefs.getString(KEY_INSTALL_ID, null)?.let { return it }

        val newId = UUID.randomUUID().toString()
        // apply() updates the in-memory prefs at once and writes to disk asynchronously, so later
        // calls already see newId.
        prefs.edit().putString(KEY_INSTALL_ID, newId).apply()
        return newId
    }


    /** The most recent version code value persisted by this tracker. */
    var lastUpdateVersion: Int
        get() = prefs.getInt(KEY_LAST_UPDATE_VERSION, 0)
        set(versionCode) {
            prefs.edit().putInt(KEY_LAST_UPDATE_VERSION, versionCode).apply()
        }

    private companion object {
        const val KEY_INSTALL_ID = "install_id"
        const val KEY_LAST_UPDATE_VERSION = "last_update_version"
    }
}
