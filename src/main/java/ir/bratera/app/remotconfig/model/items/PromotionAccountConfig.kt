/*
 * Gson model for a promotion entry, made of a nullable show flag and nullable text fields that all
 * default to null.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

/**
 * Hyphenated JSON keys map only through SerializedName, and colors stay unparsed strings.
 */
data class PromotionAccountConfig(
    @SerializedName("show")
    var show: Boolean? = null,
    @SerializedName("background-color")
    var backgroundColor: String? = null,
    @SerializedName("text-color")
    var textColor: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("link")
    var link: String? = null,
)
