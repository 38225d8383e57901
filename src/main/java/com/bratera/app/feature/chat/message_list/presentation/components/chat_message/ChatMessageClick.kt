/*
 * Forwards whichever message it is invoked with to the click callback. Unlike the bound actions,
 * it holds no message itself.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

class ChatMessageClick(
    private val onMessageClicked: (ChatMessageUIModel) -> Unit
) : (ChatMessageUIModel) -> Unit {
    override fun invoke(uiModel: ChatMessageUIModel) {
        onMessageClicked(uiModel)
    }
}
