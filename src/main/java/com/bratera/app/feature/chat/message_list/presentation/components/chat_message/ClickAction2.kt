/*
 * Captures a click handler and one message model, so calling the parameterless action forwards
 * that same model to the handler.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

private class ClickAction2(
    private val onMessageClicked: (com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel) -> Unit,
    private val uiModel: com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
) : () -> Unit {
    override fun invoke() {
        onMessageClicked(uiModel)
    }
}
