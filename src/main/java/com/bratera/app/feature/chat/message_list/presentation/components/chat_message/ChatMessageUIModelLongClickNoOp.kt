/*
 * A long-click callback for a chat message UI model whose invoke discards the message and returns
 * Unit.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal object ChatMessageUIModelLongClickNoOp : (ChatMessageUIModel) -> Unit {
    override fun invoke(it: ChatMessageUIModel) = Unit
}
