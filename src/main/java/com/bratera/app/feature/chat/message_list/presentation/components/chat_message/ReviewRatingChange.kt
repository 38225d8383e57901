/*
 * Fixes the chat message for a rating callback, leaving a one-argument function that forwards each
 * new rating with that message.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class ReviewRatingChange(
    private val onReviewRatingChange: (ChatMessageUIModel, Int) -> Unit,
    private val uiModel: ChatMessageUIModel,
) : Function1<Int, Unit> {

    override fun invoke(rating: Int) {
        onReviewRatingChange(uiModel, rating)
    }

}
