/*
 * Carries a total unread count, zero by default, plus nullable per-tab counts keyed by tab
 * identifier.
 */
package ir.bratera.app.announcements.domain.model

data class UnreadAnnouncementsCount(
    val allUnreadCount: Int = 0,
    val tabsUnreadCount: List<TabUnreadCount>?
) {
    data class TabUnreadCount(
        val tabIdentifier: String,
        val count: Int
    )
}
