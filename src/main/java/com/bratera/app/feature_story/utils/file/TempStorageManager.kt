/*
 * Manages a "temp" folder in the app's cache directory, where picture and video temp files are
 * created. The folder is emptied only when clear runs and its files add up to at least 5,000,000
 * bytes. tempStorageManagerInstance returns one shared instance, and the constructor creates the
 * folder if it is missing.
 */
package com.bratera.app.feature_story.utils.file

import android.content.Context
import java.io.File
import java.io.IOException
import java.util.Objects

class TempStorageManager(val context: Context) {

    private val tempStoragePath = File(context.cacheDir, DIRECTORY_NAME)

    /**
     * Adds up only the readable files directly in the folder; it does not look inside subfolders.
     */
    private val tempStorageSize: Long
        get() {
            var size = 0L
            if (tempStoragePath.exists() && tempStoragePath.listFiles() != null) {
                for (file in Objects.requireNonNull(tempStoragePath.listFiles())) {
                    if (file.canRead())
                        size += file.length()
                }
            }
            return size
        }

    init {
        if (!tempStoragePath.exists()){
            tempStoragePath.mkdir()
        }
    }

    fun clear() {
        // Once the limit is reached, every writable file is deleted, not only the oldest ones.
        if (tempStorageSize >= TEMP_STORAGE_LIMIT_IN_BYTES) {
            if (tempStoragePath.exists() && tempStoragePath.listFiles() != null) {
                for (file in Objects.requireNonNull(tempStoragePath.listFiles())) {
                    if (file.canWrite())
                        file.delete()
                }
            }
        }
    }

    @Throws(IOException::class)
    fun createTempPictureFile(): File = File.createTempFile("${"pic_".plus(System.currentTimeMillis())}", ".jpg", tempStoragePath)

    @Throws(IOException::class)
    fun createTempVideoFile(): File = File.createTempFile("${"vid_".plus(System.currentTimeMillis())}", ".mp4", tempStoragePath)

    companion object {

        private var instance: TempStorageManager? = null

        // The first caller's context is kept for the whole lifetime; later calls ignore the
        // context they pass.
        @JvmStatic
        fun tempStorageManagerInstance(context: Context): TempStorageManager {
            if (instance == null) {
                instance = TempStorageManager(context)
            }
            return instance!!
        }

        private const val TEMP_STORAGE_LIMIT_IN_BYTES = 5000000L
        private const val DIRECTORY_NAME = "temp"
    }
}
