/*
 * Adapts the recording control panel to an AnimatedVisibility content lambda. It reads the shared
 * duration and recorder state on each composition, so this content recomposes whenever either one
 * changes. It then turns them into the panel's lock flag and elapsed time.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.time.Duration

/**
 * Content wrapper that shows the recording control panel.
 */
internal class RecordingPanelContent(
    private val height: Dp,
    private val voiceRecorderManager: VoiceRecorderManager,
    private val recordDuration: State<Duration>,
    private val currentState: State<VoiceRecorderState>
) : @Composable AnimatedVisibilityScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, count: Int) {
        RecordingControlPanel(
            modifier = Modifier
                .height(height)
                .background(color.whiteSurface),
            isLocked = currentState.value == VoiceRecorderState.Recording(true),
            elapsedDuration = recordDuration.value,
            onCancelRecording = remember(voiceRecorderManager) { RecordingCancelAction(voiceRecorderManager) }
        )
    }
}
