package com.bratera.app.tracker.timber

import android.content.Context
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Appends entries to one file per day under the external files "logs" directory, and prunes files
 * older than seven days when constructed.
 */
class FileLoggingTree @Inject constructor(
    @ApplicationContext private val context: Context
) : Timber.Tree() {

    companion object {
        private const val LOG_DIRECTORY = "logs" // Relative directory for the log file
    }

    // Returns the current timestamp as a string
    private fun getCurrentTimestamp(): String {
        val dateFormat = DateFormat.getDateTimeInstance()
        return dateFormat.format(Date())
    }

    // Returns the log file path based on the current date
    private fun getLogFilePath(): String {
        // Uses the default time zone, so the file name changes at local midnight.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentDate = dateFormat.format(Date())

        // Define the directory where logs will be stored (app-specific directory)
        val logDirectory = File(context.getExternalFilesDir(null), LOG_DIRECTORY)
        if (!logDirectory.exists()) {
            // The mkdirs result is ignored. A failure shows up as an IOException when writing, and
            // writeLogToFile swallows it.
            logDirectory.mkdirs() // Create the directory if it doesn't exist
        }

        // Define the file path for the log based on the current date
        val logFile = File(logDirectory, "app_logs_${currentDate}.txt")
        return logFile.absolutePath
    }

    // Converts the log priority to a readable string (DEBUG, INFO, etc.)
    private fun priorityToString(priority: Int): String {
        // VERBOSE, ASSERT and any unlisted priority are all labelled VERBOSE.
        return when (priority) {
            Log.DEBUG -> "DEBUG"
            Log.INFO -> "INFO"
            Log.WARN -> "WARN"
            Log.ERROR -> "ERROR"
            else -> "VERBOSE"
        }
    }

    // Writes the log entry to the file
    private fun writeLogToFile(priority: Int, tag: String?, message: String) {
        // The path is recomputed for every entry, so writes after midnight go to the new day's
        // file.
        val logFile = File(getLogFilePath())
        try {
            // Open the file in append mode
            FileWriter(logFile, true).use { writer ->
                val logMessage = "${priorityToString(priority)}/$tag: $message [${getCurrentTimestamp()}]\n"
                writer.write(logMessage)
            }
        } catch (e: IOException) {
            // Handle error writing to file (silent failure can be adjusted)
        }
    }

    // Clears the log file by deleting it (can be called externally if needed)
    fun clearLogFile() {
        val logFile = File(getLogFilePath())
        if (logFile.exists()) {
            logFile.delete() // Optional: clear the file by deleting it
        }
    }

    fun deleteOldLogs() {
        val logDirectory = File(context.getExternalFilesDir(null), LOG_DIRECTORY)
        if (logDirectory.exists()) {
            // 7*24*60*60*1000 = 604,800,000 ms, which fits in an Int. The subtraction below widens
            // it to Long.
            val weekInMillis = 7 * 24 * 60 * 60 * 1000
            val maxAge = System.currentTimeMillis() - weekInMillis

            // listFiles returns null if the directory can't be read. Every file in it is
            // age-checked, not only log files.
            val logFiles = logDirectory.listFiles()
            logFiles?.forEach { file ->
                if (file.lastModified() < maxAge) {
                    file.delete()
                }
            }
        }
    }

    init {
        // Pruning runs only once per instance, at construction.
        deleteOldLogs()
    }

    // Override the log method to handle file logging
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Timber already checks isLoggable(tag, priority) before calling log, so entries below
        // DEBUG don't arrive here.
        if (isLoggable(priority)) {
            writeLogToFile(priority, tag, message)
        }
    }

    // Check if the log priority should be handled
    override fun isLoggable(tag: String?, priority: Int): Boolean {
        // Only log messages with priority DEBUG or higher
        return priority >= Log.DEBUG
    }
}
