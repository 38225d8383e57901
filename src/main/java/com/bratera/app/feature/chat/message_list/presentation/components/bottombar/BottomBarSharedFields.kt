package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.runtime.Stable
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageProductModel
import com.bratera.app.feature.chat.message_list.presentation.model.KeyboardPanel

/**
 * Immutable snapshot of bottom bar fields, passed as a single Stable value so
 * Compose compares by equality and can skip recomposition when unchanged.
 */
@Stable
data class BottomBarSharedFields(
    val showBlockView: Boolean,
    val showApprovalView: Boolean,
    val showExtensionsTools: Boolean,
    val inputText: String,
    val keyboardPanel: KeyboardPanel?,
    val product: ChatMessageProductModel?,
)
