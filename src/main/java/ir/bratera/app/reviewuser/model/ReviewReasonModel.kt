package ir.bratera.app.reviewuser.model

import com.google.gson.annotations.SerializedName

/**
 * A reason picked with a review's rating.
 */
data class ReviewReasonModel(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("type")
    val type: String? = ""
)
