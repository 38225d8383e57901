/*
 * Gson model of review action history: a nullable list whose nullable entries each pair a review
 * id with a string value.
 */
package com.bratera.app.api.review.v1.model.response

import com.google.gson.annotations.SerializedName

data class GetReviewsActionHistoryResponseModel(
    @SerializedName("details")
    val details: List<Detail?>? = null
) {
    data class Detail(
        @SerializedName("review_id")
        val reviewId: Int? = null,
        @SerializedName("value")
        val value: String? = null
    )
}
