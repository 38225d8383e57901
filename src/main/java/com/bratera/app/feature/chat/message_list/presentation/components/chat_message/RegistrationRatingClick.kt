/*
 * Pairs a registration-rating callback with one chat message, so invoking it without arguments
 * hands that stored message to the callback.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class RegistrationRatingClick(
    private val onRegistrationRatingClick: (ChatMessageUIModel) -> Unit, private val uiModel: ChatMessageUIModel,
) :
    Function0<Unit> {
    override fun invoke() {
        onRegistrationRatingClick(uiModel)
    }
}
