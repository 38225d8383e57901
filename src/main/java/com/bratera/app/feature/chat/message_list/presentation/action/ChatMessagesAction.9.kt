package com.bratera.app.feature.chat.message_list.presentation.action

import com.bratera.app.api.order.v2.model.GetFactorResponseModel
import com.bratera.app.api.review.v2.model.response.GetUserUnreviewedResponse
import com.bratera.app.feature.chat.message_list.domain.model.ChatWarningModel
import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.ChatMediaComponentEvent
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageAgreementModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

// Nested action variants that carry message, review, rating, factor, voice and warning data.
sealed class ChatMessagesAction {
    /**
     * Being a data class, two updates with an equal pair compare equal, so dispatching the same
     * factor twice yields equal actions.
     */
    data class UpdateSingleFactorContent(val messageIdToFactor: Pair<Long, GetFactorResponseModel>) :
        ChatMessagesAction()

    data class VoiceComponentEvent(
        val voiceContent: ChatMessageUIModel.MessageContent.Voice,
        val event: ChatMediaComponentEvent
    ) : ChatMessagesAction()

    data class UpdateTopBarUserActivityStatus(val userActivity: String) :
        ChatMessagesAction()

    data class UpdateUnseenCountAndOpenPaginationWhenUserIsNotAtBottom(val unseenCount: Int) :
        ChatMessagesAction()

    data class WarningViewCallApiAction(val data: ChatWarningModel.ButtonItem.ActionMeta) :
        ChatMessagesAction()

    /**
     * Bundles the review response with the message and both agreement forms in one action.
     */
    data class UpdateOrderReviewRecordedSuccess(
        val response: GetUserUnreviewedResponse,
        val message: ChatMessageUIModel,
        val order: ChatMessageUIModel.MessageContent.Agreement,
        val agreement: ChatMessageAgreementModel
    ) :
        ChatMessagesAction()

    /**
     * Holds the same fields as UpdateRegistrationRating, so only the class tells the two ratings
     * apart and handlers must match on type.
     */
    data class UpdateReviewRating(
        val message: ChatMessageUIModel, val rate: Int
    ) :
        ChatMessagesAction()

    data class UpdateRegistrationRating(
        val message: ChatMessageUIModel, val rate: Int
    ) :
        ChatMessagesAction()

    data class UpdateVideoThumbnail(val message: ChatMessageUIModel) : ChatMessagesAction()
}
