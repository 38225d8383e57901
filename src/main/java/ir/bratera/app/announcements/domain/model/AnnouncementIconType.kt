/*
 * Classifies an Announcement's icon as either an avatar or a plain icon.
 */
package ir.bratera.app.announcements.domain.model

enum class AnnouncementIconType {
    AVATAR, ICON
}
