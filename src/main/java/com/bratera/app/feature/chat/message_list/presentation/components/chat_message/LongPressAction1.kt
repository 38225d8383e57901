/*
 * Turns a long-press handler into a no-argument action by capturing the message model and passing
 * it on each call.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

private class LongPressAction1(
    private val onMessageLongPressed: (com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel) -> Unit,
    private val uiModel: com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
) : () -> Unit {
    override fun invoke() {
        onMessageLongPressed(uiModel)
    }
}
