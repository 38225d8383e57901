/*
 * Pairs a numeric story id with its StoryMeta, read from the JSON key metadata.
 */
package ir.bratera.app.explore.model.view

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Story(
    @SerializedName("id")
    val id: Int,

    @SerializedName("metadata")
    val metaData: StoryMeta

) : Serializable
