/*
 * Gson-parsed video entry: nullable id plus VideoMetaModel details under metadata.
 */
package ir.bratera.app.explore.model.explore

import com.google.gson.annotations.SerializedName

data class VideoModel(
    @SerializedName("id") val id: Int?,
    @SerializedName("metadata") val metadata: VideoMetaModel?
)
