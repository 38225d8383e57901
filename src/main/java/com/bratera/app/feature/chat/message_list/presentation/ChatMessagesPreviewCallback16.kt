/*
 * A no-op handler that takes a message model and an agreement button, so any button press passed
 * here is dropped.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageAgreementModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

private object ChatMessagesPreviewCallback16 :
    (ChatMessageUIModel, ChatMessageAgreementModel.Button) -> Unit {
    override fun invoke(model: ChatMessageUIModel, button: ChatMessageAgreementModel.Button) {
    }
}
