/*
 * Wraps a message model in the UI effect that shows the forward bottom sheet, created only when
 * invoked.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesUIEffect
import com.bratera.app.feature.chat.message_list.presentation.model.SendMessageModel

/**
 * Show forward bottom sheet UI effect for a message
 */
class ShowForwardBottomSheetEffect(
    private val model: SendMessageModel
) : () -> ChatMessagesUIEffect? {

    override fun invoke(): ChatMessagesUIEffect? {
        // Each call makes a new effect around the same model.
        return ChatMessagesUIEffect.ShowForwardBottomSheet(model)
    }
}
