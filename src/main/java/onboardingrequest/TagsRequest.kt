package onboardingrequest

import com.google.gson.annotations.SerializedName

/** The chosen onboarding tags; the repository fills both fields with the same ids. */
data class TagsRequest(
    @SerializedName("tag_ids")
    val tagIds: List<Int>,
    @SerializedName("tags")
    val tags: List<Int>
)
