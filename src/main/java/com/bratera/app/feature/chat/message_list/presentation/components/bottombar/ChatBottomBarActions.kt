/*
 * Defines the closed set of actions the chat bottom bar can report, from typing and panel toggles
 * to sending text, stickers, voice, product and quick messages. Actions without input are
 * singleton data objects, while actions that carry input are data classes compared by value.
 * Because the hierarchy is sealed, a when over it can be exhaustive without an else branch, so
 * adding a variant makes every such when handle it.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageFileModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageProductModel

sealed class ChatBottomBarActions {
    data object AddAttachment : ChatBottomBarActions()
    data object GetStickers : ChatBottomBarActions()
    data object GetQuickMessages : ChatBottomBarActions()
    data object QuickMessageBack : ChatBottomBarActions()
    data class QuickMessageSearchChanged(val query: String) : ChatBottomBarActions()
    data class QuickMessageNodeSelected(val nodeId: Long) : ChatBottomBarActions()
    data class TextChanged(val text: String) : ChatBottomBarActions()
    data object RemoveReply : ChatBottomBarActions()
    data object CancelEditMessage : ChatBottomBarActions()
    data object Block : ChatBottomBarActions()
    data object Unblock : ChatBottomBarActions()

    data object OpenExtensions : ChatBottomBarActions()
    data object DismissApprovals : ChatBottomBarActions()
    data object ApprovalConfirm : ChatBottomBarActions()
    data object ApprovalReport : ChatBottomBarActions()
    data object CancelProduct : ChatBottomBarActions()
    data object SendBotStartCommand : ChatBottomBarActions()
    data object ShowMarkReplyKeyboardPanel : ChatBottomBarActions()
    data object ShowEmojiStickerPanel : ChatBottomBarActions()
    data object HideEmojiStickerPanel : ChatBottomBarActions()
    data object HideMarkReplyKeyboardPanel : ChatBottomBarActions()

    data class EmojiSelected(val emoji: String) : ChatBottomBarActions()
    data class SendSticker(val stickerFile: ChatMessageFileModel) : ChatBottomBarActions()
    data class SendMarkReplyKeyboardMessage(val buttonText: String) : ChatBottomBarActions()

    /**
     * Pairs the id of the message being edited with its new text.
     */
    data class EditMessage(val editingMessageId: Long, val text: String) : ChatBottomBarActions()

    data class SendTextMessage(
        val text: String,
    ) : ChatBottomBarActions()

    /**
     * Here the product is required and the quick message id is optional, the reverse of
     * SendQuickMessage below.
     */
    data class SendProductMessage(
        val product: ChatMessageProductModel,
        val text: String,
        val quickMessageId: Long?,
    ) : ChatBottomBarActions()

    /**
     * The quick message id is required here and the product may be null.
     */
    data class SendQuickMessage(
        val quickMessageId: Long,
        val text: String,
        val product: ChatMessageProductModel?,
    ) : ChatBottomBarActions()

    /**
     * The voice recording uses the same file model as a sticker.
     */
    data class SendVoiceMessage(val voiceFile: ChatMessageFileModel) : ChatBottomBarActions()
}
