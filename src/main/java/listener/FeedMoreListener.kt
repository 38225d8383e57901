package listener

import ir.bratera.app.feed.model.Activity

/**
 * The options of the feed's more sheet: share, conversation, report, and delete of the post at a
 * position.
 */
interface FeedMoreListener {
    fun onFirstAction(item: Activity)
    fun onSecondAction(item: Activity)
    fun onThirdAction(item: Activity)
    fun onFourthAction(item: Activity, position: Int)
}
