/*
 * Keeps the five bottom-bar entries in a fixed order and rebuilds that list whenever a badge
 * changes. Each public method maps over the current list and copies only the item at one
 * hard-coded index. It then stores the new list in navItems and returns it, so callers can pass
 * the result on while the class keeps it for the next update. Numeric badges go through
 * numberMaker, so the cart and chat badges follow the same display rules.
 */
package com.bratera.app.uikit.compose.navigationBar

import com.bratera.app.uikit.R

class BottomBarBadgeUpdater {
    /**
     * The badge methods find entries by position: index 2 is cart, 3 is activity_center and 4 is
     * account, so reordering this list moves the badges to other entries. Every entry starts with
     * an empty count and no badge.
     */
    var navItems = listOf(
        BottomNavItem(R.string.home, "home", R.drawable.icon_home_colory_24dp, R.drawable.icon_home_line_24dp, "", false),
        BottomNavItem(R.string.category_navigation , "categories", R.drawable.icon_category_colory_24dp, R.drawable.icon_category_line_24dp, "", false),
        BottomNavItem(R.string.basket2, "cart",R.drawable.icon_basket3_colory_24dp, R.drawable.icon_basket3_line_24dp, "", false),
        BottomNavItem(R.string.message_navigation, "activity_center", R.drawable.icon_chat1_colory_24dp, R.drawable.icon_chat1_line_24dp, "", false),
        BottomNavItem(R.string.my_account, "account", R.drawable.icon_person_colory_24dp, R.drawable.icon_person_line_24dp, "", false),
    )
        /**
         * Only this class replaces the list, and it does so through the badge methods.
         */
        private set

    /**
     * Turns a raw count into a label and a visibility flag. Zero or a negative count hides the
     * badge and clears the text, 1 to 99 shows the digits, and anything larger is capped, so 150
     * becomes "+99".
     */
    private fun numberMaker(number: Int): Pair<String, Boolean> {
        return when {
            number <= 0 -> Pair("", false)
            number > 99 -> Pair("+99", true)
            else -> Pair(number.toString(), true)
        }
    }

    /**
     * The account badge is only a flag, so its badgeCount is left as it was.
     */
    fun addAccountBadge(): List<BottomNavItem> {
        val newList = navItems.mapIndexed { index, item ->
            if (index == 4) item.copy(hasBadge = true) else item
        }

        this.navItems = newList
        return newList
    }

    fun removeAccountBadge(): List<BottomNavItem> {
        val newList = navItems.mapIndexed { index, item ->
            if (index == 4) item.copy(hasBadge = false) else item
        }

        this.navItems = newList
        return newList
    }

    /**
     * For example, 0 clears the cart badge, 7 shows "7" and 120 shows "+99".
     */
    fun addCartBadgeCount(number: Int): List<BottomNavItem> {
        val newList = navItems.mapIndexed { index, item ->
            if (index == 2) {
                val (badgeCount, hasBadge) = numberMaker(number)
                item.copy(badgeCount = badgeCount, hasBadge = hasBadge)
            } else {
                item
            }
        }

        this.navItems = newList
        return newList
    }

    /**
     * Applies the same count rules to the chat entry at index 3.
     */
    fun addChatBadgeCount(number: Int): List<BottomNavItem> {
        val newList = navItems.mapIndexed { index, item ->
            if (index == 3) {
                val (badgeCount, hasBadge) = numberMaker(number)
                item.copy(badgeCount = badgeCount, hasBadge = hasBadge)
            } else {
                item
            }
        }

        this.navItems = newList
        return newList
    }
}
