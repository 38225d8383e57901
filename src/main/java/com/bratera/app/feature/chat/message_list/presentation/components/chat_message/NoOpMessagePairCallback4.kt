/*
 * A single shared callback taking text and a message model that does nothing with either argument
 * when invoked.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

private object NoOpMessagePairCallback4 :
    (String, com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel) -> Unit {
    override fun invoke(
        text: String,
        message: com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
    ) {
    }
}
