/*
 * Gson maps a JSON object onto four non-null string properties whose keys match the property names
 * exactly.
 */
package ir.bratera.app.explore.model.view

import com.google.gson.annotations.SerializedName

data class VideoMeta(
    @SerializedName("url")
    val url: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("textData")
    val textData: String,
    @SerializedName("thumbnail")
    val thumbnail: String,
)
