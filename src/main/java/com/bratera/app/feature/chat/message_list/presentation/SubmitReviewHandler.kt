/*
 * Applies a rating picked for one chat message, which is captured at construction. The view model
 * action is chosen by that message's content type.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class SubmitReviewHandler(
    private val chatMessageUiModel: ChatMessageUIModel,
    private val fragment: ChatMessagesFragment
) : (Int) -> Unit {

    override fun invoke(rating: Int) {
        // Review content sends UpdateRegistrationRating with the message and the rating. Agreement
        // content sends UpdateOrderReviewRecorded with the message alone, so the rating is not
        // passed on. Any other content sends nothing.
        when (chatMessageUiModel.messageContent) {
            is ChatMessageUIModel.MessageContent.Review -> {
                fragment.viewModel.sendAction(
                    ChatMessagesAction.UpdateRegistrationRating(
                        chatMessageUiModel,
                        rating
                    )
                )
            }

            is ChatMessageUIModel.MessageContent.Agreement -> {
                fragment.viewModel.sendAction(
                    ChatMessagesAction.UpdateOrderReviewRecorded(
                        chatMessageUiModel
                    )
                )
            }

            else -> {}
        }
    }

}
