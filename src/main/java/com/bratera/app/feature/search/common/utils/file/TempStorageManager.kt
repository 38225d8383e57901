package com.bratera.app.feature.search.common.utils.file

import android.content.Context

import java.io.File
import java.util.Objects

/**
 * Holds files under cacheDir/temp; the directory is created on construction when absent.
 */
class TempStorageManager(val context: Context) {
    private val tempStoragePath: File = File(context.cacheDir, DIRECTORY_NAME)

    init {
        if (!tempStoragePath.exists()) {
            tempStoragePath.mkdir()
        }
    }

    /**
     * Returns the total size of the temporary storage directory in bytes.
     *
     * This function calculates the size of the temporary storage directory by summing the lengths of all readable files within it.
     * If the directory does not exist or cannot be listed, the function returns 0.
     */
    private fun getTempStorageSize(): Long {
        // Define a variable to store the total size of the directory.
        var result: Long = 0

        // Check if the temporary storage directory exists and is accessible.
        if (tempStoragePath.exists() && tempStoragePath.listFiles() != null) {
            // Get an array of all files in the directory.
            val children = Objects.requireNonNull(tempStoragePath.listFiles())

            // Iterate over each file in the directory.
            for (element in children) {
                // Ensure the file is readable.
                if (element.canRead()) {
                    // Add the size of the current file to the total result.
                    result += element.length()
                }
            }
        }

        // Return the total calculated size of the directory in bytes.
        return result
    }

    /**
     * Deletes all writable files from the temporary storage directory if the total size of the
     * temporary storage reaches [TEMP_STORAGE_LIMIT_IN_BYTES] bytes.
     *
     * If the size of the temporary storage is less than [TEMP_STORAGE_LIMIT_IN_BYTES] bytes,
     * this function will do nothing.
     *
     * @throws SecurityException if the application does not have permission to delete the files
     */
    fun clear() {
        // All or nothing: below 5,000,000 bytes nothing is removed, and at or above it every
        // writable file is deleted. Subdirectory contents are not counted.
        if (getTempStorageSize() >= TEMP_STORAGE_LIMIT_IN_BYTES && tempStoragePath.exists() && tempStoragePath.listFiles() != null) {
            val children = Objects.requireNonNull(tempStoragePath.listFiles())
            for (element in children) {
                if (element.canWrite()) {
                    element.delete()
                }
            }
        }
    }

    fun createTempPictureFile(): File {
        // createTempFile adds a unique part after the prefix, so two files made in the same
        // millisecond still get different names.
        return File.createTempFile(
            "pic_" + System.currentTimeMillis(),
            ".jpg",
            tempStoragePath
        )
    }

    fun createTempVideoFile(): File {
        return File.createTempFile(
            "vid_" + System.currentTimeMillis(),
            ".mp4",
            tempStoragePath
        )
    }

    companion object {
        /** The size limit for the temporary storage. The temp directory is cleared by [clear] once
         * the occupied size reaches this limit. */
        private const val TEMP_STORAGE_LIMIT_IN_BYTES: Long = 5 * 1000 * 1000

        /** The temporary storage directory name. */
        private const val DIRECTORY_NAME = "temp"

        /** Singleton field */
        private var INSTANCE: TempStorageManager? = null

        @JvmStatic
        fun tempStorageManagerInstance(context: Context): TempStorageManager {
            // Lazy singleton: the first caller's context is kept, and contexts passed later are
            // ignored.
            if (INSTANCE == null) {
                INSTANCE = TempStorageManager(context)
            }
            return INSTANCE!!
        }
    }
}
