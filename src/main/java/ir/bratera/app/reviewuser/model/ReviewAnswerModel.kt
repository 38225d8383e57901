package ir.bratera.app.reviewuser.model

import com.google.gson.annotations.SerializedName

/**
 * An answer to a review.
 */
data class ReviewAnswerModel(
    @SerializedName("createdAt")
    val createdAt: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("parentId")
    val parentId: String? = "",
    @SerializedName("updatedAt")
    val updatedAt: String? = "",
    @SerializedName("user")
    val user: ReviewUserModel? = ReviewUserModel()
)
