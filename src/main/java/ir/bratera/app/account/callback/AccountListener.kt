/*
 * Callbacks the account screen receives for entry clicks, review badge updates at a list position,
 * and banner or quick-access links.
 */
package ir.bratera.app.account.callback

import ir.bratera.app.account.Item

interface AccountListener {
    fun onAccountClickListener(item: Item)
    fun onAccountReviewBadgeUpdate(position: Int)
    fun onBannerClick(link: String)
    fun onQuickAccessClick(link: String)
}
