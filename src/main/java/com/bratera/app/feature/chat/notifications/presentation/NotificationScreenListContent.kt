/*
 * Renders the paged notifications list to fill the screen, keeps scroll position in the lazy list
 * state held by NotificationState, and opens a notification's link when it is tapped.
 */
package com.bratera.app.feature.chat.notifications.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.bratera.app.feature.chat.notifications.presentation.contract.NotificationState
import com.bratera.app.feature.chat.notifications.presentation.model.NotificationUIModel

internal class NotificationScreenListContent(
    private val uiState: NotificationState,
    private val openLink: (String) -> Unit,
) {
    @Composable
    operator fun invoke(pagingItems: LazyPagingItems<NotificationUIModel>) {
        // Only the sides get padding_12; vertical padding is zero so the list reaches the top and
        // bottom edges.
        NotificationList(
            modifier = Modifier.fillMaxSize().padding(horizontal = paddings.padding_12, vertical = 0.dp),
            notifications = pagingItems,
            onItemClick = {
                it.link?.let(openLink)
            },
            listState = uiState.lazyListState,
        )
    }
}
