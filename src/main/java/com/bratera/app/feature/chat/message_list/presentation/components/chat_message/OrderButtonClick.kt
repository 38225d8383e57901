/*
 * Fixes the chat message for a two-argument order-button callback, leaving a one-argument function
 * where the caller supplies only the pressed button.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageAgreementModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class OrderButtonClick(
    private val onOrderButtonClick: (ChatMessageUIModel, ChatMessageAgreementModel.Button) -> Unit,
    private val uiModel: ChatMessageUIModel,
) : Function1<ChatMessageAgreementModel.Button, Unit> {

    override fun invoke(btn: ChatMessageAgreementModel.Button) {
        // The stored message goes first and the pressed button second.
        onOrderButtonClick(uiModel, btn)
    }

}
