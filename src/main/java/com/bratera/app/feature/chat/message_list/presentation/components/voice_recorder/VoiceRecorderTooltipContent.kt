/*
 * Shows or hides the tooltip from the shared showTooltip flag, fading in and out over 300 ms each
 * way.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// Create an AnimatedVisibility for the tooltip
internal class VoiceRecorderTooltipContent(private val showTooltip: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        // Reading showTooltip.value here subscribes this composable, so when the send or hide
        // actions change the flag, it recomposes and the fade starts.
        AnimatedVisibility(
            visible = showTooltip.value,
            enter = fadeIn(animationSpec = tween(300)),
            exit = fadeOut(animationSpec = tween(300))
        ) {
        }
    }
}
