package com.bratera.app.feature.mediapicker.utils

import android.content.Context
import android.net.Uri
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * File cleanup manager for media picker
 *
 * Tracks processed files and provides multiple cleanup strategies:
 * - Immediate cleanup of single files
 * - Session-based cleanup
 * - Scope-based cleanup when a [CleanupScope] is closed
 * - Age-based cleanup for orphaned files
 *
 * Thread-safe.
 */
@Singleton
class MediaFileCleanupManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {
        private const val TAG = "MediaFileCleanupManager"

        // Maximum age for intermediate files before cleanup (24 hours)
        private val MAX_INTERMEDIATE_FILE_AGE = 24.toDuration(DurationUnit.HOURS)
        // Maximum age for output files (7 days)
        private val MAX_OUTPUT_FILE_AGE = 7.toDuration(DurationUnit.DAYS)
    }

    /**
     * Scope for tracking files during an operation
     * Use with try-with-resources or scope.close() for automatic cleanup
     */
    class CleanupScope(private val manager: MediaFileCleanupManager) : AutoCloseable {
        /**
         * Generated once per scope, so every file tracked through this scope shares one session id
         * and cleanupSession matches all of them.
         */
        val sessionId: String = manager.generateSessionId()
        private val trackedFilePaths = mutableListOf<String>()

        /**
         * Track a file URI - file will be cleaned up when scope closes or cleanupNow() is called
         */
        fun trackFile(uri: Uri?): String? {
            // A null result means the URI was rejected; a path outside the cache directory comes
            // back non-null even though the manager did not track it.
            val filePath = manager.trackFile(uri, sessionId)
            if (filePath != null) {
                trackedFilePaths.add(filePath)
            }
            return filePath
        }

        /**
         * Track multiple files
         */
        fun trackFiles(uris: List<Uri>) {
            uris.forEach { trackFile(it) }
        }

        /**
         * Clean up the intermediate files of this scope's session immediately
         */
        fun cleanupNow(): Int {
            // Only INTERMEDIATE files of this session are deleted; OUTPUT files stay on disk and
            // tracked, and files that fail to delete also stay tracked.
            val count = manager.cleanupSession(sessionId)
            // The local list is emptied whatever the deletion count was.
            trackedFilePaths.clear()
            return count
        }

        /**
         * Close the scope - cleans up the intermediate files of this scope's session
         */
        override fun close() {
            // Ending a use block removes intermediates only; outputs of the session survive it.
            cleanupNow()
        }
    }

    /**
     * File scope types for differentiated cleanup strategies
     */
    enum class FileScope {
        INTERMEDIATE,  // Temporary files (input_video.*, exif_temp_*, original_*, *.tmp)
        OUTPUT         // All other files, e.g. compressed_* and trim_*
    }

    /**
     * Tracked file entry
     */
    inner class TrackedFile(
        val file: File,
        val sessionId: String,
        val createdAt: Long
    ) {
        /**
         * Recomputed on every read from the current name and isFile, so once the file is gone it
         * reads as OUTPUT.
         */
        val fileScope: FileScope
            get() = when {
                // Checked first, so a name matching both lists, e.g. "compressed_a.tmp", counts as
                // INTERMEDIATE.
                isTemporaryMediaFile(file) -> FileScope.INTERMEDIATE
                // Both remaining branches give OUTPUT: anything not intermediate is treated as
                // output.
                isOutputFile(file) -> FileScope.OUTPUT
                else -> FileScope.OUTPUT
            }
    }

    // Thread-safe storage using ConcurrentHashMap
    private val trackedFiles = ConcurrentHashMap<String, TrackedFile>()
    /**
     * Held only by session cleanups; other methods use trackedFiles without it and rely on
     * ConcurrentHashMap alone.
     */
    private val sessionLock = Any() // For synchronizing session operations

    /**
     * Generate a unique session ID for tracking files
     */
    fun generateSessionId(): String {
        // Millisecond time plus a random UUID suffix, so ids made in the same millisecond do not
        // match.
        return "session_${System.currentTimeMillis()}_${UUID.randomUUID()}"
    }

    /**
     * Create a new cleanup scope for batch file tracking
     */
    fun createCleanupScope(): CleanupScope {
        return CleanupScope(this)
    }

    /**
     * Track a file for potential cleanup
     * @param uri The file URI to track
     * @param sessionId Optional session ID for batch operations
     * @return The file path that was tracked
     */
    fun trackFile(uri: Uri?, sessionId: String? = null): String? {
        // Only file URIs map to a local path; null, content and other schemes return null
        // untracked.
        if (uri == null || uri.scheme != "file") {
            Log.w(TAG, "Cannot track non-file URI: $uri")
            return null
        }

        val path = uri.path ?: return null
        val file = File(path)

        // Only track files in our cache directory
        if (!file.absolutePath.startsWith(context.cacheDir.absolutePath)) {
            // Returns the path, not null, but never adds it to the map.
            Log.w(TAG, "File is not in cache directory, skipping tracking: $path")
            return path
        }

        // Without a session id each call gets a fresh one, so this file joins no other call's
        // session.
        val tracked = TrackedFile(
            file = file,
            sessionId = sessionId ?: generateSessionId(),
            createdAt = System.currentTimeMillis()
        )

        // Keyed by the raw URI path; tracking the same path again replaces the entry, including
        // its session id and createdAt.
        trackedFiles[path] = tracked
        Log.i(TAG, "\uD83D\uDCC1 TRACKED: ${file.name} | Scope: ${tracked.fileScope} | Session: ${tracked.sessionId} | Path: $path")

        return path
    }

    /**
     * Track multiple files with same session ID
     */
    fun trackFiles(uris: List<Uri>, sessionId: String? = null) {
        uris.forEach { uri ->
            trackFile(uri, sessionId)
        }
    }

    /**
     * Clean up a specific file immediately
     * @param filePath The file path to clean up
     * @return true if file was deleted, false otherwise
     */
    fun cleanupFile(filePath: String?): Boolean {
        if (filePath == null) {
            Log.w(TAG, "cleanupFile: null filePath provided")
            return false
        }

        // Removed from tracking before deleting, so a failed delete still drops the entry.
        val tracked = trackedFiles.remove(filePath)
        if (tracked != null) {
            Log.d(TAG, "\uD83D\uDDD1\uFE0F CLEANUP tracked: ${tracked.file.name} (${tracked.fileScope})")
            return deleteFileSafely(tracked.file)
        }

        // Try to delete even if not tracked
        val file = File(filePath)
        // Untracked paths are deleted only under the cache directory; anything else returns false.
        if (file.absolutePath.startsWith(context.cacheDir.absolutePath)) {
            Log.d(TAG, "\uD83D\uDDD1\uFE0F CLEANUP untracked: ${file.name}")
            return deleteFileSafely(file)
        }

        Log.w(TAG, "cleanupFile: file not in cache dir, skipping: $filePath")
        return false
    }

    /**
     * Clean up a file by URI
     */
    fun cleanupFile(uri: Uri?): Boolean {
        // Null and non-file URIs return false without touching tracking.
        if (uri == null || uri.scheme != "file") return false
        return cleanupFile(uri.path)
    }

    /**
     * Clean up all tracked files immediately
     */
    fun cleanupAll(): Int {
        var count = 0
        // Count includes only successful deletes, with already-missing files counted as deleted;
        // every entry visited is dropped regardless.
        trackedFiles.entries.forEach { (path, tracked) ->
            trackedFiles.remove(path, tracked)
            if (deleteFileSafely(tracked.file)) {
                count++
            }
        }
        Log.d(TAG, "Cleaned up all $count tracked files")
        return count
    }

    /**
     * Clean up intermediate (temporary) files only
     * Output files are preserved
     */
    fun cleanupIntermediate(): Int {
        // Filtered into a snapshot first; entries whose delete fails stay tracked so a later call
        // can retry them.
        val intermediate = trackedFiles.values.filter { it.fileScope == FileScope.INTERMEDIATE }
        Log.i(TAG, "\uD83E\uDDF9 INTERMEDIATE CLEANUP: Found ${intermediate.size} intermediate files")

        var count = 0
        intermediate.forEach { tracked ->
            Log.d(TAG, "  - Deleting: ${tracked.file.name} (${tracked.fileScope})")
            if (deleteFileSafely(tracked.file)) {
                trackedFiles.remove(tracked.file.absolutePath)
                count++
            }
        }

        Log.i(TAG, "\u2713 Intermediate cleanup complete: $count files deleted")
        return count
    }

    /**
     * Clean up output files only
     */
    fun cleanupOutput(): Int {
        // Same rules as cleanupIntermediate, applied to OUTPUT entries.
        val outputs = trackedFiles.values.filter { it.fileScope == FileScope.OUTPUT }
        Log.i(TAG, "\uD83E\uDDF9 OUTPUT CLEANUP: Found ${outputs.size} output files")

        var count = 0
        outputs.forEach { tracked ->
            Log.d(TAG, "  - Deleting: ${tracked.file.name} (${tracked.fileScope})")
            if (deleteFileSafely(tracked.file)) {
                trackedFiles.remove(tracked.file.absolutePath)
                count++
            }
        }

        Log.i(TAG, "\u2713 Output cleanup complete: $count files deleted")
        return count
    }

    /**
     * Clean up all files from a specific session (intermediate files only)
     * Output files are preserved unless explicitly called
     * Thread-safe implementation using synchronized session lock
     */
    fun cleanupSession(sessionId: String): Int {
        return cleanupSessionByScope(sessionId, FileScope.INTERMEDIATE)
    }

    /**
     * Clean up ALL files from a specific session (both intermediate and output)
     * Output files will be deleted too!
     */
    fun cleanupSessionAll(sessionId: String): Int {
        return cleanupSessionByScope(sessionId, null) // null = all scopes
    }

    /**
     * Clean up OUTPUT files from a specific session only
     */
    fun cleanupSessionOutputFiles(sessionId: String): Int {
        return cleanupSessionByScope(sessionId, FileScope.OUTPUT)
    }

    /**
     * Core session cleanup implementation with scope filtering
     * @param sessionId The session to clean up
     * @param scope FileScope to filter by (null = all scopes)
     * @return Number of files deleted
     */
    private fun cleanupSessionByScope(sessionId: String, scope: FileScope?): Int {
        // Serializes session cleanups so two concurrent calls do not both delete and count the
        // same entry.
        synchronized(sessionLock) {
            // filter copies the matching entries, so removals from trackedFiles inside the loop do
            // not affect this iteration.
            val sessionFiles = trackedFiles.filter { (_, tracked) ->
                tracked.sessionId == sessionId
            }

            val scopeName = when (scope) {
                null -> "ALL"
                FileScope.INTERMEDIATE -> "INTERMEDIATE"
                FileScope.OUTPUT -> "OUTPUT"
            }

            Log.i(TAG, "\uD83E\uDDF9 SESSION CLEANUP: Session=$sessionId | Scope=$scopeName | Found ${sessionFiles.size} files")
            var count = 0

            sessionFiles.forEach { (filePath, tracked) ->
                // Filter by scope if specified
                if (scope != null && tracked.fileScope != scope) {
                    Log.d(TAG, "  \u2298 Skipping (scope mismatch): ${tracked.file.name} (${tracked.fileScope})")
                    // Acts as continue: mismatched entries stay tracked and on disk.
                    return@forEach
                }

                Log.d(TAG, "  - Deleting: ${tracked.file.name} (${tracked.fileScope})")
                if (deleteFileSafely(tracked.file)) {
                    trackedFiles.remove(filePath)
                    count++
                } else {
                    Log.w(TAG, "  \u2717 Failed to delete: ${tracked.file.name}")
                }
            }

            Log.i(TAG, "\u2713 Session cleanup complete: $count/$scopeName files deleted for session: $sessionId")
            return count
        }
    }

    /**
     * Clean up files older than specified duration
     * - Intermediate files are cleaned up using [intermediateOldAge] (default: 24 hours)
     * - Output files are preserved longer using [outputOldAge] (default: 7 days)
     * @param intermediateOldAge Maximum age for intermediate (temporary) files before cleanup
     * @param outputOldAge Maximum age for output files before cleanup
     */
    fun cleanupOldFiles(
        intermediateOldAge: Duration = MAX_INTERMEDIATE_FILE_AGE,
        outputOldAge: Duration = MAX_OUTPUT_FILE_AGE
    ): Int {
        // One timestamp is shared by all three passes.
        val now = System.currentTimeMillis()
        var count = 0

        // Clean up old tracked files by scope
        trackedFiles.values.forEach { tracked ->
            val maxAge = when (tracked.fileScope) {
                FileScope.INTERMEDIATE -> intermediateOldAge
                FileScope.OUTPUT -> outputOldAge
            }

            // Age is measured from tracking time, not file mtime; with 24 hours, an entry tracked
            // 25 hours ago is deleted and one tracked 23 hours ago is kept.
            if (tracked.createdAt < now - maxAge.inWholeMilliseconds) {
                if (deleteFileSafely(tracked.file)) {
                    trackedFiles.remove(tracked.file.absolutePath)
                    count++
                }
            }
        }

        // Also clean up orphaned files in cache dir that might not be tracked
        val cacheDir = context.cacheDir
        if (cacheDir.exists()) {
            // Top level of the cache directory only, matched by name and mtime; a null listing is
            // skipped, and tracked entries deleted here remain in the map.
            cacheDir.listFiles()?.forEach { file ->
                if (isTemporaryMediaFile(file) &&
                    file.lastModified() < now - intermediateOldAge.inWholeMilliseconds) {
                    if (deleteFileSafely(file)) {
                        count++
                    }
                }
            }
        }

        // Clean up old output files from my_videos directory
        val myVideosDir = File(cacheDir, "my_videos")
        // Every file here ages by outputOldAge regardless of name; a non-empty subdirectory fails
        // File.delete and is not counted.
        if (myVideosDir.exists()) {
            myVideosDir.listFiles()?.forEach { file ->
                if (file.lastModified() < now - outputOldAge.inWholeMilliseconds) {
                    if (deleteFileSafely(file)) {
                        count++
                    }
                }
            }
        }

        Log.d(TAG, "Cleaned up $count old files")
        return count
    }

    /**
     * Safely delete a file with logging
     */
    private fun deleteFileSafely(file: File): Boolean {
        return try {
            if (file.exists()) {
                // Size is read before deleting because length() returns 0 for a missing file.
                val fileSizeKb = file.length() / 1024
                val deleted = file.delete()
                if (deleted) {
                    Log.d(TAG, "    \u2713 Deleted: ${file.name} (${fileSizeKb}KB)")
                } else {
                    Log.w(TAG, "    \u2717 Failed to delete: ${file.name} (${fileSizeKb}KB) | Path: ${file.absolutePath}")
                }
                deleted
            } else {
                Log.d(TAG, "    \u2298 File doesn't exist (already deleted?): ${file.name}")
                // A missing file counts as success, so callers drop its entry and include it in
                // their counts.
                true // File already deleted
            }
        } catch (e: Exception) {
            Log.e(TAG, "    \u2717 Exception deleting: ${file.name} | ${e.message}")
            false
        }
    }

    /**
     * Check if a file is a temporary media file we created
     */
    private fun isTemporaryMediaFile(file: File): Boolean {
        // Directories and missing paths never match.
        if (!file.isFile) return false

        // Lowercased so names like "Original_x" or "a.TMP" also match.
        val name = file.name.lowercase()
        return name.startsWith("input_video.") ||
               name.startsWith("exif_temp_") ||
               name.startsWith("original_") ||
               name.endsWith(".tmp")
    }

    /**
     * Check if a file is an output file (compressed or trimmed)
     */
    private fun isOutputFile(file: File): Boolean {
        if (!file.isFile) return false

        val name = file.name.lowercase()
        return name.startsWith("compressed_") ||
               name.startsWith("trim_")
    }

    /**
     * Check if a file is tracked
     */
    fun isTracked(filePath: String): Boolean {
        return trackedFiles.containsKey(filePath)
    }
}
