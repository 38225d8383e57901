// Stand-in for the video compressor library that the media picker embeds (its video_compressor package), which
// no registry here serves. See VideoCompressor.kt.
package com.bratera.app.feature.mediapicker.utils.video_compressor.config

import com.bratera.app.feature.mediapicker.utils.video_compressor.VideoQuality

/** Compression settings; [videoNames] names each output file, by index, without extension. */
data class Configuration(
    val quality: VideoQuality = VideoQuality.MEDIUM,
    val isMinBitrateCheckEnabled: Boolean = true,
    val disableAudio: Boolean = false,
    val videoNames: List<String>,
)
