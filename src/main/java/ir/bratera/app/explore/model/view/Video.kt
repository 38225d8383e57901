/*
 * Gson model pairing a numeric video id with its VideoMeta metadata object.
 */
package ir.bratera.app.explore.model.view

import com.google.gson.annotations.SerializedName

data class Video(
    @SerializedName("id") val id: Int,
    @SerializedName("metadata") val metaData: VideoMeta
)
