/*
 * Binds a message-click handler to one fixed UI model, giving a no-argument action that passes
 * that model every time it runs.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

private class ClickAction17(
    private val onMessageClicked: (com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel) -> Unit,
    private val uiModel: com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
) : () -> Unit {
    override fun invoke() {
        onMessageClicked(uiModel)
    }
}
