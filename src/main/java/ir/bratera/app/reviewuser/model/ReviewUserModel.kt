package ir.bratera.app.reviewuser.model

import com.google.gson.annotations.SerializedName

/**
 * The writer of a review or an answer.
 */
data class ReviewUserModel(
    @SerializedName("hash_id")
    val hash_id: String? = "",
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("photo")
    val photo: ReviewPhotoModel? = ReviewPhotoModel()
)
