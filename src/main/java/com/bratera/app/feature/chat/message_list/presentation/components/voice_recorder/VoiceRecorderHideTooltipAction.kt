/*
 * Hides the tooltip by writing false to the shared visibility state, so any composable reading it
 * recomposes.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import androidx.compose.runtime.MutableState

internal class VoiceRecorderHideTooltipAction(private val showTooltip: MutableState<Boolean>): () -> Unit {
    override operator fun invoke() {
        showTooltip.value = false
    }
}
