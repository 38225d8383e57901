/*
 * Models the recorder's lifecycle: Idle, Recording (locked or not), Recorded with a file Uri, a
 * millisecond duration and a byte size, or Error.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import android.net.Uri

sealed class VoiceRecorderState {
    data object Idle : VoiceRecorderState()
    data class Recording(val isLocked: Boolean) : VoiceRecorderState()
    data class Recorded(val voiceUri: Uri, val duration: Long, val size: Long) :
        VoiceRecorderState()

    data class Error(
        val error: VoiceRecorderError
    ) : VoiceRecorderState()
}
