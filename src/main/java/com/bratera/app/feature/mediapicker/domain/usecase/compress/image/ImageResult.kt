package com.bratera.app.feature.mediapicker.domain.usecase.compress.image

import android.net.Uri

/** Outcome of preparing one picked image: its file, a limit it breaks, or the failure. */
sealed class ImageResult {
    data class Success(val fileUri: Uri) : ImageResult()

    /** The image is larger than the option's size limit. */
    data object SizeError : ImageResult()

    /** The image's resolution is above the option's limit. */
    data object MaxResolutionError : ImageResult()

    data class Failure(val throwable: Throwable) : ImageResult()
}
