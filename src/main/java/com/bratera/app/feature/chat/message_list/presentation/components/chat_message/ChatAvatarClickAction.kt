/*
 * Turns an avatar tap into a call carrying the bound message's sender hashId.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

class ChatAvatarClickAction(
    private val onAvatarClicked: (String) -> Unit,
    private val uiModel: ChatMessageUIModel
) : () -> Unit {
    override fun invoke() {
        // A null hashId is passed on as an empty string, so the callback never gets null.
        onAvatarClicked(uiModel.sender.hashId.orEmpty())
    }
}
