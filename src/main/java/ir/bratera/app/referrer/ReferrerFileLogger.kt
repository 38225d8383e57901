package ir.bratera.app.referrer

import android.content.Context
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Logs each stage of the store install-referrer loop to Logcat under the [TAG] tag and appends
 * the same lines to `referrer_logs/referrer.txt` in the app's external files directory.
 */
@Singleton
class ReferrerFileLogger @Inject constructor(
    @param:ApplicationContext private val context: Context,
) {

    /**
     * SimpleDateFormat keeps mutable state; sharing one instance relies on write being
     * synchronized.
     */
    private val timestampFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    fun d(message: String) = write("D", message, null)

    fun w(message: String) = write("W", message, null)

    fun e(message: String, t: Throwable? = null) = write("E", message, t)

    /**
     * Serialises calls so the shared formatter is used by one thread at a time and lines from
     * concurrent callers are not interleaved in the file.
     */
    @Synchronized
    private fun write(level: String, message: String, t: Throwable?) {
        // 1. Logcat.
        when (level) {
            "E" -> Log.e(TAG, message, t)
            "W" -> Log.w(TAG, message)
            else -> Log.d(TAG, message)
        }

        // 2. Appended copy in the log file; failures are ignored.
        runCatching {
            val dir = File(context.getExternalFilesDir(null), LOG_DIRECTORY).apply { if (!exists()) mkdirs() }
            // Opened in append mode and closed after each line, so earlier lines are kept across
            // launches.
            FileWriter(File(dir, LOG_FILE), /* append = */ true).use { writer ->
                writer.append("${timestampFormat.format(Date())} $level/$TAG: $message\n")
                if (t != null) {
                    writer.append(Log.getStackTraceString(t)).append('\n')
                }
            }
        }
    }

    companion object {
        const val TAG = "InstallReferrer"
        private const val LOG_DIRECTORY = "referrer_logs"
        private const val LOG_FILE = "referrer.txt"
    }
}
