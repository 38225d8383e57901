/*
 * Pairs a long-press callback with one chat message, so invoking this no-argument function calls
 * the callback with that stored message.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class MessageLongPress(
    private val onMessageLongPressed: (ChatMessageUIModel) -> Unit,
    private val uiModel: ChatMessageUIModel,
) : Function0<Unit> {
    override fun invoke() {
        onMessageLongPressed(uiModel)
    }

}
