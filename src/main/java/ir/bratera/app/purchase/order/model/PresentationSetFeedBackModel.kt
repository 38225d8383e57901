/*
 * Carries feedback entries, each with a mutable item id, description and status, plus an optional
 * attachment list.
 */
package ir.bratera.app.purchase.order.model

data class PresentationSetFeedBackModel(
    val feedbackList: ArrayList<FeedbackListItem> = ArrayList()
) {
    data class FeedbackListItem(
        val attachments: ArrayList<String>? = ArrayList(),
        var itemId: Int = 0,
        var description: String? = "",
        var status: Int = 0
    )
}
