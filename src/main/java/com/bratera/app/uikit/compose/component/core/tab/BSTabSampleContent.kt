/*
 * Sample BSTab content with three tabs: one with an icon, one with a badge count and one with a
 * notification dot.
 */
package com.bratera.app.uikit.compose.component.core.tab

import androidx.compose.runtime.Composable

/**
 * selectedItemIndex is a constant and the handler does nothing, so the selection never changes.
 */
internal val bsTabSampleContent: @Composable () -> Unit = {
    BSTab(
        items = listOf(
            TabItem(
                tabName = "فروشگاه نمونه",
                icon = com.bratera.app.uikit.R.drawable.icon_selected_vendor_line_24dp
            ),
            TabItem(
                tabName = "اعلان ها",
                badgeNumber = 12
            ),
            TabItem(
                tabName = "گفتگو",
                tabNode = true
            ),
        ),
        selectedItemIndex = 1,
        onTabSelected = bsTabSampleOnTabSelected
    )
}
