/*
 * Shows the notifications screen's error UI only when the state carries a viewError, and connects
 * its retry to the paging items.
 */
package com.bratera.app.feature.chat.notifications.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.bratera.app.common.features.uistate.UIState
import com.bratera.app.feature.chat.notifications.presentation.contract.NotificationState
import com.bratera.app.feature.chat.notifications.presentation.model.NotificationUIModel

internal class NotificationScreenErrorContent(
    private val uiState: NotificationState,
    private val notifications: LazyPagingItems<NotificationUIModel>,
) {
    @Composable
    operator fun invoke() {
        // With no viewError nothing is drawn; the error value renders itself through its UIState
        // extension, padded by padding_48.
        uiState.viewError?.let { uiError ->
            uiError.UIState(
                modifier = Modifier.padding(paddings.padding_48),
                retry = notifications::retry,
            )
        }
    }
}
