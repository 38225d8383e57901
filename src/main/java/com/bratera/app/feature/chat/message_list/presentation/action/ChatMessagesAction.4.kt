package com.bratera.app.feature.chat.message_list.presentation.action

import com.bratera.app.common.database.chat.message.entity.ChatMessageEntity
import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.chat.message_list.domain.model.ReplyMarkupMessageModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

/**
 * Sealed, so an exhaustive `when` over these actions needs no else branch, and adding a subclass
 * breaks compilation wherever such a `when` doesn't handle it.
 */
sealed class ChatMessagesAction {
    data class LoadMessagesByLastSeenIdSuccess(
        val lastSeenMessageId: Long,
        val messages: List<ChatMessageEntity>
    ) : ChatMessagesAction()

    data class LoadNewerMessagesSuccess(val messages: List<ChatMessageEntity>) :
        ChatMessagesAction()

    data class LoadNewerMessagesFailed(val error: ViewError) : ChatMessagesAction()

    data class LoadOlderMessagesSuccess(val messages: List<ChatMessageEntity>) :
        ChatMessagesAction()

    data class LoadOlderMessagesFailed(val error: ViewError) : ChatMessagesAction()

    /**
     * The new unseen count travels with the messages, so both arrive in one action.
     */
    data class MarkReceivedMessageAsSeen(
        val messages: List<ChatMessageUIModel>, val newUnseenCount: Int
    ) : ChatMessagesAction()

    data class MessagePressed(val message: ChatMessageUIModel) : ChatMessagesAction()

    data class MessageLongPressed(val message: ChatMessageUIModel) : ChatMessagesAction()

    data class MessageReplyMarkUpClicked(
        val uiModel: ChatMessageUIModel,
        val replyMarkupMessageModel: ReplyMarkupMessageModel
    ) : ChatMessagesAction()

    /**
     * Sent messages are selected by an id bound rather than listed.
     */
    data class MarkAllSentMessagesAsSeen(val beforeMessageId: Long) : ChatMessagesAction()

}
