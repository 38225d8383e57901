// Stand-in for the video compressor library that the media picker embeds (its video_compressor package), which
// no registry here serves. See VideoCompressor.kt.
package com.bratera.app.feature.mediapicker.utils.video_compressor

/** The quality asked of the compressor, best first. */
enum class VideoQuality {
    VERY_HIGH, HIGH, MEDIUM, LOW, VERY_LOW
}
