/*
 * Turns a tapped bot action string into a send-message action, wrapped as a reply-keyboard
 * message.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.runtime.State
import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction
import com.bratera.app.feature.chat.message_list.presentation.model.SendMessageModel

internal class BotActionClickHandler(
    private val handleActionsState: State<(ChatMessagesAction) -> Unit>,
) : (String) -> Unit {
    override fun invoke(action: String) {
        // The handler is read from the State on each call, so a handler swapped in after
        // construction is still used.
        handleActionsState.value(
            ChatMessagesAction.CreateMessageToSend(SendMessageModel.MarkReplyKeyBoard(action)),
        )
    }
}
