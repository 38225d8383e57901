/*
 * Attached payload of an announcement; type "coupon" plus a non-null code enables coupon display.
 */
package ir.bratera.app.announcements.domain.model

data class AnnouncementObject(
    val code: String?,
    val type: String?
)
