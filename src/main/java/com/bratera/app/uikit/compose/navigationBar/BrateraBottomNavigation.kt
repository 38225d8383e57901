package com.bratera.app.uikit.compose.navigationBar

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The app's bottom bar: one item per [BottomNavItem], the selected one with its active icon. A tap
 * hands the item's routeKey to [onTabSelected]; the caller moves [selectedIndex].
 */
@Composable
fun BrateraBottomNavigation(
    onTabSelected: (String) -> Unit = {},
    selectedIndex: MutableIntState = remember { mutableIntStateOf(0) },
    navItemList: MutableState<List<BottomNavItem>>,
) {
    val colors = BrateraTheme.colorScheme
    NavigationBar(containerColor = colors.whiteSurface) {
        navItemList.value.forEachIndexed { index, item ->
            val selected = index == selectedIndex.intValue
            NavigationBarItem(
                selected = selected,
                onClick = { onTabSelected(item.routeKey) },
                icon = {
                    BadgedBox(
                        badge = {
                            if (item.hasBadge) {
                                Badge(containerColor = colors.errorText, contentColor = colors.whiteText) {
                                    if (item.badgeCount.isNotEmpty()) Text(item.badgeCount)
                                }
                            }
                        }
                    ) {
                        Icon(
                            painter = painterResource(if (selected) item.activeIcon else item.deActiveIcon),
                            contentDescription = stringResource(item.label),
                            // The active icons are drawn in their own colours.
                            tint = if (selected) Color.Unspecified else colors.grayIcon,
                        )
                    }
                },
                label = { Text(stringResource(item.label), style = BrateraTextStyle.caption_Small_Regular) },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = colors.primaryIcon,
                    selectedTextColor = colors.primaryText,
                    unselectedIconColor = colors.grayIcon,
                    unselectedTextColor = colors.paragraphText2,
                    indicatorColor = colors.whiteSurface,
                ),
            )
        }
    }
}
