package com.bratera.app.feature.mediapicker.domain.model

import android.net.Uri

/**
 * A gallery folder (bucket) with its item count and the newest item as its cover.
 */
data class MediaAlbum(
    val mediaCount: Int,
    val folderName: String,
    val mediaType: MediaType,
) {
    sealed class MediaType {
        data class Image(val uri: Uri) : MediaType()
        data class Video(val uri: Uri) : MediaType()
    }
}
