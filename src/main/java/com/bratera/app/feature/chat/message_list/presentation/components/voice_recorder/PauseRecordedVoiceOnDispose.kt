/*
 * Builds a DisposableEffectResult whose dispose pauses the recorded voice, but only while the chat
 * media player state is Playing.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.MediaPlaybackState

fun PauseRecordedVoiceOnDispose(voiceRecorderManagerState: State<VoiceRecorderManager>): DisposableEffectResult {
    return object : DisposableEffectResult {
        override fun dispose() {
            // The manager and player state are read when dispose runs, not when the result is
            // built, so the current manager is checked.
            if (voiceRecorderManagerState.value.chatMediaPlayerState.value is MediaPlaybackState.Playing) {
                voiceRecorderManagerState.value.pauseRecordedVoice()
            }
        }
    }
}
