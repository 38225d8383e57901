package com.bratera.app.feature.chat.message_list.presentation.action

import com.bratera.app.common.database.chat.message.entity.ChatMessageEntity
import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.model.ErrorType

/**
 * Sealed, so a `when` expression over these actions must cover every subclass; a new action breaks
 * such `when`s until they handle it.
 */
sealed class ChatMessagesAction {
    /**
     * errorReason may be null, so handlers can't rely on a reason being present.
     */
    data class Retry(
        val errorType: ErrorType,
        val errorReason: String?
    ) : ChatMessagesAction()

    data class SendEditedMessageFailed(
        val viewError: ViewError
    ) : ChatMessagesAction()

    /**
     * Data objects carry no state, so each is one shared instance.
     */
    data object RemoveWarning : ChatMessagesAction()

    data object ResetVoiceManagerState : ChatMessagesAction()
    data object ScrollToBottomButtonClick : ChatMessagesAction()
    data object ReplyToMessageClick : ChatMessagesAction()

    data class SendMessage(
        val createdMessage: ChatMessageUIModel,
        val sendingMessageIsMarkReply: Boolean
    ) : ChatMessagesAction()

    data class SendMessageFailed(
        val createdMessage: ChatMessageUIModel,
        val viewError: ViewError
    ) : ChatMessagesAction()

    data class RetrySendMessage(
        val message: ChatMessageUIModel
    ) : ChatMessagesAction()

    data class SendEditedMessageSuccess(
        val messageEntity: ChatMessageEntity,
        val editingMessageId: Long,
    ) : ChatMessagesAction()

    data class RepliedMessageClick(
        val fromMessage: ChatMessageUIModel,
        val repliedMessage: ChatMessageUIModel.RepliedMessage
    ) : ChatMessagesAction()

}
