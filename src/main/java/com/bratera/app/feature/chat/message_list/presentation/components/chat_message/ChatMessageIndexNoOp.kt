/*
 * Holds one shared handler that takes a chat message and an integer index and ignores both.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal object ChatMessageIndexNoOp : (ChatMessageUIModel, Int) -> Unit {
    /**
     * The index is never checked, so any value is accepted.
     */
    override fun invoke(model: ChatMessageUIModel, index: Int) = Unit
}
