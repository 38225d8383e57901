package com.bratera.app.tracker.domain.tools

import com.google.gson.annotations.SerializedName

/**
 * The "trackers_tools" feature flag: which analytics tools are on, and their keys.
 */
data class TrackerToolsConfig(
    @SerializedName("web_engage")
    val webEngage: Tool? = null,
    @SerializedName("metrix")
    val metrix: Tool? = null,
) {
    data class Tool(
        @SerializedName("is_active")
        val isActive: Boolean = false,
        @SerializedName("key")
        val key: String? = null,
    )
}
