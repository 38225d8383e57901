/*
 * Declares callbacks for reporting announcement screen events such as tab views, page loads, item
 * views, coupon copies and category views.
 */
package ir.bratera.app.announcements.presenter.listener

import ir.bratera.app.uikit.HorizontalSelectableTabsView

interface AnnouncementEventListener {
    fun sendEventNotificationTabView()
    /**
     * Page-load and item-view events accept a nullable tab, while category views require one.
     */
    fun sendEventNotificationPageLoad(tab: HorizontalSelectableTabsView.Tab?, pageNumber: Int)
    fun sendEventNotificationItemView(tab: HorizontalSelectableTabsView.Tab?, positionInTab: Int)
    fun sendEventNotificationCouponCopy(coupon: String)
    fun sendEventNotificationCategoryView(tab: HorizontalSelectableTabsView.Tab)
}
