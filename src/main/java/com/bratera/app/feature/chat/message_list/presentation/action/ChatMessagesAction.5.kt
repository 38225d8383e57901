package com.bratera.app.feature.chat.message_list.presentation.action

import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageAgreementModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageReviewModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

/**
 * Sealed, so an exhaustive `when` over these actions must handle every subclass, and adding one
 * breaks each such `when` until it is handled.
 */
sealed class ChatMessagesAction {
    data class RegistrationRatingClicked(val message: ChatMessageUIModel) : ChatMessagesAction()
    data class RegistrationRatingSuccess(
        val chatMessageUIModel: ChatMessageUIModel,
        val chatMessageReview: ChatMessageUIModel.MessageContent.Review,
        val chatMessageReview1: ChatMessageReviewModel,
    ) : ChatMessagesAction()
    /**
     * Carries the same message, review content and review as the success case, plus the error, so
     * the failed item stays identifiable.
     */
    data class RegistrationRatingFailed(
        val viewError: ViewError,
        val messageUIModel: ChatMessageUIModel,
        val reviewContent: ChatMessageUIModel.MessageContent.Review,
        val review: ChatMessageReviewModel,
    ) : ChatMessagesAction()
    data class OrderButtonClicked(
        val message: ChatMessageUIModel,
        val button: ChatMessageAgreementModel.Button
    ) : ChatMessagesAction()
    data class ProductReminderSuccess(
        val chatMessageUiModel: ChatMessageUIModel,
        val chatMessageProduct: ChatMessageUIModel.MessageContent.Product
    ) : ChatMessagesAction()

    /**
     * Mirrors the success case with an added error.
     */
    data class ProductReminderFailed(
        val viewError: ViewError,
        val chatMessageUiModel: ChatMessageUIModel,
        val chatMessageProduct: ChatMessageUIModel.MessageContent.Product
    ) : ChatMessagesAction()
}
