/*
 * Holds a long-press handler plus one message model, exposing a no-argument action that hands the
 * model to the handler.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

private class LongPressAction12(
    private val onMessageLongPressed: (com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel) -> Unit,
    private val uiModel: com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
) : () -> Unit {
    override fun invoke() {
        onMessageLongPressed(uiModel)
    }
}
