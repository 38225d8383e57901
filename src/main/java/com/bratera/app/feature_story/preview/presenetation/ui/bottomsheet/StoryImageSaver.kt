/*
 * Downloads a story image or video from its URL into the device's shared MediaStore collection.
 * saveFromUrl takes the entry's name, MIME type and, from Android Q, its folder from the media
 * type. It inserts an empty row, streams the download into it and deletes the row when anything
 * fails. The whole call runs on the IO dispatcher and returns whether the file was written.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.bottomsheet

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object StoryImageSaver {

    /**
     * Applied separately to connecting and to each read, so a long but steady download is not cut
     * off.
     */
    private const val DOWNLOAD_TIMEOUT_MS = 15_000

    private fun displayName(media: StorySaveMedia): String {
        // The millisecond timestamp keeps names apart; for example, a video saved at time 123 is
        // named VID_123.mp4.
        val now = System.currentTimeMillis()
        return when (media.type) {
            StorySaveMediaType.Image -> "IMG_$now.jpg"
            StorySaveMediaType.Video -> "VID_$now.mp4"
        }
    }

    private fun mimeType(media: StorySaveMedia): String {
        return when (media.type) {
            StorySaveMediaType.Image -> "image/jpeg"
            StorySaveMediaType.Video -> "video/mp4"
        }
    }

    private fun relativePath(media: StorySaveMedia): String {
        return when (media.type) {
            StorySaveMediaType.Image -> Environment.DIRECTORY_PICTURES
            StorySaveMediaType.Video -> Environment.DIRECTORY_MOVIES
        }
    }

    suspend fun saveFromUrl(
        context: Context,
        media: StorySaveMedia
    ): Boolean = withContext(Dispatchers.IO) {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName(media))
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType(media))

            // The RELATIVE_PATH column exists only from Q, so older versions leave the folder to
            // the collection's default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath(media))
            }
        }

        val resolver = context.contentResolver
        val collection = when (media.type) {
            StorySaveMediaType.Image -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            StorySaveMediaType.Video -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

        // A failed insert returns false before any download starts.
        val itemUri = resolver.insert(collection, values) ?: return@withContext false

        var success = false

        try {
            // A null output stream counts as failure, and use closes both streams even when copyTo
            // throws.
            success = resolver.openOutputStream(itemUri)?.use { out ->
                val connection = URL(media.url).openConnection()
                connection.connectTimeout = DOWNLOAD_TIMEOUT_MS
                connection.readTimeout = DOWNLOAD_TIMEOUT_MS

                connection.getInputStream().use { it.copyTo(out) }
                true
            } ?: false
        } catch (e: Exception) {
            // A failed download or write is reported as false.
            success = false
        }

        // Remove the MediaStore entry when the file was not written completely.
        if (!success) {
            resolver.delete(itemUri, null, null)
        }

        success
    }
}
