/*
 * Gson model of a video's display data. linkTitle has no SerializedName annotation, so it binds by
 * its property name, and it is nullable with an empty default.
 */
package ir.bratera.app.explore.model.view

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HorizontalVideoMetaData(
    @SerializedName("title") val title: String,
    @SerializedName("link") val link: String,
    @SerializedName("thumbnail") val thumbnail: String,
    @SerializedName("description") val description: String,
    @SerializedName("length") val length: String,
    @SerializedName("video") val video: VideoModel,
    val linkTitle: String? = ""
) : Serializable
