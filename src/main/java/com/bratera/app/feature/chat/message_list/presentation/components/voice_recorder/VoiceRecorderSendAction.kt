/*
 * Handles a send-button click according to the current recorder state. When idle, it reveals the
 * tooltip. When recording with the matching flag, it stops the recording. When a recording is
 * finished, it builds a file model from that recording and passes it to the send callback. All
 * other states are ignored.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageFileModel
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Create a function to handle send button click
internal class VoiceRecorderSendAction(
    private val voiceRecorderManager: VoiceRecorderManager,
    private val currentState: State<VoiceRecorderState>,
    private val showTooltip: MutableState<Boolean>,
    private val onSendClickedState: State<(ChatMessageFileModel) -> Unit>
) : () -> Unit {
    /**
     * Both the state and the send callback are read from State holders at click time rather than
     * captured, so each click uses the latest recorder state and the latest callback.
     */
    override fun invoke() {
        when (currentState.value) {

            VoiceRecorderState.Idle -> {
                // The flag is set only while it is false, so clicking again while the tooltip is
                // already visible writes nothing.
                if (showTooltip.value.not()) {
                    showTooltip.value = true
                }
            }

            // This branch matches only a state equal to Recording(true). Any other Recording value
            // falls through to the else branch and the click does nothing.
            VoiceRecorderState.Recording(true) -> {
                voiceRecorderManager.stopRecordVoice()
            }

            is VoiceRecorderState.Recorded -> {
                // The stored duration is read as milliseconds, so 7000 becomes 7s; the current
                // wall-clock millis go in the first field.
                onSendClickedState.value.invoke(
                    ChatMessageFileModel(
                        System.currentTimeMillis(),
                        (currentState.value as VoiceRecorderState.Recorded).voiceUri.toString(),
                        (currentState.value as VoiceRecorderState.Recorded).size,
                        (currentState.value as VoiceRecorderState.Recorded).duration.toDuration(
                            unit = DurationUnit.MILLISECONDS
                        ),
                        null,
                        null
                    )
                )
            }

            else -> Unit

        }
    }
}
