/*
 * Wraps a list of announcements so it travels as one value.
 */
package ir.bratera.app.announcements.domain.model

data class AnnouncementList(
    val announcements: List<Announcement>
)
