/*
 * Wraps the JSON arrays tags_interests and subjects_interests as lists of TagMainModel and
 * SubjectModel.
 */
package ir.bratera.app.onboarding.data.remote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserInterestsMainModel(
    @SerializedName("tags_interests")
    val tags: List<TagMainModel>,
    @SerializedName("subjects_interests")
    val subjects: List<SubjectModel>
) : Serializable {
    /** The onboarding screens' names of [tags] and [subjects]. */
    val tagsInterests: List<TagMainModel>
        get() = tags
    /**
     * Like tagsInterests, this getter returns the same list object as subjects, not a copy.
     */
    val subjectsInterests: List<SubjectModel>
        get() = subjects
}
