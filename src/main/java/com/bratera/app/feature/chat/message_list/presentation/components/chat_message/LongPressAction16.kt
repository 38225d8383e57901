/*
 * Captures a message model for a long-press handler so the resulting zero-argument action always
 * reports that same model.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

private class LongPressAction16(
    private val onMessageLongPressed: (com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel) -> Unit,
    private val uiModel: com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
) : () -> Unit {
    override fun invoke() {
        onMessageLongPressed(uiModel)
    }
}
