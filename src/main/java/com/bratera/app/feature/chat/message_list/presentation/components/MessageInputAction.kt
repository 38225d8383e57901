/*
 * Defines the closed set of actions a message input can raise: data objects carry no payload, and
 * data classes carry the text, file, message id or product the action needs.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageFileModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageProductModel

/**
 * Being sealed, all subtypes live here, so a when expression over this type can be exhaustive, and
 * adding a subtype forces such expressions to handle it.
 */
sealed class MessageInputAction {
    data object AddAttachment : MessageInputAction()
    data object OpenExtensions : MessageInputAction()
    data object SendBotStartCommand : MessageInputAction()
    data object CancelProduct : MessageInputAction()
    data object CancelEditMessage : MessageInputAction()
    data object RemoveReply : MessageInputAction()
    data object ShowEmojiStickerPanel : MessageInputAction()
    data object HideEmojiStickerPanel : MessageInputAction()
    data object ShowMarkReplyKeyboardPanel : MessageInputAction()
    data object HideMarkReplyKeyboardPanel : MessageInputAction()
    /**
     * Carries only the text of the chosen button.
     */
    data class SendMarkReplyKeyboardMessage(val buttonText: String) : MessageInputAction()
    data class SendTextMessage(val text: String) : MessageInputAction()
    /**
     * Pairs the edited message's id with its new text.
     */
    data class EditMessage(val editingMessageId: Long, val text: String) : MessageInputAction()
    data class SendSticker(val stickerFile: ChatMessageFileModel) : MessageInputAction()
    data class SendVoiceMessage(val voiceFile: ChatMessageFileModel) : MessageInputAction()
    /**
     * Carries the product together with the text sent alongside it.
     */
    data class SendProductMessage(
        val product: ChatMessageProductModel,
        val text: String
    ) : MessageInputAction()
}
