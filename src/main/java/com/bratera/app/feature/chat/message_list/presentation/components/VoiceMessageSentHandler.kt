/*
 * Callback that runs when a voice recording is finished. It hands the recorded file to the current
 * action callback and then returns the recorder manager to idle.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.runtime.State

import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageFileModel
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderManager

internal class VoiceMessageSentHandler(
    private val voiceRecorderManager: VoiceRecorderManager,
    private val onActionClickedState: State<(MessageInputAction) -> Unit>,
) : (ChatMessageFileModel) -> Unit {
    override fun invoke(it: ChatMessageFileModel) {
        onActionClickedState.value.invoke(MessageInputAction.SendVoiceMessage(it))
        // Reset happens only after dispatch, so the send action is issued before the recorder is
        // cleared.
        voiceRecorderManager.resetToIdle()
    }
}
