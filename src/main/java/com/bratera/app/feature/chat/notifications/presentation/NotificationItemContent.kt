/*
 * Renders one notification row in a lazy list from a nullable model and sends taps back through
 * onItemClick with that same model.
 */
package com.bratera.app.feature.chat.notifications.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bratera.app.feature.chat.notifications.presentation.component.NotificationItem
import com.bratera.app.feature.chat.notifications.presentation.model.NotificationUIModel

internal class NotificationItemContent(
    private val notification: NotificationUIModel?,
    private val onItemClick: (NotificationUIModel) -> Unit,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // A null notification emits no UI for this slot.
        notification?.let {
            // Width 0.9f takes 90% of the available width, e.g. 324 dp of a 360 dp row.
            NotificationItem(
                modifier = Modifier.fillMaxWidth(0.9f),
                model = it,
                onClick = { onItemClick(it) },
            )
        }
    }
}
