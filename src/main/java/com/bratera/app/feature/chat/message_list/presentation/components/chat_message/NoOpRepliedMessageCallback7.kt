/*
 * A shared callback for a replied-message value that performs no action, filling a slot that needs
 * such handler.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

private object NoOpRepliedMessageCallback7 : (com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel.RepliedMessage) -> Unit {
    override fun invoke(repliedMessage: com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel.RepliedMessage) {}
}
