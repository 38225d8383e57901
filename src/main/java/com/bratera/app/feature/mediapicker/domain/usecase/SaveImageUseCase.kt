package com.bratera.app.feature.mediapicker.domain.usecase

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import javax.inject.Inject

/**
 * Saves a photo taken with the camera into the device's image collection, so the picker lists it.
 * Returns the saved item's uri, or null when it can't be saved.
 */
class SaveImageUseCase @Inject constructor() {

    operator fun invoke(context: Context, imageUri: Uri): Uri? = saveToMediaStore(
        context = context,
        sourceUri = imageUri,
        collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        displayName = "IMG_${System.currentTimeMillis()}.jpg",
        mimeType = "image/jpeg",
    )
}

/** Copies [sourceUri] into a new entry of [collection]; a failed copy removes the entry again. */
internal fun saveToMediaStore(
    context: Context,
    sourceUri: Uri,
    collection: Uri,
    displayName: String,
    mimeType: String,
): Uri? {
    val resolver = context.contentResolver
    val values = android.content.ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
    }
    val target = try {
        resolver.insert(collection, values)
    } catch (e: Exception) {
        null
    } ?: return null
    return try {
        val copied = resolver.openInputStream(sourceUri)?.use { input ->
            resolver.openOutputStream(target)?.use { output -> input.copyTo(output) }
        }
        if (copied == null) {
            resolver.delete(target, null, null)
            null
        } else {
            target
        }
    } catch (e: Exception) {
        resolver.delete(target, null, null)
        null
    }
}
