/*
 * Offers a single shared handler for reply-markup events on a chat message, and it reads neither
 * the message nor the markup.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.domain.model.ReplyMarkupMessageModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal object ChatMessageReplyMarkupNoOp : (ChatMessageUIModel, ReplyMarkupMessageModel) -> Unit {
    /**
     * No state is touched, so repeated calls have no effect.
     */
    override fun invoke(model: ChatMessageUIModel, replyMarkup: ReplyMarkupMessageModel) = Unit
}
