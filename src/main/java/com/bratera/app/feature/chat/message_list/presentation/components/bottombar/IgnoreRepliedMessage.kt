/*
 * Acts as a replied-message callback that accepts any message and discards it, so passing it where
 * one is required has no effect.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal object IgnoreRepliedMessage : (ChatMessageUIModel.RepliedMessage) -> Unit {
    override fun invoke(it: ChatMessageUIModel.RepliedMessage) {
        // Intentionally does nothing
    }
}
