package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Hides the tooltip two seconds after it was shown
internal suspend fun MutableState<Boolean>.hideTooltipAfterDelay() {
    // If the calling coroutine is cancelled during the delay, the value stays unchanged.
    delay(2000L)
    this.value = false
}
