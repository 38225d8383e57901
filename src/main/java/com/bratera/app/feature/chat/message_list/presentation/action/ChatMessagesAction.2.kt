package com.bratera.app.feature.chat.message_list.presentation.action

import com.bratera.app.api.orderprocessing.model.response.GetAgreementsResponseModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.chat.chat_list.domain.model.WebsocketModel
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.forward.ForwardResult
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageAgreementModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.model.SendMessageModel

/**
 * Sealed, so a `when` over these actions can be exhaustive, and adding a subclass makes every
 * exhaustive `when` without an else branch fail to compile until it handles the new case.
 */
sealed class ChatMessagesAction {

    data class GetContents(
        val messages: List<ChatMessageUIModel>,
    ) : ChatMessagesAction()

    data class DetermineAgreementSuccess(
        val agreement: GetAgreementsResponseModel,
        val message: ChatMessageUIModel
    ) : ChatMessagesAction()

    /**
     * Unlike the success case, the failure also carries the message's Agreement content and
     * agreement model alongside the error.
     */
    data class DetermineAgreementFailed(
        val error: ViewError,
        val message: ChatMessageUIModel,
        val chatMessageOrder: ChatMessageUIModel.MessageContent.Agreement,
        val chatMessageAgreement: ChatMessageAgreementModel
    ) : ChatMessagesAction()

    data class ForwardMessageClick(
        val forwardedMessage: SendMessageModel,
        val forwardResult: ForwardResult
    ) : ChatMessagesAction()

    data class InsertMessageBySocket(
        val newMessage: WebsocketModel.Data.NewChat.Message,
    ) : ChatMessagesAction()
    /**
     * A data object has no state, so every instance compares equal.
     */
    data object EditMessageClick    : ChatMessagesAction()

    data object DismissMultiSelect : ChatMessagesAction()

    data object EnablePaginationFromBottomAndLoadNewer: ChatMessagesAction()

    data class DeleteMessagesSuccess(
        val permanentMessageIds: List<Long>,
    ) : ChatMessagesAction()

}
