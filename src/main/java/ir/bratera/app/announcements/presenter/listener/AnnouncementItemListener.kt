/*
 * Declares callbacks an announcement item raises for clicks on the item, its icon link, its avatar
 * and its coupon.
 */
package ir.bratera.app.announcements.presenter.listener

import ir.bratera.app.announcements.domain.model.Announcement

interface AnnouncementItemListener {
    fun onItemClick(pos: Int, announcement: Announcement)
    fun onIconClickHandleByIconLink(linkOrDeepLink: String)
    fun onAvatarClickHandleByHashId(userHash: String?)
    fun onCopyCouponClick(coupon: String)
}
