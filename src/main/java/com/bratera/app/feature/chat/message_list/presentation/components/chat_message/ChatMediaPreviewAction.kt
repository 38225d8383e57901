/*
 * Binds a media-preview callback to one message, so a no-argument tap previews that message.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

class ChatMediaPreviewAction(
    private val onMediaPreview: (ChatMessageUIModel) -> Unit,
    private val uiModel: ChatMessageUIModel
) : () -> Unit {
    override fun invoke() {
        onMediaPreview(uiModel)
    }
}
