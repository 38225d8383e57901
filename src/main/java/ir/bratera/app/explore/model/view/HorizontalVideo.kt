/*
 * Gson model of a video item with a string id and metadata; it is Java-Serializable, as is its
 * metadata class.
 */
package ir.bratera.app.explore.model.view

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HorizontalVideo(
    @SerializedName("id") val id: String,
    @SerializedName("metadata") val metaData: HorizontalVideoMetaData
) : Serializable
