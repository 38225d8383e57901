/*
 * Video settings keyed for Gson. minBitrate defaults to 900,000, and defaultConfig just builds
 * that default instance.
 */
package com.bratera.app.feature_story.preview.presenetation.featureflag

import com.google.gson.annotations.SerializedName

private const val MIN_BITRATE = 900_000L

data class VideoConfig(
    @SerializedName("min_bitrate") val minBitrate: Long = MIN_BITRATE,
) {
    companion object {
        fun defaultConfig() = VideoConfig()
    }
}
