/*
 * Holds story feature settings mapped from JSON through Gson key names. The constructor defaults
 * leave every Boolean flag off, while defaultConfig supplies a fallback with the main flags
 * switched on.
 */
package com.bratera.app.feature_story.preview.presenetation.featureflag

import com.google.gson.annotations.SerializedName

data class RealStoryConfig(
    @SerializedName("enabled") val enabled: Boolean = false,
    @SerializedName("load_image_coil") val loadImageWithCoil: Boolean = false,
    @SerializedName("feed") val feed: Feed = Feed(),
    @SerializedName("enable_highlight") val enableHighlight: Boolean = false,
    @SerializedName("enable_link") val enableLink: Boolean = false,
    @SerializedName("transparency_blur") val transparencyBlur: Int = 100,
) {
    /**
     * Settings under the feed key. defaultConfig fills in its thumbnail and titles but leaves its
     * enabled flag false.
     */
    data class Feed(
        @SerializedName("enabled") val enabled: Boolean = false,
        @SerializedName("thumbnail") val thumbnail: String = "",
        @SerializedName("title") val title: String = "دنیای استوری",
        @SerializedName("more_title") val moreTitle: String = "استوری بیشتر",
    )

    companion object {
        /**
         * Turns on enabled, loadImageWithCoil, enableHighlight and enableLink, but leaves
         * transparencyBlur at its constructor default of 100.
         */
        fun defaultConfig() = RealStoryConfig(
            enabled = true,
            loadImageWithCoil = true,
            feed = Feed(
                thumbnail = "https://statics.story.example/public/photo/explore/thumbnail.png",
                title = "دنیای استوری",
                moreTitle = "استوری های بیشتر",
            ),
            enableHighlight = true,
            enableLink = true,
        )
    }
}
