/*
 * Adapts a long-press handler to a no-argument action by storing the message model and forwarding
 * it on every call.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

private class LongPressAction18(
    private val onMessageLongPressed: (com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel) -> Unit,
    private val uiModel: com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
) : () -> Unit {
    override fun invoke() {
        onMessageLongPressed(uiModel)
    }
}
