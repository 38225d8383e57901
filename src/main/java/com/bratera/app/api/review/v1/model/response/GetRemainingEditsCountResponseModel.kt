/*
 * Gson model of the remaining edits count for one review; absent JSON keys leave its fields null.
 */
package com.bratera.app.api.review.v1.model.response

import com.google.gson.annotations.SerializedName

data class GetRemainingEditsCountResponseModel(
    @SerializedName("id")
    val reviewID: Long? = null,
    @SerializedName("remaining_edits_count")
    val remainingEditsCount: Int? = null,
)
