/*
 * Long-press callback for a message row; it emits MessageLongPressed for that message through the
 * action handler held in State.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.runtime.State
import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class MessageLongPressHandler(
    private val handleActionsState: State<(ChatMessagesAction) -> Unit>,
) : (ChatMessageUIModel) -> Unit {
    override fun invoke(msg: ChatMessageUIModel) {
        // Reading .value at press time means a handler replaced later is still the one called.
        handleActionsState.value(ChatMessagesAction.MessageLongPressed(msg))
    }
}
