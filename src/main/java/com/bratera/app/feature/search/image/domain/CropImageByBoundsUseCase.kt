/*
 * Decodes an image file on the IO dispatcher, cuts out a pixel rectangle whose left and top are
 * clamped at zero and whose size is clamped to the image's right and bottom edges, then frees the
 * full decoded image. A failed decode, an empty region or any exception yields null.
 */
package com.bratera.app.feature.search.image.domain

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.ui.geometry.Rect
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Crops an image to the given bounds in pixel coordinates, clamped to the image.
 * This is a pure domain operation with no DI dependencies.
 */
class CropImageByBoundsUseCase @Inject constructor() {

    suspend fun execute(compressedFile: File, bounds: Rect): Bitmap? = withContext(Dispatchers.IO) {
        return@withContext try {
            val original = BitmapFactory.decodeFile(compressedFile.absolutePath) ?: return@withContext null

            val x = bounds.left.toInt().coerceAtLeast(0)
            val y = bounds.top.toInt().coerceAtLeast(0)
            // For example, a 100x80 image with bounds left 90, top 10, width 30, height 20 gives x
            // 90, width min(30, 10) = 10 and height min(20, 70) = 20.
            val width = bounds.width.toInt().coerceAtMost(original.width - x)
            val height = bounds.height.toInt().coerceAtMost(original.height - y)

            if (width <= 0 || height <= 0) return@withContext null

            val cropped = Bitmap.createBitmap(original, x, y, width, height)
            // createBitmap can return the source itself when the region covers it whole, so the
            // source is recycled only when it differs from the result.
            if (cropped != original && !original.isRecycled) original.recycle()
            cropped
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
