/*
 * Binds one message to voice-player events, so the player can raise events without knowing which
 * message it belongs to. Each event is wrapped, with the message's Voice content, into a
 * VoiceComponentEvent action.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.runtime.State
import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction
import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.ChatMediaComponentEvent
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class OnVoiceActionTriggered(
    private val message: ChatMessageUIModel,
    private val handleActionsState: State<(ChatMessagesAction) -> Unit>
) : (ChatMediaComponentEvent) -> Unit {
    /**
     * Events for messages whose content is not Voice are dropped without any action being sent.
     */
    override fun invoke(action: ChatMediaComponentEvent) {
        (message.messageContent as? ChatMessageUIModel.MessageContent.Voice)?.let { media ->
            val handleAction = handleActionsState.value

            // The handler is read only after the content check passes, and always from the State's
            // current value.
            handleAction(
                ChatMessagesAction.VoiceComponentEvent(media, action)
            )
        }
    }
}
