/*
 * Renders the filter tag for one index of a tab list. The tag shows as selected when that tab
 * equals the active tab, and a click passes the tab to the selection callback.
 */
package com.bratera.app.feature.chat.notifications.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.chat.notifications.presentation.model.NotificationTabUIModel
import com.bratera.app.uikit.compose.component.core.tag.filter.BSFilterTag
import com.bratera.app.uikit.compose.component.core.tag.filter.BSFilterTagState

internal class NotificationTabsItemContent(
    private val items: List<NotificationTabUIModel>,
    private val activeTab: NotificationTabUIModel,
    private val onTabSelected: (NotificationTabUIModel) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie in 0 until items.size, or this lookup throws IndexOutOfBoundsException.
        val tab = items[index]
        // The test id appends the tab identifier, so identifier 2 yields NOTIFICATION_FILTER_TAB2.
        // The selected state uses ==, so it follows the model's equals rather than identity.
        BSFilterTag(
            modifier = Modifier
                .testResourceId("NOTIFICATION_FILTER_TAB${tab.identifier}")
                .padding(horizontal = paddings.padding_4),
            title = tab.title,
            // A zero count is hidden
            badgeNumber = tab.count.takeIf { it > 0 },
            state = if (activeTab == tab) BSFilterTagState.Selected else BSFilterTagState.UnSelected,
            onClick = {
                onTabSelected(tab)
            }
        )
    }
}
