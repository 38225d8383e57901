/*
 * Returns a copy of an existing Announcement whose isRead follows the response's success flag,
 * with a missing flag counting as unread.
 */
package ir.bratera.app.announcements.data.remote.map

import ir.bratera.app.announcements.data.remote.model.ReadAnnouncementResponse
import ir.bratera.app.announcements.domain.model.Announcement
import javax.inject.Inject

class ReadAnnouncementResponseMapper @Inject constructor() {
    fun map(from: ReadAnnouncementResponse, old: Announcement): Announcement {
        return old.copy(
            isRead = from.success ?: false
        )
    }
}
