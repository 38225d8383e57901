/*
 * A single shared message-model callback whose invoke ignores its argument and has no effect.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

private object NoOpMessageCallback1 : (com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel) -> Unit {
    override fun invoke(message: com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel) {}
}
