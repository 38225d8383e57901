/*
 * Renders one date separator row in a lazy list by passing the stored date string to
 * NotificationDateSeparatorLabel inside a full-width, centered Box.
 */
package com.bratera.app.feature.chat.notifications.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bratera.app.feature.chat.notifications.presentation.component.NotificationDateSeparatorLabel

class NotificationDateContent(
    private val notifDate: String,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // The Box takes the whole row width, so Alignment.Center puts the label in the middle
        // rather than at the row's start.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            NotificationDateSeparatorLabel(notifDate)
        }
    }
}
