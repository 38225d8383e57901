/*
 * Copies a picked image into a uniquely named file in the cache directory and checks whether that
 * copy can be used as-is under the compressor option's size and resolution limits. execute passes
 * the media's original Uri to checkOriginalImageFile, which first calls getOriginalFileUri to make
 * the copy and register it with the cleanup manager. It then measures the copy's byte length and
 * reads only the image bounds from the source Uri. getSafeFileName supplies the copy's name from
 * the display name, MIME type or Uri path. Copy, decode and limit failures come back as
 * ImageResult values rather than exceptions.
 */
package com.bratera.app.feature.mediapicker.domain.usecase.compress.image

import android.content.ContentResolver
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import android.webkit.MimeTypeMap
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.utils.MediaFileCleanupManager
import java.io.File
import java.util.UUID
import javax.inject.Inject

class OriginalImageFileUseCase @Inject constructor(
    private val cleanupManager: MediaFileCleanupManager
) {

    companion object {
        private const val TAG = "OriginalFileUseCase"
    }

    /**
     * Executes the validation logic for the original file.
     *
     * @param context Context used to access the content resolver and cache directory.
     * @return [ImageResult.Success] with the original file Uri if it meets all criteria,
     * or [ImageResult.SizeError] if it exceeds the size limit.
     */
    suspend fun execute(
        context: Context,
        imageMediaType: Media.Type.Image,
        option: MediaPickerOption.ImageCompressorOption
    ): ImageResult {
        return checkOriginalImageFile(
            context = context,
            imageUri = imageMediaType.originalUri,
            option = option
        )
    }

    private suspend fun checkOriginalImageFile(
        context: Context,
        imageUri: Uri,
        option: MediaPickerOption.ImageCompressorOption
    ): ImageResult {
        // The copy is made before any limit is checked, so a size or resolution rejection still
        // leaves a cache file behind, which the cleanup manager is tracking.
        val originalFileResult = getOriginalFileUri(imageUri, context)

        if (originalFileResult !is ImageResult.Success) {
            return originalFileResult
        }

        return try {
            // The Uri comes from Uri.fromFile, so it has a file path.
            val originalFile = File(originalFileResult.fileUri.path!!)
            // Integer division truncates, so 512,999 bytes counts as 500 KB and passes a 500 KB
            // limit.
            val sizeKb = originalFile.length() / 1024

             // 1. Check size
            val maxSize = option.maxSizeInKilobytes
            // A null limit disables the size check.
            if (maxSize != null && sizeKb > maxSize) {
                Log.w(TAG, "Original file size exceeds limit: ${sizeKb}KB > ${maxSize}KB")
                return ImageResult.SizeError
            }

            // 2. Check resolution
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // Bounds are read from the source Uri rather than the cache copy, so the source is
            // opened a second time here.
            val inputStream = context.contentResolver.openInputStream(imageUri)
                ?: return ImageResult.Failure(Throwable("Could not open input stream for $imageUri"))
            // With inJustDecodeBounds set, decodeStream allocates no pixels and only fills
            // outWidth and outHeight.
            inputStream.use { stream ->
                BitmapFactory.decodeStream(stream, null, options)
            }

            val originalWidth = options.outWidth
            val originalHeight = options.outHeight

            // BitmapFactory leaves the dimensions at -1 when the stream cannot be decoded as an
            // image.
            if (originalWidth <= 0 || originalHeight <= 0) {
                Log.e(TAG, "Failed to decode image dimensions for $imageUri")
                return ImageResult.Failure(IllegalStateException("Failed to decode image dimensions."))
            }

            val maxWidth = option.maxResolutionSize.width
            val maxHeight = option.maxResolutionSize.height

            // Width and height are checked separately against their own limits, with no swap for
            // orientation, so 4000x3000 fails a 3000x4000 limit.
            if (originalWidth > maxWidth || originalHeight > maxHeight) {
                Log.w(
                    TAG,
                    "Original image dimensions exceed limit: ${originalWidth}x${originalHeight} > ${maxWidth}x${maxHeight}"
                )
                return ImageResult.MaxResolutionError
            }

            Log.i(
                TAG,
                "Original file meets all requirements: size=${sizeKb}KB, dimensions=${originalWidth}x${originalHeight}"
            )
            // Success carries the file Uri of the cache copy, not the original content Uri.
            ImageResult.Success(originalFileResult.fileUri)

        } catch (e: Exception) {
            Log.e(TAG, "Error checking original file", e)
            ImageResult.Failure(e)
        }
    }

    private suspend fun getOriginalFileUri(uri: Uri, context: Context): ImageResult {
        // The random UUID prefix keeps the copies of repeated picks of the same image from
        // overwriting each other.
        val fileName = getSafeFileName(uri, context)
        // Keep only the last path segment so the copy stays inside the cache directory
        val tempFile = File(context.cacheDir, "${UUID.randomUUID()}_${File(fileName).name}")

        return try {
            val inputStream = context.contentResolver.openInputStream(uri)
                ?: return ImageResult.Failure(Throwable("Could not open input stream for $uri"))
            inputStream.use { input ->
                tempFile.outputStream().use { outputStream ->
                    input.copyTo(outputStream)
                }
            }

            // Track the temporary file for cleanup
            cleanupManager.trackFile(Uri.fromFile(tempFile))

            ImageResult.Success(Uri.fromFile(tempFile))
        } catch (e: Exception) {
            ImageResult.Failure(e)
        }
    }

    private suspend fun getSafeFileName(uri: Uri, context: Context): String {
        var name: String? = null
        // Only content Uris are queried; other schemes go straight to the MIME and path fallbacks.
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            try {
                context.contentResolver.query(uri, null, null, null, null)?.use { cur ->
                    if (cur.moveToFirst()) {
                        val nameIndex = cur.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (nameIndex != -1) {
                            name = cur.getString(nameIndex)
                        }
                    }
                }
            } catch (e: Exception) {
                // A failed query leaves name null, which selects the path-based naming below.
                e.printStackTrace()
            }
        }

        // A name such as "photo." yields an empty extension, which falls through to the MIME
        // lookup.
        var ext: String? = if (name?.contains('.') == true) {
            name?.substringAfterLast('.', "")
        } else {
            null
        }

        if (ext.isNullOrEmpty()) {
            // An unknown or missing MIME type leaves ext null, leading to the path check.
            val mimeType = context.contentResolver.getType(uri)
            ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        }

        if (ext.isNullOrEmpty()) {
            // For example, a path of "/images/IMG_1.png" gives "png".
            val path = uri.path
            if (path?.contains('.') == true) {
                ext = path.substringAfterLast('.', "")
            }
        }

        return when {
            // With no display name, a Uri path ending in "/media/42" and a MIME extension of
            // "jpeg" gives "42.jpeg"; a Uri with no path falls back to a name built from the
            // current time, with ".tmp" added when no extension was found.
            name == null -> {
                val baseName = uri.path?.substringAfterLast('/') ?: "original_${System.currentTimeMillis()}"
                val extension = if (ext.isNullOrEmpty()) ".tmp" else ".${ext}"
                baseName + extension
            }
            // A display name of "IMG_1" with "jpg" from the MIME type becomes "IMG_1.jpg", while
            // "a.png" already ends with its own extension and is kept.
            !ext.isNullOrEmpty() && !name!!.endsWith(".$ext") -> {
                "$name.$ext"
            }
            else -> name!!
        }
    }
}
