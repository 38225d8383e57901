/*
 * Gson-parsed slider entry: JSON keys id and metadata, both nullable.
 */
package ir.bratera.app.explore.model.explore

import com.google.gson.annotations.SerializedName

data class SliderVideoModel(
    @SerializedName("id") val id: Int?,
    @SerializedName("metadata") val metadata: SliderVideoMetaModel?
)
