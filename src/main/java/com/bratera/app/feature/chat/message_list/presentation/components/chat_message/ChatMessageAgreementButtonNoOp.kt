/*
 * Supplies one shared handler for an agreement button press on a chat message, and that handler
 * discards both of its arguments.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageAgreementModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal object ChatMessageAgreementButtonNoOp : (ChatMessageUIModel, ChatMessageAgreementModel.Button) -> Unit {
    /**
     * It returns Unit without reading the model or the button, so calls have no effect.
     */
    override fun invoke(model: ChatMessageUIModel, button: ChatMessageAgreementModel.Button) = Unit
}
