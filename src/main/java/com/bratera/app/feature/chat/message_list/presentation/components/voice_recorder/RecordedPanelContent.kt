/*
 * Adapts the recorded-voice control panel to the content lambda shape that AnimatedVisibility
 * expects. It fixes the panel's height and background and hands the recorder manager to the panel.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Content wrapper that shows the recorded control panel.
 */
internal class RecordedPanelContent(
    private val height: Dp,
    private val voiceRecorderManager: VoiceRecorderManager
) : @Composable AnimatedVisibilityScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, count: Int) {
        // Height comes from the constructor, so the caller decides how tall the panel is.
        RecordedControlPanel(
            modifier = Modifier
                .height(height)
                .background(color.whiteSurface),
            voiceRecorderManager = voiceRecorderManager
        )
    }
}
