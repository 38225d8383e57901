/*
 * Describes one interest subject, which Gson fills from JSON by the key in each SerializedName
 * annotation.
 */
package ir.bratera.app.onboarding.data.remote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isActive is the only var, so a subject's active flag can be changed in place after parsing.
 */
data class SubjectModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("is_active")
    var isActive: Boolean,
    @SerializedName("image")
    val image: String,
    @SerializedName("related_tag_titles")
    val relatedTagsTitle: List<String>,
    @SerializedName("active_image")
    val active_image: String
) : Serializable {
    /** The tags screen's name of [relatedTagsTitle]. */
    val relatedTagTitles: List<String>
        get() = relatedTagsTitle
}
