/*
 * Maps the story feature's remote-config JSON keys onto fields through Gson annotations, with a
 * nested Feed block. Every field has a default, so RealStoryConfig() turns all flags on and gives
 * an empty, disabled feed.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

data class RealStoryConfig(
    @SerializedName("enabled")
    val enabled: Boolean = true,
    @SerializedName("load_image_coil")
    val loadImageWithCoil: Boolean = true,
    @SerializedName("feed")
    val feed: Feed = Feed(),
    @SerializedName("enable_highlight")
    val enableHighlight: Boolean = true,
    @SerializedName("enable_link")
    val enableLink: Boolean = true,
) {
    companion object {
        /**
         * Unlike the plain constructor, this fills in the feed's thumbnail and both titles but
         * still leaves the feed disabled.
         */
        fun defaultConfig() = RealStoryConfig(
            enabled = true,
            loadImageWithCoil = true,
            enableHighlight = true,
            enableLink = true,
            feed = Feed(
                enabled = false,
                thumbnail = "https://statics.example/public/photo/explore/story-feed-thumbnail.png",
                title = "دنیای استوری",
                more_title = "استوری های بیشتر"
            )
        )
    }

    /**
     * Its defaults give blank strings and no feed.
     */
    data class Feed(
        @SerializedName("enabled")
        val enabled: Boolean = false,
        @SerializedName("thumbnail")
        val thumbnail: String = "",
        @SerializedName("title")
        val title: String = "",
        @SerializedName("more_title")
        val more_title: String = ""
    ) {}
}
