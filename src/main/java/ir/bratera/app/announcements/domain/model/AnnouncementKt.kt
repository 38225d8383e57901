/*
 * True only for unexpired coupon-type announcements whose object carries a code.
 */
@file:JvmName("AnnouncementKt")

package ir.bratera.app.announcements.domain.model

fun Announcement.displayCoupon(): Boolean {
    return announcementObject?.type == "coupon" && announcementObject.code != null && !expired
}
