package com.bratera.app.uikit.compose.navigationBar

import org.junit.Assert.assertEquals
import org.junit.Test

/** The bottom tabs' badges, as the launcher sets them from the cart and unread-chat counts. */
class BottomTabsBadgeTest {

    @Test
    fun cartAndChatCountsGoToTheirOwnTabsCappedAt99AndZeroHides() {
        val updater = BottomBarBadgeUpdater()
        updater.addCartBadgeCount(150)
        val items = updater.addChatBadgeCount(0)
        assertEquals(listOf("home", "categories", "cart", "activity_center", "account"), items.map { it.routeKey })
        assertEquals("+99" to true, items[2].badgeCount to items[2].hasBadge)
        assertEquals("" to false, items[3].badgeCount to items[3].hasBadge)
        assertEquals("7" to true, updater.addChatBadgeCount(7)[3].let { it.badgeCount to it.hasBadge })
        assertEquals(listOf(false, false, true, true, false), updater.navItems.map { it.hasBadge })
    }
}
