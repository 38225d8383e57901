package com.bratera.app.feature.mediapicker.utils

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import dagger.hilt.android.EntryPointAccessors
import kotlin.jvm.JvmStatic
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * High-level media picker cleanup helper with context support.
 * Uses EntryPoint injection to access the cleanup manager.
 */
@StabilityInferred(parameters = 1)
object MediaPickerCleanup {

    /**
     * Clean up old files from previous sessions or failed operations.
     *
     * @param context Application or Activity context
     * @param olderThan Minimum age of files to delete (default: 7 days)
     * @return Number of files deleted
     */
    @JvmStatic
    fun cleanupOldOutputFiles(context: Context, olderThan: Duration = 7.toDuration(DurationUnit.DAYS)): Int {
        // inWholeDays truncates, so 36 hours logs as 1 day.
        Log.i(TAG, "\uD83E\uDDF9 CLEANUP OLD FILES: olderThan=${olderThan.inWholeDays} days")
        val cleanupManager = getCleanupManager(context)
        // Passing olderThan for both ages makes intermediates wait as long as outputs instead of
        // the 24-hour default.
        return cleanupManager.cleanupOldFiles(olderThan, olderThan)
    }

    /**
     * Clean up a list of output file URIs.
     *
     * @param context Application or Activity context
     * @param uris List of file URIs to delete
     * @return Number of files successfully deleted
     */
    @JvmStatic
    fun cleanupOutputFiles(context: Context, uris: List<Uri>): Int {
        val cleanupManager = getCleanupManager(context)
        var count = 0
        // Each URI is handled on its own; a failed delete does not stop the rest.
        uris.forEach { uri ->
            if (cleanupManager.cleanupFile(uri)) {
                count++
            }
        }
        return count
    }

    /**
     * Clean up files from a specific session (intermediate files only).
     *
     * Output files are preserved.
     *
     * @param context Application or Activity context
     * @param sessionId Session ID to clean up
     * @return Number of files deleted
     */
    @JvmStatic
    fun cleanupSession(context: Context, sessionId: String): Int {
        return getCleanupManager(context).cleanupSession(sessionId)
    }

    /**
     * Clean up ALL files from a specific session including outputs.
     *
     * WARNING: This deletes output files too!
     *
     * @param context Application or Activity context
     * @param sessionId Session ID to clean up
     * @return Number of files deleted
     */
    @JvmStatic
    fun cleanupSessionAll(context: Context, sessionId: String): Int {
        return getCleanupManager(context).cleanupSessionAll(sessionId)
    }

    /**
     * Clean up OUTPUT files from a specific session only.
     *
     * Deletes output files while preserving intermediates.
     *
     * @param context Application or Activity context
     * @param sessionId Session ID to clean up outputs from
     * @return Number of files deleted
     */
    @JvmStatic
    fun cleanupSessionOutputFiles(context: Context, sessionId: String): Int {
        return getCleanupManager(context).cleanupSessionOutputFiles(sessionId)
    }

    /**
     * Start tracking files in a new session.
     *
     * @param context Application or Activity context
     * @param sessionId Session ID for batch tracking
     * @param uris File URIs to track
     */
    @JvmStatic
    fun trackSession(context: Context, sessionId: String, uris: List<Uri>) {
        // Reuse this caller-supplied id later with cleanupSession to delete these files together.
        getCleanupManager(context).trackFiles(uris, sessionId)
    }

    /**
     * Get the cleanup manager via the application context.
     */
    private fun getCleanupManager(context: Context): MediaFileCleanupManager {
        // Any Context works; the entry point is resolved from the application.
        val applicationContext = context.applicationContext
        val cleanupManagerEntryPoint = EntryPointAccessors.fromApplication(
            applicationContext,
            MediaPickerCleanupEntryPoint::class.java
        )
        // The manager is a @Singleton, so every call here shares one tracked map.
        return cleanupManagerEntryPoint.getCleanupManager()
    }

    private const val TAG = "MediaPickerCleanup"
}
