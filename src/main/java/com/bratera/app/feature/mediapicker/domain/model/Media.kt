package com.bratera.app.feature.mediapicker.domain.model

import android.graphics.Bitmap
import android.net.Uri

/**
 * One picked gallery item. selectedNumber is its 1-based place in the selection, 0 when it is not
 * selected. The edits (crop, rotation, trim) and the compressed output live in [type].
 */
data class Media(
    val id: Long,
    val type: Type,
    val selectedNumber: Int = 0,
    val disableUndoButton: Boolean = true,
    val errorMessage: String? = null,
) {
    sealed class Type {
        data class Image(
            val originalUri: Uri,
            val cropBitmap: Bitmap? = null,
            val rotationDegrees: Float? = null,
            val compressUri: Uri? = null,
        ) : Type()

        data class Video(
            val originalUri: Uri,
            val trimUri: Uri? = null,
            val compressUri: Uri? = null,
        ) : Type()
    }

    companion object {
        val default = Media(id = 0L, type = Type.Image(Uri.EMPTY))
    }
}

fun Media.getOriginalUri(): Uri = when (val type = type) {
    is Media.Type.Image -> type.originalUri
    is Media.Type.Video -> type.originalUri
}

@JvmName("originalUriOf")
fun getOriginalUri(media: Media): Uri = media.getOriginalUri()

val Media.originalUri: Uri
    @JvmName("originalUriProperty") get() = getOriginalUri()

fun Media.getCompressUri(): Uri? = when (val type = type) {
    is Media.Type.Image -> type.compressUri
    is Media.Type.Video -> type.compressUri
}

/** The trimmed video when there is one, else the original; an image gives its original. */
fun Media.getVideoUri(): Uri = (type as? Media.Type.Video)?.trimUri ?: getOriginalUri()

fun Media.getCropBitmap(): Bitmap? = (type as? Media.Type.Image)?.cropBitmap

fun Media.getImageRotationDegree(): Float = (type as? Media.Type.Image)?.rotationDegrees ?: 0f

fun Media.isVideo(): Boolean = type is Media.Type.Video

val Media.isVideo: Boolean
    @JvmName("isVideoProperty") get() = isVideo()

/** True when no crop, rotation or trim has been applied. */
val Media.isMediaUnmodified: Boolean
    get() = when (val type = type) {
        is Media.Type.Image -> type.cropBitmap == null && (type.rotationDegrees ?: 0f) == 0f
        is Media.Type.Video -> type.trimUri == null
    }

fun List<Media>.getSelectedImageItems(): List<Media> = filter { it.type is Media.Type.Image }

fun List<Media>.getSelectedVideoItems(): List<Media> = filter { it.type is Media.Type.Video }
