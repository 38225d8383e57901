package listener

import ir.bratera.app.feed.model.Activity

/**
 * The options of the feed's more sheet: share, conversation, report, and delete of the post at a
 * position.
 */
interface FeedMoreListener {
    fun onShareClick(item: Activity)
    fun onConversationClick(item: Activity)
    fun onReportClick(item: Activity)
    fun onDeleteClick(item: Activity, position: Int)
}
