/*
 * Request body asking for the action history of the listed review ids.
 */
package com.bratera.app.api.review.v1.model.request

import com.google.gson.annotations.SerializedName

data class GetReviewsActionHistoryRequestModel(
    @SerializedName("ids")
    val ids: List<Int>
)
