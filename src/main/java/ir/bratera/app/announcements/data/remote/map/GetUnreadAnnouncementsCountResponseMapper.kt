package ir.bratera.app.announcements.data.remote.map

import com.bratera.com.api.notification.v1.model.GetUnreadAnnouncementsCountResponseModel
import ir.bratera.app.announcements.domain.model.UnreadAnnouncementsCount
import com.bratera.app.common.BaseMapper
import javax.inject.Inject

class GetUnreadAnnouncementsCountResponseMapper @Inject constructor() :
    BaseMapper<GetUnreadAnnouncementsCountResponseModel, UnreadAnnouncementsCount> {
    override fun mapFrom(from: GetUnreadAnnouncementsCountResponseModel): UnreadAnnouncementsCount {
        // Stays null when the response has no tab map. The pair order follows the map's own entry
        // order.
        val tabsUnreadCount = from.tabsUnreadCount?.entries?.map {
            UnreadAnnouncementsCount.TabUnreadCount(
                tab = it.key,
                count = it.value,
            )
        }
        // A missing total count is reported as 0.
        val count = from.count ?: 0

        return UnreadAnnouncementsCount(
            count = count,
            tabsUnreadCount = tabsUnreadCount,
        )
    }
}
