/*
 * A no-op handler for support-in-client unknown content; calling it with any content has no
 * effect.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

private object ChatMessagesPreviewCallback19 :
    (ChatMessageUIModel.MessageContent.Unknown.SupportInClient) -> Unit {
    override fun invoke(content: ChatMessageUIModel.MessageContent.Unknown.SupportInClient) {
    }
}
