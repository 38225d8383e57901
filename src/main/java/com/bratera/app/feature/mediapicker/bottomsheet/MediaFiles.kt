package com.bratera.app.feature.mediapicker.bottomsheet

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import java.io.File

/**
 * Creates an empty file in the app's cache for a camera capture and returns its content Uri from
 * the app's FileProvider, so the camera app may write to it.
 */
fun createMediaUri(context: Context, isVideo: Boolean): Uri {
    val directory = File(context.cacheDir, "media_picker_capture").apply { mkdirs() }
    val file = File.createTempFile(
        if (isVideo) "VID_" else "IMG_",
        if (isVideo) ".mp4" else ".jpg",
        directory
    )
    return FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
}

/**
 * Copies the content behind [uri] into a cache file that keeps the source's display name, and
 * returns it; null when the content can't be read or is empty.
 */
fun getFileFromUri(uri: Uri, context: Context): File? {
    val resolver = context.contentResolver
    val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) cursor.getString(0) else null
    } ?: uri.lastPathSegment?.substringAfterLast('/') ?: "media"
    val directory = File(context.cacheDir, "media_picker_files").apply { mkdirs() }
    val file = File(directory, "${System.currentTimeMillis()}_$name")
    return try {
        val input = resolver.openInputStream(uri) ?: return null
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        file.takeIf { it.length() > 0 } ?: run { file.delete(); null }
    } catch (e: Exception) {
        file.delete()
        null
    }
}
