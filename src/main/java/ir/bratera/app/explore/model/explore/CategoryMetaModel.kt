/*
 * Gson-mapped category metadata with an optional title, link and icon string.
 */
package ir.bratera.app.explore.model.explore

import com.google.gson.annotations.SerializedName

data class CategoryMetaModel(
    @SerializedName("title") val title: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("icon") val icon: String?
)
