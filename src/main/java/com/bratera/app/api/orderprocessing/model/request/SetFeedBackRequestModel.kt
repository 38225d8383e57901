/*
 * Gson request body sending a list of per-item feedback entries as a JSON array under
 * feedback_list.
 */
package com.bratera.app.api.orderprocessing.model.request

import com.google.gson.annotations.SerializedName

data class SetFeedBackRequestModel(
    @SerializedName("feedback_list")
    val feedbackList: List<FeedbackListItem>
) {
    /**
     * Each entry becomes a nested JSON object, and attachments is a list of integer ids.
     */
    data class FeedbackListItem(
        @SerializedName("attachments")
        val attachments: List<Int>,

        @SerializedName("item_id")
        val itemId: Int,

        @SerializedName("description")
        val description: String,

        @SerializedName("status")
        val status: Int
    )
}
