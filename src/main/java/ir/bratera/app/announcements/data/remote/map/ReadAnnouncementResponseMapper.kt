package ir.bratera.app.announcements.data.remote.map

import com.bratera.com.api.notification.v1.model.ReadAnnouncementResponseModel
import ir.bratera.app.announcements.domain.model.Announcement
import javax.inject.Inject

class ReadAnnouncementResponseMapper @Inject constructor() {
    /**
     * A null success marks the announcement unread, replacing whatever read state it had before.
     */
    fun map(from: ReadAnnouncementResponseModel, old: Announcement): Announcement {
        return old.copy(
            announcementRead = from.success ?: false
        )
    }
}
