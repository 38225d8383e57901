/*
 * Wraps a long-press handler and its message model into a parameterless action that forwards the
 * captured model whenever invoked.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

private class LongPressAction11(
    private val onMessageLongPressed: (com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel) -> Unit,
    private val uiModel: com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
) : () -> Unit {
    override fun invoke() {
        onMessageLongPressed(uiModel)
    }
}
