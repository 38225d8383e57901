/*
 * Immutable bottom-bar state listing its slots, empty unless slots are given.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.runtime.Stable

@Stable
data class ChatBottomBarState(
    val slots: List<BottomBarSlot> = emptyList()
)
