package com.bratera.app.feature.chat.message_list.presentation.model

import androidx.compose.runtime.Stable
import com.bratera.app.feature.chat.message_list.domain.model.KeyboardButtonModel

/**
 * Groups all bot keyboard UI state into a single object.
 */
@Stable
data class KeyboardPanel(
    val showBotStartButton: Boolean = false,
    val isShowed: Boolean = false,
    val keyboard: List<List<KeyboardButtonModel>>
)
