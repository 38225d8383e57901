package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

/**
 * Configuration for video playback.
 */
data class VideoConfig(
    /**
     * Minimum video bitrate.
     * Default: 900000.
     */
    @SerializedName("min_bitrate")
    val minBitrate: Long = 900000L
) {

    /**
     * This matches the constructor default, so a missing min_bitrate and this fallback both give
     * 900000.
     */
    companion object {
        /**
         * Default fallback config - 900000 minimum bitrate
         */
        fun defaultConfig(): VideoConfig = VideoConfig(minBitrate = 900000L)
    }
}
