package com.bratera.app.feature.search.image.domain

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bratera.app.feature.search.image.domain.model.ImageResult
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes the photo being searched as a JPEG in the cache: the cropped bitmap when there is one,
 * else the picked image, scaled down to fit [execute]'s maximum size.
 */
class CompressImageUseCase @Inject constructor() {

    suspend fun execute(
        context: Context,
        searchPhoto: ImageSearchState.SearchPhoto,
        quality: Int,
        maxWidth: Int,
        maxHeight: Int,
    ): ImageResult = withContext(Dispatchers.IO) {
        try {
            val source = searchPhoto.cropBitmap
                ?: searchPhoto.uri?.let { uri ->
                    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                }
                ?: return@withContext ImageResult.Failure(IllegalStateException("No image to compress"))
            val bitmap = scaleToFit(source, maxWidth, maxHeight)
            val file = File(context.cacheDir, "image_search_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            ImageResult.Success(file)
        } catch (e: Exception) {
            ImageResult.Failure(e)
        }
    }

    /** [bitmap] itself when it already fits, else a copy scaled down keeping its aspect ratio. */
    private fun scaleToFit(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        if (bitmap.width <= maxWidth && bitmap.height <= maxHeight) return bitmap
        val scale = minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        return Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * scale).toInt().coerceAtLeast(1),
            (bitmap.height * scale).toInt().coerceAtLeast(1),
            true
        )
    }
}
