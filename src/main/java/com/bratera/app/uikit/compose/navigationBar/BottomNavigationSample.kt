/*
 * Renders BrateraBottomNavigation with a fixed set of entries that covers each badge state: no
 * badge, a cart count, a chat count and a flag-only account badge.
 */
package com.bratera.app.uikit.compose.navigationBar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.bratera.app.uikit.R

@Composable
fun BottomNavigationSample() {
    // Cart and chat hold counts in the form numberMaker would give for 3 and 12. Account pairs
    // hasBadge true with an empty count, which is the shape addAccountBadge produces.
    BrateraBottomNavigation(
        navItemList = mutableStateOf(
            listOf(
                BottomNavItem(R.string.home, "home", R.drawable.icon_home_colory_24dp, R.drawable.icon_home_line_24dp, "0", false),
                BottomNavItem(R.string.category_navigation, "categories", R.drawable.icon_category_colory_24dp, R.drawable.icon_category_line_24dp, "0", false),
                BottomNavItem(R.string.basket2, "cart", R.drawable.icon_basket3_colory_24dp, R.drawable.icon_basket3_line_24dp, "3", true),
                BottomNavItem(R.string.message_navigation, "activity_center", R.drawable.icon_chat1_colory_24dp, R.drawable.icon_chat1_line_24dp, "12", true),
                BottomNavItem(R.string.my_account, "account", R.drawable.icon_person_colory_24dp, R.drawable.icon_person_line_24dp, "", true),
            )
        )
    )
}
