package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

/**
 * Binds one message to the submit-review callback as a no-argument click handler.
 */
internal class SubmitReviewClick(
    private val onSubmitReviewClick: (ChatMessageUIModel) -> Unit,
    private val uiModel: ChatMessageUIModel,
) : Function0<Unit> {
    override fun invoke() {
        onSubmitReviewClick(uiModel)
    }

}
