package com.bratera.app.api.review.v2.model.response

import com.google.gson.annotations.SerializedName
import ir.bratera.app.reviewuser.model.UserUnReviewModel

/**
 * Response of the user's unreviewed items call, under the keys that
 * reviewuser.model.UserUnReviewMainModel also reads.
 */
class GetUserUnreviewedResponse(
    @SerializedName("unreviewedItems")
    val unreviewedItems: List<UserUnReviewModel>? = null,
    @SerializedName("totalCount")
    val totalCount: Int? = null
)
