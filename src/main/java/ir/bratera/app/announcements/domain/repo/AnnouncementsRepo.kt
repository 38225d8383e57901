/*
 * Declares suspending announcement operations, each wrapping its result in a DataWrapper: fetching
 * a page of one tab's announcements, marking one or all as read, and getting unread counts overall
 * and per tab.
 */
package ir.bratera.app.announcements.domain.repo

import com.bratera.app.common.DataWrapper
import ir.bratera.app.announcements.domain.model.Announcement
import ir.bratera.app.announcements.domain.model.AnnouncementList
import ir.bratera.app.announcements.domain.model.UnreadAnnouncementsCount

interface AnnouncementsRepo {
    suspend fun getAnnouncements(
        tabIdentifier: String,
        pageNumber: Int,
        pageSize: Int
    ): DataWrapper<AnnouncementList>

    suspend fun readAnnouncement(
        announcement: Announcement
    ): DataWrapper<Announcement>

    suspend fun readAllAnnouncements(): DataWrapper<Unit>

    suspend fun getUnreadAnnouncementsCount(): DataWrapper<UnreadAnnouncementsCount>
}
