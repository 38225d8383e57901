package com.bratera.app.api.review.v2.model.response

import com.google.gson.annotations.SerializedName

/**
 * Response of the user's unreviewed items call. Only the count that the account screen's badge
 * reads is mapped (the key that reviewuser.model.UserUnReviewMainModel also reads).
 */
class GetUserUnreviewedResponse(
    @SerializedName("totalCount")
    val totalCount: Int? = null
)
