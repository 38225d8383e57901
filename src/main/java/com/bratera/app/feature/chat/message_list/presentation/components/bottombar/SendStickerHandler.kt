/*
 * Wraps each chosen sticker file model in a SendSticker action and forwards it to the supplied
 * action handler unchanged.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageFileModel

internal class SendStickerHandler(private val onAction: (ChatBottomBarActions) -> Unit) : (ChatMessageFileModel) -> Unit {
    override fun invoke(sticker: ChatMessageFileModel) {
        onAction(ChatBottomBarActions.SendSticker(sticker))
    }
}
