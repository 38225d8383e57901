package core.app.main.feed.ui.more

import ir.bratera.app.feed.model.Activity

/**
 * The options of the older feed more sheet.
 */
interface FeddMoreListener {
    fun onShare(item: Activity)
    fun onConversation(item: Activity)
    fun onReport(item: Activity)
    fun onDelete(item: Activity, position: Int)
}
