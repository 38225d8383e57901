/*
 * Gson-mapped feedback payload carrying a list of per-item entries, where each entry nests an item
 * id, a description, a status code and a list of attachment ids.
 */
package ir.bratera.app.purchase.order.model

import com.google.gson.annotations.SerializedName

data class SetFeedBackModel(
    @SerializedName("feedback_list")
    val feedbackList: List<FeedbackListItem>
) {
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
