/*
 * Pairs a click callback with one chat message, making a no-argument function that passes that
 * stored message to the callback.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class MessageClick2(
    private val onMessageClicked: (ChatMessageUIModel) -> Unit,
    private val uiModel: ChatMessageUIModel,
) : Function0<Unit> {
    override fun invoke() {
        onMessageClicked(uiModel)
    }

}
