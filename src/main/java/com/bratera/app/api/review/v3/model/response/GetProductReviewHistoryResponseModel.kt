package com.bratera.app.api.review.v3.model.response

import com.google.gson.annotations.SerializedName

/**
 * One page of a user's review history on a product. The reviews have the same shape as in
 * GetProductReviewsResponseModel; a key missing from the response stays null.
 */
data class GetProductReviewHistoryResponseModel(
    @SerializedName("reviews")
    val reviews: List<GetProductReviewsResponseModel.Review>? = null,
    @SerializedName("total_count")
    val totalCount: Int? = null
)
