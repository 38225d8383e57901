package com.bratera.app.uikit.compose.component.complex.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.IntSize
import androidx.exifinterface.media.ExifInterface
import java.io.InputStream
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads and decodes a bitmap from a URI.
 * 
 * @param context Context used to open the URI
 * @param uri URI of the image to load
 * @return ImageBitmap or null if loading fails
 */
suspend fun loadImageBitmap(context: Context, uri: Uri): ImageBitmap? = withContext(Dispatchers.IO) {
    var bitmap: Bitmap? = null
    try {
        bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        bitmap?.let {
            // A second stream is opened because decodeStream has consumed the first, and EXIF must
            // be read from the start of the file.
            val rotation = context.contentResolver.openInputStream(uri)?.use { stream ->
                getExifRotationDegrees(stream)
            } ?: 0f
            val rotated = applyExifRotation(it, rotation)
            rotated.asImageBitmap()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Frees the decoded bitmap when a later step throws, before returning null.
        bitmap?.recycle()
        null
    }
}

/**
 * Loads a bitmap with memory-efficient sampling.
 * 
 * @param context Context used to open the URI
 * @param uri URI of the image to load
 * @param targetSize The target size in pixels (width x height)
 * @return SampledImageBitmap or null if loading fails
 */
suspend fun loadSampledImageBitmap(
    context: Context, 
    uri: Uri, 
    targetSize: IntSize
): SampledImageBitmap? = withContext(Dispatchers.IO) {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    try {
        context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, options)
            // Unit keeps the elvis below tied to the stream alone: with inJustDecodeBounds the
            // decode returns null, which would otherwise end the load here.
            Unit
        } ?: return@withContext null
        val originalWidth = options.outWidth
        val originalHeight = options.outHeight
        
        // Bounds stay non-positive when the header cannot be decoded.
        if (originalWidth <= 0 || originalHeight <= 0) return@withContext null
        
        var inSampleSize = 1
        if (originalHeight > targetSize.height || originalWidth > targetSize.width) {
            val halfHeight = originalHeight.toFloat() / targetSize.height.toFloat()
            val halfWidth = originalWidth.toFloat() / targetSize.width.toFloat()
            // For example, 4000x3000 into 1000x1000 gives ratios 3 and 4. Taking the smaller, 3,
            // keeps both sides at or above the target before rounding.
            inSampleSize = max(1, min(halfHeight, halfWidth).toInt())
            
            // Round down to the nearest power of 2
            var n = 1
            // Rounds down to a power of two, so 3 becomes 2 and 6 becomes 4.
            while (n * 2 <= inSampleSize) n *= 2
            inSampleSize = n
        }

        options.apply {
            inJustDecodeBounds = false
            this.inSampleSize = inSampleSize
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        
        val bitmap = context.contentResolver.openInputStream(uri)?.use { 
            BitmapFactory.decodeStream(it, null, options) 
        } ?: return@withContext null

        val rotation = context.contentResolver.openInputStream(uri)?.use { stream ->
            getExifRotationDegrees(stream)
        } ?: 0f

        val rotated = applyExifRotation(bitmap, rotation)
        SampledImageBitmap(rotated.asImageBitmap(), inSampleSize)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Reads the EXIF rotation degrees from an image stream.
 */
private fun getExifRotationDegrees(inputStream: InputStream): Float {
    return try {
        val exif = ExifInterface(inputStream)
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        // Flip and transpose orientations fall back to 0, so they are not corrected.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
    } catch (e: Exception) {
        e.printStackTrace()
        0f
    }
}

/**
 * Applies EXIF rotation to a bitmap.
 */
private fun applyExifRotation(bitmap: Bitmap, rotationDegrees: Float): Bitmap {
    if (rotationDegrees == 0f) return bitmap
    val matrix = Matrix().apply { postRotate(rotationDegrees) }
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true).also {
        // createBitmap can return the source itself, and recycling it then would free the result.
        if (it != bitmap) {
            bitmap.recycle()
        }
    }
}
