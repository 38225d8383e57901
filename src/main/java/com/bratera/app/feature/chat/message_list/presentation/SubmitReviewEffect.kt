/*
 * Lazily produces a side effect that navigates to the review screen for the held message; each
 * invocation returns a non-null NavigateToSubmitReview.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class SubmitReviewEffect(
    private val message: ChatMessageUIModel,
) : () -> ChatMessagesSideEffect? {
    override fun invoke(): ChatMessagesSideEffect = ChatMessagesSideEffect.NavigateToSubmitReview(message)
}
