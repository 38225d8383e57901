/*
 * Outcome for the item at index: success flag, failure message, size and path.
 */
package com.bratera.app.feature.mediapicker.utils.video_compressor.video

data class Result(
    val index: Int,
    val success: Boolean,
    val failureMessage: String?,
    val size: Long = 0,
    val path: String? = null,
)
