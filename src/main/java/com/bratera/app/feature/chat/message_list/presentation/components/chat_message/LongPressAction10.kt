/*
 * Pairs a long-press handler with a fixed message model; each invocation calls the handler with
 * that model and nothing else.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

private class LongPressAction10(
    private val onMessageLongPressed: (com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel) -> Unit,
    private val uiModel: com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
) : () -> Unit {
    override fun invoke() {
        onMessageLongPressed(uiModel)
    }
}
