/*
 * Forwards a reply-markup button click on a message to the chat action handler as
 * MessageReplyMarkUpClicked, carrying both the message and the pressed markup.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.runtime.State
import com.bratera.app.feature.chat.message_list.domain.model.ReplyMarkupMessageModel
import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class OnReplyMarkUpClicked(
    private val handleActionsState: State<(ChatMessagesAction) -> Unit>
) : (ChatMessageUIModel, ReplyMarkupMessageModel) -> Unit {
    override fun invoke(uiModel: ChatMessageUIModel, replyMarkupModel: ReplyMarkupMessageModel) {
        // The handler is read from the State on every call, not captured when the object is built,
        // so the latest handler is the one invoked.
        val action = handleActionsState.value
        return action(ChatMessagesAction.MessageReplyMarkUpClicked(uiModel, replyMarkupModel))
    }

}
