package com.bratera.app.feature.mediapicker.utils

import android.content.Context
import android.net.Uri

/** The size in bytes of the file behind [uri], or null when it can't be opened or its size is unknown. */
fun getVideoSizeFromUri(uri: Uri, context: Context): Long? = try {
    context.contentResolver.openFileDescriptor(uri, "r")?.use { descriptor ->
        descriptor.statSize.takeIf { it >= 0 }
    }
} catch (e: Exception) {
    null
}

/** True when the compressed video is larger than [maxSizeInKilobytes]; an unknown size passes. */
fun doesCompressedVideoExceedMaxSize(uri: Uri, context: Context, maxSizeInKilobytes: Float): Boolean =
    getVideoSizeFromUri(uri, context)?.let { it > maxSizeInKilobytes * 1024 } ?: false
