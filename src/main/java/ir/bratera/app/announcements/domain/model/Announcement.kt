/*
 * Carries one announcement for the domain layer; nearly every field is nullable, so consumers must
 * tolerate missing data.
 */
package ir.bratera.app.announcements.domain.model

import ir.bratera.app.announcements.uikit.tag.Label

/**
 * Only isRead is var, letting read state change in place.
 */
data class Announcement(
    val actor: AnnouncementActor?, val time: String?,
    val id: String,
    val message: String?,
    val iconUrl: String?,
    val iconType: AnnouncementIconType,
    val iconWebLinkOrDeepLink: String?,
    val rowWebLinkOrDeepLink: String?,
    val aggregateCount: Int?,
    val labels: List<Label>?, val status: Int?,
    var isRead: Boolean,
    val title: String?,
    val userId: Int?,
    val announcementObject: AnnouncementObject?,
    val expired:Boolean
)
