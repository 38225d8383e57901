/*
 * Pairs a list of reviews with the total_count and total_photos_count numbers read by Gson from
 * the same JSON response.
 */
package ir.bratera.app.reviewuser.model

import com.google.gson.annotations.SerializedName

data class GetProductReviewsWithPictureResponse(
    @SerializedName("reviews") val reviews: List<NewReviewModel>,
    @SerializedName("total_count") val totalCount: Int,
    @SerializedName("total_photos_count") val totalPhotosCount: Int
)
