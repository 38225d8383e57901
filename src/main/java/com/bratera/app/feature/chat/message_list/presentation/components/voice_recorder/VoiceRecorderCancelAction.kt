/*
 * Adapts the manager's cancel call into a plain no-argument callback that can be passed as a
 * lambda.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

// Cancels the current voice recording
internal class VoiceRecorderCancelAction(private val voiceRecorderManager: VoiceRecorderManager) : () -> Unit {
    override fun invoke() {
        voiceRecorderManager.cancelRecordingVoice()
    }
}
