/*
 * Converts the unread-count response into UnreadAnnouncementsCount, pairing the overall total with
 * per-tab counts.
 */
package ir.bratera.app.announcements.data.remote.map

import ir.bratera.app.announcements.data.remote.model.GetUnreadAnnouncementsCountResponse
import ir.bratera.app.announcements.domain.model.UnreadAnnouncementsCount
import com.bratera.app.common.BaseMapper
import javax.inject.Inject

class GetUnreadAnnouncementsCountResponseMapper @Inject constructor() :
    BaseMapper<GetUnreadAnnouncementsCountResponse, UnreadAnnouncementsCount> {
    override fun mapFrom(from: GetUnreadAnnouncementsCountResponse): UnreadAnnouncementsCount {
        // Each map entry becomes a tab count keyed by its identifier; a null map leaves the tab
        // list null rather than empty.
        val tabsUnreadCount = from.tabsUnreadCount?.entries?.map {
            UnreadAnnouncementsCount.TabUnreadCount(
                tabIdentifier = it.key,
                count = it.value,
            )
        }
        // A missing total is reported as zero.
        val count = from.count ?: 0

        return UnreadAnnouncementsCount(
            allUnreadCount = count,
            tabsUnreadCount = tabsUnreadCount,
        )
    }
}
