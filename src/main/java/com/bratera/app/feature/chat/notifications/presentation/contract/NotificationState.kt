/*
 * The notifications screen's whole UI state: the available tabs, the selected one, an optional
 * error and the list scroll position.
 */
package com.bratera.app.feature.chat.notifications.presentation.contract

import androidx.compose.foundation.lazy.LazyListState
import com.bratera.app.common.features.ViewError
import ir.bratera.app.common.base.mvi.UiState
import com.bratera.app.feature.chat.notifications.presentation.model.NotificationTabUIModel

/**
 * Nothing here checks that activeTab is among tabs; each construction makes a fresh LazyListState
 * unless one is passed, while copy() keeps the current one.
 */
internal data class NotificationState constructor(
    val tabs: List<NotificationTabUIModel>,
    val activeTab: NotificationTabUIModel,
    val viewError: ViewError? = null,
    val lazyListState: LazyListState = LazyListState()
) : UiState
