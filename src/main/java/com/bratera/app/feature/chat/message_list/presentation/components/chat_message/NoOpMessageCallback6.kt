/*
 * A shared callback accepting a message model that does nothing, usable wherever such a handler is
 * required.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

private object NoOpMessageCallback6 : (com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel) -> Unit {
    override fun invoke(message: com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel) {}
}
