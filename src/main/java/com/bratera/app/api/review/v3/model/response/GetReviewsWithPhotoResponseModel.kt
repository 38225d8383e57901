package com.bratera.app.api.review.v3.model.response

import com.google.gson.annotations.SerializedName

/**
 * Response of the reviews-with-photo call: one page of reviews, shaped like a product review page.
 */
data class GetReviewsWithPhotoResponseModel(
    @SerializedName("reviews")
    val reviews: List<GetProductReviewsResponseModel.Review>? = null,
    @SerializedName("total_count")
    val totalCount: Int? = null,
    @SerializedName("total_photos_count")
    val totalPhotosCount: Int? = null
)
