/*
 * Pairs a message-click callback with one chat message, so invoking this no-argument function
 * hands that stored message to the callback.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class MessageClick(
    private val onMessageClicked: (ChatMessageUIModel) -> Unit,
    private val uiModel: ChatMessageUIModel,
) : Function0<Unit> {
    override fun invoke() {
        onMessageClicked(uiModel)
    }

}
