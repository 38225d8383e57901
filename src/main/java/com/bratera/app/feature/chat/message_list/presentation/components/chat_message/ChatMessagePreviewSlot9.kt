/*
 * Takes a chat message model and does nothing with it, giving previews a product-click handler
 * that has no effect.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

// Preview slots
internal object ChatMessagePreviewSlot9: (ChatMessageUIModel) -> Unit {
    override fun invoke(message: ChatMessageUIModel) {
    }
}
