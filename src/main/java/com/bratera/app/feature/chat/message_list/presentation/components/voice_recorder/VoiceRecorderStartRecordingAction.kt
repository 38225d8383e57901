package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import androidx.compose.ui.geometry.Offset

// Starts recording when the long press begins; the start offset is not used.
internal data class VoiceRecorderStartRecordingAction(private val voiceRecorderManager: VoiceRecorderManager): (Offset) -> Unit {
    /**
     * Runs only after the long press is recognised, so a quick tap never records.
     */
    override fun invoke(offset: Offset) {
        voiceRecorderManager.startRecordVoice() // Start recording voice
    }
}
