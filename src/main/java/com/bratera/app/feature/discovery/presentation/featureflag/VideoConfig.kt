package com.bratera.app.feature.discovery.presentation.featureflag

import com.google.gson.annotations.SerializedName

// Default minimum bitrate value (900 Kbps)
private const val MIN_BITRATE = 900_000L

/**
 * Configuration for video playback
 * @param minBitrate Minimum bitrate in bits per second (default: 900000 = 900 Kbps)
 */
data class VideoConfig(
    @SerializedName("min_bitrate")
    val minBitrate: Long = MIN_BITRATE
) {
    companion object {
        /**
         * Same result as reading a payload without min_bitrate, because every field has a default.
         */
        fun defaultConfig() = VideoConfig()
    }
}
