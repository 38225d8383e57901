package com.bratera.app.feature.mediapicker.domain.usecase.compress.video

import android.net.Uri

/** Outcome of compressing one picked video: its file, a limit it breaks, or the failure. */
sealed class VideoResult {
    data class Success(val fileUri: Uri) : VideoResult()

    /** The compressed video is larger than the option's size limit. */
    data object SizeError : VideoResult()

    /** The video is longer than the option allows. */
    data object MaxDurationMillisError : VideoResult()

    /** The video is shorter than the option requires. */
    data object MinDurationMillisError : VideoResult()

    data class Failure(val throwable: Throwable) : VideoResult()
}
