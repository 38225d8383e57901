package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesUIEffect

/**
 * The function type allows null, but this always returns the delete-confirmation sheet.
 */
internal object ConfirmDeleteEffectProvider : () -> ChatMessagesUIEffect? {
    override fun invoke(): ChatMessagesUIEffect = ChatMessagesUIEffect.ShowConfirmDeleteBottomSheet
}
