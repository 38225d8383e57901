/*
 * Defines the closed set of bottom-bar slot types for the chat message list screen, each carrying
 * only the data that slot needs. Because the class is sealed, a `when` over a slot can be
 * exhaustive, so adding a subclass forces every such `when` to handle it. Data classes and data
 * objects give value equality, so two slots with equal fields compare equal.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import com.bratera.app.feature.chat.message_list.domain.model.KeyboardButtonModel
import com.bratera.app.feature.chat.message_list.domain.model.QuickMessageItem
import com.bratera.app.feature.chat.message_list.domain.model.StickerPackModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageProductModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

/**
 * اسلات‌های نوار پایین صفحه چت
 */
sealed class BottomBarSlot {
    /**
     * Carries the product model; MainRow and QuickMessageRow also hold an optional product of the
     * same type.
     */
    data class ProductBanner(val product: ChatMessageProductModel) : BottomBarSlot()

    /**
     * An empty sticker list is still a valid slot here; nothing in this type requires packs.
     */
    data class EmojiStickerPanel(val stickers: List<StickerPackModel>) : BottomBarSlot()

    /**
     * Buttons are a list of lists, so the grid's shape comes entirely from the caller, and empty
     * inner lists are allowed.
     */
    data class MarkReplyKeyboardPanel(val buttons: List<List<KeyboardButtonModel>>) : BottomBarSlot()

    /**
     * Holds only the RepliedMessage variant, unlike EditBanner, which accepts any
     * ChatMessageUIModel.
     */
    data class ReplyBanner(val message: ChatMessageUIModel.RepliedMessage) : BottomBarSlot()

    data class EditBanner(val message: ChatMessageUIModel) : BottomBarSlot()

    /**
     * A data object has no fields, so there is a single instance and every reference to it
     * compares equal.
     */
    data object BotStartButton : BottomBarSlot()

    data object Block : BottomBarSlot()

    /**
     * Like BotStartButton and Block, a field-less singleton whose toString is its plain name.
     */
    data object Approval : BottomBarSlot()

    /**
     * ردیف اصلی ورودی با دکمه‌های actions
     */
    data class MainRow(
        val inputText: String,
        val placeholder: String = "",
        val showSendButton: Boolean = false,
        val showEdit: Boolean = false,
        val editingMessageId: Long? = null,
        val sendVoiceEnabled: Boolean = false,
        val showVoice: Boolean = false,
        val showAttachment: Boolean = false,
        val showExtensions: Boolean = false,
        val isEmojiActive: Boolean = false,
        val isKeyboardPanelActive: Boolean = false,
        val isKeyboardPanelShowed: Boolean = false,
        val product: ChatMessageProductModel? = null,
    ) : BottomBarSlot()

    /**
     * ردیف میانبر - ریپلای کیبورد مدل QuickMessage
     */
    data class QuickMessageRow(
        val items: List<QuickMessageItem>,
        val searchQuery: String = "",
        val navigationPath: List<Long> = emptyList(),
        val preSearchNavigationPath: List<Long> = emptyList(),
        val isRootLevel: Boolean = true,
        val placeholder: String = "",
        val showAttachment: Boolean = false,
        val showExtensions: Boolean = false,
        val isKeyboardPanelActive: Boolean = false,
        val isKeyboardPanelShowed: Boolean = false,
        val product: ChatMessageProductModel? = null,
    ) : BottomBarSlot()
}
