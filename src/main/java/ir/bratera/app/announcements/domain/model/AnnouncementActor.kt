/*
 * Identifies who triggered an announcement; both fields may be absent.
 */
package ir.bratera.app.announcements.domain.model

data class AnnouncementActor(val isOnline: Boolean?, val hashId: String?)
