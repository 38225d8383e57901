package ir.bratera.app.reviewuser.model

import com.google.gson.annotations.SerializedName

/**
 * One page of a user's reviews and the number of reviews in all pages.
 */
data class UserReviewMainModel(
    @SerializedName("reviews")
    val reviews: ArrayList<Any>,
    @SerializedName("totalCount")
    val totalCount: Int = 0
)
