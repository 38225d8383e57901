package com.bratera.app.feature.chat.message_list.presentation.action

import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.model.SendMessageModel

/**
 * Sealed, so an exhaustive `when` over these actions must handle every subtype, and adding a new
 * one breaks such handlers until they cover it.
 */
sealed class ChatMessagesAction {
    data object ImageCompressionFinished : ChatMessagesAction()

    data class CreateMessageToSend(val sendMessageModel: SendMessageModel) : ChatMessagesAction()

    data object DeleteMessage : ChatMessagesAction()

    data object DeactivateMessagePressed : ChatMessagesAction()

    data class DeleteMessageSuccess(val messageId: Long) : ChatMessagesAction()

    /**
     * Carries only the error and no message id, unlike DeleteMessageSuccess.
     */
    data class DeleteMessageFailed(val viewError: ViewError) : ChatMessagesAction()

    data class DeleteMessagesFailed(val viewError: ViewError) : ChatMessagesAction()

    data class AddProductReminder(val message: ChatMessageUIModel) : ChatMessagesAction()

    data object DeleteMessageClick : ChatMessagesAction()

    data object CopyMessages : ChatMessagesAction()

    /**
     * The loading, success and failure steps each carry the message they apply to.
     */
    data class AddProductToBasketFailed(
        val chatMessageUiModel: ChatMessageUIModel,
        val error: ViewError
    ) : ChatMessagesAction()

    data class AddProductToBasketSuccess(val chatMessageUiModel: ChatMessageUIModel) :
        ChatMessagesAction()

    data class AddProductToBasketLoading(val chatMessageUiModel: ChatMessageUIModel) :
        ChatMessagesAction()

    data object ClearScrollToLastSeenMessageId : ChatMessagesAction()

    data object ClearHighlightedMessageId : ChatMessagesAction()
}
